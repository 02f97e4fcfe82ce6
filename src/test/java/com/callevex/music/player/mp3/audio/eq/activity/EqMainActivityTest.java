package com.callevex.music.player.mp3.audio.eq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.databinding.DialogCustomizeNameInputBinding;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqParameterListPreset;
import com.callevex.music.player.mp3.audio.eq.viewholder.EqParameterListPresetViewHolder;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.view.DeviceInfo;
import com.callevex.music.player.mp3.audio.view.EqualizerController;
import com.callevex.music.player.mp3.audio.view.Utils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Opened the way the menus open it, the equalizer is switched on, a preset is chosen (its gains
 * reach the equalizer effect's bands) and saved under a new name (listed, and kept in the database).
 */
@RunWith(RobolectricTestRunner.class)
public class EqMainActivityTest {
    @Test
    public void switchOnChoosePresetAndSaveIt() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        EqMainActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EqMainActivity.class.getName(), intent.getComponent().getClassName());
        EqMainActivity eq = Robolectric.buildActivity(EqMainActivity.class, intent).setup().get();

        eq.topBarBinding.getValue().ivEqSwitch.performClick();
        assertTrue(EqualizerController.isEnabled());

        RvAdapterEqParameterListPreset presets = eq.presetAdapter;
        int rock = -1;
        for (int i = 0; i < presets.getItemCount(); i++) {
            if (presets.getDataList().get(i).getName().equals("Rock")) rock = i;
        }
        EqParameterListPresetViewHolder row = holderAt(eq, rock);
        row.binding.getRoot().performClick();

        EqParameterListPreset chosen = presets.getDataList().get(rock);
        assertEquals(chosen.getId(), presets.getSelectedId());
        List<EqParameter> bands = chosen.getParameters();
        Object effect = EqualizerController.equalizer.getEffect();
        for (int i = 0; i < bands.size(); i++) {
            float gain = bands.get(i).getGain();
            if (DeviceInfo.isAndroidP) {
                assertEquals(gain, ((DynamicsProcessing) effect).getPostEqBandByChannelIndex(0, i).getGain(), 0.01f);
            } else {
                Equalizer equalizer = (Equalizer) effect;
                int limit = Math.abs(equalizer.getBandLevelRange()[0]);
                assertEquals((short) (limit * gain / EqualizerController.MAX_GAIN), equalizer.getBandLevel((short) i));
            }
        }
        assertEquals(5f, bands.get(0).getGain(), 0f);

        holderAt(eq, rock).binding.ivIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogCustomizeNameInputBinding dialog = holderAt(eq, rock).nameDialog.getValue().requireBinding();
        dialog.etInputName.setText("My rock");
        dialog.tvDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EqParameterListPreset saved = Utils2.cache.findByName("My rock", DeviceInfo.isAndroidP);
        assertNotNull(saved);
        assertTrue(saved.isCustom());
        assertEquals(bands, saved.getParameters());
        assertEquals(saved.getId(), presets.getSelectedId());
        boolean listed = false;
        for (EqParameterListPreset p : presets.getDataList()) listed |= p.getId() == saved.getId();
        assertTrue(listed);
    }

    private static EqParameterListPresetViewHolder holderAt(EqMainActivity eq, int position) {
        RecyclerView rv = eq.getViewBinding().rvEqPreset;
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 200);
        return (EqParameterListPresetViewHolder) rv.findViewHolderForAdapterPosition(position);
    }
}
