package com.callevex.music.player.mp3.audio.view;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An {@link InvocationHandler} that forwards every interface method call to a {@code target} object via reflection.
 *
 * The interface that declares the invoked method is loaded through the target's class loader,
 * and the method of the same name and parameter types is looked up on it and invoked on the target.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
    public final Object target;

    /**
     * @param target The object whose methods will be invoked reflectively.
     */
    public DelegatingInvocationHandler(Object target) {
        this.target = target;
    }

    /**
     * Invokes the specified {@code method} on the target object using reflection.
     * Uses the target object's class loader to resolve the method's declaring class.
     * Unwraps {@link InvocationTargetException} to rethrow the original exception thrown by the target method.
     *
     * @param proxy The proxy instance that the method was invoked on (not used here).
     * @param method The {@code Method} object for the interface method that was invoked.
     * @param args The arguments passed to the method, or null if there are none.
     * @return The result of the reflective method call on the target object.
     * @throws Throwable Any exception thrown by the method invoked on the target object.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The interface is looked up by name through the target's loader, so the proxy's interface
        // and the target may come from different class loaders.
        Object target = this.target;
        // Get the class loader of the target object.
        ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            // Load the method's declaring class using the target's class loader.
            Class<?> clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class[] parameterTypes = method.getParameterTypes();
            // Invoke the method on the target object, passing along the arguments.
            return clazz.getDeclaredMethod(method.getName(), parameterTypes).invoke(target, args);
        } catch (InvocationTargetException ite) {
            // If the target method itself threw an exception, unwrap and rethrow it.
            throw ite.getTargetException();
        } catch (ReflectiveOperationException e) {
            // If reflection fails for other reasons (e.g., ClassNotFoundException, NoSuchMethodException).
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
