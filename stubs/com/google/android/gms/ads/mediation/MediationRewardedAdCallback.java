// Stand-in for the Google Mobile Ads SDK interface
// com.google.android.gms.ads.mediation.MediationRewardedAdCallback (not served by any registry).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward(RewardItem rewardItem);
}
