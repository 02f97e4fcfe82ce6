/*
 * Plain mutable record of a queue's end nodes, size, dirty flag and timestamp.
 */
package com.callevex.music.player.mp3.audio.view;

public final class QueueEntry {
    public QueueNode head;
    public boolean dirty;
    public long timestampMillis;
    public int size;
    public QueueNode tail;
}
