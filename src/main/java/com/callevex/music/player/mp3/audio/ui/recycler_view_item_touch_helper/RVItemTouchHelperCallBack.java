/*
 * Reorders the shared list in place while a row is dragged. Each onMove swaps two entries, tells
 * the adapter, and records the first source position in from and the latest target in to.
 * clearView then reports one (from, to) pair for the whole gesture and resets both. Only vertical
 * drag is offered, never swipe.
 */
package com.callevex.music.player.mp3.audio.ui.recycler_view_item_touch_helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Moves a list's rows up and down by drag. A row drags only while isDragging is set, that is from the
 * row's own startDrag (view.TouchDispatcher), not on a long press; once dropped, onMoved gets the row's
 * first and last position.
 */
public class RVItemTouchHelperCallBack extends ItemTouchHelper.Callback {
    public boolean isDragging;

    private final RecyclerView.Adapter<?> adapter;
    private final List<?> list;
    private final Function2<Integer, Integer, ?> onMoved;
    /**
     * NO_POSITION in both means nothing has moved since the last drop.
     */
    private int from = RecyclerView.NO_POSITION;
    private int to = RecyclerView.NO_POSITION;

    public RVItemTouchHelperCallBack(RecyclerView.Adapter<?> adapter, List<?> list, Function2<Integer, Integer, ?> onMoved) {
        this.adapter = adapter;
        this.list = list;
        this.onMoved = onMoved;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(isDragging ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int a = viewHolder.getBindingAdapterPosition();
        int b = target.getBindingAdapterPosition();
        // A row without an adapter position is refused, which keeps the list and the adapter in
        // step.
        if (a == RecyclerView.NO_POSITION || b == RecyclerView.NO_POSITION) return false;
        Collections.swap(list, a, b);
        adapter.notifyItemMoved(a, b);
        // Example: dragging row 2 down past rows 3 and 4 swaps 2 and 3, then 3 and 4, so from
        // stays 2 and to ends at 4.
        if (from == RecyclerView.NO_POSITION) from = a;
        to = b;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag that never moved leaves from unset, so no callback fires.
        if (from != RecyclerView.NO_POSITION) onMoved.invoke(from, to);
        from = to = RecyclerView.NO_POSITION;
    }
}
