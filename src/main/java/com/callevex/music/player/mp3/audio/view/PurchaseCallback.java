/*
 * Callback with one method for an error value and one for a three-part result.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PurchaseCallback {
    void handleError(ByteBuffer2 byteBuffer);

    void handleResult(TimestampAdjuster timestampAdjuster, TrackContainer trackContainer, TrackIdGenerator trackIdGenerator);
}
