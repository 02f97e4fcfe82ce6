/*
 * Serves as one implementation of many small interfaces, so a single instance can be handed out
 * wherever any of them is needed. Many methods are empty or return null, -1 or a constant, while a
 * few do real work. get() builds a g8 from a priority table, load() records an offset from zh0
 * once, r() turns a GIF drawable's buffer into an f5, and p() builds an rb0 from a multi-factory.
 * The static selectSkin() maps the saved skin-name preference to a ThemeSkin.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.internal.play_billing.zzhe;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * One object implementing several small callbacks and factories; {@link #kind} only affects
 * {@link #toString()}.
 */
public final class StubLoader implements
        Listener,
        ValueConsumer,
        Loadable,
        SeekSource,
        ErrorSource,
        ValueSupplier,
        Sink,
        Transformer,
        ModelLoaderFactory,
        DurationSource,
        ValueProvider,
        Placeholder {

    /**
     * Set once at construction and read only by toString(): 2 gives EmptyConsumer, and any other
     * value gives the default Object form.
     */
    public final int kind;

    public StubLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public long a(jl input) {
        return -1L;
    }

    @Override
    public void accept(Object node) {
    }

    @Override
    public Object apply(Object footer) {
        // Any argument that is not a zzhe fails with ClassCastException.
        return ((zzhe) footer).zzc();
    }

    @Override
    public void onValue(Object configurationName) {
    }

    @Override
    public void logError(Level level, String message, Throwable throwable) {
        // The message line is printed before the stack trace, both on System.out. A null throwable
        // throws NullPointerException after the message is already printed.
        PrintStream out = System.out;
        out.println("[" + level + "] " + message);
        throwable.printStackTrace(out);
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public n50 createSeekMap() {
        return new hv(-9223372036854775807L);
    }

    @Override
    public void log(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public long e() {
        // Uses the boot-relative clock, which keeps counting through deep sleep and does not
        // change when the wall clock is set.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object getFirst() {
        return null;
    }

    @Override
    public Object get() {
        // Each EX priority gets an h8 built from two longs and a flag set: DEFAULT gets 30000 and
        // 86400000, HIGHEST gets 1000 and 86400000, and VERY_LOW gets 86400000 twice plus the
        // single flag DEVICE_IDLE.
        hu clock = new hu(20);
        HashMap configs = new HashMap<>();
        EX defaultPriority = EX.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configs.put(defaultPriority, new h8(30000L, 86400000L, defaultFlags));
        EX highestPriority = EX.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configs.put(highestPriority, new h8(1000L, 86400000L, highestFlags));
        EX veryLowPriority = EX.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        g40[] veryLowFlagValues = {g40.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlagValues)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configs.put(veryLowPriority, new h8(86400000L, 86400000L, veryLowFlags));
        // Adding an EX constant without a matching put above makes every get() call throw here.
        if (configs.keySet().size() < EX.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new g8(clock, configs);
    }

    @Override
    public Object getSecond() {
        return null;
    }

    @Override
    public Object getThird() {
        return null;
    }

    @Override
    public Object getFourth() {
        return null;
    }

    @Override
    public Object getFifth() {
        return null;
    }

    @Override
    public void load() throws IOException {
        // Lock zh0.d keeps two concurrent loads from both reaching zh0.c(), while zh0.e guards
        // zh0.f and zh0.g, which are set together once the offset is known. If zh0.c() throws,
        // zh0.f stays false and a later load tries again.
        synchronized (zh0.d) {
            synchronized (zh0.e) {
                if (zh0.f) {
                    return;
                }
            }
            long offset = zh0.c();
            synchronized (zh0.e) {
                zh0.g = offset;
                zh0.f = true;
            }
        }
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public IO p(zP multiFactory) {
        // Asks the multi-factory for a Uri-to-InputStream loader and wraps it in rb0, passing 0 as
        // the second argument.
        return new rb0(multiFactory.b(Uri.class, InputStream.class), 0);
    }

    @Override
    public A10 r(A10 resource, TU options) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).a.a.a.d.asReadOnlyBuffer();
        AtomicReference bufferRef = Fc.a;
        Ai0 backing;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            backing = new Ai0();
            backing.c = buffer.array();
            backing.a = buffer.arrayOffset();
            backing.b = buffer.limit();
        } else {
            backing = null;
        }
        byte[] bytes;
        // Reuse the backing array only when it covers the whole buffer.
        if (backing != null && backing.a == 0 && backing.b == backing.c.length) {
            bytes = buffer.array();
        } else {
            // Reading the copy from position 0 up to its limit makes the bytes cover the whole
            // buffer content, wherever the drawable's buffer position stood.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new f5(bytes);
    }

    @Override
    public void startSeek(long seekTimeUs) {
    }

    /**
     * Reads skin-name with an empty default and checks the default, second, third, fourth and
     * fifth skins in that order. It returns the first whose name satisfies aE.e with the key. It
     * returns the default skin when none does or when the stored value is null.
     */
    public static ThemeSkin selectSkin() {
        if (((SharedPreferences) PreferenceHolder.instance.preferences).getString("skin-name", "") == null) {
            return defaultSkin();
        } else {
            String key = ((SharedPreferences) PreferenceHolder.instance.preferences).getString("skin-name", "");
            if (aE.e(key, defaultSkin().name)) {
                return defaultSkin();
            } else {
                if (aE.e(key, ((ThemeSkin) ((xH) ThemeSkin.secondSkin).getValue()).name)) {
                    return (ThemeSkin) ((xH) ThemeSkin.secondSkin).getValue();
                } else {
                    if (aE.e(key, ((ThemeSkin) ((xH) ThemeSkin.thirdSkin).getValue()).name)) {
                        return (ThemeSkin) ((xH) ThemeSkin.thirdSkin).getValue();
                    } else {
                        if (aE.e(key, ((ThemeSkin) ((xH) ThemeSkin.fourthSkin).getValue()).name)) {
                            return (ThemeSkin) ((xH) ThemeSkin.fourthSkin).getValue();
                        } else {
                            return aE.e(key, ((ThemeSkin) ((xH) ThemeSkin.fifthSkin).getValue()).name)
                                    ? (ThemeSkin) ((xH) ThemeSkin.fifthSkin).getValue() : defaultSkin();
                        }
                    }
                }
            }
        }
    }

    public static ThemeSkin defaultSkin() {
        return (ThemeSkin) ((xH) ThemeSkin.defaultSkin).getValue();
    }

    @Override
    public String toString() {
        switch (kind){
            case 2: return "EmptyConsumer";
            default: return super.toString();
        }
    }
}
