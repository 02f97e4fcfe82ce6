/*
 * Relays every activity lifecycle event to the listeners in app.activityListeners. It also keeps
 * three counters on App, createdCount, startedCount and resumedCount, which detect when the first
 * activity is created, started or resumed and when the last one pauses, stops or is destroyed. On
 * a first start or resume while the matching notify flag is true, it walks app.foregroundListeners
 * and drives the AppOpenAdManager entries: it cancels timers, decides whether to load, show or
 * defer an app-open ad, and can show a loading dialog. App.appState becomes 0, 1 or 2 after the
 * create, start and resume transitions.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevex.music.player.mp3.audio.App;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no state of its own: counters, flags and listener lists are read and written on app, so
 * every callback works on the same values.
 */
public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;

    public AppActivityCallbacks(final App app) {
        this.app = app;
    }

    @Override
    public final void onActivityPreCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        // Pre and Post callbacks exist only from API 29 (Q), so the version check lets each
        // listener receive them only on Q or later; the same pattern repeats in every Pre and Post
        // method below.
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPreCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public final void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        // getInstance is called for its side effect, and getClass on the result throws
        // NullPointerException if it is null, so that failure happens before any listener is told.
        PrefsProvider.getInstance().getClass();
        final WeakReference<Activity> reference = new WeakReference<>(activity);
        final App application = this.app;
        // Listeners are told before the counter changes, so any of them reading createdCount sees
        // the value from before this activity.
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) application.activityListeners) {
            lifecycleCallbacks.onActivityCreated(activity, savedInstanceState);
        }
        // createdCount rises here and falls in onActivityDestroyed; only the step from 0 to 1
        // enters, so opening a second activity over the first makes it 2 and skips the block.
        if (++application.createdCount == 1) {
            if (application.notifyCreate) {
                // The flag is cleared first, so a later 0 to 1 step skips this block unless the
                // flag has been set true again.
                application.notifyCreate = false;
                // Decodes an obfuscated string; the result is not used.
                byte[] encoded = {};
                byte[] key = {};
                for (int i = 0, j = 0; i < 29; i++, j++) {
                    if (j >= 8) j = 0;
                    encoded[i] ^= key[j];
                }
                new String(encoded, StandardCharsets.UTF_8);
                // Null entries are skipped and only type 0 is handled, with its value cast to
                // AppOpenAdManager; any other type passes through the switch untouched.
                for (final ForegroundListener entry : (ArrayList<ForegroundListener>) application.foregroundListeners) {
                    if (entry == null) continue;
                    switch (entry.type) {
                        case 0:
                            ((AppOpenAdManager) entry.value).getClass();
                            AppOpenAdManager.getConfig().getClass();
                            break;
                    }
                }
                // appState 0 records that the create transition was handled; the start path sets 1
                // and the resume path sets 2.
                App.appState = 0;
            }
        }
    }

    @Override
    public final void onActivityPostCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public final void onActivityPreStarted(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPreStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPostStarted(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityStarted(@NonNull final Activity activity) {
        final App application = this.app;

        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) application.activityListeners) {
            lifecycleCallbacks.onActivityStarted(activity);
        }

        // startedCount rises here and falls in onActivityStopped, so 1 means the app has just come
        // from having no started activity.
        if (++application.startedCount == 1) {
            // application goes foreground
            if (application.notifyStart) {
                application.notifyStart = false;
                // Decodes an obfuscated string; the result is not used.
                byte[] encoded = {};
                byte[] key = {};
                for (int i = 0, j = 0; i < 28; i++, j++) {
                    if (j >= 8) j = 0;
                    encoded[i] ^= key[j];
                }
                new String(encoded, StandardCharsets.UTF_8);
                for (final ForegroundListener entry : (ArrayList<ForegroundListener>) application.foregroundListeners) {
                    if (entry == null) continue;
                    switch (entry.type) {
                        case 0:
                            final var adManager = ((AppOpenAdManager) entry.value);
                            adManager.getClass();
                            final var config = AppOpenAdManager.getConfig();
                            config.getClass();
                            // Cleared on every foreground entry so that a deferral left over from
                            // an earlier start does not carry into this one.
                            adManager.pendingShow = false;
                            // Unless the manager was marked as having gone to background, the
                            // break leaves the switch here, so no timers are cancelled and no ad
                            // work happens.
                            if (!adManager.wentToBackground.get()) {
                                // Decodes an obfuscated string; the result is not used.
                                byte[] encodedMessage = {};
                                byte[] messageKey = {};
                                for (int i = 0, j = 0; i < 45; i++, j++) {
                                    if (j >= 8) j = 0;
                                    encodedMessage[i] ^= messageKey[j];
                                }
                                new String(encodedMessage, StandardCharsets.UTF_8);
                                break;
                            }
                            // The flag is cleared so the next start skips the ad path until
                            // something marks a background again, and both runnables are cancelled
                            // so an earlier timeout or show cannot fire next to the one scheduled
                            // below.
                            adManager.wentToBackground.set(false);
                            TaskScheduler.getInstance().cancel(adManager.timeoutRunnable);
                            TaskScheduler.getInstance().cancel(adManager.showRunnable);
                            AdLogger.log(new byte[]{}, new byte[]{});
                            // The checks run in order: a disabled config, then an ad already
                            // showing, then the time window; only the window check leads to
                            // showing an ad.
                            if (!AppOpenAdManager.getConfig().enabled) {
                                AdLogger.log(new byte[]{}, new byte[]{});
                            } else if (adManager.isShowingAd) {
                                AdLogger.log(new byte[]{}, new byte[]{});
                            } else if (ClockUtils.isWithinWindow(AdManager2.defaultInstance.getSettings().startTime - AppOpenAdManager.getConfig().interval)) {
                                // A break to this label leaves only the shouldShowAd block, so
                                // control still reaches the pendingShow check after it.
                                showCheck:
                                if (adManager.shouldShowAd()) {
                                    // An ad for the configured unit is loaded only if none is held
                                    // yet, using the activity currently in activityRef.
                                    if (!adManager.hasAdFor(AppOpenAdManager.getConfig().adUnitId)) {
                                        adManager.loadAdIfNeeded((Context) adManager.activityRef.get(), AppOpenAdManager.getConfig().adUnitId);
                                    }
                                    // Only with a prefsProvider configured may the current screen
                                    // veto the ad; a veto skips the dialog, but pendingShow is
                                    // still false, so showRunnable is still scheduled below.
                                    if (AppOpenAdManager.getConfig().prefsProvider != null) {
                                        final Activity current = (Activity) adManager.activityRef.get();
                                        // the current screen may suppress the app-open ad
                                        if (current instanceof AdSuppressingActivity && ((AdSuppressingActivity) current).suppressAppOpenAd()) {
                                            break showCheck;
                                        }
                                    }
                                    // The dialog path needs a configured handler and
                                    // AdState.isLocked false; otherwise pendingShow is set, which
                                    // skips scheduling here and leaves the show to
                                    // onActivityResumed.
                                    if (AppOpenAdManager.getConfig().dialogHandler != null && !AdState.isLocked) {
                                        adManager.isShowingDialog = true;
                                        final LoadingDialogHandler handler = AppOpenAdManager.getConfig().dialogHandler;
                                        final Activity current = (Activity) adManager.activityRef.get();
                                        // For a destroyed or finishing activity no dialog is
                                        // built, but isShowingDialog stays true and showRunnable
                                        // is still scheduled.
                                        if (!current.isDestroyed() && !current.isFinishing()) {
                                            final AppOpenAdManager owner = (AppOpenAdManager) handler.owner;
                                            // A layout id of -1 turns the dialog off while still
                                            // letting the ad be scheduled.
                                            if (AppOpenAdManager.getConfig().dialogLayoutResId != -1) {
                                                final Dialog dialog = owner.loadingDialog;
                                                final HashMap timeouts = owner.dialogTimeouts;
                                                // replace a dialog that is still showing
                                                if (dialog != null && dialog.isShowing()) {
                                                    // The old dialog's timeout is cancelled and dropped
                                                    // from the map before dismissal, so it cannot fire
                                                    // after the dialog is replaced.
                                                    TaskScheduler.getInstance().cancel((Runnable) timeouts.get(owner.loadingDialog));
                                                    timeouts.remove(owner.loadingDialog);
                                                    handler.dismissDialog();
                                                }
                                                final Context context = (Context) owner.activityRef.get();
                                                final int theme = AppOpenAdManager.getConfig().dialogThemeResId;
                                                (owner.loadingDialog = new AdLoadingDialog(handler, context, theme, 0)).show();
                                                // The dialog timeout fires 100 ms after
                                                // showRunnable, which is scheduled at the plain
                                                // interval; with an interval of 3000 the show is due
                                                // at 3000 ms and the timeout at 3100 ms.
                                                final DelayedAction timeout = new DelayedAction(handler, 3);
                                                TaskScheduler.getInstance().schedule(timeout, AppOpenAdManager.getConfig().interval + 100L);
                                                // Timeouts are keyed by their dialog, which lets the
                                                // replacement step above find and cancel the right
                                                // one.
                                                timeouts.put(owner.loadingDialog, timeout);
                                            }
                                        }
                                    } else {
                                        AppOpenAdManager.getConfig().getClass();
                                        adManager.pendingShow = true;
                                    }
                                }
                                // pendingShow is true only when the dialog path was unavailable;
                                // in that case onActivityResumed schedules the show instead.
                                if (!adManager.pendingShow) {
                                    TaskScheduler.getInstance().schedule(adManager.showRunnable, AppOpenAdManager.getConfig().interval);
                                }
                            } else {
                                // When the window check fails, only the configured callback is
                                // touched, and nothing is loaded or scheduled.
                                if (AppOpenAdManager.getConfig().callback != null) {
                                    AppOpenAdManager.getConfig().callback.getClass();
                                    AppOpenAdManager.getConfig().callback.getClass();
                                }
                            }
                            break;
                    }
                }
                // appState 1 records that the start transition was handled.
                App.appState = 1;
            }
        }
    }

    @Override
    public final void onActivityPostStopped(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) this.app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityPreStopped(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) this.app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityStopped(@NonNull final Activity activity) {
        final App application = this.app;
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) application.activityListeners)
            lifecycleCallbacks.onActivityStopped(activity);
        // The count drops after the listeners are told, and checkAllStopped runs after the
        // decrement, so it sees the new count.
        application.startedCount--;
        application.checkAllStopped();
    }

    @Override
    public final void onActivityPreResumed(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPreResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostResumed(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(@NonNull final Activity activity) {
        // As in onActivityCreated, the provider lookup runs first and fails early if it yields
        // null.
        PrefsProvider.getInstance().getClass();
        final WeakReference<Activity> reference = new WeakReference<>(activity);
        final App application = this.app;
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) application.activityListeners)
            lifecycleCallbacks.onActivityResumed(activity);
        // resumedCount rises here and falls in onActivityPaused, so only a resume from zero
        // resumed activities enters.
        if (++application.resumedCount == 1) {
            // If notifyResume is false, the else branch removes the backgroundRunnable that
            // onActivityPaused posted, so moving from one activity to the next cancels the pending
            // background step.
            if (application.notifyResume) {
                application.notifyResume = false;
                // Decodes an obfuscated string; the result is not used.
                byte[] encoded = {};
                byte[] key = {};
                for (int i = 0, j = 0; i < 29; i++, j++) {
                    if (j >= 8) j = 0;
                    encoded[i] ^= key[j];
                }
                new String(encoded, StandardCharsets.UTF_8);
                for (final ForegroundListener entry : (ArrayList<ForegroundListener>) application.foregroundListeners) {
                    if (entry == null) continue;
                    switch (entry.type) {
                        case 0:
                            final var adManager = ((AppOpenAdManager) entry.value);
                            // pendingRunnable is cancelled on every first resume, whether or not a
                            // show was deferred.
                            TaskScheduler.getInstance().cancel(adManager.pendingRunnable);
                            final var config = AppOpenAdManager.getConfig();
                            config.getClass();
                            // A show deferred by onActivityStarted is carried out here 100 ms
                            // after resume, and the flag is cleared so it happens once.
                            if (adManager.pendingShow) {
                                adManager.pendingShow = false;
                                TaskScheduler.getInstance().schedule(adManager.showRunnable, 100);
                            }
                            break;
                    }
                }
                App.appState = 2;
            } else application.handler.removeCallbacks(application.backgroundRunnable);
        }
        // Set on every resume, not only the first, so it always holds the most recently resumed
        // activity.
        application.currentActivity = activity;
    }

    @Override
    public final void onActivityPrePaused(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPrePaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPostPaused(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPaused(@NonNull final Activity activity) {
        final App application = this.app;
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) application.activityListeners) lifecycleCallbacks.onActivityPaused(activity);
        // When the last resumed activity pauses, backgroundRunnable runs after 700 ms unless a
        // resume removes it first; for example, A pausing sets the count to 0 and posts it, and B
        // resuming 200 ms later sets it to 1 and removes it.
        if (--application.resumedCount == 0) application.handler.postDelayed(application.backgroundRunnable, 700);
    }

    @Override
    public final void onActivityPreSaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPreSaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public final void onActivityPostSaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostSaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            // This callback exists on every API level, so it is relayed without a version check.
            lifecycleCallbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityPreDestroyed(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPreDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(@NonNull final Activity activity) {
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) app.activityListeners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                lifecycleCallbacks.onActivityPostDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull final Activity activity) {
        final App application = this.app;
        for (Application.ActivityLifecycleCallbacks lifecycleCallbacks : (ArrayList<ActivityLifecycleListener>) application.activityListeners)
            lifecycleCallbacks.onActivityDestroyed(activity);
        // The count drops after the listeners are told, so checkAllDestroyed sees the value
        // without this activity.
        application.createdCount--;
        application.checkAllDestroyed();
    }
}
