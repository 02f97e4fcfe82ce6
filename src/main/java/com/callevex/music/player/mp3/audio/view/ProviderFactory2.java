/*
 * RetainedProvider whose create builds a new DefaultExecutorProvider on each call.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ProviderFactory2 extends RetainedProvider {

    public ProviderFactory2(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
    }

    @Override
    public ExecutorProvider create() {
        return new DefaultExecutorProvider();
    }
}
