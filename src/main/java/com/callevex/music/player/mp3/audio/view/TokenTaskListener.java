/*
 * Completes a Play Services Task from callbacks. On a failure, a sets the exception, leaves an
 * already completed task unchanged and returns true. b resolves the task with an X7 once an entry
 * qualifies.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements Va0 {
    public final ki0 validator;
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(ki0 validator, TaskCompletionSource taskCompletionSource) {
        this.validator = validator;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public boolean a(Exception exc) {
        this.taskSource.trySetException(exc);
        return true;
    }

    @Override
    public boolean b(f8 entry) {
        // An entry qualifies only when its b field is 4 and validator.a returns false. Otherwise b
        // returns false and the task is left untouched.
        if (entry.b != 4 || this.validator.a(entry)) {
            return false;
        }
        String token = entry.c;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.taskSource.setResult(new X7(token, entry.e, entry.f));
        return true;
    }
}
