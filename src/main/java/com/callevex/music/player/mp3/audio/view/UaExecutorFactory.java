/*
 * Lazily built provider that creates a UaReporterImpl from the model's context and the executor
 * returned by getUaExecutor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class UaExecutorFactory extends RetainedProvider {
    final OvHost $model;

    public UaExecutorFactory(OvHost ovHost) {
        super(ovHost, false, 1, null);
        this.$model = ovHost;
    }

    @Override
    public UaReporter create() {
        ExecutorProvider executorProvider = (ExecutorProvider) this.$model.getOrBuild(ExecutorProvider.class);
        // The cast assumes that the ExecutorProvider registered on the model is a
        // DefaultExecutorProvider.
        return new UaReporterImpl(this.$model.ctx, ((DefaultExecutorProvider) executorProvider).getUaExecutor());
    }
}
