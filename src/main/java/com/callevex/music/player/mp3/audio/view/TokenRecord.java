/*
 * Holds a token with its app version and timestamp, and parses one from a stored string that is
 * either a bare token or a JSON object.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord {
    public static final int FORMAT_VERSION = 0;
    public static final long MAX_AGE_MS;
    public final String appVersion;
    public final long timestamp;
    public final String token;

    static {
        // Seven days in milliseconds: 604800000.
        MAX_AGE_MS = TimeUnit.DAYS.toMillis(7L);
    }

    public TokenRecord(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static TokenRecord parse(String value) {
        // A null or empty value yields null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // A value not starting with { is taken as a bare token, with no app version and timestamp
        // 0.
        if (!value.startsWith("{")) {
            return new TokenRecord(value, null, 0L);
        }
        try {
            JSONObject jSONObject = new JSONObject(value);
            // All three keys are required; a missing or mistyped key throws JSONException, and
            // that path returns null.
            return new TokenRecord(jSONObject.getString("token"), jSONObject.getString("appVersion"), jSONObject.getLong("timestamp"));
        } catch (JSONException e) {
            e.toString();
            return null;
        }
    }
}
