/*
 * Callable that returns a new MessagingSubscriber built from its fields plus a SharedPrefsStore
 * over the "com.google.android.gms.appid" preferences. The store is kept in
 * SharedPrefsStore.instanceRef. All lookup and creation happens under a lock on
 * SharedPrefsStore.class, so concurrent calls cannot both build a store.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenFetchTask implements Callable {

  public final Context context;

  /**
   * Executor.
   */
  public final ScheduledThreadPoolExecutor executor;

  /**
   * Instance of FirebaseMessaging.
   */
  public final FirebaseMessaging messaging;

  public final MessagingMetadata store;

  public final MessagingRpc heartbeat;

  public TokenFetchTask(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, MessagingMetadata store, MessagingRpc heartbeat) {
    this.context = context;
    this.executor = executor;
    this.messaging = messaging;
    this.store = store;
    this.heartbeat = heartbeat;
  }

  @Override
  public Object call() {
    SharedPrefsStore prefsStore;
    // one shared instance, held weakly and created on first use
    synchronized (SharedPrefsStore.class) {
      // instanceRef is null before the first call, and a cleared reference also yields null;
      // either case leads to building a new store.
      Reference ref = SharedPrefsStore.instanceRef;
      if (ref != null) {
        prefsStore = (SharedPrefsStore) ref.get();
      } else {
        prefsStore = null;
      }
      if (prefsStore == null) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefsStore = new SharedPrefsStore(sharedPreferences, executor);
        // init runs before the reference is published, so a caller that later takes the lock finds
        // an initialized store.
        prefsStore.init();
        SharedPrefsStore.instanceRef = new WeakReference<>(prefsStore);
      }
    }
    // Each call builds a new subscriber, even when the store is reused.
    return new MessagingSubscriber(messaging, store, prefsStore, heartbeat, context, executor);
  }
}
