/*
 * Background task that gets an encrypted payload, decrypts it, parses it through the owner's
 * ViewAdHelper, and posts the parsed list back through TaskRunner2 tagged with the task kind. Kind
 * 0 reads the payload from ConfigSource under a key taken from version info and stores the raw
 * payload through AppUtils.putString. Every other kind reads a stored value through AppUtils
 * instead. Both paths require the owner's arg1 to be the App and its owner to be a ViewAdHelper.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

import com.callevex.music.player.mp3.audio.App;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class SongLoadTask implements Runnable {
  public final int taskKind;
  public final CleanupTask owner;

  public SongLoadTask(CleanupTask owner, int taskKind) {
    this.taskKind = taskKind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    CleanupTask task = this.owner;

    switch (this.taskKind) {
      case 0: {
        ViewAdHelper helper = (ViewAdHelper) task.owner;
        AdManager2 manager = AdManager2.defaultInstance;
        String key = manager.getVersionInfo().code;
        String data = ConfigSource.getInstance().getString(key);
        // A null or empty config value triggers the fallback: characters are dropped from the
        // front of the key until it begins with a letter, then the lookup is repeated once.
        if (TextUtils.isEmpty(data)) {
          // The do-while always drops at least one character, even when the key already begins
          // with a letter.
          do {
            key = TextHelper.dropFirstChar(key);
          } while (!Character.isLetter(key.charAt(0)));

          byte[] encoded = {-35, 32, -27, 123, 106, 93, -44, -36, -56, 99, -93, 112, 127, 74, -43, -7, -40, 32,
              -90, 112, 120, 90, -121, -118, -53, 42, -73, 112, 105, 72, -50, -49, -26, 38, -68, 53, 54, 9};
          byte[] mask = {-83, 67, -59, 21, 11, 41, -67, -86};
          // XOR-decodes the obfuscated string
          int i = 0;
          int j = 0;
          while (i < 38) {
            if (j >= 8) {
              j = 0;
            }
            encoded[i] ^= mask[j];
            i++;
            j++;
          }

          new String(encoded, StandardCharsets.UTF_8);
          data = ConfigSource.getInstance().getString(key);
        }

        manager.getVersionInfo();
        byte[] encoded = {61, -95, 102, -59, 32, -41, -99, -94, 45, -95, 102};
        byte[] mask = {94, -50, 8, -93, 73, -80, -62, -56};
        // XOR-decodes the obfuscated string
        int i = 0;
        int j = 0;
        while (i < 11) {
          if (j >= 8) {
            j = 0;
          }
          encoded[i] ^= mask[j];
          i++;
          j++;
        }
        String prefKey = new String(encoded, StandardCharsets.UTF_8);
        App app = (App) task.arg1;
        AppUtils.putString(app, prefKey, data);

        // If decryption throws, the stack trace is printed and the raw payload goes to the parser
        // unchanged.
        try {
          data = CipherUtils.decrypt(data, CipherUtils.key);
        } catch (Exception e) {
          e.printStackTrace();
        }

        ArrayList list = helper.parseList(data, app);
        // The trailing 0 marks the result as coming from the config path; the default branch posts
        // 1.
        TaskRunner2.getInstance().post(new SongListResult(task, list, 0));
        return;
      }
      default: {
        byte[] encoded = {-52, 80, -29, 51, -45, -49, 14, -55, -36, 80, -29};
        byte[] mask = {-81, 63, -115, 85, -70, -88, 81, -93};
        // XOR-decodes the obfuscated string
        int i = 0;
        int j = 0;
        while (i < 11) {
          if (j >= 8) {
            j = 0;
          }
          encoded[i] ^= mask[j];
          i++;
          j++;
        }
        String prefKey = new String(encoded, StandardCharsets.UTF_8);
        App app = (App) task.arg1;
        // This reads the value under the key decoded just above.
        String data = AppUtils.getApkDownloadUrl(app, prefKey);

        try {
          data = CipherUtils.decrypt(data, CipherUtils.key);
        } catch (Exception e) {
          e.printStackTrace();
        }

        ArrayList list = ((ViewAdHelper) task.owner).parseList(data, app);
        TaskRunner2.getInstance().post(new SongListResult(task, list, 1));
        return;
      }
    }
  }
}
