/*
 * Dismiss listener that lets the dialog run its own onDismiss and then hands the same event to a
 * second listener, so both see every dismissal.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.DialogInterface;

import com.github.gzuliyujiang.dialog.BaseDialog;

public final class ChainedDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialog dialog;
    public final DialogInterface.OnDismissListener listener;

    public ChainedDismissListener(BaseDialog dialog, DialogInterface.OnDismissListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int ignored = BaseDialog.a;
        // The dialog's handler runs first and the wrapped listener second; if the first throws,
        // the second is skipped.
        this.dialog.onDismiss(dialogInterface);
        this.listener.onDismiss(dialogInterface);
    }
}
