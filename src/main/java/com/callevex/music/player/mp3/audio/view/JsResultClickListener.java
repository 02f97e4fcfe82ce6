/*
 * Routes a dialog button click to one of three static handlers of wa, chosen by the type code
 * given at construction, and passes along the JsResult with the dialog and the clicked button
 * index. Any type other than 0 or 1 uses the third handler.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int type) {
        this.type = type;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                wa.a(this.result, dialogInterface, i);
                return;
            case 1:
                wa.b(this.result, dialogInterface, i);
                return;
            default:
                wa.c(this.result, dialogInterface, i);
                return;
        }
    }
}
