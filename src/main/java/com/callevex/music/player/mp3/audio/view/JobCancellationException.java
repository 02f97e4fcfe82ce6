/*
 * A CancellationException that carries the job being cancelled. Two instances are equal when their
 * message, job and cause are equal, rather than only when they are the same object.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
   public final transient ChildHandleSource job;

   public JobCancellationException(String message, Throwable cause, ChildHandleSource job) {
      super(message);
      this.job = job;
      // The cause is set only when it is non-null, which leaves a null cause unset.
      if (cause != null) {
         this.initCause(cause);
      }
   }

   @Override // java.lang.Object
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof JobCancellationException) {
            JobCancellationException other2 = (JobCancellationException)other;
            if (Intrinsics.areEqual(other2.getMessage(), this.getMessage()) && Intrinsics.areEqual(other2.job, this.job) && Intrinsics.areEqual(other2.getCause(), this.getCause())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override // java.lang.Throwable
   public final Throwable fillInStackTrace() {
      // Stores an empty stack trace instead of capturing the call stack, so building one of these
      // is cheap. The job field is transient and is not serialized.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   @Override // java.lang.Object
   public final int hashCode() {
      String message = this.getMessage();
      // Uses the same three parts as equals (job, message and cause), so equal instances get equal
      // hash codes.
      return (this.job.hashCode() + message.hashCode() * 31) * 31 + (this.getCause() != null ? this.getCause().hashCode() : 0);
   }

   @Override // java.lang.Throwable
   public final String toString() {
      return super.toString() + "; job=" + this.job;
   }
}
