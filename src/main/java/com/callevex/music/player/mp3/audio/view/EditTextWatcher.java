/*
 * A single TextWatcher class serves several input screens, and type chooses both the screen and
 * how owner is cast. Type 0 expects an EditLyricsActivity, 1 a FeedbackActivity, 2 a UL, 3 a
 * DialogCustomizeNameInputBinding, and any other value a PopDialogInputNameBinding. If owner does
 * not match its type, the first edit throws ClassCastException. Types 0, 1 and 3 react in
 * afterTextChanged, while type 2 and the remaining values react in onTextChanged. Each reaction
 * reads the current text and toggles button enablement or view visibility.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.withoutbinding.view.ScaleImageView;
import com.callevex.music.player.mp3.audio.databinding.ActivityEditLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.ActivityFeedbackBinding;
import com.callevex.music.player.mp3.audio.databinding.DialogCustomizeNameInputBinding;
import com.callevex.music.player.mp3.audio.databinding.PopDialogInputNameBinding;
import com.callevex.music.player.mp3.audio.ui.activity.FeedbackActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditLyricsActivity;

public final class EditTextWatcher implements TextWatcher {
    public final int type;
    public final Object owner;

    public EditTextWatcher(Object owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object owner = this.owner;
        boolean isEnabled = false;
        switch (this.type) {
            case 0:
                String obj = String.valueOf(editable);
                int i = EditLyricsActivity.REQUEST_CODE;
                EditLyricsActivity editLyricsActivity = (EditLyricsActivity) owner;
                TextView textView = ((ActivityEditLyricsBinding) editLyricsActivity.getBinding()).btnSave;
                String str = StringSanitizer.TAG;
                // Save is enabled if either the edited text or the activity's stored lyrics has
                // text, so clearing the field does not disable saving while lyrics exist.
                if (StringSanitizer.hasText(obj) || StringSanitizer.hasText(editLyricsActivity.lyrics)) {
                    isEnabled = true;
                }
                textView.setEnabled(isEnabled);
                return;
            case 1:
                int i2 = FeedbackActivity.REQUEST_CODE;
                // Feedback needs at least six characters: five leaves both submit buttons disabled
                // and six enables them. A null editable counts as too short.
                if (editable != null && editable.length() >= 6) {
                    isEnabled = true;
                }
                FeedbackActivity feedbackActivity = (FeedbackActivity) owner;
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).tvSubmit.setEnabled(isEnabled);
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).tvInnerSubmit.setEnabled(isEnabled);
                return;
            case 2:
                return;
            case 3:
                // Non-empty text enables tvDone and passes true to setVisibleOrGone for ivClear;
                // null or empty text passes false to both.
                boolean z = !(editable == null || editable.length() == 0);
                DialogCustomizeNameInputBinding dialogCustomizeNameInputBinding = (DialogCustomizeNameInputBinding) owner;
                dialogCustomizeNameInputBinding.tvDone.setEnabled(z);
                ScaleImageView scaleImageView = dialogCustomizeNameInputBinding.ivClear;
                aE.n(scaleImageView, "ivClear");
                UiExtensionsKt.setVisibleOrGone(scaleImageView, z);
                return;
            default:
                return;
        }
    }

    private final void onEditableChanged(Editable editable) {
    }

    private final void onEditableFinished(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    private final void onSequenceAfter(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceBefore(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceClear(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceCommit(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceInput(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceReplace(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSequenceUpdate(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean z;
        int i4 = this.type;
        Object obj = this.owner;
        switch (i4) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                String text = charSequence.toString();
                int length = text.length();
                UL ul = (UL) obj;
                RL rl = ul.c;
                rl.getClass();
                // Empty text disables m. When k exists it is set to View.GONE (8), and the check
                // below reduces to this same emptiness test because a length is never negative.
                boolean z2 = length == 0;
                ul.m.setEnabled(!z2);
                int i5 = 0;
                if (ul.k != null) {
                    rl.getClass();
                    ul.k.setVisibility(8);
                    if (z2 && length == 0 || length < -1) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // Non-empty text passes rl.n to em0.J for g, and empty text passes 0. The
                    // enabled state of m is then set again from the same test.
                    if (!z) {
                        i5 = rl.n;
                    }
                    em0.J(ul.g, i5);
                    ul.m.setEnabled(!z);
                }
                rl.getClass();
                return;
            case 3:
                return;
            default:
                // Any other type shows ivClearNameInput through AppOpenManager when the text is
                // non-empty, and hides it when the text is null or empty.
                if (charSequence != null && charSequence.length() > 0) {
                    ImageView imageView = ((PopDialogInputNameBinding) obj).ivClearNameInput;
                    aE.n(imageView, "ivClearNameInput");
                    AppOpenManager.show(imageView);
                    return;
                }
                ImageView imageView2 = ((PopDialogInputNameBinding) obj).ivClearNameInput;
                aE.n(imageView2, "ivClearNameInput");
                AppOpenManager.hide(imageView2);
                return;
        }
    }
}
