/*
 * Produces backslash-escaped text. escapeDoubleQuotesAndBackslashes works on characters, while
 * escapeText and both typed escapeBytes overloads wrap their input as a ByteSequence and pass it
 * to a single byte-by-byte loop. That loop uses named escapes for quotes, backslash and common
 * control bytes, three-digit octal for other non-printable bytes, and copies printable ASCII
 * unchanged.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.protobuf.ByteString;

public final class TextEscaper {
    private TextEscaper() {
    }

    public static String escapeDoubleQuotesAndBackslashes(String str) {
        // Backslashes must be doubled first, or the backslashes just added before quotes would be
        // doubled too; with that order, a"b\ becomes a\"b\\.
        return str.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String escapeText(String str) {
        // The string is UTF-8 encoded first, so each byte of a non-ASCII character becomes its own
        // octal escape: é gives \303\251.
        return escapeBytes(ByteString.copyFromUtf8(str));
    }

    public static String escapeBytes(ByteString byteString) {
        return escapeBytes(new ByteStringSequence(byteString));
    }

    public static String escapeBytes(byte[] bArr) {
        return escapeBytes(new ByteArraySequence(bArr));
    }

    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder stringBuilder = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            if (byteAt == (byte) 34) {
                stringBuilder.append("\\\"");
            } else if (byteAt == (byte) 39) {
                stringBuilder.append("\\'");
            } else if (byteAt != (byte) 92) {
                switch (byteAt) {
                    case (byte) 7:
                        stringBuilder.append("\\a");
                        break;
                    case (byte) 8:
                        stringBuilder.append("\\b");
                        break;
                    case (byte) 9:
                        stringBuilder.append("\\t");
                        break;
                    case (byte) 10:
                        stringBuilder.append("\\n");
                        break;
                    case (byte) 11:
                        stringBuilder.append("\\v");
                        break;
                    case (byte) 12:
                        stringBuilder.append("\\f");
                        break;
                    case (byte) 13:
                        stringBuilder.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so every byte of 128 or more is negative and lands
                        // here together with control bytes below 32 and 127.
                        if (byteAt < (byte) 32 || byteAt > (byte) 126) {
                            // Three-digit octal escape
                            stringBuilder.append('\\');
                            // The masks take the top two bits and then two 3-bit groups of the low
                            // byte, and sign extension does not disturb them: 0xE9 gives \351.
                            stringBuilder.append((char) (((byteAt >>> 6) & 3) + 48));
                            stringBuilder.append((char) (((byteAt >>> 3) & 7) + 48));
                            stringBuilder.append((char) ((byteAt & 7) + 48));
                            break;
                        }
                        stringBuilder.append((char) byteAt);
                        break;
                }
            } else {
                stringBuilder.append("\\\\");
            }
        }
        return stringBuilder.toString();
    }
}
