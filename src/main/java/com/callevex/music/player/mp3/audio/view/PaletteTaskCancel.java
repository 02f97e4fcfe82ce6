package com.callevex.music.player.mp3.audio.view;

import android.os.AsyncTask;

import kotlin.Unit;

/**
 * MainActionFunction's case 6 (MainActionFunction stays out of the build): stops a cover's palette
 * task and its result.
 */
public final class PaletteTaskCancel {
    public final AsyncTask target;
    public final CancelFlag argument;

    public PaletteTaskCancel(AsyncTask target, CancelFlag argument) {
        this.target = target;
        this.argument = argument;
    }

    public final Object invoke() {
        target.cancel(true);
        if (argument != null) {
            argument.cancel();
        }
        return Unit.INSTANCE;
    }
}
