/*
 * Handler callback over a TreeMap: what-1 messages carry an AW whose b is the key and a the value,
 * and the map keeps the smallest value per key. Once i is true, every message is consumed with no
 * change.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class CW implements Handler.Callback {
  public CW(Hk clock, F8 timer, Ll listener) {
    this.f = clock;
    b = timer;
    a = listener;
    e = new TreeMap<Long, Long>();
    d = gi0.m(this);
    c = new zs();
  }

  @Override
  public final boolean handleMessage(Message message) {
    // While i is set, every message counts as handled and nothing is stored.
    if (this.i) {
      return true;
    } else if (message.what == 1) {
      AW info = (AW) message.obj;
      long newTime = info.a;
      long id = info.b;

      // Keep the smallest time seen for each id
      Long tTime = (Long) this.e.get(id);
      // Values 500 then 300 for one key leave 300, and a later 400 leaves it at 300.
      if (tTime == null) {
        this.e.put(id, newTime);
      } else if (tTime > newTime) {
        this.e.put(id, newTime);
      }

      return true;
    } else {
      return false;
    }
  }

  public final Handler d;
  public boolean g;
  public Hk f;
  public boolean i;
  public boolean h;
  public final TreeMap e;
  public final F8 b;
  public final Ll a;
  public final zs c;
}
