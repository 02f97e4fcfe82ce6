/*
 * Ensures a file exists in a directory, with at most one download running per key. If the target
 * file is already present, the callback fires immediately. Otherwise the caller takes a per-key
 * lock, waits while the key is marked 1 in inProgress, checks the file again, marks the key, and
 * submits a DownloadTask. The task receives the lock, the key, the callback, the target file, and
 * a second file named by a built prefix plus the file name.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FileLoader {
    public static final ConcurrentHashMap inProgress = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap locks = new ConcurrentHashMap<>();

    public static void download(final String key, String directory, String fileName, final DownloadCallback callback) {
        StringBuilder builder = new StringBuilder();
        byte[] encoded = {99, 25, 117, 20, 118, 85, -104, 32, 126, 18, 73};
        byte[] mask = {10, 119, 22, 123, 27, 37, -12, 69};
        int maskIndex = 0;
        // Builds the prefix by XOR-ing each of the 11 bytes with the mask byte at i mod 8, then
        // reading the result as UTF-8.
        for (int i = 0; i < 11; i++) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[i] = (byte) (mask[maskIndex] ^ encoded[i]);
            maskIndex++;
        }
        final File prefixedFile = new File(directory, StringUtil2.concat(builder, new String(encoded, StandardCharsets.UTF_8), fileName));
        final File targetFile = new File(directory, fileName);
        if (targetFile.exists()) {
            targetFile.getAbsolutePath();
            callback.onReady();
            return;
        }
        ConcurrentHashMap lockMap = locks;
        Object lock;
        // Creating the lock under the map's monitor ensures every caller for one key gets the same
        // lock object.
        synchronized (lockMap) {
            lock = lockMap.get(key);
            if (lock == null) {
                lock = new Object();
                lockMap.put(key, lock);
            }
        }
        synchronized (lock) {
            try {
                // Wait while another download for the same key is running.
                while (true) {
                    ConcurrentHashMap progress = inProgress;
                    // A missing key, or any value other than 1, means no download is running.
                    // wait() releases the lock until another thread notifies on it.
                    if (!progress.containsKey(key) || ((Integer) progress.get(key)).intValue() != 1) {
                        break;
                    }
                    lock.wait();
                }
                // Checked again because a download that finished during the wait may already have
                // produced the file.
                if (targetFile.exists()) {
                    targetFile.getAbsolutePath();
                    callback.onReady();
                    return;
                }
                inProgress.put(key, 1);
            } catch (InterruptedException e) {
                StringBuilder sb = new StringBuilder();
                byte[] messageBytes = {90, 19, -119, -59, -43, -2, 83, 77, 62, 26, -97, -62, -43, -12, 86, 19, 62};
                byte[] messageMask = {30, 124, -2, -85, -71, -111, 50, 41};
                int i = 0;
                for (int i2 = 0; i2 < 17; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    messageBytes[i2] = (byte) (messageMask[i] ^ messageBytes[i2]);
                    i++;
                }
                new IOException(sb.append(new String(messageBytes, StandardCharsets.UTF_8)).append(e.getMessage()).toString());
                // On interruption, the interrupt flag is restored and the method returns without
                // calling the callback or submitting a task.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Submitted after the lock is released, so waiting callers can re-check, see the key
        // marked 1 and keep waiting.
        TaskRunner2.getInstance().submit(new DownloadTask(prefixedFile, callback, key, targetFile, lock));
    }
}
