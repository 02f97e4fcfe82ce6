/*
 * Exposes one static StubLoader, created once when this class is first loaded.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConstantHolder {
    public static final StubLoader CONFIG = new StubLoader(9);
}
