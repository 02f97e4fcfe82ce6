/*
 * Wraps the android.media.metrics builders in static calls. Factory methods create a fresh
 * PlaybackMetrics, NetworkEvent, PlaybackErrorEvent, PlaybackStateEvent or TrackChangeEvent
 * builder. Setter methods each forward one value to the matching builder method. None of the
 * methods keep state between calls.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Functions to create and fill {@link PlaybackMetrics.Builder} and the other builders of {@code
 * android.media.metrics}.
 *
 * <p>Methods in this class should be accessed on API level 31 and above.
 */
public abstract class MetricsBuilders {

  /**
   * The void setters drop the builder that the platform setter returns, so callers keep using
   * their own builder reference.
   */
  public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
    builder.setVideoFramesPlayed(count);
  }

  public static void setStreamSource(PlaybackMetrics.Builder builder, int value) {
    builder.setStreamSource(value);
  }

  public static void setStreamType(PlaybackMetrics.Builder builder, int value) {
    builder.setStreamType(value);
  }

  public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
    builder.setPlaybackType(type);
  }

  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  /**
   * Stamps a fixed player name and returns the same builder so the call can be chained;
   * withPlayerVersion does the same with a fixed version string.
   */
  public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }

  /**
   * The track state is fixed when the builder is created, because TrackChangeEvent.Builder takes
   * it in its constructor rather than through a setter.
   */
  public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackState) {
    return new TrackChangeEvent.Builder(trackState);
  }

  public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  /**
   * The duration is passed through unchanged, and no bounds are checked here.
   */
  public static void setNetworkTransferDurationMillis(
      PlaybackMetrics.Builder builder, long transferDuration) {
    builder.setNetworkTransferDurationMillis(transferDuration);
  }

  public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
    builder.setAudioSampleRate(sampleRate);
  }

  public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
    builder.setLanguage(language);
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.5.0-beta01");
  }

  public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
    builder.setAudioUnderrunCount(audioUnderrunCount);
  }

  /**
   * Byte counts and durations are longs while frame and underrun counts are ints, following the
   * platform setters.
   */
  public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
    builder.setNetworkBytesRead(networkBytesRead);
  }

  public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
    builder.setVideoFramesDropped(videoFramesDropped);
  }

  public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMs) {
    builder.setMediaDurationMillis(mediaDurationMs);
  }
}
