/*
 * Declares callbacks for items being added, removed, changed, selected or clicked; the change
 * overloads carry a position, a start and count, ids, a dimension or a selected flag, so an
 * implementer receives the detail that fits each event.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ItemEventListener {
    void onItemAdded(EventItem item);

    void onItemRemoved(EventItem item);

    void onItemRemoved(EventItem item, int position);

    void onItemChanged(EventItem item);

    void onItemChanged(EventItem item, int position);

    void onItemChanged(EventItem item, int start, int count);

    void onItemChanged(EventItem item, int start, int count, int overflow);

    void onItemChanged(EventItem item, long id);

    void onItemChanged(EventItem item, long id, long extra);

    void onItemChanged(EventItem item, Dimension dimension);

    void onItemChanged(EventItem item, boolean selected);

    void onItemSelected(EventItem item);

    void onItemClicked(EventItem item);
}
