/*
 * An annotation with no members and the default class-file retention, so reflection cannot see it.
 */
package com.callevex.music.player.mp3.audio.view;

public @interface PlaybackTag {
}
