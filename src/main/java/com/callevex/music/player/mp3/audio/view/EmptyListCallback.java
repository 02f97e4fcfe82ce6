/*
 * One-argument function that takes a list, calls the stored ListCallback at most once per
 * invocation, and always returns UnitValue.INSTANCE. The kind value picks a switch branch, but
 * kind 0 and every other value take the same steps.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Collection;
import java.util.List;

public final class EmptyListCallback extends Lambda implements Function1 {

    public final int kind;
    public final ListCallback callback;

    public EmptyListCallback(ListCallback callback, int i){
        super(1);
        this.kind = i;
        this.callback = callback;
    }

    // Both kinds run the callback only for a non-empty list.
    @Override
    public final Object invoke(Object obj) {
         switch (kind) {
             case 0:
                 // The cast lets null through and the null check skips it, while a non-List
                 // argument fails here with ClassCastException before the callback is reached.
                 List list = (List)obj;
                 if (list != null && !list.isEmpty()) {
                     this.callback.invoke();
                 }

                 // The Unit singleton is returned whether or not the callback ran, so callers
                 // learn nothing from the result.
                 return UnitValue.INSTANCE;
             default:
                 List items = (List)obj;
                 if (items != null && !((Collection)items).isEmpty()) {
                     this.callback.invoke();
                 }

                 return UnitValue.INSTANCE;
         }
    }
}
