/*
 * Lists equalizer presets in a RecyclerView, highlights the one whose id equals selectedId, and
 * reports each tap to the listener with a flag that separates a row tap from an icon tap. The
 * preset id from c() is both the stable item id and the selection key. As a result, showNameDialog
 * can find a row's holder by preset, and the selection follows the preset rather than a position.
 * setData replaces the whole list, while update swaps in one row matched by id. displayName is
 * static and is also used by the settings adapter.
 */
package com.callevex.music.player.mp3.audio.eq.adapetr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.databinding.ItemEqParameterListPresetBinding;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.eq.dialog.PopDialogInputNameCustomEqParameterLisePreset;
import com.callevex.music.player.mp3.audio.eq.viewholder.EqParameterListPresetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The equalizer's presets. A tap on a row chooses its preset; the selected row shows an icon that
 * saves the preset under a name the user gives.
 */
public final class RvAdapterEqParameterListPreset extends RecyclerView.Adapter<EqParameterListPresetViewHolder> {

    public interface OnPresetClickListener {
        void onPresetClicked(EqParameterListPreset preset, boolean iconClicked);
    }

    private final OnPresetClickListener listener;
    private final ArrayList<EqParameterListPreset> dataList = new ArrayList<>();
    /**
     * Starts at -1, so no row is selected or shows the icon until select is called, as long as no
     * preset's c() is -1.
     */
    private long selectedId = -1L;

    public RvAdapterEqParameterListPreset(OnPresetClickListener listener) {
        this.listener = listener;
        // Stable ids require getItemId to give each row a distinct value. Here that value is c(),
        // which is what findViewHolderForItemId in showNameDialog searches by.
        setHasStableIds(true);
    }

    public List<EqParameterListPreset> getDataList() {
        return dataList;
    }

    public void setData(List<EqParameterListPreset> presets) {
        dataList.clear();
        dataList.addAll(presets);
        notifyDataSetChanged();
    }

    public void select(EqParameterListPreset preset) {
        // The previously selected row's position is not kept, so every row is rebound to clear the
        // old highlight and set the new one.
        selectedId = preset.c();
        notifyDataSetChanged();
    }

    public long getSelectedId() {
        return selectedId;
    }

    /** Puts the changed preset in place of the row with its id. */
    public void update(EqParameterListPreset preset) {
        // Linear search by id. If no row matches, nothing is replaced and nothing is notified.
        // Example: for ids [3, 7, 9], updating a preset with id 7 sets index 1 and calls
        // notifyItemChanged(1).
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).c() == preset.c()) {
                dataList.set(i, preset);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void showNameDialog(EqMainActivity activity, EqParameterListPreset preset) {
        // When the preset's row is laid out, the dialog held by its holder is reused. If the row
        // is off screen, or the holder gives no dialog, a new dialog is built for this call.
        RecyclerView.ViewHolder holder = activity.getViewBinding().rvEqPreset.findViewHolderForItemId(preset.c());
        PopDialogInputNameCustomEqParameterLisePreset dialog = null;
        if (holder instanceof EqParameterListPresetViewHolder) {
            dialog = ((EqParameterListPresetViewHolder) holder).nameDialog.getValue();
        }
        if (dialog == null) {
            dialog = new PopDialogInputNameCustomEqParameterLisePreset(activity);
        }
        dialog.show(preset);
    }

    @Override
    public long getItemId(int position) {
        return dataList.get(position).c();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public EqParameterListPresetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EqParameterListPresetViewHolder(ItemEqParameterListPresetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EqParameterListPresetViewHolder holder, int position) {
        EqParameterListPreset preset = dataList.get(position);
        // Selection compares ids rather than objects, so a preset swapped in by update or setData
        // stays selected.
        boolean selected = preset.c() == selectedId;
        holder.binding.tvTitle.setText(displayName(holder.context, preset));
        holder.binding.getRoot().setSelected(selected);
        holder.binding.ivIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Both listeners are reset on every bind. click looks up the position when the tap
        // happens, so a row that has moved since binding reports its current preset.
        holder.binding.getRoot().setOnClickListener(v -> click(holder, false));
        holder.binding.ivIcon.setOnClickListener(v -> click(holder, true));
    }

    /** A built-in preset's name is a string resource name; other names show as they are. */
    public static String displayName(android.content.Context context, EqParameterListPreset preset) {
        String name = preset.getName();
        if (preset.isBuiltIn()) {
            // getIdentifier returns 0 when no string resource has that name, and in that case the
            // raw stored name is shown.
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            if (id > 0) name = context.getString(id);
        }
        return name;
    }

    private void click(EqParameterListPresetViewHolder holder, boolean icon) {
        int position = holder.getBindingAdapterPosition();
        // A tap while the row has no adapter position, for example during a removal, is dropped
        // rather than indexing the list with -1.
        if (position != RecyclerView.NO_POSITION) {
            listener.onPresetClicked(dataList.get(position), icon);
        }
    }
}
