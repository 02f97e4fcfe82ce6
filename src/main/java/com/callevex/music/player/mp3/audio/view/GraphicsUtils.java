/*
 * Static drawing helpers: path trimming, matrix scale and display density, plus save-layer and
 * close helpers. The path and matrix helpers borrow per-thread objects from pools instead of
 * allocating on each call. trimPath and saveLayerCompat call TraceHelper.endSection on every exit.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public abstract class GraphicsUtils {
    /**
     * By their casts at the call sites, these pools yield a PathMeasure, two Paths and a float
     * array, which must hold at least four values.
     */
    public static final PooledThreadLocal measurePool = new PooledThreadLocal(4);
    public static final PooledThreadLocal segmentPathPool = new PooledThreadLocal(5);
    public static final PooledThreadLocal extraPathPool = new PooledThreadLocal(6);
    public static final PooledThreadLocal matrixValuesPool = new PooledThreadLocal(7);
    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2) / 2);

    /**
     * The value -1 means not yet read. getDensity caches the system display density on its first
     * call.
     */
    public static float density = -1;

    /**
     * This will trim a path given the start and end percentages and an offset.
     *
     * @param start  The percentage of the start of the path that should show.
     * @param end    The percentage of the end of the path that should show.
     * @param offset The percentage to offset the path.
     */
    public static void trimPath(Path path, float start, float end, float offset) {

        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path trimPathEffect = (Path) segmentPathPool.get();
        Path tempPath = (Path) extraPathPool.get();

        pathMeasure.setPath(path, false);
        float len = pathMeasure.getLength();

        // In both early-return cases, the path is left unchanged.
        if (start == 1f && end == 0f) {
            TraceHelper.endSection();
            return;
        }
        // A path shorter than one unit, or a range that covers the whole path within 0.01, is left
        // as it is.
        if (len < 1f || Math.abs(end - start - 1f) < 0.01) {
            TraceHelper.endSection();
            return;
        }

        float start2 = start * len;
        float end2 = end * len;
        float newStart = Math.min(start2, end2);
        float newEnd = Math.max(start2, end2);

        float offsetLen = len * offset;
        newStart += offsetLen;
        newEnd += offsetLen;

        // If both points are past the end of the path, wrap them back into range
        if (newStart >= len && newEnd >= len) {
            newStart = MathHelper.floorMod(newStart, len);
            newEnd = MathHelper.floorMod(newEnd, len);
        }


        if (newStart < 0) {
            newStart = MathHelper.floorMod(newStart, len);
        }
        if (newEnd < 0) {
            newEnd = MathHelper.floorMod(newEnd, len);
        }

        // If the start and end points are the same, the path will be empty.
        if (newStart == newEnd) {
            path.reset();
            TraceHelper.endSection();
            return;
        }
        // If wrapping puts start after end, for example 90 and 10, start becomes -10, so the
        // wanted range crosses zero.
        if (newStart >= newEnd) {
            newStart = newStart - len;
        }

        trimPathEffect.reset();
        pathMeasure.getSegment(newStart, newEnd, trimPathEffect, true);

        // For example, with len 100, start 0.2, end 0.6 and offset 0.5, the range is 70 to 110.
        // This branch adds 0 to 10 to the segment 70 to 110, which PathMeasure clamps at len.
        if (newEnd > len) {
            tempPath.reset();
            pathMeasure.getSegment(0, newEnd % len, tempPath, true);
            trimPathEffect.addPath(tempPath);

        } else if (newStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(len + newStart, len, tempPath, true);
            trimPathEffect.addPath(tempPath);
        }

        path.set(trimPathEffect);
        TraceHelper.endSection();
    }

    /**
     * Null is ignored and checked exceptions are swallowed, but runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }


    public static float getDensity() {
        if (density == -1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps a unit-length diagonal vector and returns its transformed length. Subtracting the
     * mapped origin cancels translation, so a uniform scale of 2 returns 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] values = (float[]) matrixValuesPool.get();
        values[0] = 0;
        values[1] = 0;
        values[2] = HALF_SQRT_2;
        values[3] = HALF_SQRT_2;
        matrix.mapPoints(values);
        float x = values[2] - values[0];
        float y = values[3] - values[1];
        return (float) Math.hypot(x, y);
    }

    public static void saveLayer(Canvas canvas, RectF bounds, Paint paint) {
        saveLayerCompat(canvas, bounds, paint, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * Before Android M the overload that takes flags is used; from M on, flags is not passed at
     * all.
     */
    public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint, int flags) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //noinspection deprecation
            canvas.saveLayer(bounds, paint, flags);
        } else {
            canvas.saveLayer(bounds, paint);
        }
        TraceHelper.endSection();
    }

}
