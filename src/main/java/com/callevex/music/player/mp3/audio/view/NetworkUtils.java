/*
 * Reports whether the device has an available active network. The connectivity service is looked
 * up by a name built at runtime: the bytes of serviceName are XORed in place with a key that
 * repeats, then read as UTF-8. The static cache and instance fields are not read or written by
 * this method.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public abstract class NetworkUtils {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static NetworkChangeReceiver instance = null;

    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            byte[] serviceName = {};
            byte[] key = {};
            int length = serviceName.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode the service name with a repeating key
            while (i < length) {
                // Wraps the key index back to 0 so the key repeats; for example, a 5-byte name
                // with a 2-byte key uses key indices 0, 1, 0, 1, 0.
                if (k >= keyLength) {
                    k = 0;
                }
                serviceName[i] ^= key[k];
                i++;
                k++;
            }
            // getSystemService returns null for an unrecognised name, which the null check below
            // turns into false.
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(new String(serviceName, StandardCharsets.UTF_8));
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo is null when there is no default network, and an active
                // network that is not available also counts as offline.
                return activeNetwork != null && activeNetwork.isAvailable();
            }
        }

        // Reached for a null context or a missing service.
        return false;
    }
}
