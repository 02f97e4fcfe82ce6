/*
 * Runs one of thirty deferred actions on a single stored target, picked by the kind code given at
 * construction, so one Runnable class serves many unrelated callers. Each case casts the target to
 * the type it expects, so a code must be paired with the right kind of object, or run throws
 * ClassCastException. Codes 0 to 28 have their own cases; any other code goes to the default. The
 * four-argument constructor always sets kind 7.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.core.os.BundleKt;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.basic.localmusic.bean.MusicSource;
import com.basic.withoutbinding.view.ScaleImageView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.databinding.ActivityEditLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutTopBarEqBinding;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.AddMusicActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.DefaultMusicDetailActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogEqOpenTip;
import com.callevex.music.player.mp3.audio.ui.view.FastFindA2zLocateView;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.banners.BannerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class SwitchRunnable implements Runnable {
    /**
     * kind selects the case in run, and target is the object that case acts on.
     */
    public final int kind;
    public final Object target;

    /**
     * Always gives kind 7, whose case reads the collector from this BandwidthSampleListener.
     */
    public SwitchRunnable(BandwidthSampleListener target, int id, long timestamp, long value) {
        this.kind = 7;
        this.target = target;
    }

    public SwitchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TypedWrapper wrapper = (TypedWrapper) this.target;
                wrapper.initialize();
                break;
            // Case 1 runs a search when a query has been typed and otherwise shows the full music
            // list; an empty query takes the list branch.
            case 1:
                AddMusicActivity addMusicActivity = (AddMusicActivity) this.target;
                if (addMusicActivity.query.length() > 0) {
                    addMusicActivity.searchMusic();
                } else {
                    addMusicActivity.showMusicList(addMusicActivity.musicList);
                }
                break;
            case 2:
                // Case 2: while a load is in progress, the pending callback is finished and
                // isFullscreen is cleared. Otherwise the ad is shown only when the shared state is
                // enabled and the current activity is showable; every path that does not show
                // finishes the callback and clears isFullscreen.
                AppOpenAdManager appOpenAdManager = ((AppOpenAdTrigger) this.target).manager;
                if (appOpenAdManager.isLoading.get()) {
                    // The callback is finished only when both the callback and the activity
                    // reference are set.
                    if (AppOpenAdManager.getState().callback != null && appOpenAdManager.currentActivityRef != null) {
                        SelectionResult selectionResult2 = AppOpenAdManager.getState().callback;
                        Activity activity2 = (Activity) appOpenAdManager.currentActivityRef.get();
                        selectionResult2.onFinished();
                    }
                    appOpenAdManager.isFullscreen = false;
                } else {
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    if (!AppOpenAdManager.getState().enabled) {
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        if (AppOpenAdManager.getState().callback != null && appOpenAdManager.currentActivityRef != null) {
                            SelectionResult selectionResult3 = AppOpenAdManager.getState().callback;
                            Activity activity3 = (Activity) appOpenAdManager.currentActivityRef.get();
                            selectionResult3.onFinished();
                        }
                        appOpenAdManager.isFullscreen = false;
                    } else {
                        String str3 = AppOpenAdManager.getState().scene;
                        MusicLibrary musicLibrary2 = AppOpenAdManager.getState().musicLibrary;
                        if (appOpenAdManager.isShowableActivity()) {
                            Activity activity4 = (Activity) appOpenAdManager.currentActivityRef.get();
                            AdIds adConfig2 = AppOpenAdManager.getState().adIds;
                            int i2 = AppOpenAdManager.getState().priority;
                            // The Tracker gets the shared ad ids, scene and priority, with null, 0
                            // and false for its remaining arguments.
                            appOpenAdManager.show(activity4, new Tracker(adConfig2, str3, null, 0, false, i2), musicLibrary2);
                        } else {
                            byte[] text4 = {};
                            byte[] key4 = {};
                            // the key repeats every 8 bytes
                            for (int i = 0, j = 0; i < 65; i++, j++) {
                                if (j >= 8) {
                                    j = 0;
                                }
                                text4[i] ^= key4[j];
                            }
                            new String(text4, StandardCharsets.UTF_8);
                            if (AppOpenAdManager.getState().callback != null && appOpenAdManager.currentActivityRef != null) {
                                SelectionResult selectionResult4 = AppOpenAdManager.getState().callback;
                                Activity activity5 = (Activity) appOpenAdManager.currentActivityRef.get();
                                selectionResult4.onFinished();
                            }
                            appOpenAdManager.isFullscreen = false;
                        }
                    }
                }
                break;
            case 3:
                // Case 3: the target's owner must be an AppOpenAdManager. A dialog that is showing
                // is dismissed and the field cleared; a failure to dismiss is only printed, and a
                // dialog that is not showing stays referenced.
                AppOpenAdManager appOpenAdManager2 = (AppOpenAdManager) ((SelectionResult) this.target).owner;
                Dialog dialog = appOpenAdManager2.pendingAd;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        appOpenAdManager2.pendingAd.dismiss();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    appOpenAdManager2.pendingAd = null;
                }
                break;
            case 4:
                ((PlaybackAnalyticsCollector) this.target).eventListeners.flush();
                break;
            case 5:
                // Cases like this one only pass the target to a single static method of its own
                // class.
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                break;
            case 6:
                AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) this.target);
                break;
            case 7:
                PlaybackAnalyticsCollector analyticsCollector = ((BandwidthSampleListener) this.target).collector;
                PeriodQueueTracker tracker = analyticsCollector.queueTracker;
                // Case 7 dispatches event 1006 with an EventAction of code 14, timed against the
                // last tracked period, or against null when the period list is empty.
                analyticsCollector.dispatchEvent(analyticsCollector.buildEventTime(!((ImmutableListFactory) tracker.periods).isEmpty() ? (TrackedValue) BitMasks.last((ImmutableListFactory) tracker.periods) : null), 1006, new EventAction(14));
                break;
            case 8:
                BannerView.a((BannerView) this.target);
                break;
            case 9:
                QueuedAction.runAction((QueuedAction) this.target);
                break;
            case 10:
                DelayedAction.runAction((DelayedAction) this.target);
                break;
            case 11:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                break;
            case 12:
                BottomAppBar.a((View) this.target);
                break;
            case 13:
                com.inmobi.media.Ca.a((com.inmobi.media.Ca) this.target);
                break;
            case 14:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                break;
            // Case 15 asks the ComponentActivity to rebuild its options menu.
            case 15:
                ((ComponentActivity) this.target).invalidateMenu();
                break;
            case 16:
                ComponentDialog.a((ComponentDialog) this.target);
                break;
            case 17:
                // Case 17: when no activity is counted, the app is marked as in the background and
                // launchStage is set to 3; updateState and notifyStateChanged run whatever the
                // count.
                App app = (App) this.target;
                if (app.activityCount == 0) {
                    app.inBackground = true;
                    byte[] text = {};
                    byte[] key = {};
                    // the key repeats every 8 bytes
                    for (int i = 0, j = 0; i < 28; i++, j++) {
                        if (j >= 8) {
                            j = 0;
                        }
                        text[i] ^= key[j];
                    }
                    new String(text, StandardCharsets.UTF_8);
                    // Null listeners are skipped, and only listeners of kind 0 are handled; their
                    // target must be an AppOpenAdManager.
                    for (AppStateListener listener : (ArrayList<AppStateListener>) app.listeners) {
                        if (listener != null && listener.kind == 0) {
                            ((AppOpenAdManager) listener.target).getClass();
                            AppOpenAdManager.getState().getClass();
                        }
                    }
                    App.launchStage = 3;
                }
                app.updateState();
                app.notifyStateChanged();
                break;
            case 18:
                EditTextHelper.requestInput((EditText) this.target);
                break;
            case 19:
                // Case 19 opens AddMusicActivity with the screen's current MusicSource under the
                // "Data" extra.
                DefaultMusicDetailActivity defaultMusicDetailActivity = (DefaultMusicDetailActivity) this.target;
                MusicSource musicSource = defaultMusicDetailActivity.getMusicSource();
                Bundle bundle = BundleKt.bundleOf(new KeyValuePair("Data", musicSource));
                Intent intent = new Intent(defaultMusicDetailActivity, AddMusicActivity.class);
                // Extras are attached only when bundleOf returned a bundle; the activity starts
                // either way.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                defaultMusicDetailActivity.startActivity(intent, null);
                break;
            // Case 20 scrolls the lyrics editor's NestedScrollView back to its top-left corner.
            case 20:
                ((ActivityEditLyricsBinding) this.target).nestedScrollView.scrollTo(0, 0);
                break;
            case 21:
                EqMainActivity eqMainActivity = (EqMainActivity) this.target;
                // Case 21 takes the tip dialog and the top-bar binding from their LazyHolder
                // fields and anchors the tip to the EQ switch icon.
                PopDialogEqOpenTip popDialogEqOpenTip = (PopDialogEqOpenTip) ((LazyHolder) eqMainActivity.eqOpenTipDialog).getValue();
                ScaleImageView ivEqSwitch = ((LayoutTopBarEqBinding) ((LazyHolder) eqMainActivity.topBarBinding).getValue()).ivEqSwitch;
                popDialogEqOpenTip.showAt(ivEqSwitch);
                break;
            case 22:
                FastFindA2zLocateView.refreshIndicator((FastFindA2zLocateView) this.target);
                break;
            case 23:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                break;
            case 24:
                ((ScheduledJob) this.target).execute();
                break;
            case 25:
                com.inmobi.media.I6.a((com.inmobi.media.I6) this.target);
                break;
            case 26:
                com.inmobi.media.Ic.a((com.inmobi.media.Ic) this.target);
                break;
            case 27:
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            case 28:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                break;
            // Any code outside 0 to 28, including negative ones, ends here and needs an
            // InMobiUnifiedIdInterface target.
            default:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                break;
        }
    }
}
