/*
 * Supplies one of two objects for a WebLyricsActivity through a Kotlin Function0, chosen by mode.
 * Mode 0 builds a new PopDialogCopyTip and sets up its PopupWindow before returning it. Any other
 * mode looks up the clipboard system service. A new dialog is built on every mode 0 call, so a
 * caller that needs one shared instance must keep the first result.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ClipboardManager;
import android.widget.PopupWindow;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyTipProvider extends Lambda implements Function0 {
    public final int mode;
    public final WebLyricsActivity activity;

    public CopyTipProvider(WebLyricsActivity webLyricsActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = webLyricsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        WebLyricsActivity webLyricsActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(webLyricsActivity, "mActivity");
                BasicPopDialogWithoutBinding widget = new PopDialogCopyTip(webLyricsActivity);
                PopupWindow widget2 = widget.popupWindow;
                // The popup accepts touches, but it is not focusable and touches outside it are
                // not dispatched to it, so the activity keeps input focus while the tip is shown.
                widget2.setTouchable(true);
                widget2.setOutsideTouchable(false);
                widget2.setFocusable(false);
                widget2.setAnimationStyle(R.style.PopupWindowBottomAni);
                return widget;
            default:
                Object systemService = webLyricsActivity.getSystemService("clipboard");
                return systemService != null ? (ClipboardManager) systemService : null;
        }
    }
}
