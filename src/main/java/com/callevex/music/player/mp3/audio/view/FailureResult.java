/*
 * Serializable holder for a non-null Throwable that is compared and hashed by that throwable and
 * printed as Failure(exception).
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;

public final class FailureResult implements Serializable {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Rejects a null exception at construction, because hashCode calls the exception's own
        // hashCode.
        NullSafety.checkParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        // instanceof is false for null, so a null argument needs no separate check.
        return other instanceof FailureResult && NullSafety.areEqual(this.exception, ((FailureResult) other).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
