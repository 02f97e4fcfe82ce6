/*
 * Concrete binding that hands its listener and configuration unchanged to the base class.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConfiguredBinding extends BaseBinding {
    public ConfiguredBinding(AdEventListener4 listener, BindingConfig config) {
        super(listener, config);
    }
}
