/*
 * Value encoder that accepts exactly one value and forwards it to a ProtoFieldWriter under
 * fieldDescriptor. fieldDescriptor and skipDefault are read at write time, so they should be set
 * first. A second write of either kind throws EncoderStateException, since hasValue stays true.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class SingleValueEncoder implements ValueWriter {
    public FieldInfo fieldDescriptor;
    /**
     * Set by the first write and never cleared in this class.
     */
    public boolean hasValue = false;
    public final ProtoFieldWriter writer;

    public boolean skipDefault = false;

    public SingleValueEncoder(ProtoFieldWriter writer) {
        this.writer = writer;
    }

    @Override
    public final ValueWriter writeString(String str) throws IOException {
        if (this.hasValue) {
            throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        ProtoFieldWriter fieldWriter = this.writer;
        FieldInfo fieldDescriptor = this.fieldDescriptor;
        boolean skipDefault = this.skipDefault;
        fieldWriter.writeString(fieldDescriptor, str, skipDefault);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean z) throws IOException {
        if (this.hasValue) {
            throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        ProtoFieldWriter fieldWriter = this.writer;
        FieldInfo fieldDescriptor = this.fieldDescriptor;
        boolean skipDefault = this.skipDefault;
        // Booleans are written as int 1 or 0, with the same skipDefault flag.
        fieldWriter.writeInt(fieldDescriptor, z ? 1 : 0, skipDefault);
        return this;
    }
}
