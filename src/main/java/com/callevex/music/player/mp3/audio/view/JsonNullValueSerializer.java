/*
 * Serializes and reads back the JSON null singleton: writing emits a null through the encoder, and
 * reading accepts only a null literal and returns the shared JsonNullValue instance.
 */
package com.callevex.music.player.mp3.audio.view;

public final class JsonNullValueSerializer implements ContentSource {
    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        JsonNullValue nullValue = (JsonNullValue) value;
        Checks.checkNotNullParameter(nullValue, "value");
        Checks.checkEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        Checks.checkDecoder(decoder);
        // Any non-null token fails with a DecodingException instead of being mapped to null.
        if (decoder.nextIsNotNull()) {
            throw new DecodingException("Expected 'null' literal");
        }
        return JsonNullValue.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public static final JsonNullValueSerializer INSTANCE = new JsonNullValueSerializer();
    /**
     * The descriptor carries the kotlinx JsonNull serial name, the object kind and no element
     * descriptors.
     */
    public static final TypeDescriptorImpl descriptor = CharTableTwo.createDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKinds.OBJECT, new TypeDescriptor[0], EventActionLambda.descriptorBuilder);
}
