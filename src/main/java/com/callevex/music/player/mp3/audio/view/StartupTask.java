/*
 * Runs one of three startup steps for the application, chosen by kind. Kind 0 registers the
 * app-open ad manager with its configured settings. Kind 1 decides whether this install is
 * sampled: it builds two preference keys from the config key prefix and the app version, draws a
 * persistent random value once, compares it with a rate and stores the result in
 * appRuntime.sampled. The default kind copies a stored timestamp into the runtime config. Both of
 * the last two steps then queue a follow-up task on TaskExecutor.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.callevex.music.player.mp3.audio.App;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTask implements Runnable {
    public final int kind;
    public final AppRuntime owner;
    public final App app;

    public StartupTask(AppRuntime appRuntime, App app, int kind) {
        this.kind = kind;
        this.owner = appRuntime;
        this.app = app;
    }

    @Override
    public final void run() {
        App app = this.app;
        AppRuntime appRuntime = this.owner;
        switch (this.kind) {
            case 0:
                // getClass serves as a null check on the runtime before its config is read.
                appRuntime.getClass();
                AppOpenAdManager.INSTANCE.register(app, appRuntime.config().openAd.config);
                break;
            case 1:
                StringBuilder builder = new StringBuilder().append(appRuntime.config().keyPrefix);
                // XOR-decode the separator appended to the key
                byte[] separator = {-80};
                byte encoded = separator[0];
                separator[0] = (byte) ((new byte[]{-17, -91, -41, 30, 39, 100, 71, 34})[0] ^ encoded);
                builder.append(new String(separator, StandardCharsets.UTF_8));
                String versionName;
                try {
                    // A missing package falls back to an empty version, so the key still builds.
                    versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionName = "";
                }
                // Because the key includes the version name, each app version reads its own stored
                // rate.
                String rateKey = builder.append(versionName).toString();
                StringBuilder sampleKeyBuilder = StringUtil2.builderOf(rateKey);
                // XOR-decode the suffix of the sample key
                byte[] suffix = {84, -85, -92, 116, -113, 8, 55};
                byte[] mask = {11, -7, -59, 26, -21, 103, 90, -93};
                int index = 0;
                int maskIndex = 0;
                // maskIndex would wrap to 0 after 8 bytes; with a 7-byte suffix, each byte uses
                // the mask byte at its own index.
                while (index < 7) {
                    if (maskIndex >= 8) {
                        maskIndex = 0;
                    }
                    suffix[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                String sampleKey = sampleKeyBuilder.append(new String(suffix, StandardCharsets.UTF_8)).toString();
                float configuredRate = (float) appRuntime.config().sampleRate;
                AtomicBoolean atomicBoolean = appRuntime.sampled;
                // A configured rate of 1 or more samples every install without touching
                // preferences.
                if (configuredRate >= 1.0f) {
                    atomicBoolean.set(true);
                } else {
                    // A rate stored under rateKey overrides the configured one.
                    float rate = ContinuationUtils.getFloat(app, rateKey, configuredRate);
                    float sample = ContinuationUtils.getFloat(app, sampleKey, -1.0f);
                    // A missing sample (default -1) or one outside 0–1 is replaced by a fresh draw
                    // from 0.00 to 0.99 in steps of 0.01. It is committed synchronously so later
                    // runs reuse it.
                    if (sample < 0.0f || sample > 1.0f) {
                        sample = new Random().nextInt(100) * 1.0f / 100.0f;
                        SharedPreferences.Editor editor = ContinuationUtils.edit(app);
                        editor.putFloat(sampleKey, sample);
                        editor.commit();
                    }
                    // Example: a rate of 0.3 with a sample of 0.25 samples the install; a sample
                    // of 0.42 does not.
                    atomicBoolean.set(rate >= sample);
                }
                TaskExecutor.execute(new DeferredActionTask(appRuntime, app, rateKey, sampleKey));
                break;
            default:
                String timeKey = appRuntime.config().timeKey;
                long time = appRuntime.config().lastTime;
                SharedPreferences sharedPreferences = app.getSharedPreferences(ContinuationUtils.prefsName(app), 0);
                // The stored value wins only when the key exists; otherwise the config's own
                // lastTime stays.
                if (sharedPreferences.contains(timeKey)) {
                    time = sharedPreferences.getLong(timeKey, time);
                }
                Requirements requirements = appRuntime.config();
                requirements.lastTime = time;
                TaskExecutor.execute(new PostLoadTask(appRuntime, app));
                break;
        }
    }
}
