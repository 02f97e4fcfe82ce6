/*
 * Packs many small deferred calls into one Runnable: the constructor stores a type code and two
 * untyped objects, and run() switches on the code, casts both objects to the classes that branch
 * expects and makes the call. Most branches hand off to a static helper or listener of another
 * library. A few do the work inline: folding pending playback updates into shared playback state,
 * giving a bound music player to a presenter, choosing a no-lyrics message, and loading a styled
 * cover image. Callers must pair each type code with objects of the matching classes, because a
 * mismatch only fails when run() casts them.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.widget.ImageView;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.mediation.MaxAd;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicFullCoverBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicSpectrumCoverBinding;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseServiceController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.lyrics.MusicPlayingLyricsFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController$MvpPresenterImp;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class DeferredActionRunnable implements Runnable {

    // selects which deferred action run() performs
    public final int type;

    /**
     * Receiver or first operand of the call. Its runtime class must match the branch that type
     * selects, or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Second operand, also cast per branch. Depending on type it may be a String, Intent, HashMap,
     * view holder, Location and so on.
     */
    public final Object argument;

    public DeferredActionRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        boolean positionDiscontinuity;
        long discontinuityPositionUs;
        // Codes 0 to 28 have their own branch, and every other value falls through to default.
        switch (this.type) {
            case 0:
                com.inmobi.media.E0.a((com.inmobi.media.E0) this.target, (com.inmobi.media.Xb) this.argument);
                return;
            case 1:
                PlaybackState playbackState = (PlaybackState) this.target;
                PendingUpdate update = (PendingUpdate) this.argument;
                // Each update subtracts its delta from the outstanding count. For example, a count
                // of 3 with a delta of 3 gives 0 and applies the batch, while a delta of 1 gives 2
                // and only records the update's fields.
                int remaining = playbackState.pendingCount - update.delta;
                playbackState.pendingCount = remaining;
                // Seek and mode are stored even while updates are still outstanding, so the last
                // values recorded before the count reaches zero are the ones applied.
                if (update.hasSeek) {
                    playbackState.pendingSeekUs = update.seekUs;
                    playbackState.hasPendingSeek = true;
                }
                if (update.hasMode) {
                    playbackState.pendingMode = update.mode;
                }
                // Only the update that brings the count to exactly zero touches the timeline and
                // notifies. Any other remainder reaches the plain return at the end of the case.
                if (remaining == 0) {
                    Timeline timeline = update.periodUpdate.timeline;
                    // Going from a non-empty timeline to an empty one clears the saved media item,
                    // using -1 for the index and 0 for the position.
                    if (!playbackState.current.timeline.isEmpty() && timeline.isEmpty()) {
                        playbackState.mediaItemIndex = -1;
                        playbackState.mediaItemPos = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is assumed to be a ConcatenatedTimeline, and its
                        // child timelines are copied by index onto the matching period holders.
                        List timelines = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        // The number of child timelines must equal the number of period holders,
                        // or the index-by-index copy below would misalign.
                        Preconditions2.checkArgument(timelines.size() == playbackState.periods.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((PeriodHolder) playbackState.periods.get(index)).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    if (playbackState.hasPendingSeek) {
                        // A discontinuity is reported only for a pending seek whose track or
                        // position differs from the current state. For example, the same track at
                        // 1,000,000 before and 3,000,000 now counts as one.
                        positionDiscontinuity = !update.periodUpdate.trackInfo.equals(playbackState.current.trackInfo) || update.periodUpdate.positionUs != playbackState.current.playbackPositionUs;
                        if (positionDiscontinuity) {
                            // With an empty timeline or an ad, the reported position is the raw
                            // positionUs, with no window offset added.
                            if (timeline.isEmpty() || update.periodUpdate.trackInfo.isAd()) {
                                discontinuityPositionUs = update.periodUpdate.positionUs;
                            } else {
                                PeriodUpdate periodUpdate = update.periodUpdate;
                                TrackInfo2 trackInfo = periodUpdate.trackInfo;
                                long positionUs = periodUpdate.positionUs;
                                Object uid = trackInfo.uid;
                                Period period = playbackState.period;
                                // getPeriodByUid fills the shared period object, and its
                                // positionInWindowUs is added to positionUs. For example,
                                // 2,000,000 + 500,000 gives 2,500,000.
                                timeline.getPeriodByUid(uid, period);
                                discontinuityPositionUs = positionUs + period.positionInWindowUs;
                            }
                        } else {
                            // The same sentinel position is passed whenever no discontinuity is
                            // reported, whether or not a seek was pending.
                            discontinuityPositionUs = -9223372036854775807L;
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // The seek flag is cleared before notifying, so a later batch without a seek
                    // does not report the old one again.
                    playbackState.hasPendingSeek = false;
                    // Passes the mode and seek position gathered across the whole batch, not just
                    // those of this last update.
                    playbackState.updatePlaybackState(update.periodUpdate, 1, playbackState.pendingMode, false, positionDiscontinuity, playbackState.pendingSeekUs, discontinuityPositionUs, -1);
                    return;
                }
                return;
            case 2:
                ExternalMessage externalMessage = (ExternalMessage) this.argument;
                ((ResultCallback4) this.target).getClass();
                try {
                    synchronized (externalMessage) {
                    }
                    try {
                        // The release in finally runs even if the handler throws, so the message
                        // is returned however delivery ends.
                        externalMessage.handler.handleMessage(externalMessage.what, externalMessage.obj);
                    } finally {
                        externalMessage.release(true);
                    }
                    return;
                } catch (ExternalDeliveryException e) {
                    Preconditions2.logError("Unexpected error delivering message on external thread.", e);
                    // The failure is logged and then rethrown unchecked, so it propagates to
                    // whatever thread runs this runnable.
                    throw new RuntimeException(e);
                }
            case 3:
                Intent intent = (Intent) this.argument;
                ((FcmIntentLifecycleCallbacks) this.target).getClass();
                FcmIntentLifecycleCallbacks.handleNotificationIntent(intent);
                return;
            case 4:
                MapUpdater.apply((MapUpdater) this.target, (HashMap) this.argument);
                return;
            case 5:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 6:
                FragmentStrictMode.b((String) this.target, (Violation) this.argument);
                return;
            case 7:
                com.inmobi.media.H5.a((com.inmobi.media.H5) this.target, (com.inmobi.media.m8) this.argument);
                return;
            case 8:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                ResultProvider resultProvider = (ResultProvider) this.target;
                resultProvider.getClass();
                try {
                    // If provide() throws any Exception, the task fails with it instead of the
                    // exception escaping this runnable.
                    taskCompletionSource.setResult(resultProvider.provide());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 9:
                ListenerUtil.addListener((String) this.target, (ListenerCallback) this.argument);
                return;
            case 10:
                ListenerUtil.addErrorListener((String) this.target, (ErrorCallback) this.argument);
                return;
            case 11:
                InMobiBanner.a((InMobiBanner) this.target, (BannerCallback) this.argument);
                return;
            case 12:
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.argument);
                return;
            case 13:
                int ignored = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 14:
                LocationManagerCompat.a((Consumer) this.target, (Location) this.argument);
                return;
            case 15:
                LyricViewX lyricView = (LyricViewX) this.target;
                String label = (String) this.argument;
                // Stores the label and then invalidates, so the view redraws with the new text on
                // its next draw pass.
                lyricView.labelText = label;
                lyricView.invalidate();
                return;
            case 16:
                com.inmobi.media.M5.a((com.inmobi.media.M5) this.target, (com.inmobi.media.R1) this.argument);
                return;
            case 17:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) this.target, (com.applovin.impl.w2) this.argument);
                return;
            case 18:
                MediationServiceImpl.b.a((MediationServiceImpl.b) this.target, (MaxAd) this.argument);
                return;
            case 19:
                BaseMusicControllerActivity baseMusicControllerActivity = (BaseMusicControllerActivity) this.target;
                MusicPlayerController$MvpPresenterImp mvpPresenterImp = (MusicPlayerController$MvpPresenterImp) this.argument;
                // The activity's own presenter holds the bound player. Until that player is set,
                // the controller presenter cannot attach.
                BaseServiceController$MvpPresenterImp mvpPresenterImp2 = (BaseServiceController$MvpPresenterImp) ((ServiceBinder) baseMusicControllerActivity.getMvpPresenter());
                IMusicPlayer iMusicPlayer = mvpPresenterImp2.musicPlayer;
                // When a player is present, the controller presenter takes it, moves its lifecycle
                // observer from any earlier activity to this one, points its weak reference here
                // and is told the service is connected.
                if (iMusicPlayer != null) {
                    mvpPresenterImp.musicPlayer = iMusicPlayer;
                    BaseMusicControllerActivity baseMusicControllerActivity2 = (BaseMusicControllerActivity) mvpPresenterImp.activityRef.get();
                    if (baseMusicControllerActivity2 != null) {
                        Lifecycle lifecycle = baseMusicControllerActivity2.getLifecycle();
                        if (lifecycle != null) {
                            // Removing the observer from the earlier activity keeps the presenter
                            // from following two lifecycles at once.
                            lifecycle.removeObserver(mvpPresenterImp);
                        }
                    }
                    baseMusicControllerActivity.getLifecycle().addObserver(mvpPresenterImp);
                    mvpPresenterImp.activityRef = new WeakReference<>(baseMusicControllerActivity);
                    mvpPresenterImp.onServiceConnected();
                    return;
                }
                // With no player yet, the same hand-over is queued as a type-22 action on the
                // service presenter. The contains check, which uses equals, avoids queuing an
                // equal action twice.
                MusicActionFunction musicActionFunction = new MusicActionFunction(22, baseMusicControllerActivity, mvpPresenterImp);
                if (!mvpPresenterImp2.pendingCallbacks.contains(musicActionFunction)) {
                    mvpPresenterImp2.pendingCallbacks.add(musicActionFunction);
                    return;
                }
                return;
            case 20:
                String lyrics = (String) this.target;
                MusicPlayingLyricsFragment lyricsFragment = (MusicPlayingLyricsFragment) this.argument;
                // Non-empty text is shown directly. Empty text gives a first-attempt message once
                // and a second message on every later empty result.
                if (lyrics.length() > 0) {
                    lyricsFragment.showLyrics(lyrics);
                } else if (lyricsFragment.searchAttempt == 0) {
                    lyricsFragment.searchAttempt = 1;
                    lyricsFragment.showNoLyrics(R.string.no_lyrics, R.drawable.pic_no_lyrics);
                    // For a track whose artist is exactly "<unknown>", the lyrics source is also
                    // switched to Auto after the first miss.
                    if (Objects.equals(lyricsFragment.getCurrentMusic().artist, "<unknown>")) {
                        lyricsFragment.switchLyricsSource(LyricsSource.Auto);
                    }
                } else {
                    lyricsFragment.showNoLyrics(R.string.no_lyrics_again, R.drawable.pic_no_lyrics);
                }
                return;
            case 21:
                MusicPlayingPlanAActivity.applyCover((MusicPlayingPlanAActivity) this.target, (Drawable) this.argument);
                return;
            case 22:
                MusicPlayingSongCircleFragment circleFragment = (MusicPlayingSongCircleFragment) this.target;
                ImageView circleCover = (ImageView) this.argument;
                ImageRequest circleRequest = circleFragment.imageRequests().newRequest();
                // Builds a cover request that falls back to the default top cover drawable,
                // applies defaults and the lazily created circle style, and loads into a
                // CoverTarget for this image view.
                ImageRequest circleStyled = (ImageRequest) ((ImageRequest) circleRequest.fallbackTo(circleRequest.forResource(R.drawable.pic_default_cover_in_playing_top)).applyDefaults())
                        .transform((CircleCoverStyle) ((LazyValue) circleFragment.coverStyle).getValue(), true);
                circleStyled.into(new CoverTarget(circleCover, circleFragment), circleStyled);
                return;
            case 23:
                MusicPlayingSongFullFragment fullFragment = (MusicPlayingSongFullFragment) this.target;
                BasicRvViewHolder fullHolder = (BasicRvViewHolder) this.argument;
                // Unlike the circle branch, defaults are applied to the fresh request before the
                // fallback and the full-cover style are added.
                ImageRequest fullRequest = (ImageRequest) fullFragment.imageRequests().newRequest().applyDefaults();
                ImageRequest fullStyled = (ImageRequest) fullRequest.fallbackTo(fullRequest.forResource(R.drawable.pic_default_cover_in_playing_top))
                        .transform((FullCoverStyle) ((LazyValue) fullFragment.coverStyle).getValue(), true);
                ImageView fullCover = ((ItemPlayingMusicFullCoverBinding) fullHolder.binding).ivCover;
                fullStyled.into(new CoverTarget(fullFragment, fullCover, 1), fullStyled);
                return;
            case 24:
                MusicPlayingSongSpectrumFragment spectrumFragment = (MusicPlayingSongSpectrumFragment) this.target;
                BasicRvViewHolder spectrumHolder = (BasicRvViewHolder) this.argument;
                ImageRequest spectrumRequest = (ImageRequest) spectrumFragment.imageRequests().newRequest().applyDefaults();
                // The spectrum style is used as stored, not read through a LazyValue as in the two
                // branches above.
                ImageRequest spectrumStyled = (ImageRequest) spectrumRequest.fallbackTo(spectrumRequest.forResource(R.drawable.pic_default_cover_in_playing_top)).transform(spectrumFragment.coverStyle, true);
                ImageView spectrumCover = ((ItemPlayingMusicSpectrumCoverBinding) spectrumHolder.binding).ivCover;
                spectrumStyled.into(new CoverTarget(spectrumFragment, spectrumCover, 2), spectrumStyled);
                return;
            case 25:
                com.inmobi.media.N8.a((com.inmobi.media.b8) this.target, (com.inmobi.media.e8) this.argument);
                return;
            case 26:
                DownloadErrorHandler.handle((ExecutorHolder) this.target, (DownloadException) this.argument);
                return;
            case 27:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (com.applovin.impl.sdk.g.b) this.argument);
                return;
            case 28:
                NetworkTypeReporter networkTypeReporter = (NetworkTypeReporter) this.target;
                ((NetworkListener) this.argument).onNetworkChanged(networkTypeReporter.getNetworkType());
                return;
            default:
                // Also receives every unrecognised type code, so an out-of-range code casts its
                // objects for this call.
                com.inmobi.media.O0.a((com.inmobi.media.O0) this.target, (ApplicationExitInfo) this.argument);
                return;
        }
    }
}
