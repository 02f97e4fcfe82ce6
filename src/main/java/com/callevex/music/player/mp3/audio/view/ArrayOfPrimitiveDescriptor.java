/*
 * Collection descriptor for an array of one primitive element type, named after that element plus
 * the suffix Array.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ArrayOfPrimitiveDescriptor extends CollectionDescriptor {
    public final String arrayName;

    public ArrayOfPrimitiveDescriptor(ElementDescriptor serialDescriptor) {
        super(serialDescriptor);
        RuntimeChecks.checkNotNullParameter(serialDescriptor, "primitive");
        // The name is fixed once at construction; e.g. an element named X gives XArray.
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
