/*
 * Serializes an unsigned short box as a plain short through an inline descriptor named
 * kotlin.UShort, and reads it back into a new box.
 */
package com.callevex.music.player.mp3.audio.view;

public final class UShortSerializer implements ContentSource {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineSignature DESCRIPTOR = ViewUtils2.wrapSource(ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object obj) {
        valueWriter.withOptions(DESCRIPTOR).writeShort(((UShortBox) obj).data);
    }

    @Override
    public final Object deserialize(ValueReader locatorRegistry) {
        return new UShortBox(locatorRegistry.withOptions(DESCRIPTOR).readShort());
    }
}
