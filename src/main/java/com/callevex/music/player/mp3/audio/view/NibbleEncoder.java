/*
 * Turns one byte into an eight-character string of 0s and 1s. It splits the byte's hex form into a
 * high and a low digit and looks each up in a static table of four-bit codes that is filled once
 * when the class loads.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.HashMap;

public abstract class NibbleEncoder {
    /**
     * Keys are single hex-digit strings and values are their four-bit binary spelling, so "7" maps
     * to "0111".
     */
    public static final HashMap nibbleCodes = new HashMap();

    static {
        nibbleCodes.put("0", "0000");
        nibbleCodes.put("1", "0001");
        nibbleCodes.put("2", "0010");
        nibbleCodes.put("3", "0011");
        nibbleCodes.put("4", "0100");
        nibbleCodes.put("5", "0101");
        nibbleCodes.put("6", "0110");
        nibbleCodes.put("7", "0111");
        nibbleCodes.put("8", "1000");
        nibbleCodes.put("9", "1001");
        nibbleCodes.put("", "1010");
        nibbleCodes.put("", "1011");
        nibbleCodes.put("", "1100");
        nibbleCodes.put("", "1101");
        nibbleCodes.put("", "1110");
        nibbleCodes.put("", "1111");
    }

    /**
     * For byte 37, Integer.toHexString gives "25", so high is "2" and low is "5", and the result
     * is "0010" + "0101" = "00100101".
     */
    public static String encodeByte(byte b) {
        String toHexString = Integer.toHexString(b);
        String high = "";
        String low = high;
        try {
            // Negative bytes are sign-extended to eight hex digits; only the last two matter.
            if (toHexString.length() == 8) {
                high = toHexString.substring(6, 7);
                low = toHexString.substring(7, 8);
            } else if (toHexString.length() == 2) {
                high = toHexString.substring(0, 1);
                low = toHexString.substring(1, 2);
            } else if (toHexString.length() == 1) {
                low = toHexString.substring(0, 1);
                high = "0";
            }
            return ((String) nibbleCodes.get(high)) + ((String) nibbleCodes.get(low));
        } catch (StringIndexOutOfBoundsException unused) {
            return "";
        }
    }
}
