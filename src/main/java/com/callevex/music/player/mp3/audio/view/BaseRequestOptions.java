/*
 * Holds an image request's settings (placeholder, fallback, size override, priority, disk cache
 * strategy, signature, theme, options and per-resource-class transformations) and lets them be set
 * through chained setters. Each setter first checks isMutable: when it is true, the change is made
 * on a clone and this object stays unchanged; otherwise the field is written in place. Every
 * setter also records a bit in flags marking that field as explicitly set, and apply uses those
 * bits to copy only the explicitly set fields from another instance. After writing, setters call
 * checkLocked, which throws once isLocked is true. equals and hashCode cover the same settings, so
 * instances can be compared and used as keys.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.callevex.music.player.mp3.audio.R;

public abstract class BaseRequestOptions implements Cloneable {
    public Drawable fallback;
    public int fallbackId;
    /**
     * Bitmask of which settings were explicitly set, as read back by apply: 4 disk cache strategy,
     * 8 priority, 16 placeholder drawable, 32 placeholder id, 64 fallback drawable, 128 fallback
     * id, 256 transition, 512 override size, 1024 signature, 2048 transformations, 4096 resource
     * class, 32768 theme, 131072 transformation required, 1048576 animation pool.
     */
    public int flags;
    public boolean isLocked;
    public boolean isMutable;
    public boolean isTransformationAllowed = true;
    public boolean isTransformationRequired;
    /**
     * -1 is the initial value for both override dimensions; override stores any numbers it is
     * given without checking them.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public Drawable placeholder;
    public int placeholderId;
    public SignatureKey key = EmptySignature.EMPTY_INSTANCE;
    public Priority priority = Priority.NORMAL;
    public TrackTypeFilter diskCacheStrategy = TrackTypeFilter.STRICT;
    public Options options = new Options();
    public CachedHashCodeArrayMap transformations = new CachedHashCodeArrayMap();
    public Class resourceClass = Object.class;
    public boolean isTransitionEnabled = true;
    public boolean useAnimationPool;
    public Resources.Theme theme;

    /**
     * True when any bit of i2 is also set in i.
     */
    public static boolean isSet(int i, int i2) {
        return (i & i2) != 0;
    }

    /**
     * flags, isLocked, isMutable, isTransformationAllowed and useAnimationPool take no part in the
     * comparison, so two instances differing only there are equal.
     */
    public final boolean isEqualTo(BaseRequestOptions baseRequestOptions) {
        return Float.compare(1.0f, 1.0f) == 0 && this.placeholderId == baseRequestOptions.placeholderId && MainThreadPoster2.equal(this.placeholder, baseRequestOptions.placeholder) && this.fallbackId == baseRequestOptions.fallbackId && MainThreadPoster2.equal(this.fallback, baseRequestOptions.fallback) && MainThreadPoster2.equal(null, null) && this.isTransitionEnabled == baseRequestOptions.isTransitionEnabled && this.overrideWidth == baseRequestOptions.overrideWidth && this.overrideHeight == baseRequestOptions.overrideHeight && this.isTransformationRequired == baseRequestOptions.isTransformationRequired && this.diskCacheStrategy.equals(baseRequestOptions.diskCacheStrategy) && this.priority == baseRequestOptions.priority && this.options.equals(baseRequestOptions.options) && this.transformations.equals(baseRequestOptions.transformations) && this.resourceClass.equals(baseRequestOptions.resourceClass) && this.key.equals(baseRequestOptions.key) && MainThreadPoster2.equal(this.theme, baseRequestOptions.theme);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseRequestOptions) {
            return isEqualTo((BaseRequestOptions) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        char[] cArr = MainThreadPoster2.CHARS;
        // Folds the same fields that isEqualTo compares, starting from a seed of 17, so equal
        // instances yield equal hashes.
        int hashInt = MainThreadPoster2.hashInt(Float.floatToIntBits(1.0f), 17);
        return MainThreadPoster2.hashObject(MainThreadPoster2.hashObject(MainThreadPoster2.hashObject(MainThreadPoster2.hashObject(MainThreadPoster2.hashObject(MainThreadPoster2.hashObject(MainThreadPoster2.hashObject(MainThreadPoster2.hashInt(0, MainThreadPoster2.hashInt(0, MainThreadPoster2.hashInt(1, MainThreadPoster2.hashInt(this.isTransformationRequired ? 1 : 0, MainThreadPoster2.hashInt(this.overrideWidth, MainThreadPoster2.hashInt(this.overrideHeight, MainThreadPoster2.hashInt(this.isTransitionEnabled ? 1 : 0, MainThreadPoster2.hashObject(MainThreadPoster2.hashInt(0, MainThreadPoster2.hashObject(MainThreadPoster2.hashInt(this.fallbackId, MainThreadPoster2.hashObject(MainThreadPoster2.hashInt(this.placeholderId, hashInt), this.placeholder)), this.fallback)), null)))))))), this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.key), this.theme);
    }

    /**
     * The one transformation is registered for four resource classes: Bitmap gets it directly,
     * Drawable and BitmapDrawable get a DrawableBitmapTransformation wrapper, and GifDrawable gets
     * a GifTransformation.
     */
    public final BaseRequestOptions transformInternal(Transformation transformation, boolean z) {
        if (this.isMutable) {
            return clone().transformInternal(transformation, z);
        }
        DrawableBitmapTransformation drawableBitmapTransformation = new DrawableBitmapTransformation(transformation, z);
        setTransformation(Bitmap.class, transformation, z);
        setTransformation(Drawable.class, drawableBitmapTransformation, z);
        setTransformation(BitmapDrawable.class, drawableBitmapTransformation, z);
        setTransformation(GifDrawable.class, new GifTransformation(transformation), z);
        checkLocked();
        return this;
    }

    /**
     * Setters call this after their writes, so on a locked instance the field has already changed
     * by the time the exception is thrown.
     */
    public final void checkLocked() {
        if (this.isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Replaces any earlier transformation for cls and marks transformations as set. Both flag
     * writes start from the original flags value: with flags 0, z false gives 67584 (2048 |
     * 65536), and z true gives 198656, the same bits plus 131072. isTransformationAllowed is
     * cleared in both cases.
     */
    public final BaseRequestOptions setTransformation(Class cls, Transformation transformation, boolean z) {
        if (this.isMutable) {
            return clone().setTransformation(cls, transformation, z);
        }
        PackageUtils.requireNonNull(transformation);
        this.transformations.put(cls, transformation);
        int i = this.flags;
        this.flags = i | 67584;
        this.isTransformationAllowed = false;
        if (z) {
            this.flags = i | 198656;
            this.isTransformationRequired = true;
        }
        checkLocked();
        return this;
    }

    /**
     * option and value must both be non-null; a later value for the same option replaces the
     * earlier one.
     */
    public final BaseRequestOptions setOption(Option option, Object obj) {
        if (this.isMutable) {
            return clone().setOption(option, obj);
        }
        PackageUtils.requireNonNull(option);
        PackageUtils.requireNonNull(obj);
        this.options.values.put(option, obj);
        checkLocked();
        return this;
    }

    public final BaseRequestOptions clearOption(Option option) {
        if (this.isMutable) {
            return clone().clearOption(option);
        }
        this.options.values.remove(option);
        checkLocked();
        return this;
    }

    /**
     * Uses the fixed pic_song_cover resource. Setting an id drops any drawable and clears bit 16,
     * so only one placeholder form is active; for example, flags 16 becomes (16 | 32) & ~16 = 32.
     */
    public final BaseRequestOptions placeholderResource() {
        if (this.isMutable) {
            return clone().placeholderResource();
        }
        this.placeholderId = R.drawable.pic_song_cover;
        int i = this.flags | 32;
        this.placeholder = null;
        this.flags = i & (-17);
        checkLocked();
        return this;
    }

    /**
     * Mirror of placeholderResource: the drawable wins, the id is reset to 0 and bit 32 is
     * cleared.
     */
    public final BaseRequestOptions placeholderDrawable(Drawable drawable) {
        if (this.isMutable) {
            return clone().placeholderDrawable(drawable);
        }
        this.placeholder = drawable;
        int i = this.flags | 16;
        this.placeholderId = 0;
        this.flags = i & (-33);
        checkLocked();
        return this;
    }

    /**
     * The id wins over any fallback drawable, and bit 64 is cleared so apply copies only the id.
     */
    public final BaseRequestOptions fallbackResource(int i) {
        if (this.isMutable) {
            return clone().fallbackResource(i);
        }
        this.fallbackId = i;
        int i2 = this.flags | 128;
        this.fallback = null;
        this.flags = i2 & (-65);
        checkLocked();
        return this;
    }

    /**
     * The drawable wins over any fallback id, and bit 128 is cleared.
     */
    public final BaseRequestOptions fallbackDrawable(Drawable drawable) {
        if (this.isMutable) {
            return clone().fallbackDrawable(drawable);
        }
        this.fallback = drawable;
        int i = this.flags | 64;
        this.fallbackId = 0;
        this.flags = i & (-129);
        checkLocked();
        return this;
    }

    public final BaseRequestOptions override(int i, int i2) {
        if (this.isMutable) {
            return clone().override(i, i2);
        }
        this.overrideWidth = i;
        this.overrideHeight = i2;
        this.flags |= 512;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions dontAnimate() {
        if (this.isMutable) {
            return clone().dontAnimate();
        }
        this.isTransitionEnabled = false;
        this.flags |= 256;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions setSignature(SignatureKey signatureKey) {
        if (this.isMutable) {
            return clone().setSignature(signatureKey);
        }
        this.key = signatureKey;
        this.flags |= 1024;
        checkLocked();
        return this;
    }

    /**
     * The theme is also stored as the ThemeOptions.THEME option so it travels with the options
     * map; null clears both the flag bit and that option. The lock check happens inside setOption
     * or clearOption.
     */
    public final BaseRequestOptions setTheme(Resources.Theme theme2) {
        if (this.isMutable) {
            return clone().setTheme(theme2);
        }
        this.theme = theme2;
        if (theme2 != null) {
            this.flags |= 32768;
            return setOption(ThemeOptions.THEME, theme2);
        }
        this.flags &= -32769;
        return clearOption(ThemeOptions.THEME);
    }

    public final BaseRequestOptions priorityLow() {
        Priority priority2 = Priority.LOW;
        if (this.isMutable) {
            return clone().priorityLow();
        }
        this.priority = priority2;
        this.flags |= 8;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions setDiskCacheStrategy(TrackTypeFilter trackTypeFilter) {
        if (this.isMutable) {
            return clone().setDiskCacheStrategy(trackTypeFilter);
        }
        this.diskCacheStrategy = trackTypeFilter;
        this.flags |= 4;
        checkLocked();
        return this;
    }

    /**
     * Registers a CenterCrop as a required transformation by way of centerCropTransform.
     */
    public final BaseRequestOptions optionalCenterCrop() {
        FileCache fileCache = FileCache.DEFAULT_STRATEGY;
        return centerCropTransform(new CenterCrop());
    }

    public final BaseRequestOptions setResourceClass(Class cls) {
        if (this.isMutable) {
            return clone().setResourceClass(cls);
        }
        this.resourceClass = cls;
        this.flags |= 4096;
        checkLocked();
        return this;
    }

    /**
     * The downsample strategy option is set to CENTER_STRATEGY before the crop is registered with
     * z true, which also sets isTransformationRequired.
     */
    public final BaseRequestOptions centerCropTransform(CenterCrop centerCrop) {
        FileCache fileCache = FileCache.CENTER_STRATEGY;
        if (this.isMutable) {
            return clone().centerCropTransform(centerCrop);
        }
        setOption(FileCache.DOWNSAMPLE_STRATEGY, fileCache);
        return transformInternal(centerCrop, true);
    }

    /**
     * Passes z false, so isTransformationRequired and bit 131072 are left unchanged.
     */
    public final BaseRequestOptions optionalTransform(FileCache fileCache, DownsampleTransform downsampleTransform) {
        if (this.isMutable) {
            return clone().optionalTransform(fileCache, downsampleTransform);
        }
        setOption(FileCache.DOWNSAMPLE_STRATEGY, fileCache);
        return transformInternal(downsampleTransform, false);
    }

    public final BaseRequestOptions enableAnimationPool() {
        if (this.isMutable) {
            return clone().enableAnimationPool();
        }
        this.useAnimationPool = true;
        this.flags |= 1048576;
        checkLocked();
        return this;
    }

    /**
     * Copies only the fields whose bits are set in the other instance's flags, then ORs those
     * flags in. Options are merged key by key, with the other's values winning. Transformations
     * are added to, not replaced. For example, this with flags 8 (priority) applied with flags 4
     * (disk strategy) keeps its own priority, takes the other's strategy and ends with flags 12.
     */
    public BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        if (this.isMutable) {
            return clone().apply(baseRequestOptions);
        }
        int i = baseRequestOptions.flags;
        if (isSet(baseRequestOptions.flags, 1048576)) {
            this.useAnimationPool = baseRequestOptions.useAnimationPool;
        }
        if (isSet(baseRequestOptions.flags, 4)) {
            this.diskCacheStrategy = baseRequestOptions.diskCacheStrategy;
        }
        if (isSet(baseRequestOptions.flags, 8)) {
            this.priority = baseRequestOptions.priority;
        }
        if (isSet(baseRequestOptions.flags, 16)) {
            this.placeholder = baseRequestOptions.placeholder;
            this.placeholderId = 0;
            this.flags &= -33;
        }
        // Runs after the drawable branch, so if both 16 and 32 are set on the other instance, the
        // id form is the one kept.
        if (isSet(baseRequestOptions.flags, 32)) {
            this.placeholderId = baseRequestOptions.placeholderId;
            this.placeholder = null;
            this.flags &= -17;
        }
        if (isSet(baseRequestOptions.flags, 64)) {
            this.fallback = baseRequestOptions.fallback;
            this.fallbackId = 0;
            this.flags &= -129;
        }
        if (isSet(baseRequestOptions.flags, 128)) {
            this.fallbackId = baseRequestOptions.fallbackId;
            this.fallback = null;
            this.flags &= -65;
        }
        if (isSet(baseRequestOptions.flags, 256)) {
            this.isTransitionEnabled = baseRequestOptions.isTransitionEnabled;
        }
        if (isSet(baseRequestOptions.flags, 512)) {
            this.overrideHeight = baseRequestOptions.overrideHeight;
            this.overrideWidth = baseRequestOptions.overrideWidth;
        }
        if (isSet(baseRequestOptions.flags, 1024)) {
            this.key = baseRequestOptions.key;
        }
        if (isSet(baseRequestOptions.flags, 4096)) {
            this.resourceClass = baseRequestOptions.resourceClass;
        }
        // Bits 8192 and 16384 exclude each other: taking one from the other instance clears the
        // opposite bit here before the final OR.
        if (isSet(baseRequestOptions.flags, 8192)) {
            this.flags &= -16385;
        }
        if (isSet(baseRequestOptions.flags, 16384)) {
            this.flags &= -8193;
        }
        if (isSet(baseRequestOptions.flags, 32768)) {
            this.theme = baseRequestOptions.theme;
        }
        if (isSet(baseRequestOptions.flags, 131072)) {
            this.isTransformationRequired = baseRequestOptions.isTransformationRequired;
        }
        if (isSet(baseRequestOptions.flags, 2048)) {
            this.transformations.putAll(baseRequestOptions.transformations);
            this.isTransformationAllowed = baseRequestOptions.isTransformationAllowed;
        }
        this.flags |= baseRequestOptions.flags;
        Options options2 = this.options;
        Options options3 = baseRequestOptions.options;
        options2.values.putAll((SimpleArrayMap) options3.values);
        checkLocked();
        return this;
    }

    /**
     * Object.clone copies fields shallowly, so drawables, theme, key and resource class are
     * shared, but options and transformations get fresh maps so edits to the copy leave this
     * instance's maps alone. The copy is unlocked and not mutable, which also ends the
     * clone-and-retry recursion in the setters. Because the class implements Cloneable, the catch
     * is not reached in practice.
     */
    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions baseRequestOptions = (BaseRequestOptions) super.clone();
            Options options2 = new Options();
            baseRequestOptions.options = options2;
            Options options3 = this.options;
            options2.values.putAll((SimpleArrayMap) options3.values);
            CachedHashCodeArrayMap cachedHashCodeArrayMap = new CachedHashCodeArrayMap();
            baseRequestOptions.transformations = cachedHashCodeArrayMap;
            cachedHashCodeArrayMap.putAll(this.transformations);
            baseRequestOptions.isLocked = false;
            baseRequestOptions.isMutable = false;
            return baseRequestOptions;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
