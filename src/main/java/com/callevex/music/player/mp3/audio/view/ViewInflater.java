/*
 * Creates views by class name through reflection. It caches each resolved constructor taking a
 * Context and an AttributeSet in a static map keyed by the unprefixed name. createView adds the
 * prefix when one is given, loads the class with the context's class loader, and instantiates it
 * with constructorArgs, returning null on any failure.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.ArrayMap;

import java.lang.reflect.Constructor;
import java.util.Map;

public final class ViewInflater {

    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final String[] WIDGET_PACKAGES = { "android.widget.", "android.view.", "android.webkit." };
    public static final ArrayMap<String, Constructor<? extends View>> CONSTRUCTOR_CACHE = new ArrayMap();
    /**
     * Passed as-is to every constructor call; createView never writes to this array.
     */
    public final Object[] constructorArgs = new Object[2];


    public final View createView(Context context, String str, String str2) {
        Map map = CONSTRUCTOR_CACHE;
        // The cache key is the unprefixed name, so one name used with different prefixes reuses
        // whichever constructor was cached first.
        Constructor constructor = (Constructor) map.get(str);
        try {
            if (constructor == null) {
                // For example, name "Button" with prefix "android.widget." loads
                // android.widget.Button, while a null prefix loads the name as given.
                String valueOf = str2 != null ? str2.concat(str) : str;
                ClassLoader classLoader = context.getClassLoader();
                Class subclasss = classLoader.loadClass(valueOf).asSubclass(View.class);
                constructor = subclasss.getConstructor(CONSTRUCTOR_SIGNATURE);
                map.put(str, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception unused) {
            return null;
        }
    }
}
