/*
 * Contract for types that expose their contents as a Set returned from entries().
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Set;

public interface EntryProvider {
   Set entries();
}
