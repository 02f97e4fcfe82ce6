/*
 * Holds a mutable width and height pair plus a label that neither constructor sets.
 */
package com.callevex.music.player.mp3.audio.view;

public final class Dimension {


    public int height;
    public int width;
    public String label;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Dimension() {

    }
}
