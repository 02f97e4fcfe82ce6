package com.callevex.music.player.mp3.audio.eq.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.player.mp3.audio.databinding.ItemEqParameterListPresetBinding;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.eq.dialog.PopDialogInputNameCustomEqParameterLisePreset;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A row of the equalizer's preset list: the preset's name and, when selected, the save icon. */
public final class EqParameterListPresetViewHolder extends RecyclerView.ViewHolder {
    public final ItemEqParameterListPresetBinding binding;
    public final Context context;

    /** The naming dialog; only an EqMainActivity host has one (null otherwise). */
    public final Lazy<PopDialogInputNameCustomEqParameterLisePreset> nameDialog;

    public EqParameterListPresetViewHolder(ItemEqParameterListPresetBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.nameDialog = LazyKt.lazy(() -> context instanceof EqMainActivity
                ? new PopDialogInputNameCustomEqParameterLisePreset((EqMainActivity) context) : null);
    }
}
