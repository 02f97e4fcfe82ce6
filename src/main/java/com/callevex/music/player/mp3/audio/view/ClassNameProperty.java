/*
 * Property reference whose value is the simple class name of its receiver. get and invoke both
 * return that name, and computeReflected returns the reference itself.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ClassNameProperty extends PropertyReference implements DelegatedReference {
    public ClassNameProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KProperty2 computeReflected() {

        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {

        // The name comes from the receiver's runtime class, so a subclass instance yields the
        // subclass name.
        return receiver.getClass().getSimpleName();
    }

    @Override
    public final Object invoke() {

        return get();
    }
}
