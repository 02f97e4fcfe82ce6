/*
 * Continuation that can also be cancelled with a cause, asked whether it is completed or active,
 * and given values through tryResume, completeResume or resume.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public interface ResumableContinuation extends Continuation {
    boolean cancel(Throwable cause);

    boolean isCompleted();

    boolean isActive();

    BracketedValue tryResume(UnaryFunction block, Object value);

    void completeResume(UnaryFunction block, Object value);

    void resume(Object value);
}
