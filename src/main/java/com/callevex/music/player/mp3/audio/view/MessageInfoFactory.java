/*
 * Lookup contract that reports whether a class is supported and supplies the message info for that
 * class.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MessageInfoFactory {
   MessageInfo messageInfoFor(Class<?> clazz);

   boolean isSupported(Class<?> clazz);
}
