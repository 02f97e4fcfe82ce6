package com.callevex.music.player.mp3.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.basic.adlibrary.BasicNativeAd;
import com.basic.adlibrary.databinding.NativeAdDefaultBinding;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.LayoutBannerAdParentInMiniPlayerBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's ad code runs on the stand-in ad network, which fills nothing: the mini-player banner
 * stays collapsed, a screen's banner container and the search native slot are hidden, and an
 * interstitial (video player, equalizer from the mini-player's host) lets the screen go on at once
 * while its load comes back as no fill. With VIP on no load is made.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {
    @Test
    public void placementsGetNoFillAndScreensGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));

        // Mini-player banner ("Adaptive_All"): collapsed to 1 px before the load, as the mini-player does.
        FrameLayout miniPlayer = new FrameLayout(activity);
        LayoutBannerAdParentInMiniPlayerBinding banner = LayoutBannerAdParentInMiniPlayerBinding.inflate(inflater, miniPlayer);
        banner.layoutAdBannerContainer.getLayoutParams().height = 1;
        AdManager2.getInstance().loadBanner(activity, banner.layoutAdBannerContainer, AdPlacement.miniPlayerBanner, "Adaptive_All", new AdCallback(miniPlayer, 0));
        assertNotNull("the banner is requested", AdManager2.findAdView(banner.layoutAdBannerContainer));

        // Video folder banner ("Adaptive_Videofolder").
        FrameLayout folderAd = new FrameLayout(activity);
        AdManager2.getInstance().loadBanner(activity, folderAd, AdPlacement.BANNER, "Adaptive_Videofolder", new AdCallback(folderAd, 1));

        // Search native slot ("12music_player_search").
        FrameLayout searchAd = new FrameLayout(activity);
        boolean[] nativeShown = {false};
        AdManager.instance().loadNativeAd(activity, searchAd, AdPlacement.NATIVE, () -> nativeShown[0] = true);

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, banner.layoutAdBannerContainer.getChildCount());
        assertEquals(1, banner.layoutAdBannerContainer.getLayoutParams().height);
        assertEquals(View.GONE, banner.layoutClickAdCover.getVisibility());
        assertEquals(View.GONE, folderAd.getVisibility());
        assertEquals(View.GONE, searchAd.getVisibility());
        assertFalse(nativeShown[0]);

        // "Inter_Video": back from the video player goes on without an interstitial.
        boolean[] wentOn = {false};
        AdManager.instance().showAd(activity, AdPlacement.VIDEO_INTER, "Inter_Video", () -> wentOn[0] = true);
        assertTrue(wentOn[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // "Inter_Equalizer": the mini-player asks its host screen (a BaseMusicControllerActivity);
        // the screen goes on at once and the load it starts comes back from the stand-in as no fill.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] eqWentOn = {false};
        main.showInterstitial("Inter_Equalizer", (InterstitialCallback) () -> eqWentOn[0] = true);
        assertTrue(eqWentOn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream()
                .anyMatch(item -> item.msg.startsWith("Inter_Equalizer: no interstitial (" + AdRequest.ERROR_CODE_NO_FILL)));

        // VIP (set through the billing stand-in): no load is made and the slots stay hidden.
        VipManager.setVip(true);
        try {
            FrameLayout vipAd = new FrameLayout(activity);
            AdManager2.getInstance().loadBanner(activity, vipAd, AdPlacement.BANNER, "Adaptive_Watch_History", new AdCallback(activity, 2));
            assertEquals(null, AdManager2.findAdView(vipAd));
            assertEquals(View.GONE, vipAd.getVisibility());
            boolean[] vipWentOn = {false};
            AdManager.instance().showInterstitial(activity, AdPlacement2.playerInterstitial, "Inter_Player", () -> vipWentOn[0] = true);
            assertTrue(vipWentOn[0]);
        } finally {
            VipManager.setVip(false);
        }

        // The default native layout binds through com.basic.adlibrary.
        NativeAdDefaultBinding nativeBinding = NativeAdDefaultBinding.inflate(inflater, searchAd, true);
        assertEquals(nativeBinding.tvTitle, new BasicNativeAd<>(nativeBinding).getBinding().tvTitle);
    }
}
