/*
 * Serves five roles chosen by kind, and each role reads the shared fields target, owner, done and
 * written as its own types. Kinds 0 and 1 edit one entry of a JournalDiskCache or a FileCache,
 * where written flags which value slots were written and done blocks reuse after commit or abort.
 * Kind 2 caches Firebase Messaging's auto-init flag, kind 3 holds two 16-float matrices and an
 * OrientationTracker, and kind 4 watches the default network. Methods cast fields to the types of
 * their own kind.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.opengl.Matrix;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class DiskCacheEditor implements NetworkMonitor {
    /**
     * The entry being edited (kinds 0, 1), the event subscriber (2), a 16-float matrix (3) or the
     * connectivity listener (4).
     */
    public final Object target;
    /**
     * The cache (kinds 0, 1), FirebaseMessaging (2), an OrientationTracker (3), or a
     * DefaultNetworkCallback built around this object (4).
     */
    public final Object owner;
    /**
     * Kind 0: set once commit or abort has run. Kind 2: set once the flag is loaded. Kind 4:
     * whether a network was active at the last register.
     */
    public boolean done;
    public final int kind;
    /**
     * Per-slot written flags (kinds 0, 1; null for readable entries), the cached auto-init Boolean
     * (2), a second matrix (3) or the ConnectivityManager supplier (4).
     */
    public Object written;

    public DiskCacheEditor(JournalDiskCache cache, JournalEntry entry) {
        this.kind = 0;
        RuntimeChecks.checkParameter(cache, "this$0");
        this.owner = cache;
        this.target = entry;
        // Flags are allocated only for entries that are not yet readable. This constructor fixes
        // two slots, while the FileCache one uses valueCount.
        this.written = entry.readable ? null : new boolean[2];
    }

    public DiskCacheEditor(FileCache fileCache, CacheEntry cacheEntry) {
        this.kind = 1;
        this.owner = fileCache;
        this.target = cacheEntry;
        boolean[] flags;
        if (cacheEntry.readable) {
            flags = null;
        } else {
            flags = new boolean[fileCache.valueCount];
        }
        this.written = flags;
    }

    public DiskCacheEditor(FirebaseMessaging firebaseMessaging, EventSubscriber subscriber) {
        this.kind = 2;
        this.owner = firebaseMessaging;
        this.target = subscriber;
    }

    public DiskCacheEditor(LazySupplier supplier, ConnectivityListener target) {
        int i = 4;
        this.kind = i;
        this.owner = new DefaultNetworkCallback(this);
        this.written = supplier;
        this.target = target;
    }

    public DiskCacheEditor() {
        this.kind = 3;
        this.target = new float[16];
        this.written = new float[16];
        this.owner = new OrientationTracker();
    }

    /**
     * Resets {@code out} to a rotation about the Y axis built from the Z column of {@code source}.
     */
    public static void extractYawRotation(float[] out, float[] source) {
        Matrix.setIdentityM(out, 0);
        float z = source[10];
        float x = source[8];
        // Normalizes the pair taken from source elements 8 and 10. For example, x=3 and z=4 give
        // length 5, so out[0]=out[10]=0.8, out[2]=0.6 and out[8]=-0.6. If both are zero, every
        // division gives NaN.
        float length = (float) Math.sqrt(x * x + z * z);
        float cos = out[0] = source[10] / length;
        float columnX = source[8];
        out[2] = columnX / length;
        out[8] = -columnX / length;
        out[10] = cos;
    }

    /**
     * Records whether a network is active now, then registers the callback. Returns false if
     * registering throws a RuntimeException, with done still set from the first check.
     */
    @Override
    public boolean register() {
        LazySupplier supplier = (LazySupplier) this.written;
        ConnectivityManager connectivityManager = (ConnectivityManager) supplier.get();
        this.done = connectivityManager.getActiveNetwork() != null;
        try {
            ConnectivityManager connectivityManager2 = (ConnectivityManager) supplier.get();
            DefaultNetworkCallback networkCallback = (DefaultNetworkCallback) this.owner;
            connectivityManager2.registerDefaultNetworkCallback(networkCallback);
            return true;
        } catch (RuntimeException unused) {
            return false;
        }
    }

    @Override
    public void unregister() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ((LazySupplier) this.written).get();
        DefaultNetworkCallback networkCallback = (DefaultNetworkCallback) this.owner;
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * An explicit preference or manifest value wins. Otherwise the result falls back to the
     * Firebase app's data collection setting.
     */
    public final synchronized boolean isAutoInitEnabled() {
        initialize();
        Boolean bool = (Boolean) this.written;
        Object obj = this.owner;
        if (bool != null) {
            return bool.booleanValue();
        }
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
        FirebaseCore firebaseCore = firebaseMessaging.a;
        return firebaseCore.isDataCollectionEnabled();
    }

    /**
     * Runs once per object because done guards it. When no explicit flag exists, it subscribes a
     * handler on the broker's executor, so target must be an EventBroker.
     */
    public final synchronized void initialize() {
        if (!this.done) {
            this.written = readAutoInitFlag();
            int i = 10;
            if (this.written == null) {
                EventHandlerLambda handler = new EventHandlerLambda(i);
                EventSubscriber subscriber = (EventSubscriber) this.target;
                EventBroker broker = (EventBroker) subscriber;
                broker.subscribe(broker.executor, handler);
            }
            this.done = true;
        }
    }

    /**
     * Checks the auto_init preference first, then the manifest metadata key. Returns null, meaning
     * unset, when neither holds a value or the package is not found.
     */
    public final Boolean readAutoInitFlag() {
        Object obj = this.owner;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
        FirebaseCore firebaseCore = firebaseMessaging.a;
        firebaseCore.ensureNotDeleted();
        Context context = firebaseCore.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        String string = "auto_init";
        boolean contains = sharedPreferences.contains(string);
        if (contains) {
            boolean result = sharedPreferences.getBoolean(string, false);
            return Boolean.valueOf(result);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = null;
                if (packageManager != null) {
                    String packageName = context.getPackageName();
                    ApplicationInfo applicationInfo2 = packageManager.getApplicationInfo(packageName, 128);
                    applicationInfo = applicationInfo2;
                }
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        String str = "firebase_messaging_auto_init_enabled";
                        boolean containsKey = metaData.containsKey(str);
                        if (containsKey) {
                            boolean result = applicationInfo.metaData.getBoolean(str);
                            return Boolean.valueOf(result);
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                return null;
            }
        }
    }

    /**
     * FileCache editors only. Throws IllegalStateException if this is no longer the entry's
     * current editor, marks slot 0 written for an entry that is not yet readable, and creates the
     * cache directory before returning dirty file 0, all under the cache lock.
     */
    public final File newFile() {
        File file;
        FileCache fileCache = (FileCache) this.owner;
        synchronized (fileCache) {
            CacheEntry cacheEntry = (CacheEntry) this.target;
            DiskCacheEditor diskCacheEditor = cacheEntry.currentEditor;
            if (diskCacheEditor != this) {
                IllegalStateException ise = new IllegalStateException();
                throw ise;
            }
            boolean readable = cacheEntry.readable;
            if (!readable) {
                boolean[] flags = (boolean[]) this.written;
                flags[0] = true;
            }
            File[] dirtyFiles = cacheEntry.dirtyFiles;
            file = dirtyFiles[0];
            FileCache fileCache2 = (FileCache) this.owner;
            File directory = fileCache2.directory;
            directory.mkdirs();
        }
        return file;
    }

    /**
     * Kind 0 fails the edit under the cache lock only if this is still the current editor, then
     * sets done, so a later abort or commit throws "Check failed.". Every other kind goes to
     * FileCache.completeEdit with success false.
     */
    public final void abort() throws IOException {
        int i = this.kind;
        switch (i) {
            case 0: {
                JournalDiskCache cache = (JournalDiskCache) this.owner;
                synchronized (cache) {
                    boolean finished = this.done;
                    if (finished) {
                        IllegalStateException ise = new IllegalStateException("Check failed.");
                        throw ise;
                    }
                    JournalEntry entry = (JournalEntry) this.target;
                    DiskCacheEditor currentEditor = entry.currentEditor;
                    boolean isCurrent = RuntimeChecks.areEqual(currentEditor, this);
                    if (isCurrent) {
                        cache.completeEdit(this, false);
                    }
                    this.done = true;
                }
                return;
            }
            default: {
                FileCache.completeEdit((FileCache) this.owner, this, false);
                return;
            }
        }
    }

    /**
     * Same sequence as abort, but completes with success true. If another editor has replaced this
     * one, nothing is completed, yet done is still set.
     */
    public final void commit() {
        JournalDiskCache cache = (JournalDiskCache) this.owner;
        synchronized (cache) {
            boolean finished = this.done;
            if (finished) {
                IllegalStateException ise = new IllegalStateException("Check failed.");
                throw ise;
            }
            JournalEntry entry = (JournalEntry) this.target;
            DiskCacheEditor currentEditor = entry.currentEditor;
            boolean isCurrent = RuntimeChecks.areEqual(currentEditor, this);
            if (isCurrent) {
                cache.completeEdit(this, true);
            }
            this.done = true;
        }
    }

    /**
     * Takes no lock and does nothing unless this is the current editor. If the cache supports
     * deleting open files, the edit is failed at once; otherwise the entry is only flagged as a
     * zombie.
     */
    public final void detach() {
        JournalEntry entry = (JournalEntry) this.target;
        DiskCacheEditor currentEditor = entry.currentEditor;
        boolean isCurrent = RuntimeChecks.areEqual(currentEditor, this);
        if (isCurrent) {
            JournalDiskCache cache = (JournalDiskCache) this.owner;
            boolean onMac = cache.supportsOpenFileDeletion;
            if (onMac) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    /**
     * Returns a sink for dirty file index. A finished editor throws. A replaced editor, or a file
     * that still cannot be opened after its parent directories are created, gets a DiscardingSink.
     * Otherwise the slot is marked written, and the file sink is wrapped in an ErrorHidingSink
     * bound to the cache and this editor.
     */
    public final ByteSink newSink(int index) {
        JournalDiskCache cache = (JournalDiskCache) this.owner;
        synchronized (cache) {
            boolean finished = this.done;
            if (finished) {
                IllegalStateException ise = new IllegalStateException("Check failed.");
                throw ise;
            }
            JournalEntry entry = (JournalEntry) this.target;
            DiskCacheEditor currentEditor = entry.currentEditor;
            boolean isCurrent = RuntimeChecks.areEqual(currentEditor, this);
            if (!isCurrent) {
                DiscardingSink blackHole = new DiscardingSink();
                return blackHole;
            }
            boolean available = entry.readable;
            if (!available) {
                boolean[] flags = (boolean[]) this.written;
                RuntimeChecks.checkNotNull(flags);
                // index must be below the flag count, which is 2 for kind 0, or this throws
                // ArrayIndexOutOfBoundsException.
                flags[index] = true;
            }
            File file = (File) entry.dirtyFiles.get(index);
            FileSink source;
            try {
                RuntimeChecks.checkParameter(file, "file");
                try {
                    source = Sinks.toFile(file);
                } catch (FileNotFoundException e) {
                    // Retries once after creating the parent directories. A second
                    // FileNotFoundException reaches the outer catch.
                    file.getParentFile().mkdirs();
                    source = Sinks.toFile(file);
                }
            } catch (FileNotFoundException unused) {
                DiscardingSink blackHole2 = new DiscardingSink();
                return blackHole2;
            }
            MusicActionFunction musicActionFunction = new MusicActionFunction(6, cache, this);
            return new ErrorHidingSink(source, musicActionFunction);
        }
    }
}
