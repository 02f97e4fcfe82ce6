/*
 * Forwards search-view EventBus events, and the view's destroy lifecycle event, to
 * EventBusDispatcher. These methods are static and take the view as their first parameter, so
 * EventBus and the lifecycle library cannot call them directly. A generated or hand-written bridge
 * must supply the view. Each forwarder rejects a null message through Kotlin's Intrinsics, which
 * throws, before anything reaches the dispatcher.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.activity.controller.SearchController;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Static forwarders for a search view: each handler runs on the main thread and passes the view
 * and the event on to the shared dispatcher (EventBusDispatcher).
 */
public abstract class SearchEventSubscriber {
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public static void onInterAdShowActionMessageEvent(SearchController.MvpView view, InterAdShowMessage msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      EventBusDispatcher.onInterAdShowActionMessageEvent(view, msg);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public static void onMessageEvent(SearchController.MvpView view, GenericMessage msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      EventBusDispatcher.onMessageEvent(view, msg);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public static void onMessageEvent(SearchController.MvpView view, EventBusBasePresenter any) {
      Intrinsics.checkNotNullParameter(any, "any");
      EventBusDispatcher.onMessageEvent(view, any);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public static void onMusicDataMessageEvent(SearchController.MvpView view, MusicDataMessage msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      EventBusDispatcher.onMusicDataMessageEvent(view, msg);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public static void unregisterEventBus(SearchController.MvpView view) {
      EventBusDispatcher.unregisterEventBus(view);
   }
}
