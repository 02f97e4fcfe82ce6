/*
 * Describes a single-character matcher whose toString prints the character as a four-digit
 * uppercase hex escape inside CharMatcher.is('...').
 */
package com.callevex.music.player.mp3.audio.view;

public final class UnicodeEscapeMatcher extends LazyFactory {
    public final char character;

    public UnicodeEscapeMatcher(char character) {
        super(7);
        this.character = character;
    }

    @Override
    public final String toString() {
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        char c = this.character;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr);
        StringBuilder sb = new StringBuilder(StringSizes.capacity(18, copyValueOf));
        sb.append("CharMatcher.is('");
        sb.append(copyValueOf);
        sb.append("')");
        return sb.toString();
    }
}
