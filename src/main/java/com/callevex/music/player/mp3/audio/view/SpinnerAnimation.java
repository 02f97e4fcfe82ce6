/*
 * Runs one frame of a spinner animation. While running, it grows the arc's trims and turns the
 * ring; while the drawable is finishing, it shrinks the arc toward its end trim.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SpinnerAnimation extends Animation {

    public final SpinnerDrawable drawable;
    public final SpinnerRing ringState;

    public SpinnerAnimation(SpinnerDrawable spinnerDrawable, SpinnerRing spinnerRing) {
        this.drawable = spinnerDrawable;
        this.ringState = spinnerRing;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SpinnerDrawable drawable = this.drawable;
        boolean finishing = drawable.finishing;
        SpinnerRing ring = drawable.ring;
        SpinnerRing state = this.ringState;
        if (!finishing) {
            // Divides the stroke width by the circumference and then converts the result to
            // radians; strokeWidth 2.5 and centerRadius 7.5 give about 0.053 before conversion and
            // 0.00093 after.
            float minArc = (float) Math.toRadians(state.strokeWidth / (state.centerRadius * 6.283185307179586d));
            float startingEndTrim = state.startingEndTrim;
            float startingStartTrim = state.startingStartTrim;
            float startingRotation = state.startingRotation;
            SpinnerDrawable.updateRingColor(interpolatedTime, state);
            // The first half of each cycle advances the start trim and the second half advances
            // the end trim, each by up to 0.8 minus minArc past its starting value.
            if (interpolatedTime <= 0.5f) {
                state.startTrim = SpinnerDrawable.INTERPOLATOR.getInterpolation(interpolatedTime / 0.5f) * (0.8f - minArc) + startingStartTrim;
            }
            if (interpolatedTime > 0.5f) {
                state.endTrim = SpinnerDrawable.INTERPOLATOR.getInterpolation((interpolatedTime - 0.5f) / 0.5f) * (0.8f - minArc) + startingEndTrim;
            }
            ring.rotation = (interpolatedTime * 0.25f) + startingRotation;
            drawable.invalidateSelf();
            // At time 0.5 with rotationCount 2 this gives 108 plus 432, which is 540 degrees.
            drawable.rotation = (interpolatedTime * 216.0f) + ((drawable.rotationCount / 5.0f) * 1080.0f);
            drawable.invalidateSelf();
            return;
        }
        SpinnerDrawable.updateRingColor(interpolatedTime, state);
        // Takes the next whole step count above the rotation measured in 0.8 units; a
        // startingRotation of 1.0 gives floor(1.25) plus 1, which is 2.
        float targetRotation = (float) (Math.floor(state.startingRotation / 0.8f) + 1.0d);
        float minArc = (float) Math.toRadians(state.strokeWidth / (6.283185307179586d * state.centerRadius));
        float startingStartTrim = state.startingStartTrim;
        float startingEndTrim = state.startingEndTrim;
        // The start trim moves linearly from its starting value toward the end trim minus minArc,
        // so at time 1 the arc is exactly minArc long.
        ring.startTrim = (((startingEndTrim - minArc) - startingStartTrim) * interpolatedTime) + startingStartTrim;
        ring.endTrim = startingEndTrim;
        drawable.invalidateSelf();
        float startingRotation = state.startingRotation;
        ring.rotation = FloatUtils.interpolate(targetRotation, startingRotation, interpolatedTime, startingRotation);
        drawable.invalidateSelf();
    }
}
