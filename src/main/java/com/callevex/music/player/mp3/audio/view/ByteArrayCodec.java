/*
 * Codec for byte arrays. Encoding writes each byte as an indexed element. Decoding seeds a
 * GrowableByteBuffer builder through toBuilder and adds one decoded byte per readElement call.
 * empty supplies the zero-length starting array.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    public static final ByteArrayCodec DEFAULT = new ByteArrayCodec(ByteElementSerializer.instance);

    @Override
    public final int collectionSize(Object obj) {
        byte[] bytes = (byte[]) obj;
        RuntimeChecks.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        GrowableByteBuffer builder = (GrowableByteBuffer) obj;
        RuntimeChecks.checkNotNullParameter(builder, "builder");
        byte k = decoder.decodeByteElement(this.descriptor, i);
        AbstractBuffer.ensureCapacityDefault(builder);
        // The byte goes at the current position, which then moves on by one; e.g. position 3
        // writes buffer[3] and leaves position 4.
        int index = builder.position;
        builder.position = index + 1;
        builder.buffer[index] = k;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        RuntimeChecks.checkNotNullParameter(bytes, "<this>");
        GrowableByteBuffer builder = new GrowableByteBuffer();
        builder.buffer = bytes;
        // Position starts at the array length, so later readElement calls add after the existing
        // bytes; e.g. a 4-byte array leaves position 4.
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        byte[] bytes = (byte[]) obj;
        RuntimeChecks.checkNotNullParameter(encoder, "encoder");
        RuntimeChecks.checkNotNullParameter(bytes, "content");
        // Only the first i bytes are written, each under its own index; i above the array length
        // makes the indexing throw.
        for (int index = 0; index < i; index++) {
            encoder.encodeByteElement(descriptor, index, bytes[index]);
        }
    }

    public ByteArrayCodec(ContentSource contentSource) {
        super(contentSource);
    }
}
