/*
 * Gathers unrelated helpers in one class. Static methods copy a HashMap into a Bundle for event
 * logging, build ByteSequence values from UTF-8 text, Base64, hex or a byte array, and turn image
 * data URLs into streams. Others run a task in the background with main-thread callbacks, or open
 * a device-specific permission screen for the app. Instance methods implement many small
 * interfaces, mostly returning new objects or passing input through unchanged. The only instance
 * state is kind, which matters only to construct.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.hjq.permissions.XXPermissions;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class AnalyticsTracker implements TimeConverter, InstanceConstructor, PlaylistParserFactory, BitmapReceiver, ModelLoaderFactory, FileEncoder, ResourceConverter, ScaleValueParser, InstanceSupplier, HandlerFactory {
    public static AnalyticsTracker instance;
    public static TrackerState state;
    public static int counter;

    /**
     * Only construct reads this: 21 and 22 select a collection type, and any other value gives an
     * OrderedMap. That covers 0 for the shared instance and every preset below.
     */
    public final int kind;
    public AnalyticsTracker(int val) {
        kind = val;
    }

    public static final AnalyticsTracker variant1 = new AnalyticsTracker(1);
    public static final AnalyticsTracker variant2 = new AnalyticsTracker(2);
    public static final AnalyticsTracker variant4 = new AnalyticsTracker(4);
    public static final AnalyticsTracker variant5 = new AnalyticsTracker(5);
    public static final AnalyticsTracker variant8 = new AnalyticsTracker(8);
    public static final AnalyticsTracker variant9 = new AnalyticsTracker(9);
    public static final AnalyticsTracker variant10 = new AnalyticsTracker(10);

    /**
     * Does nothing for a null context or an empty event name. Otherwise each map entry is copied
     * into a Bundle by the first type test it matches, and the Bundle is logged once under
     * eventName.
     */
    public static void sendBundle(Context context, String eventName, HashMap params) {
        if (context != null && !TextUtils.isEmpty(eventName)) {
            try {
                Bundle bundle = new Bundle();
                // A null params map throws NullPointerException here; the catch below swallows it,
                // so no event is logged.
                Iterator iterator = params.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    // Keys must be Strings; any other key type throws ClassCastException, and the
                    // whole event is dropped the same way.
                    String key = (String)entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Byte) {
                        bundle.putByte(key, (Byte)value);
                    } else if (value instanceof String) {
                        bundle.putString(key, (String)value);
                    } else if (value instanceof Character) {
                        bundle.putChar(key, (Character)value);
                    } else if (value instanceof Short) {
                        bundle.putShort(key, (Short)value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (Float)value);
                    } else if (value instanceof CharSequence) {
                        bundle.putCharSequence(key, (CharSequence)value);
                    } else if (value instanceof Parcelable) {
                        bundle.putParcelable(key, (Parcelable)value);
                    } else if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(key, (Parcelable[])value);
                    } else if (value instanceof ArrayList) {
                        bundle.putParcelableArrayList(key, (ArrayList)value);
                    } else if (value instanceof SparseArray) {
                        bundle.putSparseParcelableArray(key, (SparseArray)value);
                    } else if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable)value);
                    }
                }

                StringUtils.logEvent(context, eventName, bundle);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The new Handler delivers its messages to callback on the thread of looper. Each call makes a
     * fresh Handler and wrapper.
     */
    public HandlerMessageFactory createHandlerScheduler(Looper looper, Handler.Callback callback) {
        return new HandlerMessageFactory(new Handler(looper, callback));
    }

    /**
     * synchronized keeps concurrent first calls from creating two instances. Later calls return
     * the same kind 0 object, which is none of the presets.
     */
    public static synchronized AnalyticsTracker obtainInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker(0);
        }

        return instance;
    }

    /**
     * Stores the original string in the utf8 field beside the UTF-8 bytes; a null text throws at
     * getBytes.
     */
    public static ByteSequence fromUtf8(String text) {
        Object empty = ByteSequence.EMPTY;
        byte[] bytes = text.getBytes(TextCharsets.UTF_8);
        ByteSequence sequence = new ByteSequence(bytes);
        sequence.utf8 = text;
        return sequence;
    }

    /**
     * Returns null when the input holds a character outside the accepted letters, digits, symbols
     * and whitespace. It also returns null when one counted character is left over after the last
     * full group of four.
     */
    public static ByteSequence decodeBase64(String s) {
        byte[] alphabet = Base64Alphabet.STANDARD;
        int limit;
        // Ignore trailing padding and whitespace.
        for (limit = s.length(); limit > 0; limit--) {
            char last = s.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // Six bits per character up to limit, rounded down: limit 3 gives 18 bits and outSize 2.
        // Whitespace inside the text still counts here, so outSize can be too large and is trimmed
        // afterwards.
        int outSize = (int) (limit * 6L / 8L);
        byte[] out = new byte[outSize];
        // Index into the input while decoding, afterwards the number of decoded characters.
        int index = 0;
        decoded: {
            invalid: {
                int outCount;
                int word;
                if (limit > 0) {
                    outCount = 0;
                    int inCount = 0;
                    word = 0;
                    while (true) {
                        int next = index + 1;
                        int bits = s.charAt(index);
                        skip: {
                            // Character codes 65 to 90 map to 0 to 25. Codes 97 to 122 map to 26
                            // to 51 by subtracting 71, and codes 48 to 57 map to 52 to 61 by
                            // adding 4.
                            if (65 <= bits && bits <= 90) {
                                bits -= 65;
                            } else if (97 <= bits && bits <= 122) {
                                bits -= 71;
                            } else if (48 <= bits && bits <= 57) {
                                bits += 4;
                            } else if (bits != 43 && bits != 45) {
                                if (bits != 47 && bits != 95) {
                                    // Tab, newline, carriage return and space are skipped without
                                    // being counted.
                                    if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                                        break invalid;
                                    }
                                    break skip;
                                }
                                bits = 63;
                            } else {
                                bits = 62;
                            }
                            // Each counted character shifts in six bits. After every fourth one,
                            // the low 24 bits of word hold three bytes, written high first; bits
                            // shifted above them never reach the output.
                            word = word << 6 | bits;
                            inCount++;
                            if (inCount % 4 == 0) {
                                out[outCount] = (byte) (word >> 16);
                                int third = outCount + 2;
                                out[outCount + 1] = (byte) (word >> 8);
                                outCount += 3;
                                out[third] = (byte) word;
                            }
                        }
                        // Stops at limit, so trailing padding is never read. index then holds the
                        // number of counted characters.
                        if (next >= limit) {
                            index = inCount;
                            break;
                        }
                        index = next;
                    }
                } else {
                    word = 0;
                    outCount = 0;
                }
                // One leftover character carries only 6 bits, so tail 1 falls through to null; two
                // leftovers give one byte, three give two. Example: values 19, 22 and 4 make word
                // 79236, and shifted is 5071104, so bytes 77 and 97 are written.
                int tail = index % 4;
                if (tail != 1) {
                    if (tail != 2) {
                        if (tail == 3) {
                            int shifted = word << 6;
                            int second = 1 + outCount;
                            out[outCount] = (byte) (shifted >> 16);
                            outCount += 2;
                            out[second] = (byte) (shifted >> 8);
                        }
                    } else {
                        out[outCount] = (byte) (word << 12 >> 16);
                        outCount = 1 + outCount;
                    }
                    if (outCount == outSize) {
                        break decoded;
                    }
                    out = Arrays.copyOf(out, outCount);
                    break decoded;
                }
            }
            out = null;
        }
        return out != null ? new ByteSequence(out) : null;
    }

    /**
     * Odd lengths throw IllegalArgumentException, and an empty string gives an empty sequence
     * because last is -1. In each character pair the first supplies the high four bits, so digits
     * decoding to 1 and 15 give 31.
     */
    public static ByteSequence decodeHex(String s) {
        if (s.length() % 2 != 0) {
            String message = RuntimeChecks.join(s, "Unexpected hex string: ");
            throw new IllegalArgumentException(message.toString());
        }
        int size = s.length() / 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (last >= 0) {
            int pos = 0;
            while (true) {
                int next = pos + 1;
                int charIndex = pos * 2;
                int high = HexDigits.decode(s.charAt(charIndex)) << 4;
                bytes[pos] = (byte) (HexDigits.decode(s.charAt(charIndex + 1)) + high);
                if (next > last) {
                    break;
                }
                pos = next;
            }
        }
        return new ByteSequence(bytes);
    }

    /**
     * Accepts only text starting with data:image whose header before the first comma ends with
     * ;base64, and throws IllegalArgumentException otherwise. Everything after that comma is
     * decoded into an in-memory stream.
     */
    public static ByteArrayInputStream dataUrlToStream(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Find the comma.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // Ensure data is base64 encoded.
        String type = dataUrl.substring(0, commaIndex);
        if (!type.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String data = dataUrl.substring(commaIndex + 1);
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Bit 2 of mask drops onSuccess and bit 4 drops onError; mask 6 runs task with neither
     * callback, and other bits have no effect. The wrapped task is paired with
     * WorkerSchedulers.io, observed on MainThreadSchedulers.mainThread(), and subscribed with the
     * remaining callbacks.
     */
    public static void scheduleSubscribe(ResultCallback task, ResultCallback onSuccess, ResultCallback onError, int mask) {
        if ((mask & 2) != 0) {
            onSuccess = null;
        }

        if ((mask & 4) != 0) {
            onError = null;
        }

        CallbackTask callable = new CallbackTask(2, task);
        ObservableHolder source = new ObservableHolder(callable, 1);
        ExecutorHolder scheduler = WorkerSchedulers.io;
        // Throws NullPointerException before anything is subscribed if the io scheduler field is
        // unset.
        Objects.requireNonNull(scheduler, "scheduler is null");

        ObservableWrapper observable = new ObservableWrapper(source, scheduler, 2);

        observable.observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackObserver(onSuccess, null, onError, 0));
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written = false;
        try {
            BufferFiles.writeToFile(buffer, file);
            written = true;
        } catch (IOException e) {
        }
        return written;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, BitmapTransition glideAnimation) {

    }

    @Override
    public void j() {
    }

    @Override
    public CachedResource transcode(CachedResource resource, LoadOptions options) {
        return resource;
    }


    /**
     * The XiaoMi and VIVO cases each try a vendor activity, passing the package name as an extra.
     * Any failure there, and the Other case, opens the XXPermissions permission settings screen.
     */
    public static void openPermissionSettings(SettingsActivity activity) {
        String manufacturer = Build.MANUFACTURER;
        Locale locale = Locale.getDefault();
        manufacturer = manufacturer.toLowerCase(locale);
        DeviceBrand brand;
        // The manufacturer must match the literal exactly after lowercasing in the default locale.
        // Only when it does not is Build.BRAND checked, and then with a contains test.
        if (manufacturer.equals("xiaomi")) {
            brand = DeviceBrand.XiaoMi;
        } else {
            String deviceBrand = Build.BRAND;
            Locale brandLocale = Locale.getDefault();
            deviceBrand = deviceBrand.toLowerCase(brandLocale);

            if (StringExt.contains(deviceBrand, "vivo", false)){
                brand = DeviceBrand.VIVO;
            } else {
                brand = DeviceBrand.Other;
            }

        }

        switch (brand) {
            case XiaoMi:

                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.putExtra("extra_pkgname", activity.getPackageName());
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // startActivity throws, for example ActivityNotFoundException, when the vendor
                    // screen is absent, so the generic screen opens instead.
                    XXPermissions.startPermissionActivity((Context) activity);
                    return;
                }
            case VIVO:
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                    intent.setAction("secure.intent.action.softPermissionDetail");
                    intent.putExtra("packagename", activity.getPackageName());
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    XXPermissions.startPermissionActivity((Context) activity);
                    return;
                }
            case Other:
                XXPermissions.startPermissionActivity((Context) activity);
                return;
        }

    }


    /**
     * Checks offset 0 and count data.length against the array, then builds the sequence from
     * copyRange over the whole array. A null array throws at data.length.
     */
    public static ByteSequence ofBytes(byte[] data) {
        ByteSequence empty = ByteSequence.EMPTY;
        int length = data.length;
        Bounds.checkOffsetAndCount(data.length, 0, length);
        return new ByteSequence(ArrayUtils.copyRange(data, 0, length));
    }

    @Override
    public Object get() {
        return new WrappedExecutor(Executors.newSingleThreadExecutor());
    }

    @Override
    public LoadableParser provideDefault() {
        return new PlaylistParser(PlaylistInfo.EMPTY, null);
    }

    @Override
    public LoadableParser provide(PlaylistInfo playlist, MediaPlaylistInfo mediaPlaylist) {
        return new PlaylistParser(playlist, mediaPlaylist);
    }

    @Override
    public long convertTime(long time) {
        return time;
    }

    @Override
    public ModelLoaderFactory2 p(ClassRegistry registry) {

        return new FileModelLoader(new MusicLibrary(17), 0);

    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 21:
                return new ArrayDeque<>();
            case 22:
                return new ConcurrentHashMap<>();
            default:
                return new OrderedMap(true);
        }
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        // When peekToken returns 1, the values sit in an array that is opened here and closed
        // after the skip loop. Otherwise they are read from the current position.
        final boolean inArray = reader.peekToken() == 1;
        if (inArray) {
            reader.beginArray();
        }

        final float scaleX = (float)reader.nextDouble();
        final float scaleY = (float)reader.nextDouble();

        // Skips values after the first two so that endArray finds the reader at the array end.
        while(reader.hasNext()) {
            reader.skipValue();
        }

        if (inArray) {
            reader.endArray();
        }

        return new ScalePair(scaleX / 100.0F * scale, scaleY / 100.0F * scale);
    }

    /**
     * Keeps the registrar's order in a new list. Each named component is rebuilt with a
     * TracingFactory holding its name and original spec, while unnamed ones pass through as the
     * same object.
     */
    public List collectComponents(ComponentRegistrar registrar) {
        List components = registrar.getComponents();
        ArrayList result = new ArrayList();
        Iterator iterator = components.iterator();

        while(iterator.hasNext()) {
            ComponentSpec component = (ComponentSpec)iterator.next();
            String name = component.name;
            ComponentSpec processed = component;
            if (name != null) {
                TracingFactory factory = new TracingFactory(2, name, component);
                int type = component.kind;
                Set events = component.events;
                Set providedTypes = component.providedTypes;
                Set dependencies = component.dependencies;
                int instantiation = component.instantiation;
                // The constructor takes instantiation before kind, unlike the order in which they
                // are read above.
                processed = new ComponentSpec(name, providedTypes, dependencies, instantiation, type, factory, events);
            }

            result.add(processed);
        }

        return result;
    }

}
