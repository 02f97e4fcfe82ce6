package com.callevex.music.player.mp3.audio.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The tone arm over the disc cover: it turns onto the record (0 degrees) when playing starts and
 * lifts off (-20 degrees) when playing pauses, turning about its top centre.
 */
public class FilmMachineProbeAniView extends AppCompatImageView {
    public static final float LIFTED_DEGREES = -20f;
    private float rotationDegrees = LIFTED_DEGREES;
    private ObjectAnimator animator;

    public FilmMachineProbeAniView(Context context) {
        this(context, null);
    }

    public FilmMachineProbeAniView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilmMachineProbeAniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRotation(rotationDegrees);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPivotX(w / 2f);
        setPivotY(0f);
    }

    public float getRotationDegrees() {
        return rotationDegrees;
    }

    /** The property the animators drive. */
    public void setRotationDegrees(float degrees) {
        rotationDegrees = degrees;
        setRotation(degrees);
    }

    private void animateTo(float degrees) {
        if (animator != null) animator.cancel();
        animator = ObjectAnimator.ofFloat(this, "rotationDegrees", rotationDegrees, degrees);
        animator.setDuration(300L);
        animator.start();
    }

    /** Puts the arm on the record. */
    public void playProbe() {
        animateTo(0f);
    }

    /** Lifts the arm off the record. */
    public void pauseProbe() {
        animateTo(LIFTED_DEGREES);
    }

    /** Same as {@link #pauseProbe()} (the name older callers use). */
    public void a() {
        pauseProbe();
    }

    /** Same as {@link #playProbe()} (the name older callers use). */
    public void b() {
        playProbe();
    }
}
