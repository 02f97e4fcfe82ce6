/*
 * Concrete subclass of AdRequest3 that adds no members; all behaviour is inherited.
 */
package com.callevex.music.player.mp3.audio.view;

public final class EmptyBase extends AdRequest3 {}
