package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.io.InputStream;

/** Parses a Lottie animation downloaded from url (see MultiModeCallback, mode 0). */
public interface CompositionParser {
   LottieResult parseComposition(String url, InputStream stream, String contentType, String cacheKey) throws IOException;
}
