// Stand-in for the Pangle SDK interface
// com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener (not served by any
// registry): told of a rewarded ad's events. No ad is ever loaded here, so nothing calls it.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int errorCode, String errorMessage);
}
