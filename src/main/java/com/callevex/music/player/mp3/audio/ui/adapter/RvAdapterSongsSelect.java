package com.callevex.music.player.mp3.audio.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The songs-select screen's rows, which view.TouchDispatcher (case 2) drags; the screen is not in the program. */
public class RvAdapterSongsSelect extends RvAdapterMusicSourceSelect {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
