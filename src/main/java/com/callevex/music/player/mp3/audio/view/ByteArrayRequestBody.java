/*
 * Request body backed by a slice of a byte array. It reports the slice length as its content
 * length, and when written it copies exactly length bytes, starting at offset, into the sink.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final byte[] content;
    public final MediaType mediaType;
    public final int length;
    public final int offset;

    /**
     * Note the parameter order: length comes before offset. The array is stored as given, so
     * changes made to it later show up in what writeTo sends.
     */
    public ByteArrayRequestBody(MediaType contentType, byte[] content, int length, int offset) {
        this.mediaType = contentType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        byte[] array = this.content;
        int offset = this.offset;
        int length = this.length;
        sink.write(array, offset, length);
    }
}
