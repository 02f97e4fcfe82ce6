package com.callevex.music.player.mp3.audio.view;

/** An ad step's event: its kind (2: show the ad), the ad payload and the object it concerns. */
public final class AdEvent extends AdBundle {
   public Object target;
   public int kind;
   public AdPayload payload;
}
