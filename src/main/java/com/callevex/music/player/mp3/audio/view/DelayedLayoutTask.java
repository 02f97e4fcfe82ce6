/*
 * Finishes a load-more on a SmartRefreshLayout in two passes run from its w0 handler. In the first
 * pass (state 0), a running K0 animation is settled, or, while Loading with t0 and u0 set, the
 * layout switches to LoadFinish and the task reposts itself after targetDst milliseconds. In the
 * second pass (state 1), the footer reports its finish duration, synthetic touch events are
 * replayed when n or d0 is set, and an ActionRunnable with the computed offset is posted.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DelayedLayoutTask implements Runnable {
    public final boolean hasDelayed;
    public final SmartRefreshLayout refreshLayout;
    /**
     * 0 on the first run; set to 1 just before the task reposts itself, so the next run takes the
     * footer branch.
     */
    public int state;
    public final int targetDst;

    public DelayedLayoutTask(SmartRefreshLayout smartRefreshLayout, int i, boolean z) {
        this.refreshLayout = smartRefreshLayout;
        this.targetDst = i;
        this.hasDelayed = z;
        this.state = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.state;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        int i2 = this.targetDst;
        boolean z = this.hasDelayed;
        if (i == 0) {
            RefreshState refreshState = smartRefreshLayout.y0;
            RefreshState refreshState2 = RefreshState.None;
            // With y0 at None while z0 is Loading, only z0 is reset, and the run then goes on to
            // the hasDelayed check.
            if (refreshState == refreshState2 && smartRefreshLayout.z0 == RefreshState.Loading) {
                smartRefreshLayout.z0 = refreshState2;
            } else {
                ValueAnimator valueAnimator = smartRefreshLayout.K0;
                // A non-null K0 in a state whose d flag is set (or LoadReleased) and whose b flag
                // is set is stopped at once; the new state is None or PullUpCanceled depending on
                // whether x0.e(0) returns null.
                if (valueAnimator != null && (refreshState.d || refreshState == RefreshState.LoadReleased) && refreshState.b) {
                    valueAnimator.setDuration(0L);
                    smartRefreshLayout.K0.cancel();
                    smartRefreshLayout.K0 = null;
                    if (smartRefreshLayout.x0.e(0) == null) {
                        smartRefreshLayout.m(refreshState2);
                    } else {
                        smartRefreshLayout.m(RefreshState.PullUpCanceled);
                    }
                } else if (refreshState == RefreshState.Loading && smartRefreshLayout.t0 != null && smartRefreshLayout.u0 != null) {
                    // Only this branch schedules the second pass, and it returns before the
                    // hasDelayed check, so o(true) is not reached from here.
                    this.state = i + 1;
                    smartRefreshLayout.w0.postDelayed(this, i2);
                    smartRefreshLayout.m(RefreshState.LoadFinish);
                    return;
                }
            }
            if (!z) {
                return;
            }
        } else {
            RefreshFooterComponent footer = (RefreshFooterComponent) smartRefreshLayout.t0;
            int c = footer.onFinish(smartRefreshLayout, true);
            // A footer result of Integer.MAX_VALUE ends the task with no offset change and no
            // ActionRunnable.
            if (c < Integer.MAX_VALUE) {
                boolean z2 = z && smartRefreshLayout.H && smartRefreshLayout.b < 0 && smartRefreshLayout.u0.a();
                int i3 = smartRefreshLayout.b;
                // When z2 holds, max keeps only the part of b beyond -j0: b = -300 and j0 = 200
                // give Math.max(-300, -200) = -200, so max = -300 - (-200) = -100. Otherwise max
                // equals b.
                int max = i3 - (z2 ? Math.max(i3, -smartRefreshLayout.j0) : 0);
                if (smartRefreshLayout.n || smartRefreshLayout.d0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (smartRefreshLayout.n) {
                        smartRefreshLayout.i = smartRefreshLayout.k;
                        smartRefreshLayout.d = smartRefreshLayout.b - max;
                        smartRefreshLayout.n = false;
                        float f = 0.0f;
                        float f2 = smartRefreshLayout.G ? max + 0 : 0.0f;
                        float f3 = smartRefreshLayout.j;
                        float f4 = smartRefreshLayout.i + f2 + (smartRefreshLayout.a * 2);
                        // Feeds the layout a synthetic ACTION_DOWN and then an ACTION_MOVE at x =
                        // j, both shifted by max when G is set, after clearing n.
                        SmartRefreshLayout.d(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, f3, f4, 0));
                        float f5 = smartRefreshLayout.j;
                        if (smartRefreshLayout.G) {
                            f = max + 0;
                        }
                        SmartRefreshLayout.e(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, f5, smartRefreshLayout.i + f, 0));
                    }
                    if (smartRefreshLayout.d0) {
                        smartRefreshLayout.c0 = 0;
                        SmartRefreshLayout.f(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, smartRefreshLayout.j, smartRefreshLayout.k, 0));
                        smartRefreshLayout.d0 = false;
                        smartRefreshLayout.d = 0;
                    }
                }
                // The follow-up waits for the footer's duration c only while b is negative;
                // otherwise it is posted with no delay.
                smartRefreshLayout.w0.postDelayed(new ActionRunnable(this, max, 1), smartRefreshLayout.b < 0 ? c : 0L);
                return;
            }
            return;
        }
        if (z) {
            smartRefreshLayout.o(true);
        }
    }
}
