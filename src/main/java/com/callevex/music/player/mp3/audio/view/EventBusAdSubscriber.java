/*
 * Static event handlers for an ad presenter. An interstitial action message is routed by its
 * action's ordinal to the presenter's shown or closed callback. Generic messages and the
 * destroy-time unregistration are forwarded to EventBusBaseSubscriber.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;

import org.greenrobot.eventbus.ThreadMode;

public abstract class EventBusAdSubscriber {
    /**
     * Delivered on the main thread; a message with no ad view is dropped before any callback runs.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public static void onInterAdShowActionMessageEvent(EventBusAdActionMessageSolvePresenter eventBusAdActionMessageSolvePresenter, InterAdShowActionMessage msg) {
        InterAdView mViewInterAd = msg.interAd;
        if (mViewInterAd == null) {
            return;
        }
        // Ordinal 0 maps to onInterAdShown and 1 to onInterAdClosed, and any other ordinal is
        // ignored, so reordering the action enum changes which callback fires.
        int iOrdinal = msg.action.ordinal();
        if (iOrdinal == 0) {
            eventBusAdActionMessageSolvePresenter.onInterAdShown(mViewInterAd);
        } else {
            if (iOrdinal != 1) {
                return;
            }
            eventBusAdActionMessageSolvePresenter.onInterAdClosed(mViewInterAd);
        }
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(EventBusAdActionMessageSolvePresenter eventBusAdActionMessageSolvePresenter, EventBusBasePresenter any) {
        EventBusBaseSubscriber.onMessageEvent(eventBusAdActionMessageSolvePresenter, any);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(EventBusAdActionMessageSolvePresenter eventBusAdActionMessageSolvePresenter) {
        EventBusBaseSubscriber.unregisterEventBus(eventBusAdActionMessageSolvePresenter);
    }
}
