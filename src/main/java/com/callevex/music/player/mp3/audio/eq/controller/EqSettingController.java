/*
 * Presenter for the equalizer settings screen. It loads the ordered preset list from the shared
 * Utils2.cache DAO and deletes user presets through a synchronous EqPresetDbAction. It also stores
 * the dragged order through PresetOrderStore and reads or writes the vibration setting that the
 * main presenter checks before each knob tick. The constructor initialises EqualizerController
 * with the application context, as the main presenter does.
 */
package com.callevex.music.player.mp3.audio.eq.controller;

import android.content.Context;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.view.Emitter;
import com.callevex.music.player.mp3.audio.view.EqPresetDbAction;
import com.callevex.music.player.mp3.audio.view.EqSetting;
import com.callevex.music.player.mp3.audio.view.EqualizerController;
import com.callevex.music.player.mp3.audio.view.Preconditions2;
import com.callevex.music.player.mp3.audio.view.PresetOrderStore;
import com.callevex.music.player.mp3.audio.view.SettingsStore;
import com.callevex.music.player.mp3.audio.view.Utils2;

import java.util.List;

/** The equalizer settings screen's view and presenter: the preset order, deleting user presets, vibration. */
public final class EqSettingController {
    private EqSettingController() {
    }

    public interface MvpView {
        void onPresetsLoaded(List<EqParameterListPreset> presets);
    }

    public static class MvpPresenterImp {
        public final Context context;
        public MvpView mvpView;

        public MvpPresenterImp(Context context, MvpView mvpView) {
            this.context = context;
            this.mvpView = mvpView;
            EqualizerController.init(context.getApplicationContext());
        }

        public void loadPresets() {
            mvpView.onPresetsLoaded(Preconditions2.loadPresets(Utils2.cache));
        }

        /** Deletes a user preset; whether a row went. The preset in use falls back to the first one. */
        public boolean deletePreset(EqParameterListPreset preset) {
            // Built-in presets are refused before any database task runs.
            if (!preset.isCustom()) return false;
            // Only a Boolean TRUE emitted during invoke counts. An error, any other value, or an
            // emission after invoke returns leaves the result false.
            final boolean[] deleted = new boolean[1];
            new EqPresetDbAction(preset, 0).invoke(new Emitter() {
                @Override
                public void onSuccess(Object value) {
                    deleted[0] = Boolean.TRUE.equals(value);
                }

                @Override
                public void onError(Throwable error) {
                }
            });
            return deleted[0];
        }

        public void saveOrder(List<EqParameterListPreset> presets) {
            // The whole list is passed each time, so the stored order is replaced rather than
            // patched.
            PresetOrderStore.save(presets);
        }

        public boolean isVibrationOn() {
            // Defaults to false, the same default the main presenter's vibrate check uses.
            return (Boolean) SettingsStore.get(EqSetting.Vibration, Boolean.FALSE);
        }

        public void setVibrationOn(boolean on) {
            SettingsStore.put(EqSetting.Vibration, on);
        }
    }
}
