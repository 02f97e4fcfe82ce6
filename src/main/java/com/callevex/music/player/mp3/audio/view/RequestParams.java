/*
 * Mutable holder of five public String fields, with no methods.
 */
package com.callevex.music.player.mp3.audio.view;

public final class RequestParams {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
