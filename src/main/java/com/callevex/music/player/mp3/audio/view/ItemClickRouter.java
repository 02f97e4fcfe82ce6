/*
 * One click listener shared by several screens, which picks its behaviour from an integer type
 * fixed at construction. The owner, holder and binding are untyped and are cast in each case, so a
 * caller must pass objects that match its type or onClick throws ClassCastException. Type 0
 * submits the lyrics search dialog, types 1 and 2 pass album or playlist clicks to the adapter's
 * listener, and any other value hands off to a library routine.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.databinding.ItemAlbumBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlaylistsBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterAlbum;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterPlayLists;

public final class ItemClickRouter implements View.OnClickListener{

    public final int type;
    public final Object holder;
    public final Object owner;
    public final Object binding;

    /**
     * Arguments come in the order owner, holder, binding, which differs from the order the fields
     * are declared in.
     */
    public ItemClickRouter(Object owner, Object holder, Object binding, int type){
        this.type = type;
        this.owner = owner;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Object binding = this.binding;
        Object holder = this.holder;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics dialogSearchLyrics = (com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics) owner;
                int i = com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics.classInitTrigger;
                com.callevex.music.player.mp3.audio.view.NullChecks.checkNotNullParameter(dialogSearchLyrics, "this$0");
                com.callevex.music.player.mp3.audio.view.BiCallback searchCallback = (com.callevex.music.player.mp3.audio.view.BiCallback) holder;
                com.callevex.music.player.mp3.audio.databinding.DialogSearchLyricsBinding dialogSearchLyricsBinding = (com.callevex.music.player.mp3.audio.databinding.DialogSearchLyricsBinding) binding;
                com.callevex.music.player.mp3.audio.view.MoreActionHandler moreActionHandler = dialogSearchLyrics.searchMode;
                // A null searchMode skips analytics, but the search still runs.
                if (moreActionHandler != null) {
                    int ordinal = moreActionHandler.ordinal();
                    // Only ordinals 0 and 1 are logged; any other mode logs nothing.
                    if (ordinal == 0) {
                        com.callevex.music.player.mp3.audio.view.Analytics.logEvent("lyrics_page_click", "search_again_search");
                    } else if (ordinal == 1) {
                        com.callevex.music.player.mp3.audio.view.Analytics.logEvent("lyrics_page_click", "auto_pop_search");
                    }
                }
                // Name and artist are trimmed and passed in that order. The dialog is dismissed
                // only after the callback returns.
                searchCallback.invoke(com.callevex.music.player.mp3.audio.view.StringUtils2.trim(dialogSearchLyricsBinding.editName.getText().toString()).toString(), com.callevex.music.player.mp3.audio.view.StringUtils2.trim(dialogSearchLyricsBinding.editArtist.getText().toString()).toString());
                dialogSearchLyrics.dismiss();
                return;
            case 1:
                RvAdapterAlbum albumAdapter = (RvAdapterAlbum) owner;
                NullChecks.checkNotNullParameter(albumAdapter, "this$0");
                RvAdapterAlbum.RvViewHolder albumHolder = (RvAdapterAlbum.RvViewHolder) holder;
                ItemAlbumBinding itemAlbumBinding = (ItemAlbumBinding) binding;

                AlbumClickListener albumClickListener = albumAdapter.clickListener;
                if (albumClickListener != null) {
                    // The position is read when the click happens, so it reflects any moves since
                    // the row was bound. If getItem returns null, the listener is not called.
                    int position = albumHolder.getAdapterPosition();
                    Album album = (Album) albumAdapter.getItem(position);
                    if (album != null) {
                        // The listener receives the boxed position, the album and the row's ivMore
                        // view.
                        albumClickListener.invoke(Integer.valueOf(position), album, itemAlbumBinding.ivMore);
                    }
                }
                return;
            case 2:
                RvAdapterPlayLists playListsAdapter = (RvAdapterPlayLists) owner;
                NullChecks.checkNotNullParameter(playListsAdapter, "this$0");
                RvAdapterPlayLists.RvViewHolder playListsHolder = (RvAdapterPlayLists.RvViewHolder) holder;
                ItemPlaylistsBinding itemPlaylistsBinding = (ItemPlaylistsBinding) binding;

                // The playlist adapter uses the same AlbumClickListener type as the album adapter,
                // so both cases call it in the same way.
                AlbumClickListener onItemMoreClickListener = playListsAdapter.clickListener;
                if (onItemMoreClickListener != null) {
                    int position2 = playListsHolder.getAdapterPosition();
                    SongList playlist = (SongList) playListsAdapter.getItem(position2);
                    if (playlist != null) {
                        onItemMoreClickListener.invoke(Integer.valueOf(position2), playlist, ((ItemPlaylistsBinding) binding).ivMore);
                    }
                    return;
                }
                return;
            default:
                // For any other type, owner, holder (cast to an Activity), binding and the clicked
                // view are passed to the library method.
                com.applovin.impl.s1.T((com.applovin.impl.s1) owner, (android.app.Activity) holder, (com.applovin.impl.sdk.j) binding, view);
                return;
        }
    }
}
