/*
 * A Runnable that performs one lifecycle action on an ExecutorHolder, picked by the id given at
 * construction, so the action can be queued now and run later.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DeferredAction implements Runnable {

  public final int actionId;
  public final ExecutorHolder target;

  public DeferredAction(ExecutorHolder target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.actionId) {
      case 0: {
        ExecutorHolderActions.prepare(this.target);
        break;
      }
      case 1: {
        ExecutorHolderActions.start(this.target);
        break;
      }
      case 2: {
        ExecutorHolderActions.pause(this.target);
        break;
      }
      case 3: {
        ExecutorHolderActions.stop(this.target);
        break;
      }
      // Any id outside 0 to 3, negatives included, releases the target.
      default: {
        ExecutorHolderActions.release(this.target);
      }
    }
  }
}
