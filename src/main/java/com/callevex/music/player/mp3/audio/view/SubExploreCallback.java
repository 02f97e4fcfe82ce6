/*
 * A Function1 that hands a non-null ExploreOption to the popup's onOptionSelected. Both switch
 * branches behave alike whatever capacity holds, and every path returns UnitResult.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSubExplore;

public final class SubExploreCallback extends LambdaBase2 implements Function1 {
    public final int capacity;
    public final PopDialogSubExplore popup;

    public SubExploreCallback(PopDialogSubExplore popup, int capacity) {
        super(1);
        this.capacity = capacity;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (capacity) {
            case 0:
                // A non-ExploreOption argument throws ClassCastException; null passes the cast and
                // falls through to the final return.
                ExploreOption option = (ExploreOption) obj;
                if (option != null) {
                    this.popup.onOptionSelected(option);
                    return UnitResult.INSTANCE;
                }
                break;
            default:
                ExploreOption option2 = (ExploreOption) obj;
                if (option2 != null) {
                    this.popup.onOptionSelected(option2);
                    return UnitResult.INSTANCE;
                }
                break;
        }
        return UnitResult.INSTANCE;
    }
}
