/*
 * Click callback that receives the item holder together with the clicked view.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

public interface ViewCallback {
   void onClick(ItemHolder holder, View view);
}
