package com.callevex.music.player.mp3.audio.view;

/** The ad an ad step has ready to show. */
public class AdPayload extends AdBundle {
}
