/*
 * Interpolates keyframe values of one of three kinds chosen by type. The constructor allocates a
 * PointF for type 1, a FloatPair for type 2 and a ColorGradient for any other value. interpolate
 * treats 0 as gradient, 1 as point and any other value as pair. Every call overwrites and returns
 * that one result object, so callers must copy it before the next call. The point and pair paths
 * first ask the base class's optional value callback and use its value when non-null; otherwise
 * they interpolate between the keyframe's start and end values.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends ListHolder {
    public final int type;
    public final Object result;

    public KeyframeInterpolator(final List list, int type) {
        super(list);
        this.type = type;
        switch (type) {
            case 1:
                this.result = new PointF();
                break;
            case 2:
                this.result = new FloatPair();
                break;
            default:
                // The gradient size comes from the first keyframe's start value, so the list must
                // not be empty; a null start leaves zero-length arrays.
                final ColorGradient gradient = (ColorGradient) ((Keyframe) list.get(0)).startValue;
                int n = 0;
                if (gradient != null) {
                    n = gradient.colors.length;
                }
                this.result = new ColorGradient(new float[n], new int[n]);
                break;
        }
    }

    @Override
    public final Object interpolate(final Keyframe keyframe, final float fraction) {
        final int type = this.type;
        switch (type) {
            case 0: {
                final ColorGradient start = (ColorGradient) keyframe.startValue;
                final ColorGradient end = (ColorGradient) keyframe.endValue;
                final ColorGradient gradient = (ColorGradient) this.result;
                gradient.getClass();
                // Both gradients must have the same number of colors; 3 against 4 throws with
                // "Lengths vary (3 vs 4)".
                if (start.colors.length != end.colors.length) {
                    throw new IllegalArgumentException(CommonUtils.buildMessage(
                        new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(start.colors.length).append(" vs "), end.colors.length, ")"));
                }
                // Loops over the start gradient's length, so the result arrays sized from the
                // first keyframe must be at least that long.
                for (int k = 0; k < start.colors.length; ++k) {
                    // Each position and each color is blended separately by the same fraction.
                    gradient.positions[k] = MathHelper.lerp(start.positions[k], end.positions[k], fraction);
                    gradient.colors[k] = ColorBlend.evaluate(fraction, start.colors[k], end.colors[k]);
                }
                return gradient;
            }
            case 1: {
                // Plain interpolation uses the one fraction for both axes.
                return this.interpolatePoint(keyframe, fraction, fraction, fraction);
            }
            default: {
                final Object startValue = keyframe.startValue;
                if (startValue != null) {
                    final Object endValue = keyframe.endValue;
                    if (endValue != null) {
                        final FloatPair start = (FloatPair) startValue;
                        final FloatPair end = (FloatPair) endValue;
                        final ValueCallback callback = super.valueCallback;
                        FloatPair callbackValue = null;
                        // The labelled block leaves callbackValue as the callback's result, or
                        // null when no callback is set or it returned null.
                        callbackLookup: {
                            if (callback != null) {
                                // getClass only forces a NullPointerException when endFrame is
                                // null, and the result of getProgress is discarded.
                                keyframe.endFrame.getClass();
                                this.getProgress();
                                callbackValue = (FloatPair) callback.getValue(start, end);
                                if (callbackValue != null) {
                                    break callbackLookup;
                                }
                            }
                            callbackValue = null;
                        }
                        if (callbackValue != null) {
                            return callbackValue;
                        }
                        // With no callback value, each component is interpolated separately into
                        // the shared result.
                        final float firstStart = start.first;
                        final float firstEnd = end.first;
                        final FloatPair result = (FloatPair) this.result;
                        result.first = MathHelper.lerp(firstStart, firstEnd, fraction);
                        final float secondStart = start.second;
                        final float secondEnd = end.second;
                        result.second = MathHelper.lerp(secondStart, secondEnd, fraction);
                        return result;
                    }
                }
                // Reached when either the start or the end value is null.
                throw new IllegalStateException("Missing values for keyframe.");
            }
        }
    }

    @Override
    public Object interpolateRange(final Keyframe keyframe, final float fraction, final float xFraction, final float yFraction) {
        // Only the point type uses separate x and y fractions; every other type defers to the base
        // class.
        switch (this.type) {
            default: {
                return super.interpolateRange(keyframe, fraction, xFraction, yFraction);
            }
            case 1: {
                return this.interpolatePoint(keyframe, fraction, xFraction, yFraction);
            }
        }
    }

    public PointF interpolatePoint(final Keyframe keyframe, final float fraction, float xFraction, float yFraction) {
        final Object startValue = keyframe.startValue;
        if (startValue != null) {
            final Object endValue = keyframe.endValue;
            if (endValue != null) {
                final PointF start = (PointF) startValue;
                final PointF end = (PointF) endValue;
                final ValueCallback callback = super.valueCallback;
                PointF callbackValue = null;
                callbackLookup: {
                    if (callback != null) {
                        // getClass only forces a NullPointerException when endFrame is null, and
                        // the result of getProgress is discarded.
                        keyframe.endFrame.getClass();
                        this.getProgress();
                        callbackValue = (PointF) callback.getValue(start, end);
                        if (callbackValue != null) {
                            break callbackLookup;
                        }
                    }
                    callbackValue = null;
                }
                if (callbackValue != null) {
                    return callbackValue;
                }
                final float x = start.x;
                // x and y each use their own fraction, so a point can move along each axis at a
                // different rate.
                final float pointX = CommonUtils.lerp(end.x, x, xFraction, x);
                final float y = start.y;
                final float pointY = CommonUtils.lerp(end.y, y, yFraction, y);
                final PointF result = (PointF) this.result;
                result.set(pointX, pointY);
                return result;
            }
        }
        // Reached when either the start or the end value is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
