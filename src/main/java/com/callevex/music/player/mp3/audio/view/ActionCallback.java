/*
 * Callback contract whose single method runs an action and returns Kotlin's Unit.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;

public interface ActionCallback {
    Unit runAction();
}
