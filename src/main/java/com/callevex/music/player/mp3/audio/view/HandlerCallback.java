/*
 * Single Handler.Callback whose behaviour is chosen by type, with target as the object each case
 * acts on. Cases 0, 1, 4, 5 and the default forward to an activity, fragment, popup or view
 * holder, and null-check the target and message first. Case 2 hands pending values to dispatcher
 * listeners. Case 3 runs the playback service's message codes for notification buttons, foreground
 * start, sleep timer, floating button and pause on detach. The return value tells the Handler
 * whether the message was consumed.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.basic.withoutbinding.BasicActivityWithoutBinding;
import com.basic.withoutbinding.BasicFragmentWithoutBinding;
import com.hjq.permissions.XXPermissions;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogEqOpenTip;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSleepTimerEnd;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhMainDraw;

import java.util.concurrent.CopyOnWriteArraySet;

public final class HandlerCallback implements Handler.Callback {
    public final int type;
    public final Object target;

    public HandlerCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = true;
        Object target = this.target;
        // The cast in each case must match the target passed with that type; a mismatch throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                BasicActivityWithoutBinding activity = (BasicActivityWithoutBinding) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                return activity.onHandlerMessage(message);
            }
            case 1:
                Intrinsics.checkNotNullParameter((BasicFragmentWithoutBinding) target, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                // The fragment case never consumes a message.
                return false;
            case 2: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) dispatcher.listeners) {
                    // Released listeners and those with nothing pending are skipped; each delivery
                    // takes the held value, then gives the entry an empty ValueHolder(2) and
                    // clears pending before dispatching.
                    if (!entry.released && entry.pending) {
                        HeldValue value = entry.holder.take();
                        entry.holder = new ValueHolder(2);
                        entry.pending = false;
                        PlayerCallback listener = entry.listener;
                        dispatcher.sink.dispatch(listener, value);
                    }
                    // When another message 0 is already queued, the loop stops early and the rest
                    // of the listeners are served by that message.
                    if (dispatcher.handlerWrapper.handler.hasMessages(0)) {
                        break;
                    }
                }
                return true;
            }
            case 3: {
                BasePlaybackService playbackService = (BasePlaybackService) target;
                Intrinsics.checkNotNullParameter(playbackService, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                MusicPlayService service = (MusicPlayService) playbackService;
                int what = message.what;
                Object animationLazy = service.animationLazy;
                // Code 203 toggles playback from the notification: when stopped it calls
                // ensureAudioFocus; when playing it deactivates the animation holder and sends it
                // 102.
                if (what == 203) {
                    if (!service.isPlayingNow()) {
                        service.ensureAudioFocus();
                        AnalyticsLogger.logEvent("notification_click", "play");
                    } else {
                        AnalyticsLogger.logEvent("notification_click", "pause");
                        AnimationHolder holder = (AnimationHolder) ((LazyHolder) animationLazy).getValue();
                        holder.active = false;
                        holder.sendEmptyMessage(102);
                    }
                } else if (what == 204) {
                    AnalyticsLogger.logEvent("notification_click", "close");
                    service.stopPlaybackService();
                } else if (what == 202) {
                    AnalyticsLogger.logEvent("notification_click", "next_song");
                    service.playCurrentSong();
                } else if (what == 201) {
                    AnalyticsLogger.logEvent("notification_click", "pre_song");
                    service.playPrevious();
                } else if (what == 205) {
                    // Code 205 only starts a check of the current song, with a CurrentSongChecker
                    // as callback.
                    service.checkCurrentSong(new CurrentSongChecker(service, 0));
                } else {
                    switch (what) {
                        case 101:
                            // Removing queued copies of 101 first means a burst of requests starts
                            // the foreground work once.
                            service.getMainHandler().removeMessages(101);
                            service.startForegroundAndRun(new ServiceFactoryFunction(service, 4));
                            break;
                        case 102: {
                            int bufferSize = BasePlaybackService.BUFFER_SIZE;
                            service.dispatchMessage(102, true);
                            break;
                        }
                        case 103:
                            // As with 101, duplicates of 103 are dropped before the playing state
                            // is reported.
                            service.getMainHandler().removeMessages(103);
                            service.onPlayingChanged(service.playWhenReady);
                            break;
                        case 104: {
                            Object obj = message.obj;
                            if (obj instanceof Long) {
                                long sleepDeadline = service.sleepDeadline;
                                // A code 104 message is a sleep-timer deadline; if its Long does
                                // not equal the current sleepDeadline it is stale, for example
                                // from a timer since reset, and it is ignored.
                                if (!(obj instanceof Long) || sleepDeadline != ((Number) obj).longValue()) {
                                    break;
                                }
                                // With the sleep option on, message 23 goes once to the player's
                                // internal handler, and messageSent blocks repeats; with it off,
                                // the animation holder is stopped the same way as for pause.
                                if ((Boolean) ((SettingValue) ((LazyHolder) SleepTimerState.option).getValue()).get()) {
                                    PlayerImpl player = service.getPlayer();
                                    player.verifyThread();
                                    PlayerInternal internal = player.internal;
                                    if (internal.messageSent) {
                                        break;
                                    }
                                    internal.messageSent = true;
                                    HandlerWrapper handlerWrapper = internal.playbackHolder.handlerWrapper;
                                    MessageHolder messageHolder = HandlerWrapper.obtainHolder();
                                    messageHolder.message = handlerWrapper.handler.obtainMessage(23, 1, 0);
                                    messageHolder.sendToTarget();
                                    break;
                                }
                                AnimationHolder holder = (AnimationHolder) ((LazyHolder) animationLazy).getValue();
                                holder.active = false;
                                holder.sendEmptyMessage(102);
                            }
                            break;
                        }
                        case 105: {
                            Toast toast = App.toast;
                            // Without the overlay permission nothing happens; with it, the
                            // floating button is clicked only while a song is playing and
                            // lockScreenPlaying is set.
                            if (!XXPermissions.isGranted(MusicLibrary.getApp(), "android.permission.SYSTEM_ALERT_WINDOW")) {
                                break;
                            }
                            try {
                                if (service.getPlayingSong() != null && service.isPlayingNow() && service.lockScreenPlaying) {
                                    ((View) ((LazyHolder) FloatingButtonHolder.buttonLazy).getValue()).callOnClick();
                                }
                                break;
                            } catch (Throwable e) {
                                // Any throwable from the click is reported and the message still
                                // counts as handled.
                                CoroutineUtils.reportThrowable(e);
                                break;
                            }
                        }
                        case 106:
                            if (service.pauseOnDetach) {
                                service.getPlayer().setPlayWhenReady(false);
                            }
                            break;
                        default:
                            // Codes not listed return false so the Handler can fall back to its
                            // own handling.
                            handled = false;
                            break;
                    }
                }
                return handled;
            }
            case 4: {
                PopDialogEqOpenTip tip = (PopDialogEqOpenTip) target;
                Intrinsics.checkNotNullParameter(tip, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                // The popup acts only on its own msgWhat, but the message is never marked
                // consumed.
                if (message.what == tip.msgWhat) {
                    tip.onMessage();
                }
                return false;
            }
            case 5: {
                PopDialogSleepTimerEnd timerEnd = (PopDialogSleepTimerEnd) target;
                Intrinsics.checkNotNullParameter(timerEnd, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Only code 101 is consumed here; any other code returns false.
                if (message.what == 101) {
                    timerEnd.handleTimerMessage();
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // Types 6 and above all land here and treat the target as a VhMainDraw.
                VhMainDraw draw = (VhMainDraw) target;
                Intrinsics.checkNotNullParameter(draw, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 101) {
                    draw.handleDrawMessage();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
