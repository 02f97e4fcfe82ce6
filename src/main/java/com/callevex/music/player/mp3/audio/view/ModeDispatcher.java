/*
 * Gathers many unrelated interface implementations in one class. The int mode changes behaviour
 * only in construct, toString and x; every other method ignores it. The helpers cover HTTP header
 * and retry decisions, a cached SharedPreferences, file deletion and renaming, and choosing a
 * decoder by metadata MIME type. They also check purchases for premium products, inspect SSL
 * socket classes and parse JSON numbers into points. The shared state is the static prefs and the
 * singleton instance, each created at most once under double-checked locking. The MODE_* instances
 * are built once in the static block.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.android.exoplayer2.Format;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.net.ssl.SSLSocket;

public class ModeDispatcher implements zi0, ss, cn, OH, s9, mb, Mb, vc, ModelLoaderFactory, KT,
        Vj, Vn, Wo, ut {
    /**
     * Volatile, so the double-checked read in getInstance sees a fully constructed object.
     */
    public static volatile ModeDispatcher instance;
    /**
     * One cache for the whole process: whichever spName is used first decides the file, and later
     * names are ignored.
     */
    public static SharedPreferences prefs;
    /**
     * Guards only the first creation of prefs.
     */
    public static final Object lock;
    public static final ModeDispatcher MODE_2;
    public static final ModeDispatcher MODE_3;
    public static final ModeDispatcher MODE_4;
    public static final ModeDispatcher MODE_5;
    public static final ModeDispatcher MODE_6;
    public static final ModeDispatcher MODE_7;
    public static final ModeDispatcher MODE_8;
    public static final ModeDispatcher MODE_9;
    public static final ModeDispatcher MODE_10;
    public final int mode;

    /**
     * Returns the same object when response is null or its g is already null. Otherwise it builds
     * a copy through l() with g set to null.
     */
    public static final L10 withoutBody(final L10 response) {
        L10 build = response;
        if ((response == null ? null : response.g) != null) {
            final J10 builder = response.l();
            builder.g = null;
            build = builder.a();
        }
        return build;
    }

    /**
     * Asks for the file named after the package, but because getPreferences caches its first
     * result, a file opened earlier under another name is returned instead.
     */
    public static SharedPreferences.Editor getEditor(final Context context) {
        final String packageName = context.getPackageName();
        aE.n(packageName, "getPackageName(...)");
        aE.o(context, "context");
        return getPreferences(context, packageName).edit();
    }

    public static SharedPreferences getPreferences(final Context context, final String spName) {
        aE.o(context, "context");
        aE.o(spName, "spName");
        SharedPreferences prefs;
        // The unlocked read skips locking once prefs exist. The second read under the lock stops
        // two racing threads from both opening the file.
        if ((prefs = ModeDispatcher.prefs) == null) {
            synchronized (ModeDispatcher.lock) {
                if ((prefs = ModeDispatcher.prefs) == null) {
                    // Mode 0 is Context.MODE_PRIVATE; the application context is used so the cache
                    // does not hold on to the caller's context.
                    prefs = context.getApplicationContext().getSharedPreferences(spName, 0);
                    ModeDispatcher.prefs = prefs;
                }
            }
            aE.n(prefs, "run(...)");
        }
        return prefs;
    }

    /**
     * Only an iB error with status 403, 404, 410, 416, 500 or 503 yields a result. Option 1 is
     * tried before option 2, with delays of 300000 ms (5 minutes) and 60000 ms (1 minute). Any
     * other error, or neither option available, returns null.
     */
    public static J2 getRetryInfoForHttp(final iI fallbackOptions, final Hb loadErrorInfo) {
        final IOException error = (IOException) loadErrorInfo.c;
        if (error instanceof iB) {
            final int statusCode = ((iB) error).b;
            if (statusCode == 403 || statusCode == 404 || statusCode == 410 || statusCode == 416 || statusCode == 500 || statusCode == 503) {
                if (fallbackOptions.a(1)) {
                    return new J2(1, 300000L);
                }
                if (fallbackOptions.a(2)) {
                    return new J2(2, 60000L);
                }
            }
        }
        return null;
    }

    /**
     * HV, FileNotFoundException, fB and rI errors return the fixed value -9223372036854775807.
     * Other errors wait (b - 1) seconds, capped at 5 seconds: b = 3 gives 2000 ms, and b = 10
     * gives 9000, cut to 5000.
     */
    public static long getRetryDelayMs(final Hb loadErrorInfo) {
        final IOException error = (IOException) loadErrorInfo.c;
        if (error instanceof HV || error instanceof FileNotFoundException || error instanceof fB || error instanceof rI) {
            return -9223372036854775807L;
        }
        int delay = (int) ((loadErrorInfo.b - 1) * 1000);
        if (delay > 5000) {
            delay = 5000;
        }
        return delay;
    }

    /**
     * False for the eight HTTP/1.1 hop-by-hop header names, compared case-insensitively; true for
     * any other name, including null.
     */
    public static boolean isEndToEndHeader(final String s) {
        return !"Connection".equalsIgnoreCase(s) && !"Keep-Alive".equalsIgnoreCase(s) && !"Proxy-Authenticate".equalsIgnoreCase(s) && !"Proxy-Authorization".equalsIgnoreCase(s) && !"TE".equalsIgnoreCase(s) && !"Trailers".equalsIgnoreCase(s) && !"Transfer-Encoding".equalsIgnoreCase(s) && !"Upgrade".equalsIgnoreCase(s);
    }

    /**
     * The singleton is a mode 0 instance, separate from the MODE_* constants.
     */
    public static ModeDispatcher getInstance() {
        if (ModeDispatcher.instance == null) {
            synchronized (ModeDispatcher.class) {
                if (ModeDispatcher.instance == null) {
                    ModeDispatcher.instance = new ModeDispatcher(0);
                }
            }
        }
        return ModeDispatcher.instance;
    }

    /**
     * Handles the same five MIME types that isMetadataMimeType accepts, so checking that first
     * avoids the exception below for any other or missing type.
     */
    public aE createDecoder(final Format format) {
        final String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null) {
            switch (sampleMimeType) {
                case "application/vnd.dvb.ait": {
                    return new v5();
                }
                case "application/x-icy": {
                    return new BC();
                }
                case "application/id3": {
                    return new DC(null);
                }
                case "application/x-emsg": {
                    return new zs();
                }
                case "application/x-scte35": {
                    return new ka0();
                }
            }
        }
        String str;
        // String.valueOf maps a null type to "null", so the else branch runs only for an empty
        // MIME string.
        if ((str = String.valueOf(sampleMimeType)).length() != 0) {
            str = "Attempted to create decoder for unsupported MIME type: ".concat(str);
        } else {
            str = new String("Attempted to create decoder for unsupported MIME type: ");
        }
        throw new IllegalArgumentException(str);
    }

    /**
     * A missing file counts as success, so deleting something already gone does not throw.
     */
    public void deleteFile(final File file) throws IOException {
        aE.o(file, "file");
        if (file.delete() || !file.exists()) {
            return;
        }
        throw new IOException(aE.K(file, "failed to delete "));
    }

    /**
     * Children of a subdirectory are removed before the subdirectory itself, because File.delete
     * fails on a non-empty directory. The directory passed in is emptied but not deleted. A null
     * listing, for a non-directory or an unreadable one, throws. The index advances only after a
     * successful delete, and the first failure throws with the remaining children left in place.
     */
    public void deleteRecursively(final File file) throws IOException {
        aE.o(file, "directory");
        final File[] listFiles = file.listFiles();
        if (listFiles != null) {
            final int length = listFiles.length;
            int i = 0;
            while (i < length) {
                final File child = listFiles[i];
                if (child.isDirectory()) {
                    this.deleteRecursively(child);
                }
                if (child.delete()) {
                    ++i;
                }
                else {
                    throw new IOException(aE.K(child, "failed to delete "));
                }
            }
            return;
        }
        throw new IOException(aE.K(file, "not a readable directory: "));
    }

    public boolean fileExists(final File file) {
        aE.o(file, "file");
        return file.exists();
    }

    /**
     * Data type 7 gets 6 attempts; every other type gets 3.
     */
    public int getMinimumRetryCount(final int dataType) {
        if (dataType == 7) {
            return 6;
        }
        return 3;
    }

    /**
     * The target is deleted first, and a missing target is tolerated. If renameTo then fails, the
     * old target is already gone when the IOException is thrown.
     */
    public void renameFile(final File from, final File to) throws IOException {
        aE.o(from, "from");
        aE.o(to, "to");
        this.deleteFile(to);
        if (from.renameTo(to)) {
            return;
        }
        throw new IOException("failed to rename " + from + " to " + to);
    }

    /**
     * A null MIME type matches none of the five and returns false.
     */
    public boolean isMetadataMimeType(final Format format) {
        final String sampleMimeType = format.sampleMimeType;
        return "application/id3".equals(sampleMimeType) || "application/x-emsg".equals(sampleMimeType) || "application/x-scte35".equals(sampleMimeType) || "application/x-icy".equals(sampleMimeType) || "application/vnd.dvb.ait".equals(sampleMimeType);
    }

    @Override
    public Class a() {
        return InputStream.class;
    }

    @Override
    public boolean b(final SSLSocket sslSocket) {
        return Db0.E0(sslSocket.getClass().getName(), aE.K(".", "com.google.android.gms.org.conscrypt"), false);
    }

    @Override
    public Bitmap c(final int width, final int height, final Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Mode 20 gives a TreeSet and mode 21 an ArrayList; every other mode, including all the static
     * instances, gives a TreeMap.
     */
    @Override
    public Object construct() {
        switch (mode) {
            default: {
                return new TreeMap();
            }
            case 20: {
                return new TreeSet();
            }
            case 21: {
                return new ArrayList();
            }
        }
    }

    @Override
    public void d(final Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void e() {
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean f(final float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public SG g() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean h(final float value) {
        return false;
    }

    /**
     * Only formats carrying drmInitData get a gb; others get null.
     */
    @Override
    public gb i(final Looper looper, final j8 eventDispatcher, final Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new gb(new So(new p7(), 6001), 7);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void j(final OG og, final a90 writer) {
    }

    @Override
    public Object k(final byte[] array) {
        return new ByteArrayInputStream(array);
    }

    @Override
    public void l(final n50 seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float m() {
        return 0.0f;
    }

    @Override
    public void n(final int value) {
    }

    @Override
    public void o() {
    }

    @Override
    public void onConsumable(final Purchase purchase) {
        // A null purchase is ignored. The loop looks for the first string from purchase.b() equal
        // to one of the three premium ids. continue jumps to the while test with s still null, so
        // scanning goes on. A match, or running out of items, reaches break.
        if (purchase != null) {
            final Iterator<String> iterator = purchase.b().iterator();
            String s;
            do {
                s = null;
                if (iterator.hasNext()) {
                    final String next = iterator.next();
                    if (!aE.e(next, "premium_monthly") && !aE.e(next, "premium_yearly") && !aE.e(next, "premium_lifetime")) {
                        continue;
                    }
                    s = next;
                }
                break;
            } while (s == null);
            // Posts PlayerListener(true) through Or.b().e only when a premium id was found.
            if (s != null) {
                Or.b().e(new PlayerListener(true));
            }
        }
    }

    @Override
    public IO p(final zP factory) {
        return new hh0(1);
    }

    @Override
    public File q(final OG og) {
        return null;
    }

    @Override
    public K90 r(final SSLSocket sslSocket) {
        final Class<?> socketClass = sslSocket.getClass();
        Class<?> superclass = socketClass;
        // Walks up the class chain to the class whose simple name is OpenSSLSocketImpl. Reaching
        // the end of the chain without it throws AssertionError naming the socket's class.
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                throw new AssertionError((Object) aE.K(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new T4(superclass);
    }

    @Override
    public void release() {
    }

    @Override
    public Bitmap s(final int width, final int height, final Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public float t() {
        return 1.0f;
    }

    @Override
    public String toString() {
        // Only mode 3 has a custom name; other modes use Object's default.
        if (mode != 3) {
            return super.toString();
        }
        return "FileSystem.SYSTEM";
    }

    @Override
    public Cf0 track(final int id, final int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void u(final QH listener) {
    }

    @Override
    public void v(final QH listener) {
        // v calls onStart at once, while u does nothing with the listener.
        listener.onStart();
    }

    @Override
    public Vo w(final Looper looper, final j8 eventDispatcher, final Format format) {
        return Vo.b;
    }

    @Override
    public Object x(final bG reader, final float scale) {
        // Mode 4 reads a single number and returns it scaled and rounded to a whole number. Every
        // other mode parses a point and returns a PointF.
        switch (mode) {
            case 4:
                return Math.round(mG.d(reader) * scale);
            default: {
                final int token = reader.u();
                PointF point;
                // Token codes follow CommonUtils.toJsonTokenName: 1 is BEGIN_ARRAY, 3 is
                // BEGIN_OBJECT and 7 is NUMBER. Any other token throws, with its name in the
                // message.
                if (token == 1) {
                    point = mG.b(reader, scale);
                } else if (token == 3) {
                    point = mG.b(reader, scale);
                } else {
                    if (token != 7) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                                .concat(CommonUtils.jsonTokenName(token)));
                    }
                    // Java evaluates arguments left to right, so the first number is x; with scale
                    // 2 and values 3 and 4, the point is (6, 8). The loop then skips any further
                    // values while p() is true.
                    point = new PointF((float) reader.r() * scale, (float) reader.r() * scale);
                    while (reader.p()) {
                        reader.y();
                    }
                }
                return point;
            }
        }
    }

    /**
     * Gives zh0.class only for formats with DRM data; otherwise null.
     */
    @Override
    public Class y(final Format format) {
        Class<zh0> clazz = null;
        if (format.drmInitData != null) {
            clazz = zh0.class;
        }
        return clazz;
    }

    static {
        // The lock exists before any getPreferences call can run, since static initialisation
        // finishes first.
        lock = new Object();
        MODE_2 = new ModeDispatcher(2);
        MODE_3 = new ModeDispatcher(3);
        MODE_4 = new ModeDispatcher(4);
        MODE_5 = new ModeDispatcher(5);
        MODE_6 = new ModeDispatcher(6);
        MODE_7 = new ModeDispatcher(7);
        MODE_8 = new ModeDispatcher(8);
        MODE_9 = new ModeDispatcher(9);
        MODE_10 = new ModeDispatcher(10);
    }

    /**
     * Public, so modes outside the constants, such as 20 and 21 used by construct, can also be
     * created.
     */
    public ModeDispatcher(final int mode) {
        this.mode = mode;
    }
}
