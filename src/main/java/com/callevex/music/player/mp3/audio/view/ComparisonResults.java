/*
 * Maps each comparison to ComparisonStep LESS, EQUAL or GREATER through ofSign, and always reports
 * a signum of 0.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ComparisonResults extends ComparisonStep {
    @Override
    public final ComparisonStep compareBooleansReversed(boolean z, boolean z2) {
        // Reversed order: (true, false) gives LESS, because z2 is false.
        return ofSign(z2 == z ? 0 : z2 ? 1 : -1);
    }
    @Override
    public final int signum() {
        return 0;
    }
    @Override
    public final ComparisonStep compareBooleans(boolean z, boolean z2) {
        // Natural order: (true, false) gives GREATER.
        return ofSign(z == z2 ? 0 : z ? 1 : -1);
    }
    @Override
    public final ComparisonStep compareInt(int i, int i2) {
        return ofSign(i < i2 ? -1 : i > i2 ? 1 : 0);
    }
    /**
     * Only the sign of the input matters; for example, -7 gives LESS and 0 gives EQUAL.
     */
    public static ComparisonStep ofSign(int i) {
        return i < 0 ? ComparisonStep.LESS : i > 0 ? ComparisonStep.GREATER : ComparisonStep.EQUAL;
    }

    @Override
    public final ComparisonStep compareLong(long j, long j2) {
        return ofSign(j < j2 ? -1 : j > j2 ? 1 : 0);
    }

    @Override
    public final ComparisonStep compareWith(Object obj, Object obj2, ReversibleComparator comparator) {
        return ofSign(comparator.compare(obj, obj2));
    }
}
