/*
 * Audio object types, each tied to a fixed integer code from 1 to 13 in declaration order.
 */
package com.callevex.music.player.mp3.audio.view;

public enum AudioObjectType {
    MAIN(1),
    LOW_COMPLEXITY(2),
    SCALEABLE(3),
    T_F(4),
    T_F_MAIN(5),
    T_F_LC(6),
    TWIN_VQ(7),
    CELP(8),
    HVXC(9),
    HILN(10),
    TTSI(11),
    MAIN_SYNTHESIS(12),
    WAVETABLE(13);
    
    /**
     * The code is the ordinal plus one: MAIN has ordinal 0 but code 1.
     */
    public final int code;
    
    AudioObjectType(int code) {
        this.code = code;
    }
}
