/*
 * Function0 that, on each invoke, looks up the ExecutorProvider service from the ServiceLocator
 * instance for the stored context; nothing is cached here.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceLookup2 extends LambdaBase implements Function0 {

   @Override
   public final Object invoke() {
      return ServiceLocator.Companion.getInstance(this.context).getService(ExecutorProvider.class);
   }

	final Context context;

	public ServiceLookup2(Context context) {
		super(0);
		this.context = context;
	}

}
