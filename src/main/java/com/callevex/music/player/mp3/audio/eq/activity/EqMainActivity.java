/*
 * Runs the equalizer screen on top of an MVP presenter. Input from the top bar, the band list, the
 * preset list and the two knobs becomes presenter calls, and the presenter answers through the
 * MvpView callbacks that refill the two adapters. initView wires the views and reads the saved
 * knob strengths before any listener is attached. initData and onRestart ask the presenter for
 * presets. The enabled state lives in the presenter, and updateSwitch mirrors it into the switch
 * and the tip overlay. While the equalizer is off, band changes, preset choices and user knob
 * turns still reach the presenter but also pop the open tip at the switch.
 */
package com.callevex.music.player.mp3.audio.eq.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.basic.withviewbinding.BasicActivity;
import com.callevex.music.player.mp3.audio.databinding.ActivityEqMainBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutTopBarEqBinding;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqParameter;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqParameterListPreset;
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController;
import com.callevex.music.player.mp3.audio.eq.view.KnobSeekBar;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogEqOpenTip;
import com.callevex.music.player.mp3.audio.view.EqualizerController;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The equalizer: the on/off switch and the settings in the top bar, the bands of the preset in
 * use, the preset list (the selected preset's icon saves it under a new name) and the bass boost
 * and virtualizer knobs. While the equalizer is off, touching a control points at the switch.
 */
public final class EqMainActivity extends BaseMusicControllerActivity<EqMainController.MvpPresenterImp, ActivityEqMainBinding>
        implements EqMainController.MvpView {

    /** Read by the main screen before it opens this one. */
    public static int initMarker;

    /**
     * Created on first getValue. The initializer reads getViewBinding(), so the first read must
     * come after the view binding exists, as in initView.
     */
    public final Lazy<LayoutTopBarEqBinding> topBarBinding = LazyKt.lazy(
            () -> LayoutTopBarEqBinding.inflate(getLayoutInflater(), (ViewGroup) getViewBinding().getRoot()));

    /**
     * Built only the first time a tip is shown, then reused.
     */
    public final Lazy<PopDialogEqOpenTip> eqOpenTipDialog = LazyKt.lazy(() -> new PopDialogEqOpenTip(this));

    /**
     * Band edits from the list arrive in onBandChanged.
     */
    public final RvAdapterEqParameter parameterAdapter = new RvAdapterEqParameter(this::onBandChanged);

    /**
     * The flag tells onPresetClicked whether the preset's icon or the preset itself was tapped.
     */
    public final RvAdapterEqParameterListPreset presetAdapter = new RvAdapterEqParameterListPreset(this::onPresetClicked);

    /**
     * Takes any BasicActivity as the launching context; the null second argument means no launch
     * options.
     */
    public static void start(BasicActivity<?> activity) {
        activity.startActivity(new Intent(activity, EqMainActivity.class), null);
    }

    @Override
    public Object createPresenter() {
        return new EqMainController.MvpPresenterImp(this, this);
    }

    @Override
    public void initView() {
        LayoutTopBarEqBinding topBar = topBarBinding.getValue();
        topBar.ivBack.setOnClickListener(v -> finish());
        // Inverts the presenter's state. updateSwitch then repaints the switch and shows or hides
        // the tip overlay to match.
        topBar.ivEqSwitch.setOnClickListener(v -> {
            getPresenter().setEnabled(!getPresenter().isEnabled());
            updateSwitch();
        });
        topBar.ivSet.setOnClickListener(v -> EqSettingActivity.start(this));

        ActivityEqMainBinding binding = getViewBinding();
        // While visible, the overlay covers the controls, so taps on them land here and show the
        // tip.
        binding.layoutEqOpenTip.setOnClickListener(v -> showOpenTip());

        binding.rvEqParameter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvEqParameter.setAdapter(parameterAdapter);
        binding.rvEqPreset.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvEqPreset.setAdapter(presetAdapter);

        // Maxima are set before the saved strengths, and listeners are attached only after. These
        // setProgress calls therefore never reach onKnobChanged, and showStrength is called by
        // hand for the first labels.
        binding.ksbBassBoost.setMax(EqualizerController.MAX_STRENGTH);
        binding.ksbVirtualizer.setMax(EqualizerController.MAX_STRENGTH);
        binding.ksbBassBoost.setProgress(getPresenter().getBassBoost());
        binding.ksbVirtualizer.setProgress(getPresenter().getVirtualizer());
        showStrength(binding.tvBassBoost, binding.ksbBassBoost.getProgress());
        showStrength(binding.tvVirtualizer, binding.ksbVirtualizer.getProgress());
        binding.ksbBassBoost.setOnProgressChangedListener(this::onKnobChanged);
        binding.ksbVirtualizer.setOnProgressChangedListener(this::onKnobChanged);
    }

    @Override
    public void initData() {
        getPresenter().loadPresets();
        // Sets the first state of the switch and the overlay.
        updateSwitch();
    }

    /** Back from the settings: the order or the presets may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().loadPresets();
    }

    /**
     * Any knob other than the bass boost knob is taken as the virtualizer, since only these two
     * register this listener. Changes not made by the user only refresh the label and are not
     * written back to the presenter.
     */
    private void onKnobChanged(KnobSeekBar knob, int progress, boolean fromUser) {
        ActivityEqMainBinding binding = getViewBinding();
        if (knob == binding.ksbBassBoost) {
            showStrength(binding.tvBassBoost, progress);
            if (fromUser) getPresenter().setBassBoost(progress);
        } else {
            showStrength(binding.tvVirtualizer, progress);
            if (fromUser) getPresenter().setVirtualizer(progress);
        }
        // The value has already been sent; the tip only points out that the equalizer is off.
        if (fromUser && !getPresenter().isEnabled()) showOpenTip();
    }

    private void showStrength(android.widget.TextView view, int progress) {
        // Multiplies before dividing so integer division keeps the percentage: 0 shows 0%,
        // MAX_STRENGTH shows 100%, and fractions are truncated.
        view.setText(progress * 100 / EqualizerController.MAX_STRENGTH + "%");
    }

    private void onBandChanged(int index, float gain, boolean enabled) {
        // The band change is still forwarded while off; the tip only comes first.
        if (!getPresenter().isEnabled()) {
            showOpenTip();
        }
        getPresenter().changeBand(index, gain, enabled);
    }

    private void onPresetClicked(EqParameterListPreset preset, boolean iconClicked) {
        // An icon tap opens the adapter's name dialog for that preset. It neither selects the
        // preset nor shows the tip.
        if (iconClicked) {
            presetAdapter.showNameDialog(this, preset);
            return;
        }
        if (!getPresenter().isEnabled()) {
            showOpenTip();
        }
        getPresenter().choosePreset(preset);
    }

    /** The switch shows the state; the tip area covers the controls while the equalizer is off. */
    private void updateSwitch() {
        boolean enabled = getPresenter().isEnabled();
        topBarBinding.getValue().ivEqSwitch.setSelected(enabled);
        getViewBinding().layoutEqOpenTip.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void showOpenTip() {
        View anchor = topBarBinding.getValue().ivEqSwitch;
        // post runs the popup after the current touch or click handling returns, anchored to the
        // switch.
        anchor.post(() -> eqOpenTipDialog.getValue().showAt(anchor));
    }

    @Override
    public void onPresetsLoaded(List<EqParameterListPreset> presets) {
        // Replaces the preset list; selectPreset marks the chosen one separately.
        presetAdapter.setData(presets);
    }

    @Override
    public void selectPreset(EqParameterListPreset preset) {
        presetAdapter.select(preset);
    }

    @Override
    public void showPreset(EqParameterListPreset preset) {
        // Shows the bands of the given preset without touching the preset list.
        parameterAdapter.setData(preset.getParameters());
    }

    @Override
    public void onPresetChanged(EqParameterListPreset preset) {
        // Refreshes the changed preset's entry and reloads the band rows from it, so both lists
        // agree after an edit.
        presetAdapter.update(preset);
        parameterAdapter.setData(preset.getParameters());
    }
}
