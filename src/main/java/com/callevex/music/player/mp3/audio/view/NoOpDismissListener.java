/*
 * Shared click listener that only dismisses the dialog, whichever button is pressed; INSTANCE is
 * reused.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
