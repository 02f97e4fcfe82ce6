/*
 * Static helpers for views, contexts, equalizer presets, song lists and shared preferences, each
 * taking its receiver as the first parameter. Several read the application from
 * MusicLibrary.getApp for resources and preferences, and savePreference reuses one preallocated
 * exception for unsupported value types.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.basic.localmusic.bean.SongList;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.App;

import java.util.Arrays;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UiExtensionsKt {
    /**
     * Created once when the class loads, so every throw carries that load-time stack trace rather
     * than the caller's.
     */
    public static final ClassNotFoundException invalidPrefTypeError = new ClassNotFoundException("The parameter can only be of Boolean, String, Set<String>, Int, Long, Float type");

    public static final void hideKeyboard(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Context context = editText.getContext();
        Object inputManager = context.getSystemService("input_method");
        if (inputManager != null && (inputManager instanceof InputMethodManager)) {
            IBinder windowToken = editText.getWindowToken();
            // A view that is not attached to a window has no token, so nothing is hidden.
            if (windowToken == null) {
                return;
            }
            ((InputMethodManager) inputManager).hideSoftInputFromWindow(windowToken, 2);
        }
    }

    public static final Activity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = null;
        // Only one level of ContextWrapper is unwrapped: a wrapper around an Activity works, but a
        // wrapper around another wrapper returns null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            }
        }
        return activity;
    }

    public static final String getPresetDisplayName(EqParameterListPreset eqParameterListPreset) {
        Intrinsics.checkNotNullParameter(eqParameterListPreset, "<this>");
        String name = eqParameterListPreset.getName();
        if (eqParameterListPreset.isBuiltIn()) {
            Toast toast = App.toast;
            // Built-in preset names double as string resource names in the app package;
            // getIdentifier returns 0 when no such resource exists, and then the raw name is kept.
            int i = MusicLibrary.getApp().getResources().getIdentifier(name, "string", MusicLibrary.getApp().getPackageName());
            if (i > 0) {
                name = MusicLibrary.getApp().getString(i);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
        }
        return name;
    }

    public static final boolean hasAudioPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        boolean it = PlatformPermissions.scopedStorage;
        String[] temp = PlatformPermissions.audioPermissions;
        // Passes a copy of the shared permission array to RuntimePermissions.hasPermissions.
        return RuntimePermissions.hasPermissions(context, Arrays.copyOf(temp, temp.length));
    }

    public static final String getListTitle(SongList songList) {
        Intrinsics.checkNotNullParameter(songList, "<this>");
        String tilte;
        // Built-in lists get a display name from the application context; user lists return their
        // stored name.
        if (songList.isBuiltIn()) {
            Toast toast = App.toast;
            tilte = songList.getDisplayName(MusicLibrary.getApp());
        } else {
            tilte = songList.getName();
        }
        return tilte;
    }

    public static final boolean isCustomPreset(EqParameterListPreset eqParameterListPreset) {
        Intrinsics.checkNotNullParameter(eqParameterListPreset, "<this>");
        // Requires both the name Customize and the built-in flag, so a user preset named Customize
        // returns false.
        return Intrinsics.areEqual(eqParameterListPreset.getName(), "Customize") && eqParameterListPreset.isBuiltIn();
    }

    public static void savePreference(Object value, String key) {
        try {
            Toast toast = App.toast;
            App app = MusicLibrary.getApp();
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            SharedPreferences.Editor editor;
            if (value instanceof Boolean) {
                editor = SpStore.getEditor(app).putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                editor = SpStore.getEditor(app).putString(key, (String) value);
            } else if (value instanceof Set) {
                // A Set is accepted only if its first element is a String; an empty set fails this
                // check and throws, and later elements are not inspected.
                if (!(CollectionsKt.firstOrNull((Iterable) value) instanceof String)) {
                    throw invalidPrefTypeError;
                }
                editor = SpStore.getEditor(app).putStringSet(key, (Set) value);
            } else if (value instanceof Integer) {
                editor = SpStore.getEditor(app).putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                editor = SpStore.getEditor(app).putLong(key, ((Number) value).longValue());
            } else {
                if (!(value instanceof Float)) {
                    throw invalidPrefTypeError;
                }
                editor = SpStore.getEditor(app).putFloat(key, ((Number) value).floatValue());
            }
            // apply writes asynchronously, so the value is visible through the same preferences at
            // once but may not be on disk yet.
            editor.apply();
        } catch (Throwable thrown) {
            // Every throwable, including the checked ClassNotFoundException, is rethrown unchanged
            // through sneakyThrow without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isAdapterEmpty(RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        return adapter.getItemCount() < 1;
    }

    public static final boolean hasThemedContext(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Context context2 = context;
        // Looks for the appcompat ContextThemeWrapper on the context itself or on one wrapped base
        // context; a platform android.view.ContextThemeWrapper counts only if its base context is
        // the appcompat one.
        if (!(context2 instanceof ContextThemeWrapper)) {
            if (!(context2 instanceof ContextWrapper)) {
                context2 = null;
            } else {
                Context baseContext = ((ContextWrapper) context2).getBaseContext();
                if (!(baseContext instanceof ContextThemeWrapper)) {
                    baseContext = null;
                }
                context2 = baseContext;
            }
        }
        return context2 != null;
    }

    public static final void showKeyboard(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Focus is requested before the keyboard is shown, and nothing is shown while the view has
        // no window token.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Context context = editText.getContext();
        Object inputManager = context.getSystemService("input_method");
        if (inputManager != null && (inputManager instanceof InputMethodManager)) {
            IBinder windowToken = editText.getWindowToken();
            if (windowToken == null) {
                return;
            }
            ((InputMethodManager) inputManager).showSoftInput(editText, 1);
        }
    }

    public static final void setRootSelected(ViewBinding viewBinding, boolean z) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        viewBinding.getRoot().setSelected(z);
    }

    public static final void ifNotBlank(String s, Function1 block) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // Blank means empty after trimming, but block receives the original string: "  a " is
        // passed as is, while "   " is skipped.
        if (StringsKt.trim((CharSequence) s).toString().length() > 0) {
            block.invoke(s);
        }
    }

    public static final void setVisibleOrGone(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (z) {
            CharTableTwo.makeVisible(view);
        } else {
            CharTableTwo.makeGone(view);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets checked throwables escape; the declared
        // RuntimeException is never returned and exists so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
