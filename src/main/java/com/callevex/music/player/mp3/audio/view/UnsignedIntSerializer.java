/*
 * Stateless serializer that stores an unsigned int as its raw int bits. It goes through an inline
 * descriptor named kotlin.UInt that wraps the plain int serializer.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * Serializer for unsigned int values, written through an inline int descriptor.
 */
public final class UnsignedIntSerializer implements ValueSerializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    public static final InlineDescriptor DESCRIPTOR = InlineDescriptors.create(IntValueSerializer.INSTANCE, "kotlin.UInt");

    @Override
    public final Object deserialize(ValueReader decoder) {
        // Wraps the decoded int as it is, with no range check or conversion.
        int value = decoder.decodeInline(DESCRIPTOR).decodeInt();
        return new UIntValue(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // Writes the stored int field directly, mirroring deserialize, so a round trip keeps the
        // same bits.
        int data = ((UIntValue) value).value;
        encoder.encodeInline(DESCRIPTOR).encodeInt(data);
    }
}
