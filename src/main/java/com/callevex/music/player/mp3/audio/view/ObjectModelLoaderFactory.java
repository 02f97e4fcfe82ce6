/*
 * Model-loader factory whose mode picks the model type: mode 0 accepts any model and mode 1 file
 * models, each pairing an ObjectKey of the model with a DataFetcher over it. The shared INSTANCE
 * uses mode 0.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.File;

public final class ObjectModelLoaderFactory implements ModelLoaderFactory2 {
   public static final ObjectModelLoaderFactory INSTANCE = new ObjectModelLoaderFactory(0);

   public final int mode;

   public ObjectModelLoaderFactory(int mode) {
      this.mode = mode;
   }

   @Override
   public final RequestHolder buildLoadData(Object model, int width, int height, Options options) {
      switch (this.mode) {
      case 0:
         // Mode 0 builds a fetcher of kind 1 and mode 1 a fetcher of kind 0; other modes yield
         // null.
         return new RequestHolder(new ObjectKey(model), new DataFetcher(model, 1));
      case 1:
         File file = (File) model;
         return new RequestHolder(new ObjectKey(file), new DataFetcher(file, 0));
      default:
         return null;
      }
   }

   @Override
   public final boolean handles(Object model) {
      switch (this.mode) {
      case 0:
         // Mode 0 answers true for every model, null included.
         return true;
      case 1:
         // The cast rejects models that are not files.
         File file = (File) model;
         return true;
      // Any mode other than 0 or 1 handles nothing.
      default:
         return false;
      }
   }
}
