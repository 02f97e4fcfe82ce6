/*
 * One-shot layout listener that restores a pending scroll offset on a bottom sheet once its
 * container has been laid out.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewTreeObserver;

public final class SheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomSheet sheet;

    public SheetLayoutListener(BottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override public final void onGlobalLayout() {
        BottomSheet bottomSheet = sheet;
        // The listener removes itself first, so later layout passes don't run it again.
        bottomSheet.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int state = bottomSheet.state;
        if (state == 2 || state == 3) {

            if (state == 2) {
                int pendingScrollY = bottomSheet.behavior.pendingScrollY;
                // Only state 2 reaches this point; a negative offset such as -1 posts nothing,
                // while 240 is posted to run on the container's queue after this callback returns.
                if (pendingScrollY < 0) return;

                bottomSheet.container.post(new ScrollToRunnable(this, pendingScrollY));
            }
        }
    }
}
