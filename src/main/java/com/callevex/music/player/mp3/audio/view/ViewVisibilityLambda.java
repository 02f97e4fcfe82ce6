/*
 * Single unary lambda class whose id picks one of two behaviours: id 0 runs the stored StateAction
 * on the stored ActionState and then emits ActionSignals.SIGNAL on the given emitter; any other id
 * treats the argument as a flag and toggles views of the songs screen.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.withviewbinding.BasicViewHolder;
import com.callevex.music.player.mp3.audio.databinding.FragmentSongsBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutListActionTopBarBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.SongsFragment;

public final class ViewVisibilityLambda extends AbstractLambda implements UnaryFunction {
   public final int id;
   /**
    * Cast per id: StateAction for id 0, FragmentSongsBinding otherwise.
    */
   public final Object receiver;
   /**
    * Cast per id: ActionState for id 0, SongsFragment otherwise.
    */
   public final Object target;

   public ViewVisibilityLambda(int id, Object receiver, Object target) {
       super(1);
       this.id = id;
       this.receiver = receiver;
       this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
       switch (id) {
           case 0: {
               Emitter emitter = (Emitter) arg;
               NullChecks.checkParameter(emitter, "it");
               ((StateAction) this.receiver).invoke((ActionState) target);
               // The emitter receives the signal only after the action has returned.
               Object signal = ActionSignals.SIGNAL;
               ((DefaultEmitter) emitter).send(signal);
               return UnitValue.VALUE;
           }
           default: {
               boolean visible = (Boolean) arg;
               FragmentSongsBinding binding = (FragmentSongsBinding) this.receiver;
               FrameLayout layoutMusicListScrollbar = binding.layoutMusicListScrollbar;
               NullChecks.checkExpression(layoutMusicListScrollbar, "layoutMusicListScrollbar");
               // Inverted flag: true hides the scrollbar, the song list and the top bar root;
               // false shows all three.
               boolean show = !visible;
               UiExtensionsKt.setVisibleOrGone(layoutMusicListScrollbar, show);
               RecyclerView rvSongsList = binding.rvSongsList;
               NullChecks.checkExpression(rvSongsList, "rvSongsList");
               UiExtensionsKt.setVisibleOrGone(rvSongsList, show);
               BasicViewHolder topBarHolder = ((SongsFragment) target).vhMainFragmentTopBar;
               // The fragment's top bar holder must be assigned before this runs; otherwise
               // throwUninitialized is called, and throw null ends the branch if it returns.
               if (topBarHolder == null) {
                   NullChecks.throwUninitialized("vhMainFragmentTopBar");
                   throw null;
               }
               LinearLayout root = ((LayoutListActionTopBarBinding) topBarHolder.binding).getRoot();
               NullChecks.checkExpression(root, "getRoot(...)");
               UiExtensionsKt.setVisibleOrGone(root, show);
               return UnitValue.VALUE;
           }
       }
   }
}
