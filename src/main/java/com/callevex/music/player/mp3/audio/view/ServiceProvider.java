/*
 * Zero-argument function that, on each invoke, looks up the OvHost instance for the stored context
 * and returns its ContextObject service.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceProvider extends LambdaBase implements Function0 {
    final Context context;

    public ServiceProvider(Context context) {
    	super(0);
        this.context = context;
    }
    
    @Override
    public final Object invoke() {
        final OvHost container = OvHost.Companion.getInstance(context);
    	return container.getService(ContextObject.class);
    }
}
