/*
 * Routes system broadcasts to one of several handlers, picked by the kind value fixed at
 * construction, and acts on a target object whose expected type depends on that kind. Lock-screen
 * time and home-key events, playback events, network-type changes, background connectivity work
 * and UI posts each cast target to a different class. The default kind, 5, unregisters the
 * receiver once the target reports a connection. The class also turns the active connection from
 * ConnectivityManager into a small integer code for the network tracker.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.LockScreenActivity;

public final class SystemEventReceiver extends BroadcastReceiver {
    /**
     * Chooses the branch in onReceive; target must be of the class that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Not final, because the default branch sets it to null after unregistering so that later
     * broadcasts do nothing.
     */
    public Object target;

    /**
     * Kind 5 falls to the default branch; target stays null here, so every broadcast is ignored
     * until something assigns target.
     */
    public SystemEventReceiver() {
        kind = 5;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                if (intent != null) {
                    // Both time-tick and time-set send the same message, 103, to the lock screen's
                    // handler.
                    if ("android.intent.action.TIME_TICK".equals(intent.getAction()) ||
                            "android.intent.action.TIME_SET".equals(intent.getAction())) {
                        final int TIME_UPDATE = 103;
                        ((LockScreenActivity) target).getHandler().sendEmptyMessage(TIME_UPDATE);
                    } else if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())) {
                        final String REASON_KEY = "reason";
                        final String REASON_HOME_KEY = "homekey";
                        // Only the "homekey" reason is forwarded; other reasons for closing system
                        // dialogs are ignored.
                        if (REASON_HOME_KEY.equals(intent.getStringExtra(REASON_KEY))) {
                            final int HOME_KEY_PRESSED = 101;
                            ((LockScreenActivity) target).getHandler().sendEmptyMessage(HOME_KEY_PRESSED);
                        }
                    }
                }
                break;
            case 1:
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case "android.media.AUDIO_BECOMING_NOISY":
                                ((BasePlaybackService) target).getMainHandler().sendEmptyMessage(106);
                                break;
                            // Media-button broadcasts are matched but send nothing.
                            case Intent.ACTION_MEDIA_BUTTON:
                                break;
                            // Screen on and screen off both send 105, so the message itself
                            // carries nothing that tells them apart.
                            case "android.intent.action.SCREEN_ON":
                                ((BasePlaybackService) target).getMainHandler().sendEmptyMessage(105);
                                break;
                            case "android.intent.action.SCREEN_OFF":
                                ((BasePlaybackService) target).getMainHandler().sendEmptyMessage(105);
                                break;
                        }
                    }
                }
                break;
            case 2: {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                int networkType = getNetworkType(connectivityManager);
                int sdkInt = DeviceInfo.SDK_INT;
                NetworkStateTracker tracker = (NetworkStateTracker) target;
                // If the telephony path succeeds, the method returns early and updateNetworkType
                // is not called here; any RuntimeException drops through to that call instead.
                if (sdkInt >= 29 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager =
                                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        NetworkTypeListener listener = new NetworkTypeListener(tracker);
                        // Register once to get the current state delivered, then unregister
                        if (sdkInt < 31) {
                            telephonyManager.listen(listener, 1);
                        } else {
                            telephonyManager.listen(listener, 1048576);
                        }
                        telephonyManager.listen(listener, 0);
                        return;
                    } catch (RuntimeException e) {
                        // Fall back to the type reported by the connectivity manager
                    }
                }
                NetworkStateTracker.updateNetworkType(tracker, networkType);
                break;
            }
            case 3:
                // The work runs on BackgroundWorker.executor, so onReceive returns without waiting
                // for it.
                ConnectivityRunnable connectivityRunnable = new ConnectivityRunnable((BackgroundWorker) target, 2);
                BackgroundWorker.executor.execute(connectivityRunnable);
                break;
            case 4:
                ((UiPoster) target).handler.post(new UiTask((UiPoster) target, 1));
                break;
            default:
                // Unregistering and clearing target happen only once isConnected is true; until
                // then, each broadcast checks the connection again.
                if (target != null) {
                    if (((FirebaseTokenHolder) target).isConnected()) {
                        FirebaseMessaging.b((FirebaseTokenHolder) target, 0L);
                        ((FirebaseTokenHolder) target).messaging.b.unregisterReceiver(this);
                        target = null;
                    }
                }
                break;
        }
    }

    /**
     * Returns 0 when there is no manager or the query throws SecurityException, and 1 when no
     * network is active or the active one is not connected.
     */
    private static int getNetworkType(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return 0;
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 1;
        }
        // For example, type 1 gives 2, type 6 gives 5, type 9 gives 7 and an unlisted type such as
        // 3 gives 8, while types 0, 4 and 5 go on to the subtype switch.
        switch (networkInfo.getType()) {
            case 0:
            case 4:
            case 5:
                break;
            case 1:
                return 2;
            case 6:
                return 5;
            case 9:
                return 7;
            default:
                return 8;
        }
        // Mobile connections are classified by their subtype
        switch (networkInfo.getSubtype()) {
            case 1:
            case 2:
                return 3;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
                return 4;
            case 13:
                return 5;
            case 18:
                return 2;
            case 20:
                // Subtype 20 gives 9 only on API 29 or later and 0 below it; unlisted subtypes
                // give 6.
                return DeviceInfo.SDK_INT >= 29 ? 9 : 0;
            default:
                return 6;
        }
    }

    /**
     * The caller must pass a target that matches kind i.
     */
    public SystemEventReceiver(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
