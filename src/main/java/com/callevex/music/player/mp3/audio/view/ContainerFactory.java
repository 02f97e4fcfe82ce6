/*
 * Shared no-argument factory whose invoke builds a new Container on every call; INSTANCE lets
 * callers reuse one factory object.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ContainerFactory extends LambdaBase2 implements Function0 {
   public static final ContainerFactory INSTANCE = new ContainerFactory();

   public ContainerFactory() {
      super(0);
   }

   @Override
   public final Container invoke() {
      return new Container();
   }
}
