/*
 * Wraps one android AudioEffect that a subclass builds in createEffect, created on first use and
 * cached in effect. Disabling through setEnabled also releases it and clears the cache, so the
 * next use rebuilds it.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.audiofx.AudioEffect;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import kotlin.jvm.internal.Intrinsics;

public abstract class EqualizerEffect {

    public final int priority;
    public final float level;
    public AudioEffect effect;

    // Bits 2 and 4 of defaults select the default priority and level.
    public EqualizerEffect(int priority, float level, int defaults) {
        // Default bits win over the arguments: defaults 6 gives priority 1 and level 1.0 whatever
        // was passed.
        if ((defaults & 2) != 0) {
            priority = 1;
        }
        if ((defaults & 4) != 0) {
            level = 1.0F;
        }
        this.priority = priority;
        // A level of zero or below, such as -2.5, is stored as 1.0.
        this.level = level > 0.0F ? level : 1.0F;
    }

    public final AudioEffect getEffect() {
        // If createEffect returns null nothing is cached, so each later call tries again.
        if (effect == null) {
            effect = createEffect();
        }
        return effect;
    }

    public abstract AudioEffect createEffect();

    public final boolean isEnabled() {
        AudioEffect current = getEffect();
        return current != null && current.getEnabled();
    }

    public final void setEnabled(boolean en) {
        final AudioEffect current = getEffect();
        if (current != null) {
            current.setEnabled(en);
        }


        // A released AudioEffect can't be used again, so the field is cleared for getEffect to
        // build a new one.
        if (!en) {
            AudioEffect toRelease = getEffect();
            if (toRelease != null) {
                toRelease.release();
            }
            effect = null;
        }


    }

    /** Switches the effect on or off and keeps it (the service's toggle while loading). */
    public final void setEnabled2(boolean en) {
        AudioEffect current = getEffect();
        if (current != null) {
            current.setEnabled(en);
        }
    }

    public void logControlStatus(EqParameterListPreset preset) {
        // Any failure while querying control or registering the listener is caught, so this method
        // never throws.
        try {
            AudioEffect current = getEffect();
            final String msg = "AdapterEqualizer hasControl : " + (current != null ? Boolean.valueOf(current.hasControl()) : null) + " - " + preset;
            Intrinsics.checkNotNullParameter(msg, "msg");
            AudioEffect listened = getEffect();
            if (listened != null)
                listened.setControlStatusListener(new ControlStatusListener());
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
