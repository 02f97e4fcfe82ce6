package com.callevex.music.player.mp3.audio.view;

/** Holds the callback told when the user earned an ad's reward. */
public final class RewardHolder {
   public Callback callback;

   public interface Callback {
      void onUserEarnedReward();
   }
}
