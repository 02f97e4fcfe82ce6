/*
 * Zero-argument function that builds a new ContextService around the captured Context on each
 * invoke, so every call returns a separate instance.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ContextFactoryLambda extends LambdaBase2 implements Function0 {
    final Context context;

    public ContextFactoryLambda(Context context2) {
        super(0);
        this.context = context2;
    }

    @Override
    public final ContextService invoke() {
        return new ContextService(this.context);
    }
}
