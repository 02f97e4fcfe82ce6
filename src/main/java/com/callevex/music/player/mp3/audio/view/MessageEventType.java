/*
 * Event kinds, each tied to a fixed wire number from 0 to 2 that getNumber returns for
 * protobuf-style encoding.
 */
package com.callevex.music.player.mp3.audio.view;

public enum MessageEventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
