/*
 * Callback contract that feeds key bytes and a value into a MessageDigest.
 */
package com.callevex.music.player.mp3.audio.view;

import java.security.MessageDigest;

public interface KeyDigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
