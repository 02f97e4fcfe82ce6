/*
 * Wraps another IG so that null values take their own path. serialize sends a non-null value
 * through the wrapped serializer via x and sends null to o(). deserialize reads through the
 * wrapped serializer when decoder.y() is true and otherwise returns null without reading. The
 * descriptor is a T50 built from the wrapped serializer's descriptor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class NullableSerializer implements IG {
    public NullableSerializer(IG serializer) {
        super();
        this.serializer = serializer;
        this.descriptor = new T50(this.serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(zl decoder) {
        return decoder.y() ? decoder.s(this.serializer) : null;
    }

    @Override
    public final void serialize(zq encoder, Object value) {
        if (value != null) {
            encoder.x(this.serializer, value);
        } else {
            encoder.o();
        }

    }

    @Override
    public final S50 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && h00.a(NullableSerializer.class).equals(h00.a(other.getClass()))) {
            NullableSerializer otherSerializer = (NullableSerializer) other;
            return !aE.e(this.serializer, otherSerializer.serializer) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: wrappers of equal serializers hash alike.
        return this.serializer.hashCode();
    }

    public final T50 descriptor;

    public final IG serializer;
}
