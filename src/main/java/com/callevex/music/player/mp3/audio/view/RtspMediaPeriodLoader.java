/*
 * Drives loading of one RTSP track: it pairs an ItemLoader for the stream with a SampleQueue that
 * takes the period's allocator settings. startLoading hands the loader to the wrapper, and release
 * cancels the load and recomputes whether the whole period has finished.
 */
package com.callevex.music.player.mp3.audio.view;

public final class RtspMediaPeriodLoader {

  public final ItemLoader streamState;
  public final SampleQueue sampleQueue;
  public boolean finished;

  public final RtspMediaPeriod mediaPeriod;
  public final ConverterRegistry loaderWrapper;
  public boolean pendingRelease;

  public RtspMediaPeriodLoader(
      RtspMediaPeriod mediaPeriod,
      StreamDescription streamDescription,
      int trackIndex,
      LoaderOptions options) {
    this.mediaPeriod = mediaPeriod;
    streamState = new ItemLoader(mediaPeriod, streamDescription, trackIndex, options);
    loaderWrapper =
        new ConverterRegistry(Exceptions.format(55, trackIndex, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "), 3);
    sampleQueue = new SampleQueue(mediaPeriod.a, null, null, null);
    sampleQueue.g = mediaPeriod.c;
  }

  public final void release() {
    // Release is idempotent, so a second call leaves the flags unchanged.
    if (finished) {
      return;
    }
    streamState.loader.loadCanceled = true;
    finished = true;
    // The period is finished only once every loader of it has finished.
    mediaPeriod.o = true;
    // Example: with three loaders of which only this one and one other have finished, the AND over
    // all of them leaves the period flag false until the third is released.
    for (int i = 0; i < mediaPeriod.e.size(); i++) {
      mediaPeriod.o &= ((RtspMediaPeriodLoader) mediaPeriod.e.get(i)).finished;
    }
  }

  public final void startLoading() {
    ProgressiveMediaLoader loader = streamState.loader;
    ConfigHolder config = mediaPeriod.c;
    loaderWrapper.attach(loader, config, 0);
  }
}
