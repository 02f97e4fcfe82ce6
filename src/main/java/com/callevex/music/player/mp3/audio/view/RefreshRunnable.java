/*
 * Finishes a refresh on a SmartRefreshLayout in two passes of the same Runnable, with step
 * selecting the pass. The first pass compares the RefreshState fields y0 and z0. If the layout is
 * still Refreshing, it raises step, reposts itself on w0 after delay milliseconds and moves to
 * RefreshFinish. The second pass, run from that repost, asks s0.c for a further delay and, unless
 * that returns Integer.MAX_VALUE, dispatches any pending touch events and then applies the final
 * offset.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新完成
 *
 */
public final class RefreshRunnable implements Runnable {
    public final int delay;
    public final Boolean success;
    public final boolean fromRefresh;
    public final SmartRefreshLayout refreshLayout;
    public int step = 0;

    public RefreshRunnable(SmartRefreshLayout refreshLayout, int delay, Boolean success, boolean fromRefresh) {
        this.refreshLayout = refreshLayout;
        this.delay = delay;
        this.success = success;
        this.fromRefresh = fromRefresh;
    }

    @Override
    public void run() {
        if (step == 0) {
            // A refresh that was only requested, with z0 Refreshing while y0 is still None, is
            // dropped by clearing z0, and no finish step is posted.
            if (refreshLayout.y0 == RefreshState.None && refreshLayout.z0 == RefreshState.Refreshing) {
                refreshLayout.z0 = RefreshState.None;
            } else if (refreshLayout.K0 != null && refreshLayout.y0.isHeader && (refreshLayout.y0.isDragging || refreshLayout.y0 == RefreshState.RefreshReleased)) {
                refreshLayout.K0.setDuration(0);
                refreshLayout.K0.cancel();
                refreshLayout.K0 = null;
                if (refreshLayout.x0.e(0) == null) {
                    refreshLayout.m(RefreshState.None);
                } else {
                    refreshLayout.m(RefreshState.PullDownCanceled);
                }
            } else if (refreshLayout.y0 == RefreshState.Refreshing && refreshLayout.s0 != null && refreshLayout.u0 != null) {
                // step is raised before posting, so the reposted call takes the second pass
                // instead of repeating this one.
                ++step;
                refreshLayout.w0.postDelayed(this, this.delay);
                refreshLayout.m(RefreshState.RefreshFinish);
                if (success == Boolean.FALSE) {
                    refreshLayout.o(false);
                }
            }
            // A TRUE flag reaches o(true) on every first pass, whichever branch ran. FALSE reaches
            // o(false) only in the Refreshing branch, and a null flag calls neither.
            if (success == Boolean.TRUE) {
                refreshLayout.o(true);
            }
        } else {
            int endDelayed = refreshLayout.s0.c(refreshLayout, fromRefresh);
            // A return of Integer.MAX_VALUE from s0.c means this pass does nothing further.
            if (endDelayed < Integer.MAX_VALUE) {
                // Synthetic MotionEvents sharing one timestamp are passed to the static a, b and c
                // methods. A DOWN then a MOVE are sent when n is set, and an UP when d0 is set,
                // each clearing its own flag.
                if (refreshLayout.n || refreshLayout.d0) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.n) {
                        float offset = refreshLayout.i = refreshLayout.k;
                        refreshLayout.d = 0;
                        refreshLayout.n = false;
                        SmartRefreshLayout.a(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.j, offset + refreshLayout.b - refreshLayout.a * 2, 0));
                        SmartRefreshLayout.b(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.j, refreshLayout.k + refreshLayout.b, 0));
                    }
                    if (refreshLayout.d0) {
                        refreshLayout.c0 = 0;
                        SmartRefreshLayout.c(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.j, refreshLayout.k, 0));
                        refreshLayout.d0 = false;
                        refreshLayout.d = 0;
                    }
                }
                // The sign of b picks the path. A positive b runs g with endDelayed and, when O is
                // set, adds the listener from u0.e(b). A negative b runs g alone, and zero calls
                // x0.v(0, false) and sets state None directly, with no animator.
                if (refreshLayout.b > 0) {
                    ValueAnimator animator = refreshLayout.g(0, endDelayed, refreshLayout.z, refreshLayout.f);
                    ScrollUpdateListener updateListener = refreshLayout.O ? refreshLayout.u0.e(refreshLayout.b) : null;
                    if (animator != null && updateListener != null) {
                        animator.addUpdateListener(updateListener);
                    }
                } else if (refreshLayout.b < 0) {
                    refreshLayout.g(0, endDelayed, refreshLayout.z, refreshLayout.f);
                } else {
                    refreshLayout.x0.v(0, false);
                    refreshLayout.x0.z(RefreshState.None);
                }
            }
        }
    }
}
