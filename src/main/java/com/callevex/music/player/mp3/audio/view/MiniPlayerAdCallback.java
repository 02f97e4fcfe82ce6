/*
 * Reacts to banner ad events for a mini player view holder. On load, unless the user is premium or
 * the ad is null, it animates the root layout, lets the banner container size to its content and
 * shows the click cover. On hide, it hides the click cover again.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import com.callevex.music.player.mp3.audio.ui.viewholder.view.VhMusicBaseMiniPlayer;

public final class MiniPlayerAdCallback implements AdCallback2 {
    public final VhMusicBaseMiniPlayer miniPlayer;

    public MiniPlayerAdCallback(final VhMusicBaseMiniPlayer miniPlayer) {
        this.miniPlayer = miniPlayer;
    }

    @Override
    public final void onAdLoaded(final AdResult result) {
        // A null result passes the cast and is caught by the check below, while a result of
        // another type throws ClassCastException here.
        final CachedAd ad = (CachedAd) result;
        if (!StringUtils.isPremium() && ad != null) {
            final var player = this.miniPlayer;
            final View value = player.rootBinding.getRoot();
            aE.n(value, "getRoot(...)");
            if (value instanceof ViewGroup) {
                // 开启拉伸效果
                TransitionManager.beginDelayedTransition((ViewGroup) value);
            }
            // 调整 layoutAdBannerContainer 的高度
            final var layoutParams = player.getViewBinding().layoutAdBannerContainer.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container grows to the banner's
            // height, and setLayoutParams is needed for the change to take effect.
            layoutParams.height = -2;
            player.getViewBinding().layoutAdBannerContainer.setLayoutParams(layoutParams);
            // 显示 layoutClickAdCover
            final View layoutClickAdCover = player.getViewBinding().layoutClickAdCover;
            aE.n(layoutClickAdCover, "layoutClickAdCover");
            FolderUtils.show(layoutClickAdCover);
        }
    }

    @Override
    public final void onAdHidden(final AnalyticsTracker ad) {
        // 隐藏 layoutClickAdCover
        final View layoutClickAdCover = this.miniPlayer.getViewBinding().layoutClickAdCover;
        aE.n(layoutClickAdCover, "layoutClickAdCover");
        FolderUtils.hide(layoutClickAdCover);
    }
}
