/*
 * Exposes the shared FlowEmitInvoker instance, which is checked once at class load to take three
 * arguments.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class DefaultConfigHolder {
    public static final FlowEmitInvoker defaultConfig;

    static {
        FlowEmitInvoker invoker = FlowEmitInvoker.INSTANCE;
        CoroutineUtils.checkArity(3, invoker);
        defaultConfig = invoker;
    }
}
