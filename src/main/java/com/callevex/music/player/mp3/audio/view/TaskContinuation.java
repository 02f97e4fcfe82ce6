/*
 * Acts as either a Tasks Continuation or a Function, and each casts the same stored fields
 * differently: Context and Intent in then, b and MotionEvent in apply.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation
        implements Continuation, Function {
    /**
     * Arguments must fit the method that will run, or its casts throw ClassCastException.
     */
    public final Object context;
    public final Parcelable intent;
    public final boolean flag;
    public TaskContinuation(Object obj, Parcelable parcelable, boolean z) {
        this.context = obj;
        this.intent = parcelable;
        this.flag = z;
    }

    @Override
    public Object apply(Object input) {
        Object obj = context;
        return com.applovin.impl.sdk.ad.b.D(
                (com.applovin.impl.sdk.ad.b) obj, (MotionEvent) intent, flag, (com.applovin.impl.y4) input);
    }

    @Override
    public Object then(Task task) {
        if (PlatformVersion.isAtLeastO()) {
            Integer num = (Integer) task.getResult();
            // Only on Android O and later, a task result of 402 leads to AdUnit.bindToService with
            // the stored fields, and that chained task replaces the original.
            if (num.intValue() == 402) {
                return AdUnit.bindToService((Context) context, (Intent) intent, flag)
                        .continueWith(new ModeExecutor(3), new ResultHandler(2));
            }
        }
        return task;
    }
}
