/*
 * Runnable that hands a captured LoadOperationState to one of two static entry points, chosen by
 * action: 0 goes to LoadModuleDecoratorTimeout.a and any other value goes to LoadOperationState.a.
 */
package com.callevex.music.player.mp3.audio.view;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadOperationRunnable implements Runnable {
    public final int action;
    public final LoadOperationState state;

    public LoadOperationRunnable(LoadOperationState operationState, int i) {
        this.action = i;
        this.state = operationState;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LoadOperationState operationState = this.state;
                LoadModuleDecoratorTimeout.a(operationState);
                return;
            // Every action other than 0, including negative values, takes this branch, so there is
            // no invalid-action failure.
            default:
                LoadOperationState operationState2 = this.state;
                LoadOperationState.a(operationState2);
                return;
        }
    }
}
