/*
 * A single Runnable type that does one of several small jobs, chosen by kind. Each job applies the
 * stored boolean flag to the stored target. Kind 0 updates a player wrapper's shown state and
 * notifies its listeners only when the state changes. Kinds 3 and 4 show or dismiss an update
 * dialog depending on the flag and on whether the activity is still referenced. The remaining
 * kinds, including the default, forward the target and flag to library helpers.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.internal.ViewUtils;

import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    /**
     * The boolean forwarded to the chosen action. It is read once into z at the start of run.
     */
    public final boolean flag;
    public final Object target;

    public DispatchRunnable4(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                callbackDispatcher.getClass();
                int sdkInt = BuildInfo.sdkInt;
                ExoPlayerWrapper exoPlayerWrapper = callbackDispatcher.callback.player;
                // Acts only on a real change, so repeated dispatches of the same value do not
                // notify the controller or listeners again.
                if (exoPlayerWrapper.shown != z) {
                    exoPlayerWrapper.shown = z;
                    exoPlayerWrapper.controller.onShownChanged(z);
                    // A CopyOnWriteArraySet is iterated over a snapshot, so listeners added or
                    // removed during notification do not disturb this loop.
                    for (ShownListener listener : (CopyOnWriteArraySet<ShownListener>) exoPlayerWrapper.listeners) {
                        listener.setShown(exoPlayerWrapper.shown);
                    }
                }
                return;
            case 1:
                com.inmobi.media.M9.a((Context) this.target, z);
                return;
            case 2:
                com.inmobi.media.N3.a((com.inmobi.media.N3) this.target, null, z);
                return;
            case 3:
                UpdateChecker updateChecker = ((InitCallback) this.target).updateChecker;
                Reference reference = updateChecker.activityRef;
                // True only while the weak or soft reference still holds an activity.
                boolean z2 = reference != null && reference.get() != null;
                AtomicBoolean atomicBoolean = updateChecker.showing;
                // Shows the dialog only when an activity is available and the flag asks for it.
                // Any other combination takes the dismiss path.
                if (z2 && z) {
                    byte[] encoded = {};
                    byte[] mask = {};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < 40) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    atomicBoolean.get();
                    // Skips showing if the dialog is already marked as showing. showCount rises
                    // only when showDialog is actually called.
                    if (!atomicBoolean.get()) {
                        updateChecker.showDialog((Activity) updateChecker.activityRef.get());
                        updateChecker.showCount++;
                    }
                } else {
                    byte[] encoded = {};
                    byte[] mask = {};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < 37) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    // Dismisses any open dialog and clears both the handle and the showing flag,
                    // so a later dispatch can show it again.
                    DialogHandle dialogHandle = updateChecker.dialog;
                    if (dialogHandle != null) {
                        dialogHandle.dismiss();
                    }
                    updateChecker.dialog = null;
                    atomicBoolean.set(false);
                }
                return;
            case 4:
                UpdateCallback updateCallback = (UpdateCallback) this.target;
                UpdateChecker updateChecker2 = updateCallback.checker;
                // Same show-or-dismiss choice as kind 3, but the activity comes from the
                // callback's own reference and showCount is not changed.
                if (z && updateCallback.activityRef.get() != null) {
                    UpdateChecker instance = UpdateChecker.INSTANCE;
                    byte[] encoded = {};
                    byte[] mask = {};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < 27) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    if (!updateChecker2.showing.get()) {
                        updateChecker2.showDialog((Activity) updateCallback.activityRef.get());
                    }
                    return;
                }
                updateChecker2.getClass();
                DialogHandle pendingDialog = updateChecker2.dialog;
                if (pendingDialog != null) {
                    pendingDialog.dismiss();
                }
                updateChecker2.dialog = null;
                updateChecker2.showing.set(false);
                return;
            case 5:
                ViewUtils.a((View) this.target, z);
                return;
            case 6:
                com.applovin.impl.b4.r((com.applovin.impl.b4) this.target, z);
                return;
            // Handles kind 7 and any other kind value not listed above.
            default:
                com.inmobi.media.g8.C((com.inmobi.media.g8) this.target, z);
                return;
        }
    }
}
