/*
 * Click listener that forwards each click and the clicked view, together with the stored handler,
 * to one of four static methods on a_2.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
   public final int action;
   public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 handler;

   public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 handler, int action) {
      this.action = action;
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
	   // Actions 0, 1 and 2 pick d, c and b; any other value, negative included, goes to a.
	   switch(this.action) {
	   case 0:
	      com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(this.handler, view);
	      return;
	   case 1:
	      com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(this.handler, view);
	      return;
	   case 2:
	      com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(this.handler, view);
	      return;
	   default:
	      com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(this.handler, view);
	   }
   }
}
