/*
 * Page source whose createSource wraps the inherited data, cast to a List, in a uv presenter.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class ListPageSource extends PageSourceBase {
    public ListPageSource(Object listWrapper, int type) {
        super(listWrapper, type);
    }

    public final PresenterBase createSource() {
        return new uv((List)data);
    }
}
