package com.callevex.music.player.mp3.audio.view;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Two roles by mode. Mode 0: the download cache of Lottie animations, target is its directory.
 * Mode 12: a Pangle reward (target, a PAGRewardItem) seen as a Google RewardItem.
 */
public final class CompositionCache implements RewardItem {
   public final Object target;
   public final int mode;

   public CompositionCache(Object target, int mode) {
      this.target = target;
      this.mode = mode;
   }

   public File getDirectory() {
      File dir = (File) this.target;
      dir.mkdirs();
      return dir;
   }

   /** The cache file name of url: with every character other than letters, digits and "_" dropped. */
   public static String buildFileName(String url, CompositionFormat format, boolean temp) {
      return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? format.extension + ".temp" : format.extension);
   }

   /** Writes stream to url's temporary cache file and returns that file. */
   public File store(String url, InputStream stream, CompositionFormat format) throws IOException {
      File file = new File(getDirectory(), buildFileName(url, format, true));
      try (OutputStream out = new FileOutputStream(file)) {
         byte[] buffer = new byte[1024];
         int read;
         while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
         }
         out.flush();
      } finally {
         stream.close();
      }
      return file;
   }

   @Override
   public int getAmount() {
      return ((PAGRewardItem) this.target).getRewardAmount();
   }

   @Override
   public String getType() {
      return ((PAGRewardItem) this.target).getRewardName();
   }
}
