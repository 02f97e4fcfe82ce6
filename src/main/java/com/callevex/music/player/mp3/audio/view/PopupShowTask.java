package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;

/** Shows a pop dialog's window over anchor at gravity (x, y offsets) once anchor is laid out. */
public final class PopupShowTask implements Runnable {
    public final View anchor;
    public final BasicPopDialogWithoutBinding dialog;
    public final int gravity;
    public final int x;
    public final int y;

    public PopupShowTask(View anchor, BasicPopDialogWithoutBinding dialog, int gravity, int x, int y) {
        this.anchor = anchor;
        this.dialog = dialog;
        this.gravity = gravity;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        dialog.popupWindow.showAtLocation(anchor, gravity, x, y);
    }
}
