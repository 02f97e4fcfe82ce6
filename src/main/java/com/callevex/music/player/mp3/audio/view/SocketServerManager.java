/*
 * Process-wide singleton that tracks a server socket and the proxy requests it serves. Requests
 * are grouped under keys 0 and 1 in a SparseArray of sets, guarded by synchronizing on that array.
 * closeAll shuts the socket and cancels every tracked request. hasPendingRequest looks for a key
 * among the requests in group 0.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.util.Base64;
import android.util.SparseArray;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketServerManager {
    public static volatile SocketServerManager instance;
    public volatile ServerListener listener;
    public final SparseArray<Set<ProxyRequest>> requestSets = new SparseArray<>(2);
    public volatile ServerSocket serverSocket;
    public volatile int port;
    public volatile ServerCallback callback;
    public final DelegateHolder acceptTask = new DelegateHolder(this, 18);
    public final TaskRunnable4 clientTask = new TaskRunnable4(this, 18);
    public final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Lifecycle counter: closeAll moves it from 0 or 1 to 2, and once it is 2, later closeAll
     * calls return at once.
     */
    public final AtomicInteger requestCount = new AtomicInteger(0);

    public SocketServerManager() {
        requestSets.put(0, new HashSet());
        requestSets.put(1, new HashSet());
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static SocketServerManager getInstance() {
        if (instance == null) {
            synchronized (SocketServerManager.class) {
                if (instance == null) {
                    instance = new SocketServerManager();
                }
            }
        }
        return instance;
    }

    public final void closeAll() {
        if (!requestCount.compareAndSet(1, 2) && !requestCount.compareAndSet(0, 2)) {
            return;
        }
        ServerSocket serverSocket = this.serverSocket;
        Handler handler = HandlerProvider.handler;
        if (serverSocket != null) {
            try {
                // A close failure is ignored so that request cancellation still proceeds.
                serverSocket.close();
            } catch (Throwable ignored) {
            }
        }
        // Requests are copied out and their sets cleared under the lock, then cancelled after it
        // is released, so cancel runs without holding the lock.
        ArrayList arrayList = new ArrayList();
        synchronized (requestSets) {
            int size = requestSets.size();
            for (int index = 0; index < size; index++) {
                Set<ProxyRequest> set = requestSets.get(requestSets.keyAt(index));
                if (set != null) {
                    arrayList.addAll(set);
                    set.clear();
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ProxyRequest) it.next()).cancel();
        }
    }

    /**
     * A null key never matches; only group 0 is searched, comparing each request's key with
     * equals.
     */
    public final boolean hasPendingRequest(String str) {
        if (str == null) {
            return false;
        }
        synchronized (requestSets) {
            Set<ProxyRequest> set = requestSets.get(0);
            if (set == null) {
                return false;
            }
            for (ProxyRequest request : set) {
                if (request != null && str.equals(request.key)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Decodes a fixed Base64 literal with default flags and builds the string with the platform
     * default charset.
     */
    public static String getDecodedValue() {
        return new String(Base64.decode("MTI3LjAuMC4x".getBytes(), 0));
    }
}
