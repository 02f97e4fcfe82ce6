/*
 * Callback contract for media loading events, each tagged with a window index and a TrackedValue
 * period id. The four load callbacks share MediaLoadData and LoadEventInfo arguments, and
 * onLoadError adds the IOException and a wasCanceled flag. onUpstreamDiscarded and
 * onDownstreamFormatChanged take only LoadEventInfo.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public interface MediaEventListener {

    void onLoadStarted(
            int windowIndex,
            TrackedValue mediaPeriodId,
            MediaLoadData mediaLoadData,
            LoadEventInfo loadEventInfo);

    void onLoadCompleted(
            int windowIndex,
            TrackedValue mediaPeriodId,
            MediaLoadData mediaLoadData,
            LoadEventInfo loadEventInfo);

    void onLoadCanceled(
            int windowIndex,
            TrackedValue mediaPeriodId,
            MediaLoadData mediaLoadData,
            LoadEventInfo loadEventInfo);

    void onLoadError(
            int windowIndex,
            TrackedValue mediaPeriodId,
            MediaLoadData mediaLoadData,
            LoadEventInfo loadEventInfo,
            IOException error,
            boolean wasCanceled);

    void onUpstreamDiscarded(
            int windowIndex, TrackedValue mediaPeriodId, LoadEventInfo loadEventInfo);

    void onDownstreamFormatChanged(
            int windowIndex, TrackedValue mediaPeriodId, LoadEventInfo loadEventInfo);
}
