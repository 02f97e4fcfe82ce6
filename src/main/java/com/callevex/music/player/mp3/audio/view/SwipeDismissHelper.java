/*
 * Attaches touch and attach-state listeners to a view at construction and sets up two lazily built
 * helpers, each through a LazyInitializer that receives this helper. The fixed alpha and duration
 * values and the view are set before any listener is installed, while the two lazy fields are
 * assigned only after both listeners already hold this object.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

public final class SwipeDismissHelper {
   public final View view;
   /**
    * Starts false; nothing in this class changes it.
    */
   public boolean active;
   public final float dismissAlpha;
   public final long duration;
   public final Object lazyDetector;
   public final Object lazyTracker;

   public SwipeDismissHelper(View view) {
      super();
      this.dismissAlpha = 0.79F;
      this.duration = 101L;
      this.view = view;

      view.setOnTouchListener(new ViewTouchListener(this, 5));
      view.addOnAttachStateChangeListener(new ViewAttachListener(this, 1));
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      this.lazyDetector = LazyFactory.l(mode, new LazyInitializer(this, 0));
      this.lazyTracker = LazyFactory.l(mode, new LazyInitializer(this, 1));
   }
}
