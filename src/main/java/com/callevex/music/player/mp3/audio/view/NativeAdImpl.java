/*
 * Native ad content backed by an EvalScope: headline, body and call-to-action are read from its
 * fields while it is set, and are null otherwise. Several accessors run a byte XOR loop, build a
 * string they do not keep, and return null, and the star rating is always 0.0. destroy clears the
 * validity flag, the text fields and the data reference, so later text getters return null.
 * toString joins the flag, the text fields and the data into one string.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NativeAdImpl implements NativeAdContent {
    /**
     * The headline, body and call-to-action are cast to String from here, so a non-String value in
     * those fields throws ClassCastException.
     */
    public EvalScope data;
    public boolean valid;
    public String title;
    public String description;
    public String actionText;
    public String iconUrl;
    public boolean loaded;
    public int loadCount;

    // Decodes an obfuscated string; the result is unused.
    static {
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    @Override
    public final String getHeadline() {
        EvalScope evalScope = this.data;
        if (evalScope != null) {
            // Returns null while no data is set, including after destroy.
            return (String) evalScope.headline;
        }
        return null;
    }

    @Override
    public final void recordImpression() {
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // The loop is bounded by the encoded length, so an empty array takes zero passes; the key
        // index wraps to 0 at the key length, so with a four-byte key, byte 5 uses key byte 1.
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    @Override
    public final Object getExtras() {
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        return null;
    }

    @Override
    public final void prepareAd() {
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 48) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    @Override
    public final void destroy() {
        // Clears the text fields and data but leaves loaded and loadCount as they are.
        this.valid = false;
        this.title = null;
        this.description = null;
        this.actionText = null;
        this.iconUrl = null;
        this.data = null;
    }

    @Override
    public final AdChoicesInfo getAdChoicesInfo() {
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        return null;
    }

    @Override
    public final String getBody() {
        EvalScope evalScope = this.data;
        if (evalScope != null) {
            return (String) evalScope.body;
        }
        return null;
    }

    @Override
    public final String getCallToAction() {
        EvalScope evalScope = this.data;
        if (evalScope != null) {
            return (String) evalScope.callToAction;
        }
        return null;
    }

    @Override
    public final CallbackTask getIcon() {
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        return null;
    }

    @Override
    public final AdChoicesView getMediaView() {
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        return null;
    }

    @Override
    public final Double getStarRating() {
        // A fixed value that ignores data and state.
        return 0.0;
    }

    @Override
    public final String toString() {
        // Each label piece comes from AdLogger.decode, each text field is followed by a single
        // quote, the output ends with a closing brace, and null fields print as null.
        return AdLogger.decode(new byte[]{}, new byte[]{}) + this.valid
                + AdLogger.decode(new byte[]{}, new byte[]{}) + this.title + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + this.description + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + this.actionText + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + this.iconUrl + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + this.data + "}";
    }
}
