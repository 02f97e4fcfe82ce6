/*
 * Gives access to the shared ContentSourceSerializer.INSTANCE. The public constructor ignores its
 * marker argument and delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerAccess {
   public final ContentSource serializer() {
      return ContentSourceSerializer.INSTANCE;
   }

   public SerializerAccess(AbstractTrackBase marker) {
      this();
   }

   private SerializerAccess() {
   }
}
