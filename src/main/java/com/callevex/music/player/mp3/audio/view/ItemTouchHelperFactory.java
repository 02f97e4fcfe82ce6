/*
 * Zero-argument function that builds a new ItemTouchHelper on each invoke. The helper wraps the
 * RVItemTouchHelperCallBack taken from the music source selection adapter's touchCallbackLazy.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect;
import com.callevex.music.player.mp3.audio.ui.recycler_view_item_touch_helper.RVItemTouchHelperCallBack;

public final class ItemTouchHelperFactory extends LambdaBase implements NoArgFunction {
    public final RvAdapterMusicSourceSelect adapter;

    public ItemTouchHelperFactory(RvAdapterMusicSourceSelect adapter) {
        // Arity 0 marks this as a function that takes no arguments.
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final java.lang.Object invoke() {
        return new ItemTouchHelper((RVItemTouchHelperCallBack) ((LazyValue) this.adapter.touchCallbackLazy).getValue());
    }
}
