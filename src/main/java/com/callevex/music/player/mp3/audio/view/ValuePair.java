/*
 * Pair of seek positions with value equality, a matching hash, and a bracketed string that shows
 * one position when both ends are equal.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ValuePair {
    public final SeekPosition first;
    public final SeekPosition second;

    public ValuePair(final SeekPosition first, final SeekPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class comparison instead of instanceof, and then compares both ends by
        // equals.
        if (o != null && ValuePair.class == o.getClass()) {
            final ValuePair valuePair = (ValuePair)o;
            return this.first.equals(valuePair.first) && this.second.equals(valuePair.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public String toString() {
        final String value = String.valueOf(this.first);
        final StringBuilder sb = new StringBuilder();
        // Equal ends print once, as [p]; different ends print as [p, q].
        if (this.first.equals(this.second)) {
            sb.append("");
        }
        else {
            final String value2 = String.valueOf(this.second);
            sb.append(", ");
            sb.append(value2);
        }
        final String string = sb.toString();
        // The builder is pre-sized through addLength from the first text's length, plus two for
        // the brackets, and the suffix.
        StringBuilder sb2 = new StringBuilder(CommonUtils.addLength(value.length() + 2, string));
        sb2.append("[");
        sb2.append(value);
        sb2.append(string);
        sb2.append("]");
        return sb2.toString();
    }
}
