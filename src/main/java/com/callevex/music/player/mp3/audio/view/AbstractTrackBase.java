/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractTrackBase {}
