package com.callevex.music.player.mp3.audio.view;

/** What an ad step hands on when an ad is to be shown. */
public class AdBundle {
}
