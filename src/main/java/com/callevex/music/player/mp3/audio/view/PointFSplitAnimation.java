/*
 * Animates a point by driving separate float animations for x and y. setProgress advances both,
 * stores their values in currentPoint and notifies listeners. The getValue methods build
 * resultPoint, where an assigned xAnimation or yAnimation replaces its coordinate with a value
 * computed from the current keyframe's start and end values.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.PointF;

import java.util.Collections;

public final class PointFSplitAnimation extends PresenterBase {
    public final PointF currentPoint = new PointF();
    /**
     * The same object is returned on every call, so a caller that keeps a point must copy it.
     */
    public final PointF resultPoint = new PointF();
    public final uv xAnimatable;
    public final uv yAnimatable;

    public ValueOverride xAnimation;
    public ValueOverride yAnimation;

    public PointFSplitAnimation(uv xAnimatable, uv yAnimatable) {
        super(Collections.emptyList());
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        // Runs setProgress with the inherited progress so that currentPoint holds real values from
        // construction on.
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        // computePoint never reads its argument, so both getValue overloads give the same point.
        return computePoint(0f);
    }

    @Override
    public final Object getValue(KeyframeData keyframe, float keyframeProgress) {
        return computePoint(keyframeProgress);
    }

    @Override
    public final void setProgress(float progress) {
        xAnimatable.setProgress(progress);
        yAnimatable.setProgress(progress);

        // Both animations must produce Float values, or these casts fail.
        currentPoint.set((Float) xAnimatable.getValue(), (Float) yAnimatable.getValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ValueChangeListener) listeners.get(i)).onValueChanged();
        }
    }

    public final PointF computePoint(float keyframeProgress) {
        Float xCustom = null;
        if (xAnimation != null) {
            KeyframeData keyframe = xAnimatable.getCurrentKeyframe();
            if (keyframe != null) {
                xAnimatable.getKeyframeProgress();
                // The keyframe's start and end values must be Floats.
                xCustom = (Float) xAnimation.getValue((Float) keyframe.startValue, (Float) keyframe.endValue);
            }
        }

        Float yCustom = null;
        if (yAnimation != null) {
            KeyframeData keyframe = yAnimatable.getCurrentKeyframe();
            if (keyframe != null) {
                yAnimatable.getKeyframeProgress();
                yCustom = (Float) yAnimation.getValue((Float) keyframe.startValue, (Float) keyframe.endValue);
            }
        }

        // For example, with currentPoint (3,4), no x override and a y override of 7, the result is
        // (3,7).
        if (xCustom == null) {
            resultPoint.set(currentPoint.x, 0);
        } else {
            resultPoint.set(xCustom, 0);
        }

        if (yCustom == null) {
            resultPoint.set(resultPoint.x, currentPoint.y);
        } else {
            resultPoint.set(resultPoint.x, yCustom);
        }
        return resultPoint;
    }

}
