/*
 * Base for single-argument transforms whose final toString gives the subclass's simple name, then
 * "@", then DebugStrings.hexAddress(this).
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class NamedTransform {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("@");
        sb.append(DebugStrings.hexAddress(this));
        return sb.toString();
    }

    public abstract Object transform(Object obj);
}
