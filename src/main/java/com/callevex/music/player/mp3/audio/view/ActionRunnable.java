/*
 * Runnable whose kind picks the action run against target. Kind 0 treats target as a ModalDialog,
 * and any other kind treats it as a DelayedLayoutTask and runs a fixed sequence of steps on its
 * SmartRefreshLayout. That sequence picks at most one animator from the layout's fields. It then
 * attaches an AnimEndListener built around this runnable, or calls that listener's onAnimationEnd
 * at once when there is no animator, so the end step runs in both cases.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int index;

    public ActionRunnable(Object action, int actualEnd, int kind) {
        this.kind = kind;
        this.target = action;
        this.index = actualEnd;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ModalDialog action = (ModalDialog) target;

                action.getClass();
                // this path always ends in a NullPointerException
                throw null;
            }
            default: {
                DelayedLayoutTask action = (DelayedLayoutTask) target;
                SmartRefreshLayout refreshLayout = action.refreshLayout;
                ScrollUpdateListener updateListener = null;
                // A listener is taken from u0.e(b) only when N is set and index is negative. It is
                // fed one zero-range animator at once, and a non-null listener also steers the
                // branch choice below.
                if (refreshLayout.N && index < 0) {
                    updateListener = refreshLayout.u0.e(refreshLayout.b);
                    if (updateListener != null) {
                        updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                }

                Animator animator = null;
                final ActionRunnable finalAction = this;
                AnimEndListener listener = new AnimEndListener(finalAction, 1);
                SmartRefreshLayout layout = action.refreshLayout;
                // Branches are tried in order. A positive b animates via x0.e(0), and a listener
                // from above or a b of exactly 0 stops at once. Otherwise notifyAfter and H decide
                // between x0.e(0), x0.e(-j0) when b is below -j0, or a plain switch to state None.
                if (layout.b > 0) {
                    animator = layout.x0.e(0);
                } else if (updateListener != null || layout.b == 0) {
                    ValueAnimator reboundAnimator = layout.K0;
                    if (reboundAnimator != null) {
                        // K0 is cut to zero duration before cancel and then nulled, so later K0 !=
                        // null checks, such as the one in RefreshRunnable, find no animator.
                        reboundAnimator.setDuration(0L);
                        layout.K0.cancel();
                        layout.K0 = null;
                    }
                    layout.x0.v(0, false);
                    layout.x0.z(RefreshState.None);
                } else if (!action.notifyAfter || !layout.H) {
                    animator = layout.x0.e(0);
                } else if (layout.b < -layout.j0) {
                    animator = layout.x0.e(-layout.j0);
                } else {
                    layout.m(RefreshState.None);
                }
                if (animator != null) {
                    animator.addListener(listener);
                } else {
                    // With no animator there is no end event to wait for, so the listener is
                    // invoked directly with a null animator.
                    listener.onAnimationEnd(null);
                }
                break;
            }
        }
    }
}
