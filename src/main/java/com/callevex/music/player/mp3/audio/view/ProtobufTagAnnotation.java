/*
 * Runtime implementation of the ProtobufField annotation holding a tag, so field descriptors can
 * carry it as metadata. Its int encoding is always IntegerEncoding.DEFAULT.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ProtobufTagAnnotation implements ProtobufField {
    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufField)) {
            return false;
        }
        // Any ProtobufField is cast to this class, and since both sides use the default encoding,
        // equality comes down to equal tags.
        ProtobufTagAnnotation other = (ProtobufTagAnnotation) (ProtobufField) obj;
        return this.tag == other.tag && IntegerEncoding.DEFAULT.equals(IntegerEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // Mixes the encoding's hash and the tag with fixed constants, so equal tags give equal
        // hashes.
        return (IntegerEncoding.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerEncoding.DEFAULT + ")";
    }
}
