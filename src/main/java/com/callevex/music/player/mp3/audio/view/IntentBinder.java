/*
 * Binder whose dispatch runs a request's intent on the bound service's executor and reports
 * completion back to that request.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Binder that passes intents to the bound service, for callers within this app only. */
public final class IntentBinder extends Binder {
  public final TypedWrapper service;

  public IntentBinder(TypedWrapper service) {
    this.service = service;
  }

  public final void dispatch(IntentBindRequest request) {
    // getCallingUid returns this process's own uid outside an incoming transaction, so direct
    // in-process calls pass this check too.
    if (Binder.getCallingUid() != android.os.Process.myUid()) {
      throw new SecurityException("Binding only allowed within app");
    }
    Intent intent = request.intent;
    BoundIntentService svc = (BoundIntentService) this.service.value;

    TaskCompletionSource<Void> src = new TaskCompletionSource<>();
    TaskRunnable2 task = new TaskRunnable2(svc, intent, src, 11);
    svc.executor.execute(task);
    // The listener is added after the task is queued, which works even if the task has already
    // completed, because a Task still runs listeners added later.
    src.getTask().addOnCompleteListener(new ModeExecutor(3), new RequestCompleteListener(request, 10));
  }
}
