/*
 * Builds the home activity and records every drawer state change through a listener. The test then
 * drives the menu icon, the back key and two icons in order on that same instance. The drawer view
 * is read from mainDrawHolder only after the menu click, since that click is what inflates it.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's menu icon inflates the side drawer at the start edge and starts opening it;
 * back while it is open closes the drawer and keeps the screen; the drawer's settings item opens
 * SettingsActivity and the EQ icon opens EqMainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void menuOpensDrawerAndBackClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
        List<Integer> states = new ArrayList<>();
        // The listener is added before the click so the settling state from the animated open is
        // caught.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states.add(newState);
            }
        });

        activity.getBinding().ivDrawMenu.performClick();
        // 100 ms of looper time lets the drawer attach and its open animation start; only settling
        // is checked, not a finished open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View drawer = activity.mainDrawHolder.getValue().drawerView;
        assertSame(drawerLayout, drawer.getParent());
        assertEquals(Gravity.START, ((DrawerLayout.LayoutParams) drawer.getLayoutParams()).gravity);
        assertTrue(states.contains(DrawerLayout.STATE_SETTLING));
        assertFalse(activity.mainDrawHolder.getValue().closeRequested);

        // Opening without animation makes the drawer count as open at once, before back is
        // pressed.
        drawerLayout.openDrawer(drawer, false);
        activity.onBackPressed();
        // Back is taken by the drawer: closeRequested flips and the activity does not finish.
        assertTrue(activity.mainDrawHolder.getValue().closeRequested);
        assertFalse(activity.isFinishing());

        activity.mainDrawHolder.getValue().getBinding().actionItemSettings.getRoot().performClick();
        // getNextStartedActivity hands out started intents in order, so each assertion reads the
        // intent from the click just before it.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().ivEq.getRoot().performClick();
        assertEquals(EqMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
