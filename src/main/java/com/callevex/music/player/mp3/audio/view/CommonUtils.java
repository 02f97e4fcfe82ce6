/*
 * Static helpers, mostly one-line string builders that join ints, longs and strings in a fixed
 * order. Others map JSON token codes to names, put pairs into maps, check for null and hand built
 * text to ad SDK logging calls. None of them keeps state. The only helper another shown method
 * calls is the token-name mapping, which ModeDispatcher uses to word its point-parsing error.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdListener;
import com.bytedance.sdk.openadsdk.VVE.LD.Lxb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CommonUtils {
    /**
     * Codes 1 to 10 map in order from BEGIN_ARRAY to END_DOCUMENT, so 7 gives "NUMBER". Any other
     * code, including 0 or a negative, returns the text "null", not a null reference.
     */
    public static String toJsonTokenName(final int i) {
        String name = null;
        switch (i) {
            default: {
                name = "null";
                break;
            }
            case 10: {
                name = "END_DOCUMENT";
                break;
            }
            case 9: {
                name = "NULL";
                break;
            }
            case 8: {
                name = "BOOLEAN";
                break;
            }
            case 7: {
                name = "NUMBER";
                break;
            }
            case 6: {
                name = "STRING";
                break;
            }
            case 5: {
                name = "NAME";
                break;
            }
            case 4: {
                name = "END_OBJECT";
                break;
            }
            case 3: {
                name = "BEGIN_OBJECT";
                break;
            }
            case 2: {
                name = "END_ARRAY";
                break;
            }
            case 1: {
                name = "BEGIN_ARRAY";
                break;
            }
        }
        return name;
    }

    /**
     * Subtracts n2 from n, scales by n3, then adds n4; for example (5, 1, 2, 3) gives (5 - 1) * 2
     * + 3 = 11.
     */
    public static float scaleAndOffset(final float n, final float n2, final float n3, final float n4) {
        return (n - n2) * n3 + n4;
    }

    public static int sumWithStringLength(final int n, final String s) {
        // String.valueOf turns a null s into "null", so null adds 4 instead of throwing; (3, "ab")
        // gives 5.
        return n + String.valueOf(s).length();
    }

    public static Lxb createLxbWith(final String s) {
        final Lxb lxb = new Lxb();
        lxb.LD(s);
        return lxb;
    }

    public static com.mbridge.msdk.foundation.same.report.l buildReportInfo(final String s) {
        return new com.mbridge.msdk.foundation.same.report.l.b(s).a();
    }

    public static String concatIntString(final int i, final String s) {
        // The int comes first in the result: (7, "px") gives "7px".
        return i + s;
    }

    /**
     * n lands between the two strings, whatever the parameter order: (2, "a", "b") gives "a2b".
     */
    public static String concatIntStrings(final int n, final String str, final String str2) {
        return new StringBuilder(str).append(n).append(str2).toString();
    }

    /**
     * The long follows str even though it is the first parameter: (9, "id=") gives "id=9".
     */
    public static String concatLongString(final long i, final String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatClassName(final Number number, final String str) {
        // Uses the runtime class of number, so an Integer gives "java.lang.Integer" followed by
        // str. A null number throws NullPointerException.
        return number.getClass().getName().concat(str);
    }

    public static String concatStringInt(final String s, final int i) {
        return new StringBuilder(s).append(i).toString();
    }

    /**
     * The fragment is appended through its toString, and a null one appends "null".
     */
    public static String concatFragment(final String str, final Fragment obj, final String str2) {
        return new StringBuilder(str).append(obj).append(str2).toString();
    }

    public static String concatFourStrings(final String str, final String str2, final String str3, final String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Mutates the caller's builder and returns all of its accumulated text, not only the appended
     * part.
     */
    public static String appendIntAndString(final StringBuilder stringBuilder, final int n, final String str) {
        stringBuilder.append(n);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendThreeStrings(final StringBuilder stringBuilder, final String str, final String str2, final String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    public static StringBuilder newStringBuilderWith(final int n, final String s, final String s2) {
        return new StringBuilder(s).append(n).append(s2);
    }

    public static StringBuilder newStringBuilderFive(final String str, final String str2, final String str3, final String str4, final String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Each call makes a new map. Single calls are synchronized, but iterating over it still needs
     * a manual lock on the returned map.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Throws only when i is exactly 0; any other value, negative included, passes.
     */
    public static void checkNotNullParam(final int i, final String message) {
        if (i == 0) {
            final NullPointerException ex = new NullPointerException(aE.s(message));
            aE.G(ex, aE.class.getName());
            throw ex;
        }
    }

    /**
     * The ints are the keys and the Integers the values; if i equals i2, the second put replaces
     * the first.
     */
    public static void putIntPair(final int i, final HashMap hashMap, final Integer value, final int i2, final Integer value2) {
        hashMap.put(i, value);
        hashMap.put(i2, value2);
    }

    /**
     * Here the strings are the keys and the ints the values, the reverse of the parameter order.
     * If key equals key2, n2 wins.
     */
    public static void putStringPair(final int n, final HashMap map, final String key, final int n2, final String key2) {
        map.put(key, n);
        map.put(key2, n2);
    }

    public static void addRuleFromSubstring(final String str, final int beginIndex, final RelativeLayout.LayoutParams layoutParams, final int n) {
        // The rule's anchor is the hashCode of str from beginIndex onward, so the anchor view's id
        // must equal that hash. A beginIndex past the end throws StringIndexOutOfBoundsException.
        layoutParams.addRule(n, str.substring(beginIndex).hashCode());
    }

    public static void reportMessage(final String s, final String s2, final String s3) {
        // s3 goes as the first argument and the joined s + s2 as the second.
        com.mbridge.msdk.foundation.tools.o0.b(s3, new StringBuilder(s).append(s2).toString());
    }

    /**
     * Appends the listener's toString to sb, mutating it, then logs the whole accumulated text
     * with s as the first argument.
     */
    public static void appendListenerAndLog(final StringBuilder sb, final MaxAdListener maxAdListener, final com.applovin.impl.sdk.n logger, final String s) {
        sb.append(maxAdListener);
        logger.a(s, sb.toString());
    }

    public static void appendFourStrings(final StringBuilder stringBuilder, final String s, final String s2, final String s3, final String s4) {
        stringBuilder.append(s);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        stringBuilder.append(s4);
    }

    public static boolean textEquals(final com.bytedance.sdk.component.adexpress.dynamic.ZU.OY oy, final String s) {
        // TextUtils.equals treats two nulls as equal and otherwise compares the characters.
        return TextUtils.equals((CharSequence)oy.nBu().LD(), (CharSequence)s);
    }

    /**
     * Same as putStringPair: the strings are the keys and the ints the values.
     */
    public static void putStringKeyPair(final int n, final HashMap map, final String key, final int n2, final String key2) {
        map.put(key, n);
        map.put(key2, n2);
    }

    public static String jsonTokenName(final int i) {
        return toJsonTokenName(i);
    }
}
