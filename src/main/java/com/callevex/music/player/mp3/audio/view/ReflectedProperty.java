/*
 * Property reference that serves as its own reflected object: computeReflected returns this, while
 * getDelegate, getGetter and getSetter forward to getReflected() cast to PropertyDelegate. invoke
 * reads the property's value through get().
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ReflectedProperty extends PropertyReference implements PropertyDelegate {
    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KProperty2 computeReflected() {
        // Calling getClass() only forces a null check on Reflection.factory.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((PropertyDelegate) getReflected()).getDelegate();
    }

    public ParameterizedSource getGetter2() {
        getGetter();
        return null;
    }

    public SetterSource getSetter2() {
        getSetter();
        return null;
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public ComponentSource getGetter() {
        ((PropertyDelegate) getReflected()).getGetter();
        return null;
    }

    @Override
    public PropertySetter getSetter() {
        ((PropertyDelegate) getReflected()).getSetter();
        return null;
    }
}
