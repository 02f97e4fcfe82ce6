/*
 * Static event handlers for the hidden-folder view, each taking the view as its first argument.
 * The message handlers null-check the message and forward it to EventBusDefaults, or to
 * FolderHideDefaults for folder-hide selections. The destroy handler unregisters the view from the
 * event bus. The annotations mark the message handlers to run on the main thread and the
 * unregister step to run on ON_DESTROY.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.activity.controller.HiddenFolderController;

import org.greenrobot.eventbus.ThreadMode;

public abstract class HiddenFolderEvents {
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(HiddenFolderController.MvpView mvpView, EventBusBasePresenter presenter) {
        // The presenter argument is checked under the parameter name "any".
        NullChecks.checkParameter(presenter, "any");
        EventBusDefaults.onMessageEvent(mvpView, presenter);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(HiddenFolderController.MvpView mvpView, GenericMessage message) {
        NullChecks.checkParameter(message, "msg");
        EventBusDefaults.onMessageEvent(mvpView, message);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onFolderHideMessageEvent(HiddenFolderController.MvpView mvpView, FolderSelection selection) {
        // Folder-hide selections are forwarded to FolderHideDefaults rather than EventBusDefaults.
        NullChecks.checkParameter(selection, "msg");
        FolderHideDefaults.onFolderHideMessageEvent(mvpView, selection);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(HiddenFolderController.MvpView mvpView, MusicDataMessage message) {
        NullChecks.checkParameter(message, "msg");
        EventBusDefaults.onMusicDataMessageEvent(mvpView, message);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(HiddenFolderController.MvpView mvpView) {
        EventBusDefaults.unregisterEventBus(mvpView);
    }
}
