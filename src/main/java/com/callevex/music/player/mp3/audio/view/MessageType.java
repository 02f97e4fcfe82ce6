/*
 * Message kinds with fixed numbers; getNumber returns the stored number rather than the ordinal,
 * so reordering the constants keeps each number.
 */
package com.callevex.music.player.mp3.audio.view;

public enum MessageType implements ProtoEnum {

    UNKNOWN(0),

    DATA_MESSAGE(1),

    TOPIC(2),

    DISPLAY_NOTIFICATION(3);

    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
