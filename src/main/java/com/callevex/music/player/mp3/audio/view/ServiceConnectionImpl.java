package com.callevex.music.player.mp3.audio.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The ServiceConnection of a ServiceBinder: it keeps the binder's state in step with the service
 * (2 once connected, 0 once disconnected).
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceBinder binder;
    public IBinder service;

    public ServiceConnectionImpl(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
        binder.state = 2;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
        binder.state = 0;
    }
}
