/*
 * Enum of operating system kinds whose getNumber returns the number fixed for each constant, from
 * 0 for UNKNOWN_OS to 3 for WEB.
 */
package com.callevex.music.player.mp3.audio.view;

public enum OsType implements EnumLite {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    private OsType(int i) {
        this.value = i;
    }
}
