/*
 * Zero-argument function that, when invoked, passes the detail view holder's itemView to
 * com.bumptech.glide.a_2.e and returns whatever that call gives.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.ui.viewholder.VhEmptyBaseMusicDetail;

public final class DetailGlideLambda extends Lambda implements Function0 {
  public final VhEmptyBaseMusicDetail detail;

  public DetailGlideLambda(VhEmptyBaseMusicDetail detail) {
    super(0);
    this.detail = detail;
  }

  @Override
  public final Object invoke() {
    return com.bumptech.glide.a_2.e(this.detail.itemView);
  }
}
