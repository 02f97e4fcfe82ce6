/*
 * Shows the equalizer settings screen: a reorderable preset list and a vibration switch, both
 * backed by an MVP presenter. initView wires the top bar, the list with the adapter's
 * ItemTouchHelper and the vibration row. initData asks the presenter for presets, which come back
 * through onPresetsLoaded. The adapter reports deletes and new orders through its Listener, and
 * this activity passes each one on to the presenter.
 */
package com.callevex.music.player.mp3.audio.eq.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ActivityEqSettingBinding;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqPresetSetting;
import com.callevex.music.player.mp3.audio.eq.controller.EqSettingController;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity;

import java.util.List;

/** The equalizer's settings: the preset order, deleting user presets, vibration on knob turns. */
public final class EqSettingActivity extends BaseMvpActivity<EqSettingController.MvpPresenterImp, ActivityEqSettingBinding>
        implements EqSettingController.MvpView, RvAdapterEqPresetSetting.Listener {

    /**
     * Created with this activity as its Listener, so onDelete and onOrderChanged receive its
     * events.
     */
    public final RvAdapterEqPresetSetting adapter = new RvAdapterEqPresetSetting(this);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EqSettingActivity.class), null);
    }

    @Override
    public Object createPresenter() {
        return new EqSettingController.MvpPresenterImp(this, this);
    }

    @Override
    public void initView() {
        ActivityEqSettingBinding binding = getViewBinding();
        binding.layoutTopBar.ivBack.setOnClickListener(v -> finish());
        binding.layoutTopBar.tvTitle.setText(R.string.eq_settings);
        binding.rvPresetSettings.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPresetSettings.setAdapter(adapter);
        // Lets the adapter's touch helper act on this list's rows; without it, the helper's
        // gestures have no effect here.
        adapter.itemTouchHelper.attachToRecyclerView(binding.rvPresetSettings);
        // The switch starts from the saved value, not from the layout.
        binding.ivSwitchVibrationSetting.setSelected(getPresenter().isVibrationOn());
        // Reads, inverts and saves the setting, then repaints the switch from the same value so
        // the two stay in step.
        binding.layoutVibrationSetting.setOnClickListener(v -> {
            boolean on = !getPresenter().isVibrationOn();
            getPresenter().setVibrationOn(on);
            binding.ivSwitchVibrationSetting.setSelected(on);
        });
    }

    @Override
    public void initData() {
        getPresenter().loadPresets();
    }

    @Override
    public void onPresetsLoaded(List<EqParameterListPreset> presets) {
        adapter.setData(presets);
    }

    @Override
    public void onDelete(EqParameterListPreset preset, int position) {
        // The row is removed only if the presenter reports the delete succeeded; otherwise the
        // list stays as it was.
        if (getPresenter().deletePreset(preset)) {
            adapter.remove(position);
        }
    }

    @Override
    public void onOrderChanged(List<EqParameterListPreset> presets) {
        // Receives the whole list in its new order and hands it to the presenter to store.
        getPresenter().saveOrder(presets);
    }
}
