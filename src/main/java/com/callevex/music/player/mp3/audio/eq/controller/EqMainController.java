/*
 * Presenter for the main equalizer screen. It reads and replaces the global active preset through
 * EqPresetManager and writes presets with EqPresetDbAction tasks on the Utils2.cache DAO. Switch
 * and knob values are stored in SettingsStore before being pushed to EqualizerController. Results
 * go back to the screen through MvpView calls that list, select, show or refresh a preset. Band
 * edits on a built-in preset are written into the Customize preset. savePreset renames a user
 * preset, turns any other copyable preset into a new user preset, and reloads the list when the
 * save succeeds.
 */
package com.callevex.music.player.mp3.audio.eq.controller;

import android.content.Context;
import android.os.Vibrator;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.view.DeviceInfo;
import com.callevex.music.player.mp3.audio.view.Emitter;
import com.callevex.music.player.mp3.audio.view.EqParameterDao;
import com.callevex.music.player.mp3.audio.view.EqPresetChecker;
import com.callevex.music.player.mp3.audio.view.EqPresetDbAction;
import com.callevex.music.player.mp3.audio.view.EqPresetManager;
import com.callevex.music.player.mp3.audio.view.EqSetting;
import com.callevex.music.player.mp3.audio.view.EqualizerController;
import com.callevex.music.player.mp3.audio.view.Preconditions2;
import com.callevex.music.player.mp3.audio.view.PresetListFactory;
import com.callevex.music.player.mp3.audio.view.SettingsStore;
import com.callevex.music.player.mp3.audio.view.Utils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The equalizer screen's view and presenter. */
public final class EqMainController {
    /**
     * Not instantiable; the class only groups the view interface and the presenter.
     */
    private EqMainController() {
    }

    public interface MvpView {
        /** The presets to list, in the user's order. */
        void onPresetsLoaded(List<EqParameterListPreset> presets);

        /** Marks preset as the one in use. */
        void selectPreset(EqParameterListPreset preset);

        /** Shows preset's bands. */
        void showPreset(EqParameterListPreset preset);

        /** preset (in use) was renamed or its bands changed. */
        void onPresetChanged(EqParameterListPreset preset);
    }

    public static class MvpPresenterImp {
        public final Context context;
        public MvpView mvpView;

        public MvpPresenterImp(Context context, MvpView mvpView) {
            this.context = context;
            this.mvpView = mvpView;
            // The controller is given the application context, not the screen's context.
            EqualizerController.init(context.getApplicationContext());
        }

        private EqParameterDao dao() {
            return Utils2.cache;
        }

        /** Runs one of the preset database tasks (EqPresetDbAction) and returns what it emits. */
        private Object runTask(EqPresetDbAction task) {
            // A one-element array lets the anonymous Emitter write the result. The array is read
            // as soon as invoke returns, so only a value emitted during that call is seen;
            // otherwise the result is null.
            final Object[] result = new Object[1];
            task.invoke(new Emitter() {
                @Override
                public void onSuccess(Object value) {
                    result[0] = value;
                }

                @Override
                public void onError(Throwable error) {
                    // An error yields null, which each caller treats as not saved.
                    result[0] = null;
                }
            });
            return result[0];
        }

        public void loadPresets() {
            ArrayList<EqParameterListPreset> presets = Preconditions2.loadPresets(dao());
            mvpView.onPresetsLoaded(presets);
            // The match uses c(), so the view selects the instance from the freshly loaded list.
            // If the active preset is missing from the list, nothing is selected.
            EqParameterListPreset current = EqPresetManager.activePreset;
            if (current != null) {
                for (EqParameterListPreset preset : presets) {
                    if (preset.c() == current.c()) {
                        mvpView.selectPreset(preset);
                        mvpView.showPreset(preset);
                        break;
                    }
                }
            }
        }

        public boolean isEnabled() {
            return EqualizerController.isEnabled();
        }

        public void setEnabled(boolean enabled) {
            SettingsStore.put(EqSetting.Enable, enabled);
            // The setting is stored first, so the choice persists even though the controller is
            // called afterwards.
            EqualizerController.INSTANCE.setEnabled(enabled);
        }

        public void applyPreset(EqParameterListPreset preset) {
            EqPresetManager.applyPreset(preset);
        }

        /** The user picked preset in the list. */
        public void choosePreset(EqParameterListPreset preset) {
            applyPreset(preset);
            mvpView.selectPreset(preset);
            mvpView.showPreset(preset);
        }

        /**
         * The user moved band index to gain (dB) or switched it. A user preset changes in place; a
         * built-in preset is first copied into the built-in "Customize" preset, which then is the
         * one in use.
         */
        public void changeBand(int index, float gain, boolean enabled) {
            EqParameterListPreset current = EqPresetManager.activePreset;
            if (current == null) return;
            EqParameterListPreset target = current;
            // Example: with built-in "Rock" in use, target becomes the stored Customize preset
            // with Rock's bands copied in, and the edit lands there. With Customize or a user
            // preset in use, the edit goes to that preset directly.
            if (!current.isCustom() && !PresetListFactory.CUSTOMIZE.equals(current.getName())) {
                target = dao().findByName(PresetListFactory.CUSTOMIZE, DeviceInfo.isAndroidP);
                if (target == null) return;
                target.copyFrom(current);
            }
            // An index outside the band list returns before anything is saved or applied.
            if (index < 0 || index >= target.getParameters().size()) return;
            EqParameter band = target.getParameters().get(index);
            band.setGain(gain);
            band.setEnabled(enabled);
            // Saved with the same task code savePreset uses to rename a user preset, and then
            // applied.
            runTask(new EqPresetDbAction(target, 2));
            applyPreset(target);
            // This is a reference comparison. target differs from current only after the switch to
            // Customize, so the view must select and show the new preset; otherwise refreshing the
            // current one is enough.
            if (target != current) {
                mvpView.selectPreset(target);
                mvpView.showPreset(target);
            } else {
                mvpView.onPresetChanged(target);
            }
        }

        public int getBassBoost() {
            return EqualizerController.getBassBoost();
        }

        public int getVirtualizer() {
            return EqualizerController.getVirtualizer();
        }

        public void setBassBoost(int strength) {
            SettingsStore.put(EqSetting.BassBoost, strength);
            // Stored as an int but passed to the controller as a short.
            EqualizerController.setBassBoost((short) strength);
            vibrate();
        }

        public void setVirtualizer(int strength) {
            SettingsStore.put(EqSetting.Virtualizer, strength);
            EqualizerController.setVirtualizer((short) strength);
            vibrate();
        }

        /** A short tick while a knob turns, when the vibration setting is on. */
        private void vibrate() {
            // An unset vibration setting reads as false. The cast expects a Boolean to have been
            // stored.
            if (!(Boolean) SettingsStore.get(EqSetting.Vibration, Boolean.FALSE)) return;
            // The instanceof check also covers a null service.
            Object service = context.getSystemService("vibrator");
            if (service instanceof Vibrator) {
                // Any throwable from vibrate is swallowed, so a failed tick never interrupts the
                // knob update.
                try {
                    ((Vibrator) service).vibrate(10L);
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Saves source under title: a user preset is renamed, any other becomes a new user preset
         * with a copy of its bands, which is then in use. A title another preset already has is
         * refused. callback gets whether it was saved.
         */
        public void savePreset(EqParameterListPreset source, String title, Function1<Boolean, ?> callback) {
            // A match on any preset refuses the title, including source itself. Example: renaming
            // user preset "Mine" to "Mine" finds "Mine" and shows the toast.
            if (dao().findByName(title, DeviceInfo.isAndroidP) != null) {
                android.widget.Toast.makeText(context, R.string.had_same_name_eq_preset, android.widget.Toast.LENGTH_SHORT).show();
                callback.invoke(false);
                return;
            }
            boolean saved;
            EqParameterListPreset result;
            if (source.isCustom()) {
                source.rename(title);
                Object rows = runTask(new EqPresetDbAction(source, 2));
                // The task result is read as a count. Anything that is not a positive Number,
                // including null after an error, counts as not saved.
                saved = rows instanceof Number && ((Number) rows).intValue() > 0;
                result = source;
                if (saved) {
                    mvpView.onPresetChanged(source);
                    applyPreset(source);
                }
            } else if (EqPresetChecker.canCopy(source)) {
                // Built with id 0 and the given title, then given the source's bands. The insert's
                // result becomes its id.
                EqParameterListPreset newPreset = new EqParameterListPreset(0L, title, new ArrayList<>(), EqParameterListPreset.TYPE_CUSTOM, DeviceInfo.isAndroidP);
                newPreset.copyFrom(source);
                Object id = runTask(new EqPresetDbAction(newPreset, 1));
                saved = id instanceof Number && ((Number) id).longValue() > 0;
                result = newPreset;
                if (saved) {
                    // The id is set before applying, so the later loadPresets and selection by c()
                    // can match this preset.
                    newPreset.setId(((Number) id).longValue());
                    applyPreset(newPreset);
                }
            } else {
                saved = false;
                result = null;
            }
            // The callback runs before the reload, so the dialog can dismiss whatever follows.
            callback.invoke(saved);
            if (saved) {
                // Selection comes after the reload because onPresetsLoaded replaces the list. The
                // view matches the selection by id, so result need not be the reloaded instance.
                loadPresets();
                if (result != null) mvpView.selectPreset(result);
            }
        }
    }
}
