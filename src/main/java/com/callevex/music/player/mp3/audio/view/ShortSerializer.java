/*
 * Shared serializer for short values. getDescriptor reports a primitive kotlin.Short descriptor.
 * deserialize reads one short and boxes it. serialize narrows any Number to short before writing
 * it.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ShortSerializer implements ContentSource {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final S50 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        return Short.valueOf(decoder.readShort());
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // shortValue narrows without a range check, so an Integer 70000 is written as 4464.
        short shortValue = ((Number) value).shortValue();
        encoder.writeShort(shortValue);
    }
}
