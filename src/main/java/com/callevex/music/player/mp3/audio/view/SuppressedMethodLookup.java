/*
 * Finds, once at class load, the public Throwable method addSuppressed that takes exactly one
 * Throwable and keeps it in addSuppressedMethod. The field is null when no such method exists, so
 * callers must check for null before invoking it. A second scan looks for a method named
 * getSuppressed.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethodLookup {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        boolean z;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
        int length = methods.length;
        int i = 0;
        while (true) {
            method = null;
            // Running off the end of the array leaves method null, which becomes the stored
            // result.
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            // A matching name alone is not enough; the parameter list must be exactly one
            // parameter of type Throwable.
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                z = false;
                break;
            } else if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                z = true;
                break;
            } else {
                i2++;
            }
        }
    }
}
