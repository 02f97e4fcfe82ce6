/*
 * Wraps one object in `delegate` and lets a single final class serve many callback, loader and
 * reader interfaces, with `kind` selecting among the objects the int constructor can build and
 * among the two branches of `p`. Each interface method casts `delegate` to the one type it needs,
 * such as a stream, a digest buffer, a Matroska reader, an ad delegate or a popup. So a caller
 * must pair an instance only with the methods that match what it wraps, or the cast throws
 * `ClassCastException`. The Matroska methods work as a pair: `parseElementValue` stores
 * unsigned-integer element values on the shared `MatroskaReader`, and `parseBlockData` reads
 * binary elements and block samples through the same reader's state fields. `getInstance` gives
 * one lazily built shared instance of kind 0.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.basic.withoutbinding.BasicPopDialogWithoutBinding;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SkinUserFirstCheckActivity;
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSortSelect;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Methods not backed by the current delegate type fail on their cast, so each instance is only
 * usable through the interfaces matching the object it was built with.
 */
public final class TypedDelegate implements AdDelegate, AdComponentViewParentApi, InterstitialCallback, ObjectFactory, ModelLoaderFactory, ObjectConstructor, BiddingTokenCallback, LoadCallback, AdLoadedListener, AdEventListener, AdInteractionListener, KeyDigestUpdater {
    /**
     * Volatile so the double-checked locking in `getInstance` never hands out a reference to a
     * half-built instance.
     */
    public static volatile TypedDelegate instance;
    /**
     * Wrapped target of every forwarding method; its runtime type must match the interface method
     * being called.
     */
    public final Object delegate;
    /**
     * Selects the object built by the int constructor, and in `p` picks between the tracker-backed
     * loader (4) and the resources-backed loader (any other value).
     */
    public final int kind;

    /**
     * Wraps an already built object; `kind` only matters later if `p` is called.
     */
    public TypedDelegate(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    /**
     * Builds the delegate itself from the kind code; kinds 4, 7, 16 and 17 get fixed objects and
     * every other value falls to the ad-manager branch.
     */
    public TypedDelegate(int i) {
        this.kind = i;
        switch (kind) {
            case 4:
                this.delegate = new AnalyticsTracker(24);
                return;
            case 7:
                this.delegate = ValueListMap.create();
                return;
            case 16:
                // Eight bytes hold exactly one long, which `updateDigest` rewrites on each call.
                this.delegate = ByteBuffer.allocate(8);
                return;
            case 17:
                this.delegate = new HashMap<>();
                return;
            default:
                ((AppComponent) ServiceLocator.INSTANCE.component).getClass();
                this.delegate = AdManager.createDefault();
                return;
        }
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids the lock once the instance
     * exists, and the second check stops two racing threads from both building one.
     */
    public static TypedDelegate getInstance() {
        if (instance == null) {
            synchronized (TypedDelegate.class) {
                if (instance == null) {
                    // Kind 0 matches no case, so the shared instance wraps the default ad manager.
                    instance = new TypedDelegate(0);
                }
            }
        }
        return instance;
    }

    /**
     * Forwards to the static accessor on the wrapped frame layout; this method and the other
     * layout callbacks need `delegate` to be that frame layout.
     */
    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) delegate);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) delegate, params);
    }

    /**
     * A null delegate reports false instead of throwing, so callers may ask before any ad delegate
     * is set.
     */
    @Override
    public boolean isAvailable() {
        final AdDelegate adDelegate = (AdDelegate) delegate;
        if (adDelegate != null) {
            return adDelegate.isAvailable();
        }
        return false;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) delegate, changedView, visibility);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) delegate, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMeasuredDimension(int width, int height) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) delegate, width, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) delegate, hasWindowFocus);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) delegate);
    }

    @Override
    public void addView(View child) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) delegate, child);
    }

    @Override
    public void addView(View child, int index) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) delegate, child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) delegate, child, params);
    }

    @Override
    public void addView(View child, int index, int width) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) delegate, child, index, width);
    }

    @Override
    public void bringChildToFront(View child) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) delegate, child);
    }

    /**
     * Feeds the key bytes, then the long value as 8 bytes, into the digest; `ByteBuffer` writes
     * big-endian by default, so 1L adds seven zero bytes followed by 0x01.
     */
    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        ByteBuffer buffer = (ByteBuffer) delegate;
        // The 8-byte buffer is shared by every call on this instance, so the lock keeps two
        // threads from overwriting each other's long before it is digested.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putLong(longValue.longValue()).array());
        }
    }

    /**
     * Calls the wrapped no-argument constructor and rewraps each reflective failure as an
     * unchecked exception.
     */
    @Override
    public Object construct() {
        Constructor constructor = (Constructor) delegate;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // For `InvocationTargetException` the cause is attached instead of the wrapper, so the
            // stack trace shows the exception the constructor itself threw.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            Object recordHelper = ReflectionUtils.recordHelper;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    /**
     * Forwards to the wrapped ad delegate when one exists; without one, the callback is told the
     * show did not complete.
     */
    @Override
    public void showInterstitial(BaseActivity appCompatActivity, final String str, final ViewOwner viewOwner, int i, final int i2, final boolean z, final boolean z2, final InterstitialCallback interstitialCallback) {
        AdDelegate adDelegate = (AdDelegate) this.delegate;
        if (adDelegate != null) {
            adDelegate.showInterstitial(appCompatActivity, str, viewOwner, i, i2, z, z2, interstitialCallback);
        } else {
            // XOR-decoded string, the result is unused
            byte[] encoded = {-19, -64, -39, -49, -70, 24, 98, -66, -28, -60, -15, -49, -81, 26, 117, -115, -96, -32, -29,
                    -127, -96, 8, 124, -109};
            byte[] mask = {-128, -119, -112, -95, -50, 125, 16, -1};
            int index = 0;
            int maskIndex = 0;
            while (index < 24) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            ((PlaybackSession) interstitialCallback).onComplete(false);
        }
    }

    /**
     * Copies the wrapped key-to-list map into a `MultimapSnapshot`, keeping a running count of all
     * values.
     */
    public MultimapSnapshot toImmutableMultimap() {
        Set set = ((ValueListMap) delegate).entrySet();
        MultimapSnapshot result;
        // An empty map yields the shared empty instance, so no builder is allocated.
        if (set.isEmpty()) {
            result = EmptyMultimap.INSTANCE;
        } else {
            EntrySetView entrySetView = (EntrySetView) set;
            MapBuilder builder = new MapBuilder(entrySetView.map.size());
            int size = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySetView) {
                Object key = entry.getKey();
                AbstractCollection values = ListCopies.copyOf((Collection) entry.getValue());
                // Keys whose list is empty are left out and add nothing to the count; for example
                // {a=[1,2], b=[]} gives one key and a size of 2.
                if (!values.isEmpty()) {
                    builder.put(key, values);
                    size = values.size() + size;
                }
            }
            result = new MultimapSnapshot(builder.build(), size);
        }
        return result;
    }

    @Override
    public boolean isVisible() {
        final AdDelegate adDelegate = (AdDelegate) this.delegate;
        if (adDelegate != null) {
            return adDelegate.isVisible();
        }
        return false;
    }

    /**
     * Closes the wrapped sort popup and returns true, so the back press counts as handled.
     */
    @Override
    public boolean handleBackPress() {
        Object companion = PopDialogSortSelect.Companion;
        BasicPopDialogWithoutBinding controller = (PopDialogSortSelect) this.delegate;
        // On a `PopupWindow`, animation style 0 means no animation, so the popup vanishes at once.
        controller.popupWindow.setAnimationStyle(0);
        controller.dismissPopup();
        return true;
    }

    /**
     * Applies one unsigned-integer element value to the reader: track fields go to the current
     * track, timing values are scaled to microseconds, and unsupported settings throw
     * `PlayerIoException`.
     */
    public void parseElementValue(int id, long value) throws PlayerIoException {
        MatroskaReader velocityDot = (MatroskaReader) this.delegate;

        switch (id) {
            case 131:
                // `ensureTrack` is called before each write to `currentTrack`, so track fields
                // only ever go to the track currently being read.
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.type = (int) value;
                break;
            case 136:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.flagDefault = value == 1L;
                break;
            case 155:
                // `scaleToUs` converts raw timecode units using the reader's timecode scale, which
                // case 2807729 sets.
                velocityDot.blockDurationUs = velocityDot.scaleToUs(value);
                break;
            case 159:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.channelCount = (int) value;
                break;
            case 176:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.width = (int) value;
                break;
            case 179:
                velocityDot.markCueElement(id);
                // Cue times are appended in the order they are read; each one gets a matching
                // position from case 241.
                velocityDot.cueTimeSink.add(velocityDot.scaleToUs(value));
                break;
            case 186:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.height = (int) value;
                break;
            case 215:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.number = (int) value;
                break;
            case 231:
                velocityDot.clusterTimeUs = velocityDot.scaleToUs(value);
                break;
            case 238:
                velocityDot.blockAddIdType = (int) value;
                break;
            case 241:
                // The flag keeps only the first position per cue point, so the time and position
                // lists stay the same length.
                if (!velocityDot.cuePositionSet) {
                    velocityDot.markCueElement(id);
                    velocityDot.cuePositionSink.add(value);
                    velocityDot.cuePositionSet = true;
                }
                break;
            case 251:
                velocityDot.blockHasReferenceBlock = true;
                break;
            case 16871:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.format = (int) value;
                break;
            // This case and those below it accept only one value, or for 17029 the range 1 to 2;
            // anything else stops parsing with an exception naming the value.
            case 16980:
                if (value != 3L)
                    throw PlayerIoException.fromRuntime(null, "ContentCompAlgo " + value + " not supported");
                break;
            case 17029:
                if (value < 1L || value > 2L)
                    throw PlayerIoException.fromRuntime(null, "DocTypeReadVersion " + value + " not supported");
                break;
            case 17143:
                if (value != 1L)
                    throw PlayerIoException.fromRuntime(null, "EBMLReadVersion " + value + " not supported");
                break;
            case 18401:
                if (value != 5L)
                    throw PlayerIoException.fromRuntime(null, "ContentEncAlgo " + value + " not supported");
                break;
            case 18408:
                if (value != 1L)
                    throw PlayerIoException.fromRuntime(null, "AESSettingsCipherMode " + value + " not supported");
                break;
            case 20529:
                if (value != 0L)
                    throw PlayerIoException.fromRuntime(null, "ContentEncodingOrder " + value + " not supported");
                break;
            case 20530:
                if (value != 1L)
                    throw PlayerIoException.fromRuntime(null, "ContentEncodingScope " + value + " not supported");
                break;
            case 21420:
                // The stored value is relative, so the segment start is added to get an absolute
                // stream position.
                velocityDot.segmentPosition = value + velocityDot.segmentStartPosition;
                break;
            case 21432:
                velocityDot.ensureTrack(id);
                // Values with no listed case leave `stereoMode` unchanged; for example 1 maps to 2
                // and 3 maps to 1.
                switch ((int) value) {
                    case 0:
                        velocityDot.currentTrack.stereoMode = 0;
                        break;
                    case 1:
                        velocityDot.currentTrack.stereoMode = 2;
                        break;
                    case 3:
                        velocityDot.currentTrack.stereoMode = 1;
                        break;
                    case 15:
                        velocityDot.currentTrack.stereoMode = 3;
                        break;
                    default:
                        break;
                }
                break;
            case 21680:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.flagForced = value == 1L;
                break;
            case 21945:
                velocityDot.ensureTrack(id);
                // Only values 1 and 2 are mapped, and they are swapped; any other value keeps the
                // earlier range.
                switch ((int) value) {
                    case 1:
                        velocityDot.currentTrack.colorRange = 2;
                        break;
                    case 2:
                        velocityDot.currentTrack.colorRange = 1;
                        break;
                    default:
                        break;
                }
                break;
            case 21946: {
                velocityDot.ensureTrack(id);
                int colorTransfer;
                switch ((int) value) {
                    case 1:
                    case 6:
                    case 7:
                        colorTransfer = 3;
                        break;
                    case 16:
                        colorTransfer = 6;
                        break;
                    case 18:
                        colorTransfer = 7;
                        break;
                    default:
                        colorTransfer = -1;
                        break;
                }
                // -1 marks an unmapped input, so an unknown transfer value keeps whatever the
                // track already held.
                if (colorTransfer != -1) {
                    velocityDot.currentTrack.colorTransfer = colorTransfer;
                }
                break;
            }
            case 21947: {
                velocityDot.ensureTrack(id);
                // The track is marked as having color info even when the matrix value cannot be
                // mapped.
                velocityDot.currentTrack.hasColorInfo = true;
                int colorMatrix = ColorInfo.a((int) value);
                if (colorMatrix != -1) {
                    velocityDot.currentTrack.colorSpace = colorMatrix;
                }
                break;
            }
            case 21948:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.maxContentLuminance = (int) value;
                break;
            case 21949:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.maxFrameAverageLuminance = (int) value;
                break;
            case 21998:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.audioBitDepth = (int) value;
                break;
            case 30321:
                velocityDot.ensureTrack(id);
                switch ((int) value) {
                    case 0:
                        velocityDot.currentTrack.projectionType = 0;
                        break;
                    case 1:
                        velocityDot.currentTrack.projectionType = 1;
                        break;
                    case 2:
                        velocityDot.currentTrack.projectionType = 2;
                        break;
                    case 3:
                        velocityDot.currentTrack.projectionType = 3;
                        break;
                    default:
                        break;
                }
                break;
            case 2352003:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                velocityDot.timecodeScale = value;
                break;
            default:
                break;
        }
    }

    /**
     * Stores the loaded value in the cache's concurrent map under the key's id; a later load with
     * the same id replaces the earlier entry.
     */
    @Override
    public void onAdLoaded() {
        AdLoadHolder holder = (AdLoadHolder) delegate;
        ((ConcurrentHashMap) ((AdCache) holder.cache).entries).put(((AdKey) holder.key).id, (AdValue) holder.value);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    /**
     * Posts an end event for whatever unit the registry holds at the moment the ad closes.
     */
    @Override
    public void onAdClosed() {
        AdUnit adUnit = AdUnitRegistry.unit;
        EventHub.getDefault().post(new ShowInterAdEvent(AdEventType.EndInterAd, adUnit));
    }

    /**
     * Posts a show event for the registry's current unit; the bundle argument is not used.
     */
    @Override
    public void showInterAd(AdBundle adBundle) {
        AdUnit adUnit = AdUnitRegistry.unit;
        EventHub.getDefault().post(new ShowInterAdEvent(AdEventType.ShowInterAd, adUnit));
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void initialize(final Context context, final AdTarget adTarget, final AdSlotBase adSlotBase) {
        throw null;
    }

    /**
     * Forwards to the wrapped ad delegate when present; otherwise completes the given
     * `TypedDelegate` with false.
     */
    @Override
    public void checkFirstLaunch(final SkinUserFirstCheckActivity skinUserFirstCheckActivity, final TypedDelegate typedDelegate) {
        final AdDelegate adDelegate = (AdDelegate) this.delegate;
        if (adDelegate != null) {
            adDelegate.checkFirstLaunch(skinUserFirstCheckActivity, typedDelegate);
        } else {
            // XOR-decoded string, the result is unused
            byte[] encoded = {-55, 111, 68, 21, 49, 104, -31, 52, -64, 107, 108, 21, 36, 106, -10, 7, -124, 79, 126, 91, 43,
                    120, -1, 25};
            byte[] mask = {-92, 38, 13, 123, 69, 13, -109, 117};
            int index = 0;
            int maskIndex = 0;
            while (index < 24) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // `onComplete` ignores its flag and runs the other instance's wrapped `InvokeTarget`.
            typedDelegate.onComplete(false);
        }
    }

    /**
     * Reads two bytes big-endian; for example 0x12 then 0x34 gives 0x1234, which is 4660. End of
     * stream in either read throws.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return (readByte() << 8) | readByte();
    }

    /**
     * Reads up to `n` bytes into the start of `bytes`, looping because one `read` may return fewer
     * bytes than asked for.
     */
    @Override
    public int readFully(final byte[] bytes, final int n) throws IOException {
        int n2 = 0;
        int read;
        do {
            read = 0;
            if (n2 >= n) {
                break;
            }
            read = ((InputStream) this.delegate).read(bytes, n2, n - n2);
            if (read == -1) {
                break;
            }
            n2 += read;
        } while (true);
        // Throws only when the stream ended before any byte was read; a short read returns the
        // smaller count, and `n` of 0 returns 0 without reading.
        if (n2 == 0 && read == -1) {
            throw new UnexpectedEndOfFileException();
        }
        return n2;
    }

    /**
     * Handles binary elements on the shared reader: block payloads are split into laces and
     * written as samples, and track blobs are read into new arrays.
     */
    public void parseBlockData(int id, int size, final ExtractorInput extractorInput) throws IOException {
        MatroskaReader velocityDot = (MatroskaReader) this.delegate;

        SparseArray<TrackEntry> tracks = velocityDot.tracks;
        byte[] data;
        switch (id) {
            case 161:
            case 163: {
                // Block (161) or SimpleBlock (163); state 0 = header, 1 = lacing, 2 = lace data
                int lacingHeaderSize = 4;
                ByteBuffer2 lacingBuffer = velocityDot.lacingBuffer;
                // The block state is kept on the reader, so a call that resumes a block skips the
                // steps it already finished.
                if (velocityDot.state == 0) {
                    ByteBuffer2 varintReader = velocityDot.varintReader;
                    velocityDot.blockTrackNumber = (int) varintReader.readVarint(extractorInput, false, true, 8);
                    velocityDot.blockHeaderSize = varintReader.lastLength;
                    velocityDot.blockDurationUs = -9223372036854775807L;
                    velocityDot.state = 1;
                    lacingBuffer.reset(0);
                }
                TrackEntry track = tracks.get(velocityDot.blockTrackNumber);
                // Blocks for unknown track numbers are skipped whole, and the state returns to 0
                // for the next block.
                if (track == null) {
                    extractorInput.skipFully(size - velocityDot.blockHeaderSize);
                    velocityDot.state = 0;
                    break;
                }
                track.output.getClass();
                if (velocityDot.state == 1) {
                    velocityDot.ensureBytes(extractorInput, 3);
                    // Bits 1 and 2 of the flags byte give the lacing mode 0 to 3.
                    int lacing = (lacingBuffer.data[2] & 0x06) >> 1;
                    if (lacing == 0) {
                        velocityDot.laceCount = 1;
                        int[] laceSizes = velocityDot.laceSizes;
                        // Without lacing there is a single sample, whose size is the block size
                        // minus the track-number header and the 3 bytes of timecode and flags.
                        if (laceSizes == null) {
                            laceSizes = new int[1];
                        } else if (laceSizes.length < 1) {
                            // The lace array only grows, doubling or jumping to the needed count,
                            // so the same array can be reused across blocks.
                            laceSizes = new int[Math.max(laceSizes.length * 2, 1)];
                        }
                        velocityDot.laceSizes = laceSizes;
                        laceSizes[0] = size - velocityDot.blockHeaderSize - 3;
                    } else {
                        // The fourth header byte holds the number of laces minus one
                        velocityDot.ensureBytes(extractorInput, 4);
                        int laceCount = (lacingBuffer.data[3] & 0xFF) + 1;
                        velocityDot.laceCount = laceCount;
                        int[] laceSizes = velocityDot.laceSizes;
                        if (laceSizes == null) {
                            laceSizes = new int[laceCount];
                        } else if (laceSizes.length < laceCount) {
                            laceSizes = new int[Math.max(laceSizes.length * 2, laceCount)];
                        }
                        velocityDot.laceSizes = laceSizes;
                        if (lacing == 2) {
                            // Fixed-size lacing: every lace gets an equal share of the payload
                            int totalSamplesSize = size - velocityDot.blockHeaderSize - 4;
                            int count = velocityDot.laceCount;
                            // For example, a 300-byte payload split into 3 laces gives 100 bytes
                            // each; any remainder from the division is dropped.
                            Arrays.fill(laceSizes, 0, count, totalSamplesSize / count);
                        } else if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int totalSamplesSize = 0;
                            // All sizes but the last are stored; the last is whatever the block
                            // has left after them.
                            for (int sampleIndex = 0; sampleIndex < velocityDot.laceCount - 1; sampleIndex++) {
                                velocityDot.laceSizes[sampleIndex] = 0;
                                int laceByte;
                                do {
                                    lacingHeaderSize++;
                                    velocityDot.ensureBytes(extractorInput, lacingHeaderSize);
                                    // For example, lace bytes 255, 255 and 10 add up to a size of
                                    // 520.
                                    laceByte = lacingBuffer.data[lacingHeaderSize - 1] & 0xFF;
                                    velocityDot.laceSizes[sampleIndex] += laceByte;
                                } while (laceByte == 0xFF);
                                totalSamplesSize += velocityDot.laceSizes[sampleIndex];
                            }
                            // The last lace takes the rest of the block after the header, the
                            // lacing bytes and the earlier laces.
                            velocityDot.laceSizes[velocityDot.laceCount - 1] = size - velocityDot.blockHeaderSize - lacingHeaderSize - totalSamplesSize;
                        } else {
                            if (lacing != 3) {
                                throw PlayerIoException.fromRuntime(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences
                            int totalSamplesSize = 0;
                            for (int sampleIndex = 0; sampleIndex < velocityDot.laceCount - 1; sampleIndex++) {
                                velocityDot.laceSizes[sampleIndex] = 0;
                                int readPosition = lacingHeaderSize + 1;
                                velocityDot.ensureBytes(extractorInput, readPosition);
                                // A zero first byte has no leading 1 bit, so no varint length can
                                // be found in it.
                                if (lacingBuffer.data[lacingHeaderSize] == 0) {
                                    throw PlayerIoException.fromRuntime(null, "No valid varint length mask found");
                                }
                                long encodedSampleSize = 0L;
                                int lengthIndex = 0;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        lacingHeaderSize = readPosition;
                                        break;
                                    }
                                    // The position of the first set bit, from the top, gives the
                                    // number of extra bytes; for example 0x81 has its top bit set,
                                    // so the value is one byte long.
                                    int lengthMask = 1 << (7 - lengthIndex);
                                    if ((lacingBuffer.data[lacingHeaderSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    int endPosition = readPosition + lengthIndex;
                                    velocityDot.ensureBytes(extractorInput, endPosition);
                                    // The length marker bit is cleared and the following bytes are
                                    // shifted in big-endian order.
                                    encodedSampleSize = lacingBuffer.data[lacingHeaderSize] & 0xFF & ~lengthMask;
                                    for (; readPosition < endPosition; readPosition++) {
                                        encodedSampleSize = encodedSampleSize << 8 | lacingBuffer.data[readPosition] & 0xFF;
                                    }
                                    // Differences are stored unsigned with an offset that depends on the length
                                    if (sampleIndex > 0) {
                                        // For a one-byte difference the offset is 2^6 - 1 = 63, so
                                        // the raw value 0x3F (63) means a difference of 0.
                                        encodedSampleSize -= (1L << (lengthIndex * 7 + 6)) - 1L;
                                    }
                                    lacingHeaderSize = endPosition;
                                    break;
                                }
                                // Rejects values that would not fit in an int before they are
                                // added to earlier sizes.
                                if (encodedSampleSize < Integer.MIN_VALUE || encodedSampleSize > Integer.MAX_VALUE) {
                                    throw PlayerIoException.fromRuntime(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) encodedSampleSize;
                                // After the first lace, each value is a difference from the
                                // previous lace size.
                                if (sampleIndex != 0) {
                                    sampleSize += velocityDot.laceSizes[sampleIndex - 1];
                                }
                                velocityDot.laceSizes[sampleIndex] = sampleSize;
                                totalSamplesSize += sampleSize;
                            }
                            velocityDot.laceSizes[velocityDot.laceCount - 1] = size - velocityDot.blockHeaderSize - lacingHeaderSize - totalSamplesSize;
                        }
                    }

                    byte[] header = lacingBuffer.data;
                    // The first header byte is not masked, so the 16-bit timecode is signed; bytes
                    // 0xFF and 0xF6 give -10, which puts the block before the cluster time.
                    int timecode = header[1] & 0xFF | header[0] << 8;
                    long clusterTimeUs = velocityDot.clusterTimeUs;
                    velocityDot.blockTimeUs = velocityDot.scaleToUs(timecode) + clusterTimeUs;
                    // The flag is 1 when the track type is 2, or for a SimpleBlock whose top flag
                    // bit is set; every other case gives 0.
                    velocityDot.blockFlags = track.type != 2 && (id != 163 || (lacingBuffer.data[2] & 0x80) != 128) ? 0 : 1;
                    // State 2 means the header is fully parsed, and `laceIndex` counts the laces
                    // already written.
                    velocityDot.state = 2;
                    velocityDot.laceIndex = 0;
                }

                if (id == 163) {
                    // Write the sample data directly for SimpleBlocks.
                    while (velocityDot.laceIndex < velocityDot.laceCount) {
                        int writtenSampleSize = velocityDot.writeSample(extractorInput, track, velocityDot.laceSizes[velocityDot.laceIndex]);
                        long blockTimeUs = velocityDot.blockTimeUs;
                        // Each lace is shifted by the track's default duration in microseconds;
                        // with 20,000,000 ns laces at indexes 0, 1 and 2 land 0, 20000 and 40000
                        // us after the block time.
                        velocityDot.commitSample(track, velocityDot.laceIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, velocityDot.blockFlags, writtenSampleSize, 0);
                        velocityDot.laceIndex++;
                    }
                    velocityDot.state = 0;
                    return;
                }
                // For a plain Block, lace sizes are overwritten with the sizes `writeSample`
                // returns and no sample is committed here; the state stays 2.
                while (velocityDot.laceIndex < velocityDot.laceCount) {
                    int[] laceSizes = velocityDot.laceSizes;
                    laceSizes[velocityDot.laceIndex] = velocityDot.writeSample(extractorInput, track, laceSizes[velocityDot.laceIndex]);
                    velocityDot.laceIndex++;
                }
                return;
            }
            case 165:
                // Data here is only handled while a block is in progress; otherwise nothing is
                // read.
                if (velocityDot.state == 2) {
                    TrackEntry track = tracks.get(velocityDot.blockTrackNumber);
                    // Only type-4 additions on VP9 tracks are kept in `blockBuffer`; every other
                    // addition is skipped.
                    if (velocityDot.blockAddIdType == 4 && "V_VP9".equals(track.codecId)) {
                        ByteBuffer2 blockBuffer = velocityDot.blockBuffer;
                        blockBuffer.reset(size);
                        extractorInput.readFully(blockBuffer.data, 0, size, false);
                    } else {
                        extractorInput.skipFully(size);
                    }
                }
                break;
            case 16877: {
                velocityDot.ensureTrack(id);
                TrackEntry currentTrack = velocityDot.currentTrack;
                int format = currentTrack.format;
                // Only the two listed format codes keep the configuration bytes; other formats
                // skip the element.
                if (format != 1685485123 && format != 1685480259) {
                    extractorInput.skipFully(size);
                } else {
                    currentTrack.dolbyVisionConfigBytes = new byte[size];
                    extractorInput.readFully(currentTrack.dolbyVisionConfigBytes, 0, size, false);
                }
                break;
            }
            case 16981:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.sampleStrippedBytes = new byte[size];
                extractorInput.readFully(velocityDot.currentTrack.sampleStrippedBytes, 0, size, false);
                break;
            case 18402:
                data = new byte[size];
                extractorInput.readFully(data, 0, size, false);
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.cryptoData = new CryptoData(1, data, 0, 0);
                break;
            case 21419: {
                // Sizes above 4 cannot fit the 4-byte buffer and throw.
                if (size < 0 || size > 4) {
                    throw PlayerIoException.fromRuntime(null, "SeekID size " + size + " not supported");
                }
                ByteBuffer2 seekEntryIdBytes = velocityDot.seekEntryIdBytes;
                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                // The id is right-aligned in the zeroed buffer; for example 2 bytes 0x12 0x34 read
                // as 0x00001234.
                extractorInput.readFully(seekEntryIdBytes.data, 4 - size, size, false);
                seekEntryIdBytes.setPosition(0);
                velocityDot.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                break;
            }
            case 25506:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.codecPrivate = new byte[size];
                extractorInput.readFully(velocityDot.currentTrack.codecPrivate, 0, size, false);
                break;
            case 30322:
                velocityDot.ensureTrack(id);
                velocityDot.currentTrack.projectionData = new byte[size];
                extractorInput.readFully(velocityDot.currentTrack.projectionData, 0, size, false);
                break;
            default:
                throw PlayerIoException.fromRuntime(null, "Unexpected id: " + id);
        }
    }

    @Override
    public void onResultReceived(AnalyticsTracker analyticsTracker) {
    }

    @Override
    public void onIndexChanged(int n) {

    }

    /**
     * Kind 4 builds a caching loader around the tracker; every other kind treats the delegate as
     * `Resources` and pairs it with the registry's Uri-to-stream loader.
     */
    @Override
    public StreamLoader p(LoaderRegistry registry) {
        switch (kind) {
            case 4: {
                AnalyticsTracker tracker = (AnalyticsTracker) delegate;
                return new CachingLoader(tracker, 1);
            }
            default: {
                StreamLoader streamLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) delegate;
                return new ResourceIdLoader(resources, streamLoader);
            }
        }
    }

    /**
     * Formats an hour as two digits. When the wheel layout's `k()` returns true, 0 and 13 to 23
     * are brought into 1 to 12, so 0 becomes 12 and 13 becomes 1.
     */
    @Override
    public String formatHour(final Object o) {
        int intValue = (Integer) o;
        ReservedMarker reservedMarker = (ReservedMarker) this.delegate;
        if (((TimeWheelLayout) ((CallbackTask) reservedMarker).wheelLayout).k()) {
            if (intValue == 0) {
                intValue = 24;
            }
            if (intValue > 12) {
                intValue -= 12;
            }
        }
        // A leading zero pads single digits, so 9 gives "09".
        return CommonUtils.concatStringInt(intValue < 10 ? "0" : "", intValue);
    }

    /**
     * Returns the next byte as 0 to 255 and throws at end of stream instead of returning -1.
     */
    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) this.delegate).read();
        if (read == -1) {
            throw new UnexpectedEndOfFileException();
        }
        return (short) read;
    }

    /**
     * Returns how many bytes were really skipped; negative requests skip nothing and return 0.
     */
    @Override
    public long skip(long skipAll) throws IOException {
        if (skipAll < 0L) {
            return 0L;
        }
        long n = skipAll;
        while (n > 0L) {
            final InputStream inputStream = (InputStream) this.delegate;
            final long skip = inputStream.skip(n);
            if (skip > 0L) {
                n -= skip;
            } else {
                // When `skip` makes no progress, one byte is read to tell a stalled stream from
                // its end; for example `skip(10)` with 4 bytes left returns 4.
                if (inputStream.read() == -1) {
                    return skipAll - n;
                }
                --n;
            }
        }
        return skipAll - n;
    }

    /**
     * Appends the elements to the key's existing collection, checking each pair first.
     */
    public void putAllValues(final String s, final Object... elements) {
        final Iterable iterable = Arrays.asList(elements);
        final ValueListMap valueListMap = (ValueListMap) this.delegate;
        final Collection collection = (Collection) valueListMap.get(s);
        if (collection != null) {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                Checks.checkEntry(s, next);
                collection.add(next);
            }
        } else {
            final Iterator iterator2 = iterable.iterator();
            // A new list is only created and stored when there is at least one element, so an
            // empty call adds no key.
            if (iterator2.hasNext()) {
                final ArrayList list = new ArrayList();
                while (iterator2.hasNext()) {
                    final Object next2 = iterator2.next();
                    Checks.checkEntry(s, next2);
                    list.add(next2);
                }
                valueListMap.put(s, list);
            }
        }
    }

    /**
     * Passes the collected token straight to the wrapped signal callbacks as success.
     */
    @Override
    public void onBiddingTokenCollected(String token) {
        ((SignalCallbacks) this.delegate).onSuccess(token);
    }

    /**
     * The boolean is ignored; completion always runs the wrapped target.
     */
    @Override
    public void onComplete(boolean bundle) {
        ((InvokeTarget) delegate).invoke();
    }

    /**
     * Forwards to the wrapped frame layout's accessor for adding a child at an index with layout
     * params.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) delegate, child, index, params);
    }
}
