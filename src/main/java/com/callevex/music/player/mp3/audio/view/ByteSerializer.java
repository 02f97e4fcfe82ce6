/*
 * Serializes single bytes through a shared singleton that reports a primitive descriptor named
 * kotlin.Byte; deserializing asks the reader for one byte, and serializing narrows any Number to a
 * byte first.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ByteSerializer implements ContentSource {
    public static final ByteSerializer instance = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return valueReader.readByte();
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        // byteValue keeps only the low eight bits, so an Integer 300 is written as 44.
        encoder.writeByte(((Number) obj).byteValue());
    }
}
