/*
 * Builds the equalizer settings screen under Robolectric, records the first two presets from its
 * adapter, then feeds the RecyclerView a synthetic touch drag. The drag starts on the first row's
 * title and moves down by more than one row height. Afterwards the test checks that the adapter's
 * first two items have swapped and that the string held by PresetOrderStore begins with their c()
 * values joined by "|". The main looper is drained after setup, after each move and for two
 * seconds after the release, so posted layout, drag and save work has run before the assertions.
 */
package com.callevex.music.player.mp3.audio.eq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqPresetSetting;
import com.callevex.music.player.mp3.audio.view.PresetOrderStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** On the equalizer settings screen, the first preset dragged by its title below the second is saved second. */
@RunWith(RobolectricTestRunner.class)
public class EqSettingActivityTest {

    @Test
    public void dragFirstPresetBelowSecondSavesOrder() {
        EqSettingActivity activity = Robolectric.buildActivity(EqSettingActivity.class).setup().visible().get();
        // Runs the layout and adapter work posted during setup, so the list has bound child rows
        // before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.getViewBinding().rvPresetSettings;
        // Requires at least three presets; with fewer the test stops here rather than on a missing
        // row later.
        assertTrue(activity.adapter.getItemCount() > 2);
        EqParameterListPreset first = activity.adapter.getItem(0);
        EqParameterListPreset second = activity.adapter.getItem(1);

        View row = rv.getChildAt(0);
        View title = ((RvAdapterEqPresetSetting.ViewHolder) rv.getChildViewHolder(row)).binding.tvTitle;
        // The touch point is the title's centre in RecyclerView coordinates: the row's offset in
        // the list plus the title's offset inside its parent plus half its size.
        float x = row.getLeft() + title.getLeft() + title.getWidth() / 2f;
        float y = row.getTop() + title.getTop() + title.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move adds an eighth of the row height, so the tenth ends 1.25 rows below the
            // start; with a 160 px row, y grows by 20 px per step to 200 px lower.
            rv.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y + i * row.getHeight() / 8f, 0));
            // Idling after every move lets the drag handling react to one move before the next
            // arrives.
            shadowOf(Looper.getMainLooper()).idle();
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + 10 * row.getHeight() / 8f, 0));
        // Two seconds of simulated time let delayed work such as the drop animation and the order
        // save run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(second, activity.adapter.getItem(0));
        assertEquals(first, activity.adapter.getItem(1));
        // The trailing "|" stops a c() value that merely begins with first's from matching;
        // whatever follows the first two entries is not checked.
        assertTrue(PresetOrderStore.get().startsWith(second.c() + "|" + first.c() + "|"));
    }
}
