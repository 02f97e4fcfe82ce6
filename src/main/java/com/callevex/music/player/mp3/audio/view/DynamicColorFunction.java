/*
 * Maps a DynamicScheme to one value chosen by a fixed index. Each index from 0 to 28 calls its own
 * static method of MaterialDynamicColors on the scheme, and every other index calls one further
 * method. The index is set once at construction, so one instance always calls the same method, and
 * separate instances of this one class serve separate lookups. The result of the called method is
 * returned unchanged as an Object.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Selects the branch in apply. Every value outside 0 to 28, negatives included, lands in the
     * default branch, so 29 and -1 behave the same.
     */
    public final int index;

    public DynamicColorFunction(int i) {
        this.index = i;
    }

    /**
     * Raw Function: the compiler checks neither the argument type nor the return type, so callers
     * must pass a DynamicScheme and cast the result themselves.
     */
    @Override
    public final Object apply(Object obj) {
        // Each branch casts the argument to DynamicScheme, so any other type throws
        // ClassCastException. A null argument passes the cast and is handed to the called method
        // as null.
        switch (this.index) {
            // Example: an instance built with 0 returns whatever MaterialDynamicColors.l0 returns
            // for the scheme, and one built with 5 returns the result of MaterialDynamicColors.w.
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.l0(dynamicScheme);
            case 1:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                return MaterialDynamicColors.j1(dynamicScheme2);
            case 2:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                return MaterialDynamicColors.x0(dynamicScheme3);
            case 3:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                return MaterialDynamicColors.s1(dynamicScheme4);
            case 4:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                return MaterialDynamicColors.c1(dynamicScheme5);
            case 5:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                return MaterialDynamicColors.w(dynamicScheme6);
            case 6:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                return MaterialDynamicColors.l(dynamicScheme7);
            case 7:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                return MaterialDynamicColors.N(dynamicScheme8);
            case 8:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                return MaterialDynamicColors.s0(dynamicScheme9);
            case 9:
                DynamicScheme dynamicScheme10 = (DynamicScheme) obj;
                return MaterialDynamicColors.Y0(dynamicScheme10);
            case 10:
                DynamicScheme dynamicScheme11 = (DynamicScheme) obj;
                return MaterialDynamicColors.p(dynamicScheme11);
            case 11:
                DynamicScheme dynamicScheme12 = (DynamicScheme) obj;
                return MaterialDynamicColors.V(dynamicScheme12);
            case 12:
                DynamicScheme dynamicScheme13 = (DynamicScheme) obj;
                return MaterialDynamicColors.d0(dynamicScheme13);
            case 13:
                DynamicScheme dynamicScheme14 = (DynamicScheme) obj;
                return MaterialDynamicColors.z(dynamicScheme14);
            case 14:
                DynamicScheme dynamicScheme15 = (DynamicScheme) obj;
                return MaterialDynamicColors.j0(dynamicScheme15);
            case 15:
                DynamicScheme dynamicScheme16 = (DynamicScheme) obj;
                return MaterialDynamicColors.a(dynamicScheme16);
            case 16:
                DynamicScheme dynamicScheme17 = (DynamicScheme) obj;
                return MaterialDynamicColors.k1(dynamicScheme17);
            case 17:
                DynamicScheme dynamicScheme18 = (DynamicScheme) obj;
                return MaterialDynamicColors.B0(dynamicScheme18);
            case 18:
                DynamicScheme dynamicScheme19 = (DynamicScheme) obj;
                return MaterialDynamicColors.l1(dynamicScheme19);
            case 19:
                DynamicScheme dynamicScheme20 = (DynamicScheme) obj;
                return MaterialDynamicColors.q1(dynamicScheme20);
            case 20:
                DynamicScheme dynamicScheme21 = (DynamicScheme) obj;
                return MaterialDynamicColors.e(dynamicScheme21);
            case 21:
                DynamicScheme dynamicScheme22 = (DynamicScheme) obj;
                return MaterialDynamicColors.r0(dynamicScheme22);
            case 22:
                DynamicScheme dynamicScheme23 = (DynamicScheme) obj;
                return MaterialDynamicColors.v0(dynamicScheme23);
            case 23:
                DynamicScheme dynamicScheme24 = (DynamicScheme) obj;
                return MaterialDynamicColors.G(dynamicScheme24);
            case 24:
                DynamicScheme dynamicScheme25 = (DynamicScheme) obj;
                return MaterialDynamicColors.H(dynamicScheme25);
            case 25:
                DynamicScheme dynamicScheme26 = (DynamicScheme) obj;
                return MaterialDynamicColors.r1(dynamicScheme26);
            case 26:
                DynamicScheme dynamicScheme27 = (DynamicScheme) obj;
                return MaterialDynamicColors.L0(dynamicScheme27);
            case 27:
                DynamicScheme dynamicScheme28 = (DynamicScheme) obj;
                return MaterialDynamicColors.E0(dynamicScheme28);
            case 28:
                DynamicScheme dynamicScheme29 = (DynamicScheme) obj;
                return MaterialDynamicColors.A(dynamicScheme29);
            // Any index without its own case, such as 29 or -5, gets this result, so a new lookup
            // needs its own case placed before this one.
            default:
                DynamicScheme dynamicScheme30 = (DynamicScheme) obj;
                return MaterialDynamicColors.J(dynamicScheme30);
        }
    }
}
