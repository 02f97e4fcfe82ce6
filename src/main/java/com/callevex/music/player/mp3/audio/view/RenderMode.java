/*
 * Three rendering choices: automatic, hardware or software.
 */
package com.callevex.music.player.mp3.audio.view;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
