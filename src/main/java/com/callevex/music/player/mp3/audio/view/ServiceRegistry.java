/*
 * Builds, once at class load, a fixed collection of service providers holding one
 * DefaultServiceProvider.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final Collection providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            // A failure while building the list is rethrown as ServiceConfigurationError with the
            // same message.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = (Collection) SequenceUtils.toCollection(SequenceUtils.asSequence(iterator));
    }
}
