/*
 * Contract for a frame that can return the frame of its caller as another StackFrameProvider.
 */
package com.callevex.music.player.mp3.audio.view;

public interface StackFrameProvider {
   StackFrameProvider getCallerFrame();
}
