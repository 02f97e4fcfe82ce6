/*
 * Function0 whose invoke runs one PlayListsFragment action or factory, chosen by the caseId fixed
 * at construction. Cases 0, 3 and 4 show a dialog taken from one of the fragment's lazy holders
 * and return UnitValue.INSTANCE. Cases 3 and 4 do exactly the same thing. Cases 1, 5 and 6 build
 * and return a new dialog or popup bound to the music activity. Case 2 returns
 * com.bumptech.glide.a_2.f applied to the fragment. Cases 7, 8, 9 and every other id build a
 * VhDefaultPlaylist over one section of the fragment's binding, or return null when the binding is
 * null.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.databinding.FragmentPlayListsBinding;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.PlayListsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogInputSongListName;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogStoragePermissionRequest;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreAction;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhDefaultPlaylist;

public final class PlayListsFragmentLambda extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 9 falls to the default, which builds the
     * recently-played holder.
     */
    public final int caseId;
    public final PlayListsFragment fragment;

    public PlayListsFragmentLambda(PlayListsFragment playListsFragment, int i) {
        super(0);
        this.caseId = i;
        this.fragment = playListsFragment;
    }

    @Override 
    public final Object invoke() {
        int i = this.caseId;
        PlayListsFragment owner = this.fragment;
        switch (i) {
            case 0:
                ((PopDialogStoragePermissionRequest) ((SynchronizedLazyImpl) owner.storagePermissionDialog).getValue()).showDialog();
                return UnitValue.INSTANCE;
            case 1:
                // The new input dialog gets a PlayListsCallback built with 0 and a trailing
                // argument 2.
                return new PopDialogInputSongListName((BaseMusicControllerActivity) owner.requireMusicActivity(), new PlayListsCallback(owner, 0), 2);
            case 2:
                return com.bumptech.glide.a_2.f(owner);
            case 3:
                ((PopDialogInputSongListName) ((SynchronizedLazyImpl) owner.inputDialog).getValue()).showPopup(null);
                return UnitValue.INSTANCE;
            case 4:
                ((PopDialogInputSongListName) ((SynchronizedLazyImpl) owner.inputDialog).getValue()).showPopup(null);
                return UnitValue.INSTANCE;
            case 5:
                // The popup is built with the PLAYLIST menu configuration.
                return new PopWindowMoreAction((BaseMusicControllerActivity) owner.requireMusicActivity(), ActionMenuConfig.PLAYLIST);
            case 6:
                // This dialog's callback is built with 1, unlike the 0 used by the input dialog in
                // case 1.
                return new PopDialogStoragePermissionRequest((BaseMusicControllerActivity) owner.requireMusicActivity(), new PlayListsCallback(owner, 1));
            case 7:
                VhDefaultPlaylist vhDefaultPlaylist = null;
                // When binding is null, no holder is made and null is returned, so callers of
                // these cases must accept null.
                FragmentPlayListsBinding fragmentPlayListsBinding = (FragmentPlayListsBinding) owner.binding;
                if (fragmentPlayListsBinding != null) {
                    // The holder wraps the last-added layout and shares the fragment's lazily held
                    // Glide manager and its presenter, cast to the playlist presenter type.
                    vhDefaultPlaylist = new VhDefaultPlaylist(fragmentPlayListsBinding.layoutLastAdded, (GlideRequestManager) ((SynchronizedLazyImpl) owner.glideManager).getValue(), (PlayListsFragmentController$MvpPresenterImp) owner.getPresenter());
                }
                return vhDefaultPlaylist;
            case 8:
                FragmentPlayListsBinding fragmentPlayListsBinding2 = (FragmentPlayListsBinding) owner.binding;
                if (fragmentPlayListsBinding2 != null) {
                    // Same construction as case 7, over the most-played layout.
                    return new VhDefaultPlaylist(fragmentPlayListsBinding2.layoutMostPlayed, (GlideRequestManager) ((SynchronizedLazyImpl) owner.glideManager).getValue(), (PlayListsFragmentController$MvpPresenterImp) owner.getPresenter());
                }
                return null;
            case 9:
                FragmentPlayListsBinding fragmentPlayListsBinding3 = (FragmentPlayListsBinding) owner.binding;
                if (fragmentPlayListsBinding3 != null) {
                    // Same construction as case 7, over the favorites layout.
                    return new VhDefaultPlaylist(fragmentPlayListsBinding3.layoutMyFavorite, (GlideRequestManager) ((SynchronizedLazyImpl) owner.glideManager).getValue(), (PlayListsFragmentController$MvpPresenterImp) owner.getPresenter());
                }
                return null;
            default:
                // Any caseId not matched above lands here.
                FragmentPlayListsBinding fragmentPlayListsBinding4 = (FragmentPlayListsBinding) owner.binding;
                if (fragmentPlayListsBinding4 != null) {
                    return new VhDefaultPlaylist(fragmentPlayListsBinding4.layoutRecentlyPlayed, (GlideRequestManager) ((SynchronizedLazyImpl) owner.glideManager).getValue(), (PlayListsFragmentController$MvpPresenterImp) owner.getPresenter());
                }
                return null;
        }
    }
}
