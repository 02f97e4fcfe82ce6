/*
 * SerialDescriptor that defers building the real descriptor until first needed. The provider is
 * wrapped by LazyFactory.lazy, and each element query and the kind and serial name resolve
 * getOriginal and forward to it. isNullable and isInline are fixed to false and getAnnotations to
 * an empty list, so those three answers never build the descriptor.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final Lazy descriptor;

    public LazySerialDescriptor(Function0 provider) {

        this.descriptor = LazyFactory.lazy(provider);
    }

    public final SerialDescriptor getOriginal() {

        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // The name is checked for null before the provider is resolved, so a null name fails
        // without building the descriptor.
        Intrinsics.checkNotNullParameter(name, "name");
        return getOriginal().getElementIndex(name);
    }

    @Override
    public final String getSerialName() {

        return getOriginal().getSerialName();
    }


    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        return getOriginal().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getOriginal().getElementName(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getOriginal().isElementOptional(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getOriginal().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return getOriginal().getElementDescriptor(index);
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final LazyFactory getKind() {
        return getOriginal().getKind();
    }
}
