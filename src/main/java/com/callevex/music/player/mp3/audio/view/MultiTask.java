/*
 * A Callable whose taskType selects the work done with payload. Type 0 reads a settings file into
 * CachedSettings, 1 computes a value, 2 runs a background job, and any other type loads a lazy
 * holder. Any throwable from that work is rethrown unwrapped, so checked exceptions reach the
 * caller of call unchanged.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTask implements Callable {
    public final int taskType;
    public final Object payload;

    public MultiTask(Object e, int i) {
        super();
        this.taskType = i;
        this.payload = e;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        try {
            switch (this.taskType) {
                case 0: {
                    SettingsFile settingsFile = (SettingsFile) this.payload;
                    // Locking the settings object keeps this read from overlapping other code that
                    // synchronizes on the same object.
                    synchronized (settingsFile) {
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = settingsFile.context.openFileInput(settingsFile.fileName);
                            // available() is taken as the file length, one read fills the buffer,
                            // and the bytes are decoded as UTF-8 JSON.
                            int available = fileInputStream.available();
                            byte[] bArr = new byte[available];
                            fileInputStream.read(bArr, 0, available);
                            return CachedSettings.fromJson(new JSONObject(new String(bArr, "UTF-8")));
                        } catch (JSONException | FileNotFoundException unused) {
                            // A missing or malformed file yields no settings.
                            return null;
                        } finally {
                            // The stream is closed on every path, including the null returns.
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    }
                }

                case 1:
                    return ((ComputedValue) this.payload).compute();

                case 2:
                    return BackgroundJob.execute((BackgroundJob) this.payload);

                default:
                    return LazyLoader.load((LazyHolder) this.payload);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
