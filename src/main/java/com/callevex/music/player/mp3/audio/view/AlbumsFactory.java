/*
 * Builds one of three objects for the albums fragment, chosen by the constructor id. Id 0 gives an
 * album adapter whose click and long-click listeners call back into the fragment. Id 1 gives a
 * more-actions popup with the default menu for the fragment's music activity. Any other id
 * inflates the no-storage-permission stub and wraps it in a view holder.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.FragmentAlbumsBinding;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterAlbum;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.AlbumsFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreAction;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhNoStoragePermission;

public final class AlbumsFactory extends LambdaBase implements NoArgFunction {
   public final int id;
   public final AlbumsFragment fragment;

   public AlbumsFactory(AlbumsFragment fragment, int id) {
      super(0);
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object result;
      if (id != 0) {
         if (id != 1) {
            // The binding may be null, for example when the fragment has no view at that moment,
            // so callers must handle a null result.
            FragmentAlbumsBinding binding = (FragmentAlbumsBinding)this.fragment.binding;
            result = null;
            if (binding != null) {
               // Inflating the stub is what puts the permission notice into the layout, so this
               // branch should run once per binding.
               View view = binding.vsNoPermissionStorage.inflate();
               Checks.checkNotNullExpressionValue(view, "inflate(...)");
               result = new VhNoStoragePermission(view);
            }
         } else {
            result = new PopWindowMoreAction((BaseMusicControllerActivity)this.fragment.getMusicActivity(), ActionMenuConfig.DEFAULT_MENU);
         }
      } else {
         AlbumsFragment fragment = this.fragment;
         // Image requests go through Glide scoped to the fragment, not to the activity.
         ImageRequestManager requests = com.bumptech.glide.a_2.f(fragment);
         Checks.checkNotNullExpressionValue(requests, "with(...)");
         RvAdapterAlbum adapter = new RvAdapterAlbum(requests);
         adapter.clickListener = new AlbumClickListener(fragment, 0);
         adapter.longClickListener = new AlbumLongClickListener(fragment);
         result = adapter;
      }

      return result;
   }
}
