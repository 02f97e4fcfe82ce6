/*
 * Callback that receives a string together with a lazily invoked function.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.functions.Function0;

public interface EventListener {
    void dispatch(String str, Function0 function0);
}
