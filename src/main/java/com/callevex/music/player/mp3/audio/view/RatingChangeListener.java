/*
 * Updates the rating dialog while the user drags its rating bar, switching the top image and the
 * dialog texts for each whole-star value. Only changes made by the user are handled, and changes
 * made in code are ignored. Ratings of 1 to 3 share the low-rating views. Ratings of 4 and 5 set
 * the title, content and button text and select the rate button, and 5 also hides lavHand and
 * tvTip.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;
import android.widget.RatingBar;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.PopDialogScoreBinding;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogScore;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener
        implements RatingBar.OnRatingBarChangeListener {
    public final PopDialogScore dialog;

    public RatingChangeListener(PopDialogScore dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float fl, boolean z) {
        PopDialogScore dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // z is the fromUser flag, so setting the rating in code leaves the dialog as it is.
        if (z) {
            // Fractional ratings are truncated, so 3.5 is handled as 3; any value outside 0 to 5
            // matches no case and changes nothing.
            switch ((int) fl) {
                // With zero stars the views are reset and the hint is shown, and the top image is
                // left unchanged.
                case 0:
                    dialog.resetRatingViews();
                    dialog.showRateHint();
                    return;
                case 1:
                    ((PopDialogScoreBinding) dialog.getBinding()).ivTop.setImageResource(R.drawable.pic_1_star);
                    dialog.showLowRatingViews();
                    dialog.showRateHint();
                    return;
                case 2:
                    ((PopDialogScoreBinding) dialog.getBinding()).ivTop.setImageResource(R.drawable.pic_2_star);
                    dialog.showLowRatingViews();
                    dialog.showRateHint();
                    return;
                case 3:
                    ((PopDialogScoreBinding) dialog.getBinding()).ivTop.setImageResource(R.drawable.pic_3_star);
                    dialog.showLowRatingViews();
                    dialog.showRateHint();
                    return;
                // Four stars sets the dialog texts itself instead of calling showLowRatingViews,
                // then selects the rate button and shows the hint.
                case 4:
                    ((PopDialogScoreBinding) dialog.getBinding()).ivTop.setImageResource(R.drawable.pic_4_star);
                    ((PopDialogScoreBinding) dialog.getBinding()).tvTitle.setText(R.string.like_you_too);
                    ((PopDialogScoreBinding) dialog.getBinding()).tvContent.setText(R.string.thanks_for_feedback);
                    ((PopDialogScoreBinding) dialog.getBinding()).btnRate.setText(R.string.Rate);
                    ((PopDialogScoreBinding) dialog.getBinding()).btnRate.setSelected(true);
                    dialog.showRateHint();
                    return;
                // Five stars is the only rating that skips showRateHint; it hides the tip and
                // lavHand views instead.
                case 5:
                    ((PopDialogScoreBinding) dialog.getBinding()).ivTop.setImageResource(R.drawable.pic_5_star);
                    ((PopDialogScoreBinding) dialog.getBinding()).tvTitle.setText(R.string.thanks_so_much);
                    ((PopDialogScoreBinding) dialog.getBinding()).tvContent.setText(R.string.thanks_for_feedback);
                    ((PopDialogScoreBinding) dialog.getBinding()).btnRate.setText(R.string.Rate_on_store);
                    ((PopDialogScoreBinding) dialog.getBinding()).btnRate.setSelected(true);
                    ((PopDialogScoreBinding) dialog.getBinding()).lavHand.setVisibility(View.INVISIBLE);
                    ((PopDialogScoreBinding) dialog.getBinding()).tvTip.setVisibility(View.INVISIBLE);
                    return;
            }
        }
    }
}
