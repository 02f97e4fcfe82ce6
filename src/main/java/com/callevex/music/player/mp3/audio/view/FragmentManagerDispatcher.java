/*
 * Consumer that passes each value to one of four static FragmentManager methods. The kind, fixed
 * at construction, chooses the method, and the value is cast to the type that method takes.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerDispatcher implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentManagerDispatcher(FragmentManager manager, int kind) {
        this.kind = kind;
        this.fragmentManager = manager;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a Configuration, 1 an Integer and 2 a MultiWindowModeChangedInfo. Any
        // other kind takes the picture-in-picture branch. A value of the wrong type for the kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                FragmentManager.e(this.fragmentManager, (Configuration) value);
                break;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) value);
                break;
            case 2:
                FragmentManager.d(this.fragmentManager, (MultiWindowModeChangedInfo) value);
                break;
            default:
                FragmentManager.c(this.fragmentManager, (PictureInPictureModeChangedInfo) value);
        }
    }
}
