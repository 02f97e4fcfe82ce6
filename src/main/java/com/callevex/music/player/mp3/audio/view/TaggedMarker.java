/*
 * Empty marker interface: implementing it adds no methods, only a type that code can test for.
 */
package com.callevex.music.player.mp3.audio.view;

public interface TaggedMarker {
}
