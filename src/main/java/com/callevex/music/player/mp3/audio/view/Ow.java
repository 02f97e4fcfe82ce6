package com.callevex.music.player.mp3.audio.view;

/**
 * A timeline which delegates all method calls to another timeline. Override methods to modify
 * the behavior of the original timeline.
 */
public abstract class Ow extends wd0 {

  /**
   * All calls are forwarded to this timeline. It is set once and never replaced.
   */
  public final wd0 b;

 /** @param upstream The {@link wd0} to delegate to. */
  public Ow(wd0 upstream) {
    this.b = upstream;
  }

  /**
   * Index navigation and counts are final, so subclasses can change only b, m, f and l, never the
   * window or period order.
   */
  @Override
  public final int e(int index, int repeatMode, boolean shuffleModeEnabled) {
    return b.e(index, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int k(int index, int repeatMode, boolean shuffleModeEnabled) {
    return b.k(index, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int a(boolean shuffleModeEnabled) {
    return b.a(shuffleModeEnabled);
  }

  @Override
  public final int c(boolean shuffleModeEnabled) {
    return b.c(shuffleModeEnabled);
  }

  @Override
  public final int h() {
    return b.h();
  }

  @Override
  public int b(Object uid) {
    return b.b(uid);
  }

  @Override
  public Window2 m(int windowIndex, Window2 window, long defaultPositionMs) {
    return b.m(windowIndex, window, defaultPositionMs);
  }

  @Override
  public final int n() {
    return b.n();
  }

  @Override
  public ud0 f(int periodIndex, ud0 period, boolean setIds) {
    return b.f(periodIndex, period, setIds);
  }

  @Override
  public Object l(int periodIndex) {
    return b.l(periodIndex);
  }
}
