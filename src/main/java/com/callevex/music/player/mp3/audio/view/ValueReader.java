/*
 * Declares a reader of typed values: one read per primitive type and String, descriptor-based
 * variants, object reads through an IG strategy, and a check for a pending null.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ValueReader {
    byte readByte();

    hu getType();

    ph readWith(S50 descriptor);

    int readInt();

    int readIntWith(S50 descriptor);

    long readLong();

    short readShort();

    float readFloat();

    double readDouble();

    boolean readBoolean();

    char readChar();

    Object readObject(IG strategy);

    ValueReader withOptions(S50 descriptor);

    String readString();

    boolean isNextNull();
}
