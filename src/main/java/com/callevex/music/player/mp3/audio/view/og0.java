/*
 * An abstract pair of methods: b writes a value to a JsonOutput and may throw IOException, while a
 * produces a value from its argument.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class og0 {
    public og0() {
    }

    public abstract void b(JsonOutput out, Object value) throws IOException;


    public abstract Object a(aG in) throws oL, MalformedURLException, UnknownHostException;

}
