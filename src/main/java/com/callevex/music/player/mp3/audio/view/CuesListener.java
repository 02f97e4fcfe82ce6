/*
 * Callback with a single method that receives a list of cues.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public interface CuesListener {
   void onCues(List cues);
}
