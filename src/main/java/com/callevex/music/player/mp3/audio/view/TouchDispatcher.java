/*
 * Routes touches from several list adapters through one OnTouchListener, picking behavior by
 * listenerType and casting target and anchor to that type's adapter and view holder. Types 0 and 2
 * start a drag on the touched row on ACTION_DOWN, and type 1 forwards the event to an adapter
 * callback. Any other value delegates to a static helper. Every adapter branch returns false, so
 * the touch is not consumed and keeps reaching the view.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqPresetSetting;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongPlayingList;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongsSelect;
import com.callevex.music.player.mp3.audio.ui.recycler_view_item_touch_helper.RVItemTouchHelperCallBack;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch. Target and anchor must match the types that branch casts to,
     * or a ClassCastException follows.
     */
    public final int listenerType;

    public final Object target;

    public final Object anchor;


    public TouchDispatcher(int listenerType, Object target, Object anchor) {
        this.listenerType = listenerType;
        this.target = target;
        this.anchor = anchor;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        switch (listenerType) {
            case 0:
                RvAdapterEqPresetSetting presetAdapter = (RvAdapterEqPresetSetting) this.target;
                Intrinsics.checkNotNullParameter(presetAdapter, "this$0");
                RecyclerView.ViewHolder holder = (RvAdapterEqPresetSetting.ViewHolder) this.anchor;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // Action 0 is ACTION_DOWN, so only the first contact selects the row's preset and
                // starts the drag; moves and lifts fall through.
                if (event.getAction() == 0) {
                    // The preset is looked up at the holder's current adapter position and skipped
                    // when getItem yields null.
                    EqParameterListPreset eqPreset = (EqParameterListPreset) presetAdapter.getItem(holder.getAdapterPosition());
                    if (eqPreset != null) {
                        presetAdapter.selectPreset(eqPreset);
                    }

                    RVItemTouchHelperCallBack touchCallback = presetAdapter.touchCallback;
                    // isDragging is true only while startDrag runs and is false again once it
                    // returns.
                    touchCallback.isDragging = true;
                    presetAdapter.itemTouchHelper.startDrag(holder);
                    touchCallback.isDragging = false;
                }

                return false;
            case 1:
                RvAdapterSongPlayingList playingListAdapter = (RvAdapterSongPlayingList) target;
                Intrinsics.checkNotNullParameter(playingListAdapter, "this$0");
                RvAdapterSongPlayingList.ViewHolder playingHolder = (RvAdapterSongPlayingList.ViewHolder) anchor;
                Function2 listener = playingListAdapter.listener;
                // With no listener set, the touch is ignored rather than forwarded.
                if (listener != null) {
                    Intrinsics.checkNotNull(event);
                    listener.invoke(playingHolder, event);
                }

                return false;
            case 2:
                RvAdapterMusicSourceSelect songsAdapter = (RvAdapterSongsSelect) target;
                Intrinsics.checkNotNullParameter(songsAdapter, "this$0");
                RvAdapterSongsSelect.ViewHolder songsHolder = (RvAdapterSongsSelect.ViewHolder) anchor;
                // The callback and helper are read through Lazy, so the first touch may
                // create them.
                if (event.getAction() == 0) {
                    Object lazyCallback = songsAdapter.touchCallback;
                    ((RVItemTouchHelperCallBack)((Lazy)lazyCallback).getValue()).isDragging = true;
                    ((ItemTouchHelper)((Lazy)songsAdapter.itemTouchHelper).getValue()).startDrag(songsHolder);
                    ((RVItemTouchHelperCallBack)((Lazy)lazyCallback).getValue()).isDragging = false;
                }

                return false;
            default:
                // The helper receives target and anchor, cast to FrameLayout, along with the view
                // and event. Its result is returned as-is, so it may consume the touch.
                return com.applovin.impl.a1.f((com.applovin.impl.a1) this.target, (FrameLayout) this.anchor, view, event);

        }
    }
}
