/*
 * A Runnable that carries three untyped values and a case number. run uses the number to pick one
 * static call, casting target, argument and extra to the types that case expects. Cases 2 to 4
 * form the banner flow: cases 2 and 3 build an AdManagerAdRequest.Builder for a slot and hand work
 * to TaskRunner2. Case 3 queues a new TaskDispatcher with case 4, which sets the HTTP timeout and
 * loads the request into the AdView. The other cases forward to static methods in the
 * com.applovin.impl and com.inmobi.media packages. A value of the wrong type fails with
 * ClassCastException when run executes, not when the task is built.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.InputEvent;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 25 have their own case, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;
    public final Object extra;


    /**
     * The case number comes last in this constructor and is only read when run executes.
     */
    public TaskDispatcher(Object target, Object argument, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Every case ends with return, so exactly one call runs and nothing falls through.
        switch (this.caseId) {
            case 0:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) target,(String) argument, (String) extra);
                return;
            case 1:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target,(com.applovin.impl.sdk.network.d) argument,(AppLovinPostbackListener) extra);
                return;
            case 2: {
                BannerAdManager bannerAdManager = (BannerAdManager) target;
                // getClass throws NullPointerException for a null target before any request is
                // built, so it acts as a null check.
                bannerAdManager.getClass();
                Context context = AppRuntime.instance.getContext();
                AdSlotHolder mAdSlot = (AdSlotHolder) argument;
                // The value at index 1 of the slot's ids becomes the adId for buildAdRequest, the
                // same index case 3 uses.
                String adId = ((AdIds) mAdSlot.adIds).getValue(1);
                String requestTag = BannerAdManager.getSlotRequestTag(mAdSlot);
                try {
                    // always throws a NullPointerException, which is only logged
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AdManagerAdRequest.Builder builder = AdPriceUtils.buildAdRequest(context, adId, requestTag,
                        BannerAdManager.buildTargetValue(mAdSlot.sourceInfo));
                // Passes 18 as the last TaskRunner argument along with the builder, slot and
                // AdView, and returns without waiting for TaskRunner2.
                TaskRunner2.getInstance().execute(new TaskRunner(bannerAdManager,builder, mAdSlot, (AdView) extra, 18));
                return;
            }
            case 3: {
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                bannerAdManager.getClass();
                Context context = AppRuntime.instance.getContext();
                WrappedSource2 slot = (WrappedSource2) this.argument;
                String adId = slot.adIds.getValue(1);
                MusicLibrary musicLibrary = slot.sourceInfo;
                AdManagerAdRequest.Builder builder = AdPriceUtils.buildAdRequest(context, adId,
                        BannerAdManager.getSourceRequestTag(musicLibrary), BannerAdManager.buildTargetValue(musicLibrary));
                // Re-enters this class as case 4 through TaskRunner2. The builder becomes argument
                // and the AdView becomes extra, matching the casts case 4 makes.
                TaskRunner2.getInstance().execute(new TaskDispatcher(bannerAdManager, builder, (AdView) this.extra, 4));
                return;
            }
            case 4: {
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                bannerAdManager.getClass();
                // Null-checks the value of BannerAdManager.getRequestBuilder, which is not used
                // further.
                BannerAdManager.getRequestBuilder().getClass();
                // 60000 milliseconds gives a 60-second HTTP timeout. The outer cast restores the
                // AdManagerAdRequest.Builder type so build returns an AdManagerAdRequest.
                AdManagerAdRequest build = ((AdManagerAdRequest.Builder) ((AdManagerAdRequest.Builder) this.argument)
                        .setHttpTimeoutMillis(60000))
                        .build();
                ((AdView) this.extra).loadAd(build);
                return;
            }
            case 5:
                com.applovin.impl.b1.a((com.applovin.impl.b1) this.target,(com.applovin.impl.sdk.ad.b) this.argument,(CustomTabsSession) this.extra);
                return;
            case 6:
                com.applovin.impl.b1.b((com.applovin.impl.b1) this.target,(List) this.argument,(CustomTabsSession) this.extra);
                return;
            case 7:
                // Here target is a V1 and the b2 whose method runs arrives as argument; cases 15
                // and 20 follow the same pattern.
                com.inmobi.media.b2.a((com.inmobi.media.V1) this.target,(com.inmobi.media.b2) this.argument,(Handler) this.extra);
                return;
            case 8:
                com.applovin.impl.b8.e((com.applovin.impl.b8) this.target,(com.applovin.impl.sdk.network.e) this.argument,(AppLovinPostbackListener) this.extra);
                return;
            case 9:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.target,(com.applovin.impl.sdk.ad.b) this.argument,(com.applovin.impl.sdk.c.b) this.extra);
                return;
            case 10:
                com.inmobi.media.ea.a((com.inmobi.media.ea) this.target,(com.inmobi.media.h6) this.argument,(JSONObject) this.extra);
                return;
            case 11:
                com.applovin.impl.mediation.g.d((com.applovin.impl.mediation.g) this.target,(com.applovin.impl.u2) this.argument,(Runnable) this.extra);
                return;
            case 12:
                com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g) this.target,(String) this.argument,(Runnable) this.extra);
                return;
            case 13:
                com.applovin.impl.mediation.g.v((com.applovin.impl.mediation.g) this.target,(com.applovin.impl.u2) this.argument,(Activity) this.extra);
                return;
            case 14:
                com.applovin.impl.g5.e((com.applovin.impl.g5) this.target,(com.applovin.impl.u4) this.argument,(com.applovin.impl.t4.a_2) this.extra);
                return;
            case 15:
                com.inmobi.media.hd.a((AdConfig.WebAssetCacheConfig) this.target,(com.inmobi.media.hd) this.argument,(Context) this.extra);
                return;
            case 16:
                com.applovin.impl.j4.d((com.applovin.impl.j4) this.target,(Executor) this.argument,(com.applovin.impl.j4.b) this.extra);
                return;
            case 17:
                com.applovin.impl.l2.B((MaxAdReviewListener) this.target,(String) this.argument,(MaxAd) this.extra);
                return;
            case 18:
                // argument must be a Long, so a boxed Integer fails the cast; extra is passed
                // without a cast.
                com.applovin.impl.sdk.m.b((com.applovin.impl.sdk.m) this.target,(Long) this.argument, this.extra);
                return;
            case 19:
                com.applovin.impl.sdk.q.d((com.applovin.impl.sdk.q) this.target,(List) this.argument,(InputEvent) this.extra);
                return;
            case 20:
                com.inmobi.media.rc.a((com.inmobi.media.E0) this.target,(com.inmobi.media.rc) this.argument,(InMobiAdRequestStatus) this.extra);
                return;
            case 21:
                // With no import for Error this is java.lang.Error, so extra must be an Error or
                // null, and an Exception throws ClassCastException.
                com.inmobi.media.uc.b((InMobiUnifiedIdInterface) this.target,(JSONObject) this.argument,(Error) this.extra);
                return;
            case 22:
                com.applovin.impl.v0.b((com.applovin.impl.v0) this.target,(com.applovin.impl.r0) this.argument,(Activity) this.extra);
                return;
            case 23:
                com.applovin.impl.v3.b((com.applovin.impl.v3) this.target,(View) this.argument,(List) this.extra);
                return;
            case 24:
                com.applovin.impl.v3.c((com.applovin.impl.v3) this.target,(String) this.argument,(Runnable) this.extra);
                return;
            case 25:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.target,(com.inmobi.media.ya) this.argument,(Context) this.extra);
                return;
            default:
                // Any caseId outside 0 to 25 lands here, so an unexpected number still makes this
                // call.
                com.applovin.impl.z1.b((com.applovin.impl.z1) this.target,(com.applovin.impl.y1) this.argument,(List) this.extra);
        }
    }
}
