/*
 * One Comparator class whose kind picks the ordering source; delegate must have the type that kind
 * casts to, or compare throws ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {

    public final int kind;

    public final Object delegate;

    public ComparatorAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // The reversed subtraction puts higher counts first: a left count of 5 and a right
                // count of 2 give 2 - 5 = -3, so left sorts first.
                return ((CountSource) this.delegate).countOf(right) - ((CountSource) this.delegate).countOf(left);
            case 1:
                // Kinds 1 to 3 and the default call a two-argument delegate and use its Number
                // result, cut to int, as the comparison.
                return ((Number) ((MoreActionHandler) this.delegate).invoke(left, right)).intValue();
            case 2:
                return ((Number) ((CompareLambda) this.delegate).invoke(left, right)).intValue();
            case 3:
                return ((Number) ((CompareLambda) this.delegate).invoke(left, right)).intValue();
            default:
                return ((Number) ((CompareFunction) this.delegate).invoke(left, right)).intValue();
        }
    }
}
