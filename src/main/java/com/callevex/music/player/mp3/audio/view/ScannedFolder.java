/*
 * Immutable value that holds a scanned Folder, the path it was scanned under and a float ratio,
 * all set once in the constructor.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Folder;

public final class ScannedFolder {
   public final float ratio;
   public final Folder folder;
   public final String scannedPath;

   public ScannedFolder(float ratio, Folder folder, String scannedPath) {
      this.ratio = ratio;
      this.folder = folder;
      this.scannedPath = scannedPath;
   }
}
