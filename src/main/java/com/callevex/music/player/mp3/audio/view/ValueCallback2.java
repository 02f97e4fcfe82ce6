/*
 * Single-method callback that receives a TaggedMarker through dispatch.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ValueCallback2 {
    void dispatch(TaggedMarker marker);
}
