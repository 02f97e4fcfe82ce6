/*
 * Dismiss listener that dispatches on kind to one of seven targets: a ConfirmDialog, the
 * thanks-feedback popup, a NoTouchWebView that is destroyed, an UpdateChecker, or one of three
 * AppLovin handlers that receive the dialog. The target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.DialogInterface;

import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogThanksFeedback;

import java.nio.charset.StandardCharsets;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ConfirmDialog.handleDismiss((ConfirmDialog) target, dialog);
                return;
            case 1:
                int i = PopDialogThanksFeedback.instanceFlags;
                PopDialogThanksFeedback popDialogThanksFeedback = (PopDialogThanksFeedback) target;
                NullChecks.checkParam(popDialogThanksFeedback, "this$0");
                // The close event is logged only when no feedback was sent, and onClose is called
                // in either case.
                if (!popDialogThanksFeedback.feedbackSent) {
                    Analytics.logEvent("feedback_pop_click", "close");
                }
                popDialogThanksFeedback.onClose.invoke();
                return;
            case 2:
                ((NoTouchWebView) target).destroy();
                return;
            case 3:
                UpdateChecker updateChecker = (UpdateChecker) target;
                // loading is reset first, so it is false even when no callback is set.
                updateChecker.loading.set(false);
                byte[] bArr = {108, -118, 66, -123, -109, 35, 64, -40, 120, -109, 100, -104, -98, 49, 71, -4, 94, -118, 84, -97, -83, 57, 71, -15, 76, -122, 87, -119, -113, 60, 71};
                byte[] bArr2 = {8, -29, 49, -24, -6, 80, 51, -103};
                int i2 = 0;
                int i3 = 0;
                while (i2 < 31) {
                    i3 = i3 >= 8 ? 0 : i3;
                    bArr[i2] = (byte) (bArr[i2] ^ bArr2[i3]);
                    i2++;
                    i3++;
                }
                new String(bArr, StandardCharsets.UTF_8);
                // The callback runs at most once: it is nulled after the call, so a later dismiss
                // finds null and skips it.
                AdEventListener3 adEventListener3 = updateChecker.callback;
                if (adEventListener3 != null) {
                    adEventListener3.onActivityReady();
                }
                updateChecker.callback = null;
                return;
            case 4:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) target, dialog);
                return;
            case 5:
                com.applovin.impl.h.d((com.applovin.impl.h) target, dialog);
                return;
            // Every kind above 5 lands here and needs a Runnable target.
            default:
                com.applovin.impl.h2.b((Runnable) target, dialog);
                return;
        }
    }
}
