/*
 * Callback interface that takes one non-null object and returns nothing.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

public interface ValueConsumer {
    void accept(@NonNull Object obj);
}
