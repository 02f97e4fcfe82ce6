/*
 * Drives the equalizer end to end under Robolectric. A fake media store holds two songs, the music
 * service is started and made to play, and then the now-playing screen and the EQ screen are
 * built. Checks read the audio effect that EqualizerController holds and compare its band gains
 * with the preset. bandGain reads DynamicsProcessing when DeviceInfo.isAndroidP holds and
 * Equalizer otherwise. SessionShadow records the session each DynamicsProcessing is built on, so
 * the effect can be matched to the player's session. holderAt forces a layout so that list rows
 * have holders before they are clicked.
 */
package com.callevex.music.player.mp3.audio.eq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.startMusicService;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.DialogCustomizeNameInputBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemEqParameterBinding;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqParameterListPreset;
import com.callevex.music.player.mp3.audio.eq.viewholder.EqParameterListPresetViewHolder;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.callevex.music.player.mp3.audio.view.DeviceInfo;
import com.callevex.music.player.mp3.audio.view.EqPresetManager;
import com.callevex.music.player.mp3.audio.view.EqualizerController;
import com.callevex.music.player.mp3.audio.view.Utils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDynamicsProcessing;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * With a song playing, the now-playing menu opens the equalizer; switched on, a chosen preset's
 * gains reach the equalizer effect on the music service's audio session, the preset is saved under
 * a new name, a band moved on the screen changes that band on the effect, and after a restart the
 * saved preset is listed again, in use, with the moved band.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqMainActivityTest.SessionShadow.class)
public class EqMainActivityTest {

    /** Keeps the audio session each DynamicsProcessing is made on (ShadowAudioEffect misses it on API 35). */
    @Implements(DynamicsProcessing.class)
    public static class SessionShadow extends ShadowDynamicsProcessing {
        /**
         * Keyed by the real DynamicsProcessing object, so the effect read from EqualizerController
         * can be looked up directly.
         */
        static final Map<AudioEffect, Integer> sessions = new HashMap<>();
        @RealObject DynamicsProcessing real;

        @Implementation
        protected void __constructor__(int priority, int audioSession, DynamicsProcessing.Config config) {
            // The session is recorded first; invokeConstructor then runs the rest of the
            // constructor chain so the effect is still built as usual.
            sessions.put(real, audioSession);
            Shadow.invokeConstructor(DynamicsProcessing.class, real, ClassParameter.from(int.class, priority),
                    ClassParameter.from(int.class, audioSession), ClassParameter.from(DynamicsProcessing.Config.class, config));
        }
    }

    @Test
    public void fromNowPlayingSwitchOnChoosePresetMoveBandSaveAndRestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On newer APIs hasStoragePermission asks for READ_MEDIA_AUDIO, so granting it lets the
        // song scan read the fake store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.install();
        addSong(21, "First song");
        addSong(22, "Second song");
        MusicPlayService service = startMusicService();
        // The test then waits until the service reports playing after message 203 reaches its
        // handler.
        service.getMainHandler().sendEmptyMessage(203);
        idleUntil(service::isPlayingNow);
        int session = service.getPlayer().getAudioSessionId();
        // Session 0 is the global output mix, so a nonzero id is needed for the session check on
        // the effect below to mean anything.
        assertNotEquals(0, session);

        // The now-playing menu's equalizer entry opens the EQ screen.
        MusicPlayingPlanAActivity playing = Robolectric.buildActivity(MusicPlayingPlanAActivity.class).setup().get();
        // The menu row may appear only after setup, so the looper runs until it exists.
        idleUntil(() -> playing.findViewById(R.id.layout_eq) != null);
        View menuEq = playing.findViewById(R.id.layout_eq);
        // Clicks count once the song page's presenter is connected to the service.
        idleUntil(() -> {
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still returns it.
            menuEq.performClick();
            return shadowOf(playing).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(playing).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EqMainActivity.class.getName(), intent.getComponent().getClassName());
        // Built with the same intent the menu sent, so the EQ screen gets the extras a real start
        // would give it.
        EqMainActivity eq = Robolectric.buildActivity(EqMainActivity.class, intent).setup().get();

        // After the switch the effect must exist, be enabled and sit on the same session as the
        // player.
        eq.topBarBinding.getValue().ivEqSwitch.performClick();
        assertTrue(EqualizerController.isEnabled());
        AudioEffect effect = EqualizerController.equalizer.getEffect();
        assertEquals(Integer.valueOf(session), SessionShadow.sessions.get(effect));
        assertTrue(effect.getEnabled());

        // A preset applies its gains to the effect's bands.
        int rock = position(eq.presetAdapter, "Rock");
        // holderAt lays out the preset list so the Rock row has a holder to click.
        holderAt(eq.getViewBinding().rvEqPreset, rock).itemView.performClick();
        EqParameterListPreset chosen = eq.presetAdapter.getDataList().get(rock);
        assertEquals(chosen.getId(), eq.presetAdapter.getSelectedId());
        for (int i = 0; i < chosen.getParameters().size(); i++) {
            // The 0.01 tolerance allows for rounding, since an Equalizer keeps levels as whole
            // millibels and bandGain rescales them.
            assertEquals(chosen.getParameters().get(i).getGain(), bandGain(effect, i), 0.01f);
        }

        // Saved under a new name, it is the custom preset in use.
        ((EqParameterListPresetViewHolder) holderAt(eq.getViewBinding().rvEqPreset, rock)).binding.ivIcon.performClick();
        // Runs the work the icon click posted, so the name dialog exists before its binding is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        DialogCustomizeNameInputBinding dialog = ((EqParameterListPresetViewHolder) holderAt(eq.getViewBinding().rvEqPreset, rock)).nameDialog.getValue().requireBinding();
        dialog.etInputName.setText("My rock");
        dialog.tvDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EqParameterListPreset saved = Utils2.cache.findByName("My rock", DeviceInfo.isAndroidP);
        // The saved preset is marked custom, and the adapter selects it in place of Rock.
        assertTrue(saved.isCustom());
        assertEquals(saved.getId(), eq.presetAdapter.getSelectedId());

        // Dragging the first band's bar to the top sets that band to the highest gain.
        ItemEqParameterBinding band = ItemEqParameterBinding.bind(holderAt(eq.getViewBinding().rvEqParameter, 0).itemView);
        // Both events are stamped from one down time, and y = 0 is the top edge of the bar, which
        // the assertion expects to map to MAX_GAIN.
        long now = SystemClock.uptimeMillis();
        band.lsbEqParameter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 0f, 0));
        band.lsbEqParameter.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 0f, 0));
        assertEquals(EqualizerController.MAX_GAIN, bandGain(effect, 0), 0.01f);

        // After a restart (database, preset cache and screen anew) the preset is listed and in use.
        eq.finish();
        // The database singleton is closed and cleared through reflection, so the next screen
        // opens it again as after a process restart.
        Field instance = EqParameterDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((EqParameterDataBase) instance.get(null)).close();
        instance.set(null, null);
        // The preset cache and the active preset are cleared as well, so the saved preset can only
        // come back from the database.
        Utils2.cache = null;
        EqPresetManager.activePreset = null;
        EqMainActivity again = Robolectric.buildActivity(EqMainActivity.class, intent).setup().get();
        RvAdapterEqParameterListPreset presets = again.presetAdapter;
        int mine = position(presets, "My rock");
        assertEquals(saved.getId(), presets.getDataList().get(mine).getId());
        assertEquals(saved.getId(), presets.getSelectedId());
        // The moved band is checked both in the list data and on the effect built for the new
        // screen.
        assertEquals(EqualizerController.MAX_GAIN, again.parameterAdapter.getDataList().get(0).getGain(), 0.01f);
        assertEquals(EqualizerController.MAX_GAIN, bandGain(EqualizerController.equalizer.getEffect(), 0), 0.01f);
    }

    private static float bandGain(AudioEffect effect, int band) {
        // Reads channel 0's post-EQ band gain directly, with no scaling.
        if (DeviceInfo.isAndroidP) return ((DynamicsProcessing) effect).getPostEqBandByChannelIndex(0, band).getGain();
        Equalizer equalizer = (Equalizer) effect;
        // Band levels are in millibels, and the low end's absolute value is taken as full scale.
        // For example, with a range of -1500..1500 a level of 750 gives 750 * MAX_GAIN / 1500 =
        // MAX_GAIN / 2.
        int limit = Math.abs(equalizer.getBandLevelRange()[0]);
        return equalizer.getBandLevel((short) band) * EqualizerController.MAX_GAIN / limit;
    }

    private static int position(RvAdapterEqParameterListPreset presets, String name) {
        for (int i = 0; i < presets.getItemCount(); i++) {
            if (presets.getDataList().get(i).getName().equals(name)) return i;
        }
        // A missing name fails the test with that name instead of returning an index.
        throw new AssertionError(name + " not listed");
    }

    private static RecyclerView.ViewHolder holderAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The explicit 1000x600 measure and layout create the row's holder without waiting for a
        // frame, since findViewHolderForAdapterPosition returns null for rows not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 600);
        return rv.findViewHolderForAdapterPosition(position);
    }
}
