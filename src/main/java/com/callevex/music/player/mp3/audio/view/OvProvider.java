/*
 * Supplies a retained item built from the host's context each time create is called.
 */
package com.callevex.music.player.mp3.audio.view;

public final class OvProvider extends RetainedProvider {
   final OvHost host;

   public OvProvider(OvHost host) {
      super(host, false, 1, null);
      this.host = host;
   }

   @Override
   public ContextBoundItem create() {
      return new ContextBoundItem(this.host.ctx);
   }
}
