/*
 * Supplies parts of the songs fragment, chosen by type. Type 0 gets a value from the fragment's
 * controller host, and type 1 builds the song list adapter with its handlers and current songs.
 * Type 2 builds the song action popup, and any other type inflates the no-storage-permission stub.
 * Each call builds a new object, except type 0, whose result comes from the host.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.FragmentSongsBinding;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongsWithAdItem;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.SongsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.SongsFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogMoreActionSong;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhNoStoragePermission;

public final class SongsFragmentFactory extends LambdaBase implements Function0 {
    public final SongsFragment fragment;
    public final int type;

    public SongsFragmentFactory(SongsFragment songsFragment, int type) {
        // The arity of 0 passed to the base matches invoke taking no arguments.
        super(0);
        this.type = type;
        this.fragment = songsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.getControllerHost().provideLazyValue();
            case 1:
                SongsFragment songsFragment = this.fragment;
                GlideRequestManager a = com.bumptech.glide.a_2.f(songsFragment);
                Intrinsics.checkNotNullExpressionValue(a, "with(...)");
                // The dimension is truncated to an int, so for example 8.6 becomes 8.
                int radius = (int) CharTableOne.getDimension(songsFragment, R.dimen.radius_item_playlist_cover);
                BaseMusicControllerActivity activity = (BaseMusicControllerActivity) songsFragment.getHostActivity();
                RvAdapterSongsWithAdItem adapter = new RvAdapterSongsWithAdItem(a, radius, songsFragment, 0, activity, 20);
                // Both handlers are attached and the presenter's songs are submitted before
                // returning, so the adapter has data and click handling from its first use.
                adapter.itemClickHandler = new SongsItemClickHandler(songsFragment);
                adapter.itemActionHandler = new SongsItemActionHandler(songsFragment, adapter);
                adapter.submitItems(((SongsFragmentController$MvpPresenterImp) songsFragment.getPresenter()).getSongs());
                return adapter;
            case 2:
                // The host activity must be a BaseMusicControllerActivity, or this cast throws.
                return new PopDialogMoreActionSong((BaseMusicControllerActivity) this.fragment.getHostActivity(), RetentionSource.INSTANCE, PageSource.SongPage);
            default:
                SongsFragment songsFragment2 = this.fragment;
                FragmentSongsBinding fragmentSongsBinding = (FragmentSongsBinding) songsFragment2.binding;
                VhNoStoragePermission permission;
                // When binding is null, nothing is inflated and null is returned.
                if (fragmentSongsBinding != null) {
                    // ViewStub.inflate replaces the stub in the layout, so a second inflate of the
                    // same stub throws; this branch works once per binding.
                    View view = fragmentSongsBinding.vsNoPermissionStorage.inflate();
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                    permission = new VhNoStoragePermission(view);
                } else {
                    permission = null;
                }
                return permission;
        }
    }
}
