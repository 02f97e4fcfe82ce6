/*
 * Lists the generated *Binding.class files in the build's databinding output folder and loads each
 * one. Each is inflated into a fresh FrameLayout with the app theme. A failure is recorded with
 * its cause rather than stopping the loop, so one run reports every broken layout. The test then
 * fails with the whole list, and it also fails if no binding was found at all.
 */
package com.callevex.music.player.mp3.audio;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class in the build inflates its own layout and finds each view it binds, and each
 * of its ViewStubs that names a layout inflates it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        // The AppTheme wrapper lets theme attributes used in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/callevex/music/player/mp3/audio/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        // If the folder is missing, dir.list() returns null and the loop throws, failing the test
        // before count is checked.
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.callevex.music.player.mp3.audio.databinding." + file.replace(".class", ""));
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertTrue(((ViewBinding) binding).getRoot() != null);
                // Each ViewStub that names its layout inflates it too.
                for (Field field : type.getFields()) {
                    if (field.getType() != ViewStub.class) continue;
                    ViewStub stub = (ViewStub) field.get(binding);
                    // A stub whose layout is 0 names no layout and would throw on inflate, so it
                    // is skipped.
                    if (stub.getLayoutResource() != 0) stub.inflate();
                }
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                failures.add(type.getSimpleName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(count > 0);
    }
}
