/*
 * Starts, stops and refreshes a network monitor's connectivity watch, chosen by the id. Id 0 reads
 * the current state and registers the connectivity-change receiver. Id 1 unregisters it. Any other
 * id rereads the state and, only when it changed, posts a notifier carrying the new value to the
 * main-thread poster.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityRunnable implements Runnable {
   public final int id;
   public final NetworkStateMonitor monitor;

   public ConnectivityRunnable(NetworkStateMonitor monitor, int id) {
      this.id = id;
      this.monitor = monitor;
   }

   @Override
   public final void run() {
      NetworkStateMonitor monitor;
      switch(this.id) {
      case 0:
         monitor = this.monitor;
         // The state is read before registering so that the first broadcast has a baseline to
         // compare against.
         monitor.connected = monitor.computeConnected();

         try {
            monitor = this.monitor;
            monitor.context.registerReceiver(monitor.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.monitor.registered = true;
         } catch (SecurityException e) {
            // When registration is refused, the flag stays false, so a later stop skips the
            // unregister call.
            this.monitor.registered = false;
         }
         return;
      case 1:
         // The guard matters because Android throws when asked to unregister a receiver that is
         // not registered.
         if (!this.monitor.registered) {
            return;
         }

         this.monitor.registered = false;
         monitor = this.monitor;
         monitor.context.unregisterReceiver(monitor.receiver);
         return;
      default:
         boolean wasConnected = this.monitor.connected;
         monitor = this.monitor;
         monitor.connected = monitor.computeConnected();
         if (wasConnected != this.monitor.connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
               boolean connected = this.monitor.connected;
            }

            monitor = this.monitor;
            ConfigurableRunnable notifier = new ConfigurableRunnable(2, monitor, monitor.connected);
            MainThreadPoster2.getInstance().post(notifier);
         }
         return;
      }
   }
}
