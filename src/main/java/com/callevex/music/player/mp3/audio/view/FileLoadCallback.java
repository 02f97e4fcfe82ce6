/*
 * Receives a file load result: the File on success or a LoadError on failure, each with its
 * request.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.File;

public interface FileLoadCallback {
    void onError(LoadError error, LoadRequest request);
    void onSuccess(File file, LoadRequest request);
}
