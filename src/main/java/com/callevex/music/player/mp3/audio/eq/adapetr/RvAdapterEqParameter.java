/*
 * Shows one row per equalizer band and reports edits without changing its own data.
 * onBindViewHolder maps each band's gain to integer steps on the row's seek bar and its enabled
 * flag to the switch. Seek bar moves and switch taps call the listener with the band index, a gain
 * in dB and an enabled flag. The list itself only changes when setData is called again.
 */
package com.callevex.music.player.mp3.audio.eq.adapetr;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.callevex.music.player.mp3.audio.databinding.ItemEqParameterBinding;
import com.callevex.music.player.mp3.audio.view.EqualizerController;

import java.util.ArrayList;
import java.util.List;

/**
 * The bands of the preset in use: each row's seek bar sets the band's gain in tenths of a dB
 * (within EqualizerController.MAX_GAIN either way), its switch turns the band on or off, its label
 * is the frequency.
 */
public final class RvAdapterEqParameter extends RecyclerView.Adapter<RvAdapterEqParameter.ViewHolder> {

    /**
     * index is the row position, gain is in dB, and enabled is the band's on state after the
     * change.
     */
    public interface OnBandChangedListener {
        void onBandChanged(int index, float gain, boolean enabled);
    }

    /**
     * Seek bar steps per dB, so a value of 35 means 3.5 dB.
     */
    private static final int STEPS_PER_DB = 10;

    private final OnBandChangedListener listener;
    private final ArrayList<EqParameter> dataList = new ArrayList<>();

    public RvAdapterEqParameter(OnBandChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the items, so later changes to the caller's list do not show here, and rebinds every
     * row.
     */
    public void setData(List<EqParameter> parameters) {
        dataList.clear();
        dataList.addAll(parameters);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; editing it bypasses notifyDataSetChanged.
     */
    public List<EqParameter> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEqParameterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EqParameter band = dataList.get(position);
        ItemEqParameterBinding binding = holder.binding;
        // The int cast truncates: for a MAX_GAIN of 12 the bar spans -120 to 120, and for 12.55 it
        // still spans only -125 to 125.
        int range = (int) (EqualizerController.MAX_GAIN * STEPS_PER_DB);
        // A recycled holder still carries the old row's listener; clearing it first keeps the
        // setValue below from reaching it.
        binding.lsbEqParameter.setOnValueChangedListener(null);
        binding.lsbEqParameter.setRange(-range, range);
        // Rounds to the nearest step, e.g. a gain of 3.26 becomes 32.6 and then 33.
        binding.lsbEqParameter.setValue(Math.round(band.getGain() * STEPS_PER_DB));
        binding.lsbEqParameter.setEnabled(band.isEnabled());
        binding.ivEqParameterSwitch.setSelected(band.isEnabled());
        binding.tvEqParameter.setText(formatFrequency(band.getFrequency()));
        binding.lsbEqParameter.setOnValueChangedListener((bar, value, fromUser) -> {
            // The position is read when the event fires, since the holder may now show a different
            // row; NO_POSITION means it is bound to none.
            int index = holder.getBindingAdapterPosition();
            if (fromUser && index != RecyclerView.NO_POSITION) {
                // Turns steps back into dB, e.g. 33 becomes 3.3, and keeps the band's current
                // enabled flag.
                listener.onBandChanged(index, value / (float) STEPS_PER_DB, dataList.get(index).isEnabled());
            }
        });
        binding.ivEqParameterSwitch.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                EqParameter current = dataList.get(index);
                // Sends the current gain with the flag flipped. dataList is not changed here, so
                // the switch only changes once new data is set.
                listener.onBandChanged(index, current.getGain(), !current.isEnabled());
            }
        });
    }

    /** 60 -> "60Hz", 1000 -> "1kHz", 3600 -> "3.6kHz". */
    public static String formatFrequency(float hz) {
        // The check runs on the raw value, so 999.6 rounds to "1000Hz" rather than "1kHz".
        if (hz < 1000f) return Math.round(hz) + "Hz";
        float khz = hz / 1000f;
        // Whole kilohertz drop the decimal, e.g. 12000 gives "12kHz"; the float is compared with
        // its rounded int.
        if (khz == Math.round(khz)) return Math.round(khz) + "kHz";
        // Locale.US keeps the dot as the separator, and one decimal is shown, so 1500 gives
        // "1.5kHz".
        return String.format(java.util.Locale.US, "%.1fkHz", khz);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row binding, kept so onBindViewHolder reaches the views without lookups.
         */
        public final ItemEqParameterBinding binding;

        ViewHolder(ItemEqParameterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
