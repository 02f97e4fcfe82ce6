/*
 * One Runnable class serves several unrelated tasks, chosen by caseIndex. first, second and flag
 * are untyped, and each branch casts them to what it needs, so a mismatched pairing fails with
 * ClassCastException only when run. The three constructors differ only in argument order. Branches
 * either dismiss a dialog and report to a listener, set up notification proxying for the app, or
 * forward the fields to static helpers in imported libraries.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRunnable implements Runnable {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TaskRunnable(Object obj, Object obj2, boolean z, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    public TaskRunnable(Object obj, boolean z, Object obj2, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    public TaskRunnable(boolean z, Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                DialogController controller = (DialogController) this.first;
                try {
                    Dialog dialog = controller.dialog;
                    Context context = dialog.getContext();
                    // Only a showing dialog is touched. When its context is null or restricted,
                    // the dialog is not dismissed here but made cancelable by the user.
                    if (!dialog.isShowing()) {
                    } else if (context == null || context.isRestricted()) {
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    } else {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Errors are printed and swallowed, so the listener below runs whatever
                    // happened in the block above.
                    e.printStackTrace();
                }
                ((DialogDismissListener) this.second).onDismiss(this.flag);
                break;
            case 1:
                com.inmobi.media.L6.a((com.inmobi.media.L6) this.first, (com.inmobi.media.N6) this.second, this.flag);
                break;
            case 2:
                Context context2 = (Context) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                try {
                    // Comparing the binder caller's uid with the app's uid limits the changes to
                    // calls made under the app's own uid.
                    if (Binder.getCallingUid() != context2.getApplicationInfo().uid) {
                        // Foreign callers are ignored.
                        context2.getPackageName();
                    } else {
                        Context applicationContext = context2.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = context2;
                        }
                        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        // apply writes asynchronously, so the initialized marker is not guaranteed
                        // to be on disk when the delegate changes below.
                        editor.apply();
                        NotificationManager notificationManager = (NotificationManager) SystemServices.getNotificationManager(context2);
                        // flag true turns proxying on. flag false turns it off only if the current
                        // notification delegate is the package named below, and any other delegate
                        // is left untouched.
                        if (this.flag) {
                            NotificationDelegates.enableProxy(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegates.disableProxy(notificationManager);
                        }
                    }
                    break;
                } finally {
                    // Runs on every path, including the foreign-caller branch and exceptions, so
                    // waiters on the task are released with a null result.
                    taskCompletionSource.trySetResult(null);
                }
            case 3:
                com.applovin.impl.d0.a((com.applovin.impl.d0) this.first, this.flag, (Runnable) this.second);
                break;
            case 4:
                com.inmobi.media.h2.c((String) this.first, this.flag, (com.inmobi.media.N4) this.second);
                break;
            case 5:
                com.applovin.impl.l2.A(this.flag, (MaxAdRevenueListener) this.first, (MaxAd) this.second);
                break;
            default:
                com.applovin.impl.l2.H(this.flag, (MaxAdRequestListener) this.first, (String) this.second);
                break;
        }
    }
}
