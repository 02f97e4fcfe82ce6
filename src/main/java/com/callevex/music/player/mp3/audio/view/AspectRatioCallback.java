/*
 * Turns a two-argument function call into an update of the shared executor holder's aspect ratio,
 * computed as width divided by height.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AspectRatioCallback extends LambdaBase implements Function2 {

    final ExecutorHolder executorHolder;

    public AspectRatioCallback(ExecutorHolder executorHolder) {
        super(2);
        this.executorHolder = executorHolder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments must be Number instances or the cast throws; they are unboxed to int and
        // passed to the typed overload.
        this.invoke(((Number) p1).intValue(), ((Number) p2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(int width, int height) {
        // Float division, so 1920 by 1080 gives about 1.778 rather than the integer 1.
        executorHolder.aspectRatio = (float) width / (float) height;
    }
}
