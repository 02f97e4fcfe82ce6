/*
 * Proxy handler that stores each invoked Method, except toString, into the holder's field a, and
 * returns null.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class MethodCaptureHandler implements InvocationHandler {
    public final com.facebook.ads.internal.dynamicloading.b handler;

    public MethodCaptureHandler(com.facebook.ads.internal.dynamicloading.b handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Skipping toString keeps string conversion of the proxy from overwriting the captured
        // method.
        if (!"toString".equals(method.getName())) {
            this.handler.a = method;
        }
        return null;
    }
}
