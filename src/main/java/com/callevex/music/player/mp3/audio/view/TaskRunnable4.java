/*
 * index selects the deferred action, and target is cast to the type that action needs. An index
 * with no matching case does nothing.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip;

/** A delayed task; index picks which: 16 hides the web lyrics page's copy tip. */
public final class TaskRunnable4 implements Runnable {
    public final Object target;
    public final int index;

    public TaskRunnable4(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            // In this case target must be a WebLyricsActivity, or the cast throws
            // ClassCastException.
            case 16:
                ((PopDialogCopyTip) ((WebLyricsActivity) target).copyTipDialog.getValue()).hideTip();
                break;
        }
    }
}
