package com.callevex.music.player.mp3.audio.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The playing list's rows as view.TouchDispatcher (case 1) sees them: the touch listener it hands a
 * row's touches to. The program's playing list is ui.popwindow.PopDialogPlayingList, whose rows do not drag.
 */
public class RvAdapterSongPlayingList {
    public Function2<ViewHolder, MotionEvent, Unit> listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
