/*
 * Empty abstract subclass of MessageHolder that adds no members.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class BaseMessageHolder extends MessageHolder {
}
