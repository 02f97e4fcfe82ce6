/*
 * Stateless codec for INTEGER header entries. It reads a BigInteger from the input, skips further
 * bytes by a count derived from that value, and wraps the value in a ParsedEntry together with the
 * byte limit passed in.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.math.BigInteger;

public final class IntegerCodec implements EntryCodec {

    public static final HeaderType[] SUPPORTED_TYPES =
            new HeaderType[]{HeaderType.INTEGER};

    public static final IntegerCodec INSTANCE = new IntegerCodec();

    @Override
    public final ParsedEntry read(HeaderType header, InputSource data, long maxReadBytes)
            throws IOException {

        BigInteger integer = NumberReader.readBigInteger(data);
        // Skips the decoded value minus 24 bytes; a decoded 100 skips 76 bytes.
        data.skip(integer.longValue() - 24L);

        return new ParsedEntry(header, maxReadBytes, integer);
    }

    @Override
    public final HeaderType[] getSupportedTypes() {
        // Returns a copy, so changing the returned array leaves SUPPORTED_TYPES untouched.
        return SUPPORTED_TYPES.clone();
    }

}
