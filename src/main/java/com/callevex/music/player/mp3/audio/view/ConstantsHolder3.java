/*
 * Holds two text constants decoded at class load and a static instance that checkInitialized
 * requires to be assigned.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConstantsHolder3 {

    public static final String PRIMARY_TEXT =
        ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final String SECONDARY_TEXT =
        ByteStrings.decode(new byte[]{},
        new byte[]{});

    public static ConstantsHolder3 instance;

    /**
     * Returns quietly when instance is set and otherwise throws NullPointerException with a
     * decoded message.
     */
    public static void checkInitialized() {
        if (instance != null) {
            return;
        }
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
