/*
 * Backs the settings list, where presets are dragged into a new order and user presets are
 * deleted. dataList is handed by reference to RVItemTouchHelperCallBack. After each move the
 * adapter clears the selection and passes the whole list to the listener so the order can be
 * stored. itemTouchHelper is built here but is not attached to any RecyclerView in this class.
 * Selection is tracked by object identity and controls only each row's selected state.
 */
package com.callevex.music.player.mp3.audio.eq.adapetr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.databinding.ItemEqParameterListPresetBinding;
import com.callevex.music.player.mp3.audio.ui.recycler_view_item_touch_helper.RVItemTouchHelperCallBack;
import com.callevex.music.player.mp3.audio.view.TouchDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The presets on the equalizer settings screen: a row is dragged (from its title) to reorder; the
 * icon of a user preset deletes it.
 */
public final class RvAdapterEqPresetSetting extends RecyclerView.Adapter<RvAdapterEqPresetSetting.ViewHolder> {

    public interface Listener {
        void onDelete(EqParameterListPreset preset, int position);

        void onOrderChanged(List<EqParameterListPreset> presets);
    }

    /**
     * The touch callback keeps this same list instance, so setData clears and refills it rather
     * than assigning a new list.
     */
    public final ArrayList<EqParameterListPreset> dataList = new ArrayList<>();
    private final Listener listener;

    public EqParameterListPreset selectedItem;

    public final RVItemTouchHelperCallBack touchCallback;
    public final ItemTouchHelper itemTouchHelper;

    public RvAdapterEqPresetSetting(Listener listener) {
        this.listener = listener;
        // Runs after a drag move with the from and to positions. It returns Unit.INSTANCE because
        // the callback is a Kotlin function type.
        touchCallback = new RVItemTouchHelperCallBack(this, dataList, (from, to) -> {
            setSelectedItem(null);
            listener.onOrderChanged(dataList);
            return Unit.INSTANCE;
        });
        itemTouchHelper = new ItemTouchHelper(touchCallback);
    }

    public void setData(List<EqParameterListPreset> presets) {
        dataList.clear();
        dataList.addAll(presets);
        notifyDataSetChanged();
    }

    public EqParameterListPreset getItemOrNull(int position) {
        // Any index outside the list, including NO_POSITION (-1), gives null instead of throwing.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public EqParameterListPreset getItem(int position) {
        return getItemOrNull(position);
    }

    /** The row being dragged is marked selected (view.TouchDispatcher selects it on touch down). */
    public void selectPreset(EqParameterListPreset preset) {
        setSelectedItem(preset);
    }

    public void setSelectedItem(EqParameterListPreset preset) {
        selectedItem = preset;
        // Every row is rebound so both the old and the new selected rows update. The non-null
        // payload lets the default item animator rebind the existing holder instead of
        // cross-fading it.
        notifyItemRangeChanged(0, dataList.size(), Boolean.TRUE);
    }

    public void remove(int position) {
        // There is no bounds check, so position must be valid. An example is the position handed
        // to onDelete.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEqParameterListPresetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EqParameterListPreset preset = dataList.get(position);
        holder.binding.tvTitle.setText(RvAdapterEqParameterListPreset.displayName(holder.itemView.getContext(), preset));
        // INVISIBLE rather than GONE keeps the icon's space, so titles line up between built-in
        // and user rows.
        holder.binding.ivIcon.setVisibility(preset.isCustom() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.ivIcon.setOnClickListener(v -> {
            // The position is read at tap time because drags move rows after they are bound.
            int at = holder.getBindingAdapterPosition();
            EqParameterListPreset item = getItemOrNull(at);
            if (item != null) listener.onDelete(item, at);
        });
        // Identity check: after setData with new objects, no row matches until setSelectedItem is
        // called again.
        holder.itemView.setSelected(preset == selectedItem);
        // Each bind attaches a fresh TouchDispatcher to the title, tied to this adapter and this
        // holder.
        holder.binding.tvTitle.setOnTouchListener(new TouchDispatcher(0, this, holder));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemEqParameterListPresetBinding binding;

        ViewHolder(ItemEqParameterListPresetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
