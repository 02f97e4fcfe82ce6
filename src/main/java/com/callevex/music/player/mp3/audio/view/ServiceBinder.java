package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * A connection to a bound service: the context that bound it, the live ServiceConnection (null
 * once unbound), the callback told of its changes, and its state (0 disconnected, 1 connecting,
 * 2 connected, 3 closed).
 */
public class ServiceBinder {
    public int state;
    public Context context;
    public ServiceConnection connection;
    public Object callback;

    public ServiceBinder(Context context) {
        this.context = context;
    }

    /** Binds serviceClass (creating the service when needed) through a new ServiceConnectionImpl. */
    public void bind(Class<?> serviceClass) {
        ServiceConnectionImpl impl = new ServiceConnectionImpl(this);
        connection = impl;
        state = 1;
        context.bindService(new Intent(context, serviceClass), impl, Context.BIND_AUTO_CREATE);
    }
}
