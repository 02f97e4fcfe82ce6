/*
 * Lazily builds one AudioAttributes object on the shared INSTANCE and caches it, adding extra
 * builder settings through AudioAttributesHelper only on SDK 29 and above.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder INSTANCE = new AudioAttributesHolder();
    public AudioAttributes attributes;

    public final AudioAttributes getAttributes() {
        // The object is built on the first call only; later calls return the cached one unchanged.
        if (this.attributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            if (BuildInfo.SDK_INT >= 29) {
                AudioAttributesHelper.applyApi29Settings(builder);
            }
            this.attributes = builder.build();
        }
        return this.attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on class alone, so every instance equals every other, which matches the
        // constant hashCode.
        return obj != null && AudioAttributesHolder.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 15699889;
    }
}
