/*
 * Drives a paint shadow from five animated values: color, alpha, angle, distance and radius, each
 * built from a ShadowSpec. Each animation is registered with the host and reports to this object.
 * Any change marks the shadow dirty and is forwarded to the source listener. applyShadow turns the
 * current values into a shadow layer, but only when something changed since the last call.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Color;

public final class ShadowEffect implements r9 {

    public final uv alpha;
    public final uv angle;
    public final uv distance;
    public final uv radius;
    public final IntKeyframeAnimation color;
    /**
     * Starts true so that the first applyShadow call always sets the layer.
     */
    public boolean dirty = true;
    public final Object source;

    public ShadowEffect(r9 source, AnimationHost host, ShadowSpec spec) {
        this.source = source;
        PresenterBase colorAnimation = ((ColorFactory) spec.color).createSource();
        this.color = (IntKeyframeAnimation) colorAnimation;
        colorAnimation.addListener(this);
        host.register(colorAnimation);
        PresenterBase alphaAnimation = ((ListPageSource) spec.alpha).createSource();
        this.alpha = (uv) alphaAnimation;
        alphaAnimation.addListener(this);
        host.register(alphaAnimation);
        PresenterBase angleAnimation = ((ListPageSource) spec.angle).createSource();
        this.angle = (uv) angleAnimation;
        angleAnimation.addListener(this);
        host.register(angleAnimation);
        PresenterBase distanceAnimation = ((ListPageSource) spec.distance).createSource();
        this.distance = (uv) distanceAnimation;
        distanceAnimation.addListener(this);
        host.register(distanceAnimation);
        PresenterBase radiusAnimation = ((ListPageSource) spec.radius).createSource();
        this.radius = (uv) radiusAnimation;
        radiusAnimation.addListener(this);
        host.register(radiusAnimation);
    }

    @Override
    public final void onChanged() {
        this.dirty = true;
        ((r9) this.source).onChanged();
    }

    public final void applyShadow(PaintTarget paint) {
        // When nothing changed the paint is left alone, keeping the layer set by the last call.
        if (!this.dirty) {
            return;
        }
        this.dirty = false;
        // Degrees to radians.
        double angleRad = ((Float) this.angle.getValue()).floatValue() * 0.017453292519943295;
        float dist = ((Float) this.distance.getValue()).floatValue();
        // The angle is measured clockwise from straight up: 0° gives dx = 0 and dy = cos(π)·dist =
        // −dist, and 90° gives dx = dist and dy ≈ 0.
        float dx = (float) Math.sin(angleRad) * dist;
        float dy = (float) Math.cos(angleRad + Math.PI) * dist;
        int baseColor = ((Integer) this.color.getValue()).intValue();
        // The float alpha is rounded to the nearest integer, so 127.6 becomes 128, and it replaces
        // the base color's own alpha.
        int alphaVal = Math.round(((Float) this.alpha.getValue()).floatValue());
        int finalColor = Color.argb(alphaVal, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        paint.setShadowLayer(((Float) this.radius.getValue()).floatValue(), dx, dy, finalColor);
    }

    public final void bindTo(ShadowTarget target) {
        // Routes the alpha animation's value through a PercentToAlphaProperty that wraps the
        // target.
        PercentToAlphaProperty property = new PercentToAlphaProperty(target);
        this.alpha.setValueCallback(property);
    }
}
