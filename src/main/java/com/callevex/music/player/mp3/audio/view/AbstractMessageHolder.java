/*
 * Abstract subtype of BaseMessageHolder that adds no members of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractMessageHolder extends BaseMessageHolder {
}
