/*
 * A coroutine dispatcher that sends every block to the shared default scheduler in blocking mode.
 */
package com.callevex.music.player.mp3.audio.view;

public final class LimitedIoDispatcher extends DispatcherBase {
    public LimitedIoDispatcher() {
    }

    public void dispatch( CoroutineContextRef context,  Runnable block) {
        SchedulerDispatcher dispatcher = SchedulerHolder.DEFAULT;
        TaskMode mode = SchedulerSettings.BLOCKING_MODE;
        // The last argument is false here and true in dispatchYield, which is the only difference
        // between the two methods.
        dispatcher.scheduler.dispatch(block, mode, false);
    }

    public void dispatchYield(CoroutineContextRef context,  Runnable block) {
        SchedulerDispatcher dispatcher = SchedulerHolder.DEFAULT;
        TaskMode mode = SchedulerSettings.BLOCKING_MODE;
        dispatcher.scheduler.dispatch(block, mode, true);
    }

    public DispatcherBase limitedParallelism(int parallelism) {
        DensityUtils.checkParallelism(parallelism);
        // Requests at or above POOL_SIZE return this dispatcher unchanged, while smaller counts
        // get the superclass's limited dispatcher.
        return parallelism >= SchedulerSettings.POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    public static final LimitedIoDispatcher instance = new LimitedIoDispatcher();
}
