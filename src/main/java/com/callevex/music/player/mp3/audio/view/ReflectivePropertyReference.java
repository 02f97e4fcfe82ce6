/*
 * A property reference with no bound receiver, built from owner class, name and signature;
 * computeReflected returns the reference itself, and invoke calls getGetter and then throws
 * NullPointerException.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ReflectivePropertyReference extends PropertyReference implements ReadableProperty {
    public ReflectivePropertyReference(Class owner, String name, String signature) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final KProperty2 computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        ((ReadableProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        getGetter();
        throw null;
    }
}
