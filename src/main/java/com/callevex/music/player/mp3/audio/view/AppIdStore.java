/*
 * Resolves a sender id once at construction and reads two stored values from a single
 * SharedPreferences file. The constructor prefers the options' gcmSenderId and otherwise derives
 * the id from applicationId. getId returns the stored id as is, while getToken builds a short
 * identifier from a stored RSA public key. Both readers lock on the same prefs object, so their
 * reads never interleave.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads the sender id from the app options and the stored app id values from private
 * shared preferences.
 */
public final class AppIdStore {
    public final String senderId;
    public static final String[] scopes = new String[]{"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;

    public AppIdStore(ComponentContainer container) {
        container.checkNotDeleted();
        this.prefs = container.context.getSharedPreferences("com.google.android.gms.appid", 0);
        container.checkNotDeleted();
        AppOptions options = container.options;
        String senderId = options.gcmSenderId;
        if (senderId == null) {
            container.checkNotDeleted();
            senderId = options.applicationId;
            // application ids of the form "1:<sender>:..." carry the sender id in their second part
            if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
                // Only a 1: or 2: prefix triggers parsing, and any other applicationId is kept
                // whole. For "1:123:android:abc" the split gives four parts and the id is "123".
                // Three or five parts, or an empty second part, give null.
                String[] parts = senderId.split(":");
                if (parts.length == 4) {
                    senderId = parts[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                } else {
                    senderId = null;
                }
            }
        }
        this.senderId = senderId;
    }

    public final String getId() {
        synchronized (this.prefs) {
            return this.prefs.getString("|S|id", null);
        }
    }

    public final String getToken() {
        synchronized (this.prefs) {
            String encodedKey = this.prefs.getString("|S||P|", null);
            if (encodedKey != null) {
                Key publicKey;
                try {
                    // Flag 8 is URL_SAFE, so the key is read as URL-safe Base64. Malformed text or
                    // a bad key spec makes getToken return null rather than throw.
                    byte[] keyBytes = Base64.decode(encodedKey, 8);
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                    publicKey = null;
                }

                if (publicKey == null) {
                    return null;
                }

                byte[] digest = publicKey.getEncoded();

                try {
                    byte[] sha1 = MessageDigest.getInstance("SHA1").digest(digest);
                    // The first digest byte keeps its low four bits and gets 0111 as its high four
                    // bits: 0xAB becomes 0x7B.
                    sha1[0] = (byte) ((sha1[0] & 15) + 112 & 255);
                    // Only the first 8 digest bytes are encoded, and flag 11 combines URL_SAFE,
                    // NO_WRAP and NO_PADDING, so the result is 11 characters.
                    return Base64.encodeToString(sha1, 0, 8, 11);
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
