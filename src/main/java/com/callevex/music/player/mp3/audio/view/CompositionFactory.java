/*
 * Wraps Lottie's synchronous parsers, which read the stream on the calling thread, and hands back
 * each outcome, composition or exception, as a LottieResult.
 */
package com.callevex.music.player.mp3.audio.view;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Builds a Lottie composition from a stream, through Lottie's LottieCompositionFactory. */
public final class CompositionFactory {
   private CompositionFactory() {
   }

   /**
    * cacheKey lets Lottie reuse a composition already cached under it.
    */
   public static LottieResult fromZipStream(ZipInputStream stream, String cacheKey) {
      return new LottieResult(LottieCompositionFactory.fromZipStreamSync(stream, cacheKey));
   }

   public static LottieResult fromJsonStream(InputStream stream, String cacheKey) {
      return new LottieResult(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
   }
}
