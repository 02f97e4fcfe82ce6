/*
 * A service connection whose behavior is chosen by type. Type 0 turns the binder into an
 * IMusicPlayer and hands it to a presenter. Any other type logs the event and posts work to a
 * ServiceConnectionManager's handler.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.widget.Toast;

import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseServiceController;

public final class MusicServiceConnection implements ServiceConnection {
    /**
     * Must be a BaseServiceController.MvpPresenterImp when type is 0 and a
     * ServiceConnectionManager otherwise, or the casts below throw ClassCastException.
     */
    public final Object target;

    public final int type;

    public MusicServiceConnection(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        switch (type) {
            case 0:
                Toast toast = App.toast;
                // A null binder leaves the presenter untouched.
                if (service != null) {
                    final IMusicPlayer musicPlayer;
                    // queryLocalInterface returns a local object only when the service runs in the
                    // same process; otherwise it returns null and the remote proxy below is used.
                    IInterface iInterface = service.queryLocalInterface("com.basic.localmusic.service.MusicServiceAIDL");
                    //判断是Stub对象还是Stub.proxy对象
                    if (iInterface != null && iInterface instanceof IMusicPlayer) {
                        //Stub对象（同一个进程中的连接）
                        musicPlayer = (IMusicPlayer) iInterface;
                    } else {
                        //Stub.proxy对象（不同进程中的连接）
                        RemotePlayerProxy proxy = new RemotePlayerProxy();
                        musicPlayer = proxy;
                        // The proxy forwards its calls through the remote binder stored here.
                        proxy.remote = service;
                    }
                    BaseServiceController.MvpPresenterImp presenter = (BaseServiceController.MvpPresenterImp) target;
                    // The player is assigned before onServiceConnected runs, so the presenter can
                    // use it in that callback.
                    presenter.musicPlayer = musicPlayer;
                    presenter.onServiceConnected();
                }

                break;
            default:
                ((ServiceConnectionManager)target).logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((ServiceConnectionManager)target).getHandler().post(new OnServiceConnectedRunnable(this, service));
                break;
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // For type 0, disconnection does nothing, and the presenter keeps its last player
        // reference.
        switch (type) {
            case 0:
                Toast toast = App.toast;
                break;
            default:
                ((ServiceConnectionManager)target).logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ServiceConnectionManager manager = ((ServiceConnectionManager)target);
                manager.getHandler().post(new ConnectionRunnable(this, 1));
                break;
        }

    }
}
