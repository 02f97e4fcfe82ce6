package com.callevex.music.player.mp3.audio.view;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * Routes a dialog click by eventType: 0 goes to DialogHost, 1 goes to i3, and any other value goes
 * to q0 with a Uri. target must have the type its case casts to.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int eventType;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.eventType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.eventType) {
            case 0:
                DialogHost.onDialogClick((DialogHost) obj, dialogInterface, i);
                return;
            case 1:
                com.applovin.impl.i3.e((com.applovin.impl.i3) obj, dialogInterface, i);
                return;
            default:
                com.applovin.impl.q0.d((Uri) obj, dialogInterface, i);
                return;
        }
    }
}
