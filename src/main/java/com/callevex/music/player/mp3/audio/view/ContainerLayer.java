/*
 * A layer that wraps its spec's shapes in one content group and forwards bounds, drawing and
 * key-path resolution to that group. Font and text providers come from this layer's own model and
 * fall back to the composition's model when they are null.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends LayerBase {
    public final ProgressListener composition;
    public final ShapeContentGroup containerLayer;

    public ContainerLayer(AnimatedRefreshHost host, LayerSpec layer, ProgressListener composition) {
        super(host, layer);
        this.composition = composition;
        // The shapes are wrapped under the fixed group name "__container".
        ShapeGroupSpec shapeGroup = new ShapeGroupSpec("__container", layer.shapes, false);
        containerLayer = new ShapeContentGroup(host, this, shapeGroup);
        containerLayer.setContents(Collections.emptyList(), Collections.emptyList());

    }

    @Override
    public final void updateBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.updateBounds(outBounds, parentMatrix, applyParents);
        // This runs after the superclass call and uses this layer's boundsMatrix rather than
        // parentMatrix.
        containerLayer.getBounds(outBounds, this.boundsMatrix, applyParents);

    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // The matrix and alpha are passed through unchanged, and only the wrapped group is
        // painted.
        containerLayer.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final CallbackTask getFontProvider() {
        CallbackTask fontProvider = layerModel.fontProvider;
        // A provider set on this layer takes precedence, and the composition's provider is used
        // only when this one is null.
        if (fontProvider != null) {
            return fontProvider;
        }
        return composition.layerModel.fontProvider;
    }

    @Override
    public final LayerEffect getTextProvider() {
        LayerEffect textProvider = layerModel.textProvider;
        if (textProvider != null) {
            return textProvider;
        }
        return composition.layerModel.textProvider;
    }

    @Override
    public final void resolveKeyPath(
            KeyPathSpec keyPath, int depth, ArrayList accumulator, KeyPathSpec currentPartialKeyPath) {
        containerLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
