/*
 * Describes an inline serial type. It is a GeneratedSerialDescriptor built with one element, and
 * isInline returns true. Equality is structural, and the hash is derived from the parent's.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class InlineSignature extends GeneratedSerialDescriptor {

    public final boolean inlineEnabled;

    public InlineSignature(String str, WrappedSource wrappedSource) {
        super(str, wrappedSource, 1);
        this.inlineEnabled = true;
    }

    /**
     * Two descriptors match only when both are InlineSignature instances with the same serial name
     * and equal type-parameter arrays. They also need the same element count and, index by index,
     * element descriptors with equal serial names and kinds.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InlineSignature) {
            if (this.serialName.equals(((SerialDescriptor) obj).getSerialName())) {
                InlineSignature fd = (InlineSignature) obj;
                // Arrays.equals compares the two type-parameter arrays element by element, so
                // their order matters.
                if (fd.inlineEnabled && Arrays.equals((SerialDescriptor[]) ((LazyHolder) this.typeParameterDescriptors).getValue(), (SerialDescriptor[]) ((LazyHolder) fd.typeParameterDescriptors).getValue())) {
                    int elementsCount = ((SerialDescriptor) obj).getElementsCount();
                    int i = this.elementCount;
                    if (i == elementsCount) {
                        for (int i2 = 0; i2 < i; i2++) {
                            if (!Intrinsics.areEqual(getElementDescriptor(i2).getSerialName(), ((SerialDescriptor) obj).getElementDescriptor(i2).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i2).getKind(), ((SerialDescriptor) obj).getElementDescriptor(i2).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineEnabled;
    }
}
