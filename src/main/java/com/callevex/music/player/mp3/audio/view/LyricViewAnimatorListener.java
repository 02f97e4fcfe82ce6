/*
 * Animator listener that updates LyricViewX fields at the start or end of an animation, depending
 * on kind. Kind 1 turns the highlight on at start and off at end, with a redraw each time. Kind 0
 * does nothing extra at start and, at end, resets both scale factors to 1 and clears isAnimating
 * without redrawing. Any other kind only turns the highlight off at end.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import kotlin.jvm.internal.Intrinsics;

public final class LyricViewAnimatorListener extends AnimatorListenerAdapter {
    public final LyricViewX lyricView;
    public final int kind;

    public LyricViewAnimatorListener(LyricViewX lyricView, int kind) {
        this.kind = kind;
        this.lyricView = lyricView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationStart(animator);
                LyricViewX view = this.lyricView;
                view.showHighlight = true;
                // invalidate schedules a redraw so the highlight appears as soon as the animation
                // begins.
                view.invalidate();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                LyricViewX view = this.lyricView;
                view.scaleFactorX = 1.0f;
                view.scaleFactorY = 1.0f;
                // No invalidate here, so the reset scale shows on the view's next draw.
                view.isAnimating = false;
                return;
            default:
                // Reached for kind 1 and any unknown kind; super.onAnimationEnd is skipped, which
                // changes nothing because the adapter's methods are empty.
                Intrinsics.checkNotNullParameter(animator, "animation");
                LyricViewX view2 = this.lyricView;
                view2.showHighlight = false;
                view2.invalidate();
                return;
        }
    }
}
