/*
 * Holds one equalizer band as a small mutable value. The frequency is fixed at construction, while
 * the gain and the on/off flag can be changed later, and equality and hashing cover all three
 * fields so two bands with the same settings compare equal.
 */
package com.basic.vbeqlibrary.equalizer.parameter;

/**
 * One equalizer band: its centre frequency in Hz, its gain in dB and whether it takes part. A band
 * that is switched off is played flat.
 */
public class EqParameter {
    private float frequency;
    private float gain;
    private boolean enabled;

    public EqParameter(float frequency, float gain, boolean enabled) {
        this.frequency = frequency;
        this.gain = gain;
        this.enabled = enabled;
    }

    public float getFrequency() {
        return frequency;
    }

    public float getGain() {
        return gain;
    }

    public void setGain(float gain) {
        this.gain = gain;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns an independent band with the same three values, so changing the copy's gain or flag
     * leaves this band untouched.
     */
    public EqParameter copy() {
        return new EqParameter(frequency, gain, enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EqParameter)) return false;
        EqParameter other = (EqParameter) o;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps this consistent with the Float.hashCode values combined below.
        return Float.compare(frequency, other.frequency) == 0 && Float.compare(gain, other.gain) == 0 && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(frequency) * 31 + Float.hashCode(gain)) * 31 + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EqParameter(frequency=" + frequency + ", gain=" + gain + ", enabled=" + enabled + ")";
    }
}
