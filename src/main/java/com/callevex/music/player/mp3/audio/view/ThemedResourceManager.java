/*
 * Resolves colors, color state lists and drawables for a resource id by trying three sources in
 * order: ResourceOverrides, then a matching resource in a separate Resources and package, then the
 * context's own resources. setup switches to the separate resources when all its inputs are
 * usable, and otherwise falls back to reset, which returns to the app's resources. Both clear the
 * override cache, refresh the overrides and clear the drawable tint cache. A fresh instance has
 * framework lookups on, so the separate path is skipped until setup succeeds.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class ThemedResourceManager {
    /**
     * Volatile, so the double-checked getInstance publishes a fully built manager.
     */
    public static volatile ThemedResourceManager instance;
    public Object resources;
    public Object packageName;
    public Object resourceHook;
    public Object resourcePrefix;
    public Object purchaseReceiver;
    /**
     * When true, lookups skip the separate Resources and go straight to the context.
     */
    public boolean useFrameworkResources;

    /**
     * Returns the override's default color if there is one. Otherwise it returns the separate
     * resource's color when a matching id is found, and otherwise the context's color. Both
     * resource paths call getColor without a theme.
     */
    public static int getColor2(Context context, int i) {
        ThemedResourceManager manager = getInstance();
        ResourceOverrides overrides = ResourceOverrides.INSTANCE;
        if (!overrides.noColorOverrides) {
            ColorStateList colors = overrides.getColorStateList(i);
            if (colors != null) {
                return colors.getDefaultColor();
            }
        }

        // A resolved id of 0 means no match in the separate package, so the context lookup runs
        // instead.
        if (!manager.useFrameworkResources) {
            int resId = manager.getThemeResourceId(context, i);
            if (resId != 0) {
                return ((Resources) manager.resources).getColor(resId);
            }
        }

        return context.getResources().getColor(i);
    }

    public static ColorStateList getColorStateList2(Context context, int i) {
        ColorStateList cl;
        ThemedResourceManager manager = getInstance();
        ResourceOverrides overrides = ResourceOverrides.INSTANCE;
        if (!overrides.noColorOverrides) {
            cl = overrides.getColorStateList(i);
            if (cl != null) {
                return cl;
            }
        }

        if (!manager.useFrameworkResources) {
            int resId = manager.getThemeResourceId(context, i);
            if (resId != 0) {
                return ((Resources) manager.resources).getColorStateList(resId);
            }
        }

        // From API 23 the context theme is applied to the list, and older versions use the
        // theme-less call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cl = context.getResources().getColorStateList(i, context.getTheme());
        } else {
            cl = context.getResources().getColorStateList(i);
        }

        return cl;
    }

    /**
     * Color overrides win over drawable overrides: a matching color override is returned as a
     * ColorDrawable of its default color.
     */
    public static Drawable getDrawable2(Context context, int i) {
        Drawable d;
        ThemedResourceManager manager = getInstance();
        ResourceOverrides overrides = ResourceOverrides.INSTANCE;
        if (!overrides.noColorOverrides) {
            ColorStateList cl = overrides.getColorStateList(i);
            if (cl != null) {
                return new ColorDrawable(cl.getDefaultColor());
            }
        }

        // Drawable overrides are checked only when no color override matched.
        if (!overrides.noDrawableOverrides) {
            d = overrides.getDrawable(i);
            if (d != null) {
                return d;
            }
        }

        if (!manager.useFrameworkResources) {
            int resId = manager.getThemeResourceId(context, i);
            if (resId != 0) {
                return ((Resources) manager.resources).getDrawable(resId);
            }
        }

        d = context.getResources().getDrawable(i);
        return d;
    }

    /**
     * The second null check under the lock stops two threads from both building a manager. A new
     * instance starts with empty strings, framework lookups on and an empty observer list, and
     * resources stays null until setup or reset runs.
     */
    public static ThemedResourceManager getInstance() {
        if (instance == null) {
            synchronized (ThemedResourceManager.class) {
                if (instance == null) {
                    ThemedResourceManager manager = new ThemedResourceManager();
                    manager.packageName = "";

                    manager.resourcePrefix = "";
                    manager.useFrameworkResources = true;
                    manager.purchaseReceiver = new ArrayList();
                    instance = manager;
                }
            }
        }

        return instance;
    }

    /**
     * Records, for a method name and target class, which class declares the method. It returns
     * true when nothing was stored yet or the stored class is a supertype of the new one. Example:
     * storing Base then Sub under the same key returns true and keeps Sub, while storing Sub then
     * Base returns false and restores Sub.
     */
    public final boolean recordMethodDeclaringClass(Method method, Class targetClass) {
        StringBuilder key = ((StringBuilder) this.resourcePrefix);
        // The builder is reused, so it is cleared before the key name>class is built.
        key.setLength(0);
        key.append(method.getName());
        key.append('>');
        key.append(targetClass.getName());
        String strBuilder = key.toString();

        Class<?> declaringClass = method.getDeclaringClass();
        HashMap declaringClasses = (HashMap) this.packageName;
        Class<?> storedClass = (Class) declaringClasses.put(strBuilder, declaringClass);
        // keep the earlier entry unless the new class is a subtype of it
        if (storedClass != null && !storedClass.isAssignableFrom(declaringClass)) {
            declaringClasses.put(strBuilder, storedClass);
            return false;
        }

        return true;
    }

    /**
     * Maps an id to the resource with the same type and name in the separate package. The name
     * comes from the hook when it returns a non-empty string, and otherwise from the context's
     * entry name. Any exception, such as an unknown id, yields 0, which callers treat as no match.
     */
    public int getThemeResourceId(Context context, int i) {
        String typeName;
        try {
            ResourceNameMapper h = (ResourceNameMapper) this.resourceHook;
            if (h != null) {
                typeName = h.map(context, i, (String) this.resourcePrefix);
            } else {
                typeName = null;
            }

            if (TextUtils.isEmpty(typeName)) {
                typeName = context.getResources().getResourceEntryName(i);
            }

            String resourceType = context.getResources().getResourceTypeName(i);
            String packageName = (String) this.packageName;
            return ((Resources) this.resources).getIdentifier(typeName, resourceType, packageName);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Falls back to the app context's resources with framework lookups on, keeps the given hook,
     * and drops cached overrides so later lookups resolve again.
     */
    public final void reset(ResourceNameMapper hook) {
        Context context = SkinRuntime.INSTANCE.appContext;
        this.resources = context.getResources();
        this.packageName = "";
        this.resourcePrefix = "";
        this.resourceHook = hook;
        this.useFrameworkResources = true;
        ResourceOverrides h = ResourceOverrides.INSTANCE;
        // The cache is cleared under the overrides' lock, and refresh then runs outside it.
        synchronized (h.lock) {
            h.cache.clear();
        }

        h.refresh();
        // Runs once per registered observer, and each pass clears the same shared tint cache, so
        // nothing is cleared when there are no observers.
        for (DrawableUtils observer : (ArrayList<DrawableUtils>) this.purchaseReceiver) {
            DrawableTintCache tintCache = DrawableTintCache.getInstance();
            tintCache.entries.clear();
            SparseArray sparseEntries = tintCache.sparseEntries;
            if (sparseEntries != null) {
                sparseEntries.clear();
            }
            WeakHashMap weakEntries = tintCache.weakEntries;
            if (weakEntries != null) {
                weakEntries.clear();
            }
            DrawableTintCache.lruCache.evictAll();
        }
    }

    public final void setup(Resources resources, String packageName, String prefix, ResourceNameMapper hook) {
        // A null Resources, or an empty package name or prefix, cannot address a separate package,
        // so setup falls back to reset instead of applying part of the values.
        if (resources == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(prefix)) {
            reset(hook);
            return;
        }

        this.resources = resources;
        this.packageName = packageName;
        this.resourcePrefix = prefix;
        this.resourceHook = hook;
        // From here on, lookups try the separate package first.
        this.useFrameworkResources = false;
        ResourceOverrides h = ResourceOverrides.INSTANCE;
        synchronized (h.lock) {
            h.cache.clear();
        }

        h.refresh();
        // The same clearing as in reset, repeated once per observer.
        for (DrawableUtils observer : (ArrayList<DrawableUtils>) this.purchaseReceiver) {
            DrawableTintCache tintCache = DrawableTintCache.getInstance();
            tintCache.entries.clear();
            SparseArray sparseEntries = tintCache.sparseEntries;
            if (sparseEntries != null) {
                sparseEntries.clear();
            }
            WeakHashMap weakEntries = tintCache.weakEntries;
            if (weakEntries != null) {
                weakEntries.clear();
            }
            DrawableTintCache.lruCache.evictAll();
        }
    }

    /**
     * Registers the local receiver for the local purchases-updated and alternative-billing
     * actions, then the receiver held in resourceHook for purchase updates. When newFlag is true,
     * that receiver registers at most once, guarded by its own registered flag under its lock, and
     * below API 33 it uses the Play billing permission. When newFlag is false, it registers
     * through its own register method on every call.
     */
    public final void registerBillingReceivers(boolean newFlag) {
        IntentFilter purchaseFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        // The flag is stored before it is used, so it also picks the branch below.
        this.useFrameworkResources = newFlag;
        BillingReceiver receiver = (BillingReceiver) this.purchaseReceiver;

        Context context = (Context) this.resources;
        receiver.register(context, localFilter);
        if (this.useFrameworkResources) {
            BillingReceiver purchaseUpdates = (BillingReceiver) this.resourceHook;
            Context receiverContext = (Context) this.resources;
            synchronized (purchaseUpdates) {
                if (!purchaseUpdates.registered) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 2 registers the receiver as exported, 4 as not exported
                        ReceiverCompat.register(receiverContext, purchaseUpdates, purchaseFilter, purchaseUpdates.exported ? 2 : 4);
                    } else {
                        receiverContext.registerReceiver(purchaseUpdates, purchaseFilter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    // Set only after registering, so later calls skip registration.
                    purchaseUpdates.registered = true;
                }
            }
        } else {
            ((BillingReceiver) this.resourceHook).register((Context) this.resources, purchaseFilter);
        }
    }
}
