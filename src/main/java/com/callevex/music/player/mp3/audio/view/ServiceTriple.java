/*
 * Plain holder of a connection handle, a service handle and a track output, fixed at construction,
 * plus a mutable counter that starts at zero.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ServiceTriple {

  public int counter;
  public final ConnectionHandle first;
  public final ServiceHandle second;
  public final TrackOutput third;

  public ServiceTriple(
      ConnectionHandle reference, ServiceHandle worker, TrackOutput output) {
    first = reference;
    second = worker;
    third = output;
  }
}
