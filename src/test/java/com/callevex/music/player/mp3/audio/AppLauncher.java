/*
 * Starts an activity under Robolectric with native graphics and lets its main looper run seven
 * seconds of test time. It then prints the window's view tree to standard output and draws the
 * window into a numbered PNG. The activity that screen started becomes the next screen, up to five
 * screens or until a screen starts nothing. print and idName format each view as class, id entry
 * name, screen position and size.
 */
package com.callevex.music.player.mp3.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: runs the activity named by -Dapp.activity (the launcher by default)
 * as Android would, follows each activity it starts, prints every screen's view tree with ids and
 * bounds and writes a PNG of it to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        String name = System.getProperty("app.activity", "");
        // An empty value, or one starting with "$", falls back to LoadingActivity.
        if (name.isEmpty() || name.startsWith("$")) name = "com.callevex.music.player.mp3.audio.ui.activity.LoadingActivity";
        Intent intent = new Intent().setClassName("com.callevex.music.player.mp3.audio", name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 0; intent != null && screen < 5; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Seven seconds of looper time lets messages posted with delays up to that long run
            // before the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + type.getName());
            print(root, "");
            // A window not yet laid out reports zero size, and createBitmap throws on a zero
            // dimension, so each side is floored at 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + png);
            // getNextStartedActivity removes the intent it returns, and null ends the loop, so a
            // screen that starts no activity is the last one written.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        System.out.println(indent + view.getClass().getSimpleName() + id + " [" + at[0] + "," + at[1] + " "
                + view.getWidth() + "x" + view.getHeight() + "]" + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return String.valueOf(view.getId());
        }
    }
}
