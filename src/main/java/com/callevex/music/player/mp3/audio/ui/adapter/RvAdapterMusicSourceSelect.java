package com.callevex.music.player.mp3.audio.ui.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.callevex.music.player.mp3.audio.ui.recycler_view_item_touch_helper.RVItemTouchHelperCallBack;

import kotlin.Lazy;

/**
 * The select screens' rows as view.TouchDispatcher (case 2) drags them: the drag callback and its
 * helper, made on first use. The select screens are not in the program.
 */
public class RvAdapterMusicSourceSelect {
    public Lazy<RVItemTouchHelperCallBack> touchCallback;
    public Lazy<ItemTouchHelper> itemTouchHelper;
}
