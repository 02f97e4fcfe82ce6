/*
 * Walks a parent's children after one of them completes. Each call asks
 * ChildHandleSource.nextChild for the next child and hands a new ChildContinuation for that child
 * to DensityUtils.invokeOnCompletion. A child that yields NoOpHandle.INSTANCE is skipped. Once
 * nextChild returns null, the parent's state is finalized with the proposed update and
 * afterCompletion receives the result.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ChildContinuation extends JobNode {
   public final ChildHandleSource job;
   public final ChildState state;
   public final CancelHandler2 child;
   public final Object proposedUpdate;

   public ChildContinuation(ChildHandleSource job, ChildState state, CancelHandler2 child, Object proposedUpdate) {
      this.job = job;
      this.state = state;
      this.child = child;
      this.proposedUpdate = proposedUpdate;
   }

   // Waits on the next child that is still running; once none is left the parent is finalized.
   @Override
   public final void i(Throwable cause) {
      ChildHandleSource parent = this.job;
      ChildState finishingState = this.state;
      CancelHandler2 startChild = this.child;
      Object update = this.proposedUpdate;
      CancelHandler2 waitChild = ChildHandleSource.nextChild(startChild);
      if (waitChild == null) {
         Object result = parent.finalizeState(finishingState, update);
         parent.afterCompletion(result);
      } else {
         CancelHandler2 current = waitChild;

         while(true) {
            // Any handle other than NoOpHandle.INSTANCE stops the walk here. The continuation just
            // built from current carries the same parent, state and update forward.
            if (DensityUtils.invokeOnCompletion(current.continuation, false, new ChildContinuation(parent, finishingState, current, update), 1) != NoOpHandle.INSTANCE) {
               break;
            }

            current = ChildHandleSource.nextChild(current);
            if (current == null) {
               Object result = parent.finalizeState(finishingState, update);
               parent.afterCompletion(result);
               break;
            }
         }

      }
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to Throwable, so a non-Throwable value fails with ClassCastException.
      this.i((Throwable)value);
      return Unit.INSTANCE;
   }
}
