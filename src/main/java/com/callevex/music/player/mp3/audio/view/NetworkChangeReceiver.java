/*
 * BroadcastReceiver that, for one matching intent action, sorts the active network into Wi-Fi,
 * mobile or other and tells its listener only when that class differs from the last one recorded.
 * Its state is static and shared by every instance: lastNetworkType holds the last class, the
 * three stamp fields hold the numeric time of the latest switch into each class, and initialized
 * makes the first broadcast after class loading be ignored. The strings used are built at run time
 * by XOR-ing each byte with a repeating 8-byte key.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public BroadcastListener listener;
    
    /**
     * -3 matches none of the classes 0, 1 and -1, so the first handled broadcast always reports
     * the current class.
     */
    public static int lastNetworkType = -3; // 初始值为无效值
    /**
     * Set only when the network enters Wi-Fi; the mobile and other stamps work the same way for
     * their classes.
     */
    public static long wifiStamp = 0L;
    public static long mobileStamp = 0L;
    public static long otherStamp = 0L;
    public static boolean initialized;

    static {
        // Each byte is XOR-ed with tagKey[k], with k cycling 0..7. The resulting String is
        // discarded, so the block's only lasting effect is setting initialized.
        byte[] tagBytes = {95, -1, -96};
        byte[] tagKey = {11, -66, -25, 47, -86, -120, 66, 53};
        for (int i = 0, k = 0; i < 3; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            tagBytes[i] ^= tagKey[k];
        }
        new String(tagBytes, StandardCharsets.UTF_8);
        initialized = true;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The first broadcast after class loading is dropped whichever instance receives it; later
        // broadcasts go on.
        if (initialized) {
            initialized = false;
            return;
        }
        String action = intent.getAction();
        byte[] actionBytes = {-17, 67, 10, -88, 87, -107, -120, -34, -32, 72, 26, -12, 91, -109, -126, -98, -96, 110, 33,
                -108, 118, -71, -81, -92, -57, 123, 39, -114, 97, -93, -81, -72, -49, 99, 41, -97};
        byte[] actionKey = {-114, 45, 110, -38, 56, -4, -20, -16};
        // i walks the 36 data bytes while k wraps at 8 to repeat the key; every byte table below
        // uses the same loop shape.
        for (int i = 0, k = 0; i < 36; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            actionBytes[i] ^= actionKey[k];
        }
        // Intents whose action differs from the built string are ignored.
        if (action.equals(new String(actionBytes, StandardCharsets.UTF_8))) {
            byte[] patternBytes = {-106, -93, -78, -24, 26, 24, 84, 121, -121, -78, -90, -4, 36, 38};
            byte[] patternKey = {-17, -38, -53, -111, 87, 85, 48, 29};
            for (int i = 0, k = 0; i < 14; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                patternBytes[i] ^= patternKey[k];
            }
            String pattern = new String(patternBytes, StandardCharsets.UTF_8);
            // The formatted date is parsed as a long, so the pattern must produce digits only;
            // otherwise Long.valueOf throws NumberFormatException.
            long newStamp = Long.valueOf(new SimpleDateFormat(pattern).format(new Date())).longValue();
            // Repeats of the same type are collapsed by the type check below, so a real change
            // within the same period as an earlier one is still reported.
            {
                byte[] serviceBytes = {-112, -98, 68, 86, -91, -73, -7, 87, -123, -104, 94, 65};
                byte[] serviceKey = {-13, -15, 42, 56, -64, -44, -115, 62};
                for (int i = 0, k = 0; i < 12; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    serviceBytes[i] ^= serviceKey[k];
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                        new String(serviceBytes, StandardCharsets.UTF_8));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // -1 covers no network, a network that is not connected, and connected types other
                // than Wi-Fi and mobile.
                int currentNetworkType = -1;
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        currentNetworkType = 0;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        currentNetworkType = 1;
                    }
                }
                // Each branch fires only on a change into its class: last 0 then current 0 does
                // nothing, while last 1 then current 0 records wifiStamp and notifies.
                if (currentNetworkType == 0 && lastNetworkType != 0) {
                    wifiStamp = newStamp;
                    lastNetworkType = currentNetworkType;
                    byte[] labelBytes = {-18, -62, 58, 72, 83, 123, 125};
                    byte[] labelKey = {-103, -85, 92, 33, -68, -57, -25, -90};
                    for (int i = 0, k = 0; i < 7; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        labelBytes[i] ^= labelKey[k];
                    }
                    new String(labelBytes, StandardCharsets.UTF_8);
                    // With no listener, the stamp and lastNetworkType are still updated.
                    BroadcastListener listener = this.listener;
                    if (listener != null) {
                        // Wi-Fi and mobile both report 0 and the other class reports 1, so the
                        // listener cannot tell Wi-Fi from mobile.
                        listener.onNetworkChanged(0);
                    }
                } else if (currentNetworkType == 1 && lastNetworkType != 1) {
                    mobileStamp = newStamp;
                    lastNetworkType = currentNetworkType;
                    byte[] labelBytes = {-97, -112, 124, 52, 100, -65, -91, -3, -24, -30, 119, 78, 6, -83, -40};
                    byte[] labelKey = {121, 5, -52, -46, -23, 17, 66, 64};
                    for (int i = 0, k = 0; i < 15; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        labelBytes[i] ^= labelKey[k];
                    }
                    new String(labelBytes, StandardCharsets.UTF_8);
                    BroadcastListener listener = this.listener;
                    if (listener != null) {
                        listener.onNetworkChanged(0);
                    }
                } else if (currentNetworkType == -1 && lastNetworkType != -1) {
                    otherStamp = newStamp;
                    lastNetworkType = currentNetworkType;
                    byte[] labelBytes = {-8, -35, -45, 29, -99, 39, 97, 2, -126, -91, -49, 96};
                    byte[] labelKey = {30, 74, 115, -6, 32, -74, -122, -71};
                    for (int i = 0, k = 0; i < 12; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        labelBytes[i] ^= labelKey[k];
                    }
                    new String(labelBytes, StandardCharsets.UTF_8);
                    BroadcastListener listener = this.listener;
                    if (listener != null) {
                        listener.onNetworkChanged(1);
                    }
                }
            }
        }
    }
}
