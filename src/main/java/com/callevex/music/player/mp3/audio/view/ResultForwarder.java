/*
 * Single-argument callback whose behaviour is chosen by the variant code. It turns an incoming
 * list, Boolean, play count or error into a call on an optional downstream callback. Lists may
 * become a non-empty flag or be passed on, and errors become false, 0 or null depending on the
 * variant. Every branch returns UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class ResultForwarder extends LambdaBase implements UnaryFunction {
    public final int variant;
    public final UnaryFunction callback;

    public ResultForwarder(int variant, UnaryFunction callback) {
        // Arity 1 for the lambda base, matching invoke's single argument.
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = variant;
        UnaryFunction target = this.callback;
        switch (i) {
            case 0:
                List list = (List) obj;
                if (target != null) {
                    // A null list and an empty list both report false; a non-empty list reports
                    // true.
                    target.invoke(list != null ? Boolean.valueOf(!list.isEmpty()) : false);
                }
                return UnitValue.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null value before the callback is
                // reached.
                bool.booleanValue();
                if (target != null) {
                    target.invoke(bool);
                }
                return UnitValue.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                // The error is only checked for null; the callback learns nothing more than false.
                KotlinChecks.checkNotNullParameter(error, "it");
                if (target != null) {
                    target.invoke(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 3:
                Throwable error2 = (Throwable) obj;
                KotlinChecks.checkNotNullParameter(error2, "it");
                if (target != null) {
                    target.invoke(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 4:
                List list2 = (List) obj;
                KotlinChecks.checkNotNullParameter(list2, "it");
                // Variants 4 to 6 call the callback without a null check, so they require a
                // non-null callback.
                target.invoke(list2);
                return UnitValue.INSTANCE;
            case 5:
                List list3 = (List) obj;
                KotlinChecks.checkNotNullParameter(list3, "it");
                target.invoke(list3);
                return UnitValue.INSTANCE;
            case 6:
                List list4 = (List) obj;
                KotlinChecks.checkNotNullParameter(list4, "it");
                target.invoke(list4);
                return UnitValue.INSTANCE;
            case 7:
                Throwable error3 = (Throwable) obj;
                KotlinChecks.checkNotNullParameter(error3, "it");
                if (target != null) {
                    // Reports the integer 0 instead of a Boolean, so the callback for this variant
                    // must accept a number.
                    target.invoke(0);
                }
                return UnitValue.INSTANCE;
            case 8:
                MusicPlayedCount musicPlayedCount = (MusicPlayedCount) obj;
                KotlinChecks.checkNotNullParameter(musicPlayedCount, "it");
                if (target != null) {
                    target.invoke(musicPlayedCount);
                }
                return UnitValue.INSTANCE;
            // Every variant code not listed above, including negative codes, lands here.
            default:
                Throwable error4 = (Throwable) obj;
                KotlinChecks.checkNotNullParameter(error4, "it");
                if (target != null) {
                    target.invoke(null);
                }
                return UnitValue.INSTANCE;
        }
    }
}
