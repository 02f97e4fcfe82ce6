/*
 * Touch listener serving two targets by mode: 0 resets the score dialog's star animations, and any
 * other mode hides the lyrics page's copy tip when a finger goes down. Both paths return false, so
 * the touched view still handles the event itself.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.MotionEvent;
import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.PopDialogScoreBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogScore;

public final class PopTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public PopTouchListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer num;
        switch (this.mode) {
            case 0:
                // Runs on every action of the gesture, not only the first, leaving the rating bar
                // fully opaque, the five-star animation gone and the rating animation invisible
                // but still taking space.
                PopDialogScore popDialogScore = (PopDialogScore) this.target;

                ((PopDialogScoreBinding) popDialogScore.requireBinding()).rbStarCount.setAlpha(1.0f);
                ((PopDialogScoreBinding) popDialogScore.requireBinding()).lav5star.a();
                ((PopDialogScoreBinding) popDialogScore.requireBinding()).lav5star.setVisibility(8);

                ((PopDialogScoreBinding) popDialogScore.requireBinding()).lavRating.a();
                ((PopDialogScoreBinding) popDialogScore.requireBinding()).lavRating.setVisibility(4);

                return false;
            default:
                if (motionEvent != null) {
                    num = Integer.valueOf(motionEvent.getAction());
                } else {
                    num = null;
                }
                // Action 0 is ACTION_DOWN; a null event counts as no action and leaves the tip
                // alone.
                if ((num != null && num.intValue() == 0)) {
                    WebLyricsActivity webLyricsActivity = (WebLyricsActivity) this.target;

                    ((PopDialogCopyTip) ((LazyHolder) webLyricsActivity.copyTipLazy).getValue()).hideTip();
                }
                return false;
        }
    }


}
