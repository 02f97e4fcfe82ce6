/*
 * Runs a task and reports failure to the ResolvableFuture held in the callback's target, with mode
 * choosing how: mode 0 records the exception and rethrows it, mode 1 records it and returns
 * normally, and other modes also complete the future with null on success. Only Exception is
 * caught, so errors pass through with the future untouched.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class ResolvingRunnable implements Runnable {
	public final int mode;
	public final Runnable task;
	public final MultiModeCallback future;

	public ResolvingRunnable(Runnable task, MultiModeCallback future, int mode) {
		this.mode = mode;
		this.task = task;
		this.future = future;
	}

	@Override
	public final void run() {
		switch(this.mode) {
		case 0: {
			Runnable runnable = this.task;

			try {
				runnable.run();
			} catch (Exception e) {
				((ResolvableFuture) this.future.target).setException(e);
				throw e;
			}

			// Success in mode 0 leaves the future unset.
			return;
		}
		case 1: {
			Runnable runnable = this.task;

			try {
				runnable.run();
				return;
			} catch (Exception e) {
				((ResolvableFuture) this.future.target).setException(e);
				return;
			}
		}
		default: {
			Runnable runnable = this.task;
			AbstractResolvableFuture result = (ResolvableFuture) this.future.target;

			try {
				runnable.run();
				// Only this mode resolves the future on success.
				result.set((Object)null);
			} catch (Exception e) {
				result.setException(e);
				return;
			}
		}
		}
	}
}
