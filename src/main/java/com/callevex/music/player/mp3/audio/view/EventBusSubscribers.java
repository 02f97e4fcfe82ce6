/*
 * Static hooks that route event bus messages and the destroy lifecycle event of an MVP view to
 * EventBusHandlers. Both message hooks are annotated for delivery on the main thread. Each one
 * passes its message argument to NullChecks before forwarding it together with the view. The
 * destroy hook hands the view to EventBusHandlers.unregisterEventBus.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMvpController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;

import org.greenrobot.eventbus.ThreadMode;

public abstract class EventBusSubscribers {
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(BaseMvpController$MvpView view, EventBusBasePresenter eventBusBasePresenter) {
        NullChecks.checkNotNullParameter(eventBusBasePresenter, "any");
        EventBusHandlers.onMessageEvent(view, eventBusBasePresenter);
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(BaseMvpController$MvpView view, GenericMessage genericMessage) {
        NullChecks.checkNotNullParameter(genericMessage, "msg");
        EventBusHandlers.onMessageEvent(view, genericMessage);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(BaseMvpController$MvpView view) {
        EventBusHandlers.unregisterEventBus(view);
    }
}
