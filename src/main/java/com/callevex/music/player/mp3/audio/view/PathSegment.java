/*
 * Keyframe that copies a source keyframe's points, interpolators and frames and turns its start
 * and end points into an android Path. The constructor calls buildPath, which leaves path null
 * when either point is missing or both are equal.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathSegment extends AnimationKeyframe {
    public Path path;
    public final AnimationKeyframe source;

    public PathSegment(iJ composition, AnimationKeyframe source) {
        // Start and end values are cast to PointF, so the source must hold points.
        super(composition, (PointF) source.startValue, (PointF) source.endValue, source.interpolator, source.xInterpolator, source.yInterpolator, source.startFrame, source.endFrame);
        this.source = source;
        buildPath();
    }

    public final void buildPath() {
        Object end = this.endValue;
        Object start = this.startValue;
        // Equal start and end points count as no movement and get no path.
        boolean samePoint = end != null && start != null && ((PointF) start).equals(((PointF) end).x, ((PointF) end).y);
        if (start != null) {
            Object endPoint = this.endValue;
            if (endPoint != null && !samePoint) {
                PointF from = (PointF) start;
                PointF to = (PointF) endPoint;
                PointF controlOut = this.source.controlPoint1;
                PointF controlIn = this.source.controlPoint2;
                GraphicsCache cache = GraphicsUtils.cache;
                Path segmentPath = new Path();
                segmentPath.moveTo(from.x, from.y);
                // A curve is drawn only when both control points exist and at least one is
                // non-zero: from (0,0) to (10,0) with (2,3) and (-2,3), this gives cubicTo(2,3,
                // 8,3, 10,0).
                if (controlOut != null && controlIn != null && (controlOut.length() != 0.0F || controlIn.length() != 0.0F)) {
                    // control points are relative to the start and end points
                    segmentPath.cubicTo(from.x + controlOut.x, from.y + controlOut.y, to.x + controlIn.x, to.y + controlIn.y, to.x, to.y);
                } else {
                    segmentPath.lineTo(to.x, to.y);
                }
                this.path = segmentPath;
            }
        }
    }
}
