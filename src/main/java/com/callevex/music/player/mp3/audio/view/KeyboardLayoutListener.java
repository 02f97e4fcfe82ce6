/*
 * Detects the soft keyboard on the feedback screen and swaps which submit group is shown. On each
 * global layout pass it compares the visible window frame with the root view height. The
 * activity's keyboardVisible flag holds the last seen state, so the groups are toggled only on a
 * transition, not on every layout pass.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.Group;

import com.callevex.music.player.mp3.audio.databinding.ActivityFeedbackBinding;
import com.callevex.music.player.mp3.audio.ui.activity.FeedbackActivity;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeedbackActivity activity;

    public KeyboardLayoutListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int code = FeedbackActivity.requestCode;
        FeedbackActivity feedbackActivity = this.activity;
        Rect rect = new Rect();
        ((ActivityFeedbackBinding) feedbackActivity.getBinding()).getRoot().getWindowVisibleDisplayFrame(rect);
        // Example: a 2400 px root with a 1500 px visible frame gives a gap of 900, counted as
        // open; a 2300 px frame gives 100, counted as closed.
        int iHeight = rect.height();
        int height = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).getRoot().getRootView().getHeight();
        // a height difference above 300 px is taken as the soft keyboard being open
        if (height - iHeight > 300) {
            // Keyboard just opened: the bottom submit group is hidden and the inner one shown.
            if (!feedbackActivity.keyboardVisible) {
                feedbackActivity.keyboardVisible = true;
                Group groupBottomSubmit = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).groupBottomSubmit;
                CharTableTwo.hide(groupBottomSubmit);
                Group groupInnerSubmit = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).groupInnerSubmit;
                CharTableTwo.show(groupInnerSubmit);
                return;
            }
            return;
        }
        // Keyboard just closed: focus leaves the input field, and the bottom submit group returns
        // in place of the inner one.
        if (feedbackActivity.keyboardVisible) {
            feedbackActivity.keyboardVisible = false;
            ((ActivityFeedbackBinding) feedbackActivity.getBinding()).etInput.clearFocus();
            Group groupBottomSubmit2 = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).groupBottomSubmit;
            CharTableTwo.show(groupBottomSubmit2);
            Group groupInnerSubmit2 = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).groupInnerSubmit;
            CharTableTwo.hide(groupInnerSubmit2);
        }
    }
}
