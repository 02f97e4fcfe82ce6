package com.callevex.music.player.mp3.audio.eq.adapetr;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.databinding.ItemEqParameterListPresetBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The presets on the equalizer settings screen: a row is dragged (from its title) to reorder; the
 * icon of a user preset deletes it.
 */
public final class RvAdapterEqPresetSetting extends RecyclerView.Adapter<RvAdapterEqPresetSetting.ViewHolder> {

    public interface Listener {
        void onDelete(EqParameterListPreset preset, int position);

        void onOrderChanged(List<EqParameterListPreset> presets);
    }

    public final ArrayList<EqParameterListPreset> dataList = new ArrayList<>();
    private final Listener listener;

    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            int a = from.getBindingAdapterPosition();
            int b = to.getBindingAdapterPosition();
            if (a == RecyclerView.NO_POSITION || b == RecyclerView.NO_POSITION) return false;
            Collections.swap(dataList, a, b);
            notifyItemMoved(a, b);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            listener.onOrderChanged(dataList);
        }
    });

    public RvAdapterEqPresetSetting(Listener listener) {
        this.listener = listener;
    }

    public void setData(List<EqParameterListPreset> presets) {
        dataList.clear();
        dataList.addAll(presets);
        notifyDataSetChanged();
    }

    public EqParameterListPreset getItemOrNull(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public EqParameterListPreset getItem(int position) {
        return getItemOrNull(position);
    }

    public void remove(int position) {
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
        holder.binding.ivIcon.setVisibility(preset.isCustom() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.ivIcon.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            EqParameterListPreset item = getItemOrNull(at);
            if (item != null) listener.onDelete(item, at);
        });
        holder.binding.tvTitle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder);
            }
            return false;
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemEqParameterListPresetBinding binding;

        ViewHolder(ItemEqParameterListPresetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
