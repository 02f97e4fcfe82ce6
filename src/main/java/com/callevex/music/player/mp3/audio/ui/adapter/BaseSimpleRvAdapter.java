package com.callevex.music.player.mp3.audio.ui.adapter;

import androidx.viewbinding.ViewBinding;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.basic.withviewbinding.SimpleRvAdapter;
import com.callevex.music.player.mp3.audio.view.ItemClickCallback;

import java.util.List;

/**
 * A list adapter whose rows use the binding VB and which knows its current item (the playing
 * song); each row goes to onBindItem.
 */
public abstract class BaseSimpleRvAdapter<T, VB extends ViewBinding> extends SimpleRvAdapter<T, VB> {

    public T current;

    /** Hears a tap on a row, when set. */
    public ItemClickCallback itemClickCallback;

    /** Binds one row; by default through bindViewHolder. */
    public void onBindItem(BasicRvViewHolder holder, Object item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(BasicRvViewHolder holder, Object item) {
    }

    @Override
    public void bindItem(BasicRvViewHolder<T, VB> holder, T item) {
        onBindItem(holder, item);
        if (itemClickCallback != null) {
            holder.itemView.setOnClickListener(view -> itemClickCallback.invoke(this, holder.getBindingAdapterPosition(), item, view));
        }
    }

    public void setList(List<T> items) {
        setItems(items);
    }

    public int indexOf(Object item) {
        return getList().indexOf(item);
    }

    public T getItemOrNull(int position) {
        return isValidPosition(position) ? getList().get(position) : null;
    }

    public boolean isCurrent(Object item) {
        return current != null && current.equals(item);
    }

    /** Marks item as current and redraws the rows of the old and the new current item. */
    public void setCurrent(T item) {
        int old = indexOf(current);
        current = item;
        if (old >= 0) notifyItemChanged(old);
        int now = indexOf(item);
        if (now >= 0) notifyItemChanged(now);
    }
}
