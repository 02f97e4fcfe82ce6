/*
 * Builds request bodies from a string, a byte array or a ready source, each wrapped as a
 * WrappedResponseBody with a media type and byte length.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class RequestBodyKt {

    public static WrappedResponseBody asRequestBody(BufferedSource source, MediaType contentType, long contentLength) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new WrappedResponseBody(contentType, contentLength, source, 1);
    }


    public static WrappedResponseBody toRequestBody(String str, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(str, "<this>");

        // UTF-8 is the default and stays in use when mediaType is null, which is passed on as
        // null.
        Charset charset = Charsets.UTF_8;
        // A media type without a charset is replaced by one with charset=utf-8 appended, so
        // text/plain becomes text/plain; charset=utf-8, while text/plain; charset=ISO-8859-1 keeps
        // its charset and the string is encoded with it.
        if (mediaType != null) {
            Pattern pattern = MediaType.c;
            Charset charset2 = mediaType.charset(null);
            if (charset2 == null) {
                mediaType = MediaTypeParser.parse(mediaType + "; charset=utf-8");
            } else {
                charset = charset2;
            }
        }
        Buffer buffer = new Buffer();
        Intrinsics.checkNotNullParameter(charset, "charset");
        int length = str.length();
        Intrinsics.checkNotNullParameter(str, "string");
        if (length < 0) {
            String message = StringConcat.of(length, 0, "endIndex < beginIndex: ", " < ");
            throw new IllegalArgumentException(message.toString());
        }
        if (length > str.length()) {
            String message = BuilderConcat.start(length, "endIndex > string.length: ", " > ")
                    .append(str.length()).toString();
            throw new IllegalArgumentException(message.toString());
        }
        if (charset.equals(Charsets.UTF_8)) {
            buffer.L(0, length, str);
        } else {
            String substring = str.substring(0, length);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            byte[] bytes = substring.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            buffer.write(bytes, 0, bytes.length);
        }
        // The length is the encoded byte count, not the character count: é is one char but two
        // UTF-8 bytes.
        return asRequestBody(buffer, mediaType, buffer.size);
    }

    public static WrappedResponseBody toRequestBody(byte[] bytes, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        Buffer buffer = new Buffer();
        buffer.write(bytes, 0, bytes.length);
        // The byte-array form passes the media type unchanged, adding no charset.
        return asRequestBody(buffer, mediaType, bytes.length);
    }
}
