/*
 * A singleton descriptor for the JSON object type, with a fixed serial name and the MAP kind. It
 * is backed by the descriptor of a string-keyed map serializer over JSON elements. Element index
 * lookup and element descriptors come from that map descriptor. Nullability, inline status, the
 * element count of 2, element names, annotations and optional flags are constants here, even where
 * the delegate is called first.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    public final MapClassDescriptor descriptor;

    @Override
    public final boolean isElementOptional(int i) {
        // The delegate is called with the index, but its answer is discarded and false is
        // returned.
        this.descriptor.isElementOptional(i);
        return false;
    }

    public JsonObjectDescriptor() {
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        // Only the map serializer's descriptor is kept, and the serializer itself is not stored.
        this.descriptor = SerializerFactories.stringKeyedMapSerializer(JsonElementSerializerObject.INSTANCE).descriptor;
    }

    @Override
    public final boolean isNullable() {
        // getClass() only dereferences descriptor, and the returned answer is fixed.
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isInline() {
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final int getElementsCount() {
        this.descriptor.getClass();
        // The count is fixed at 2 whatever the delegate holds.
        return 2;
    }

    @Override
    public final String getElementName(int i) {
        this.descriptor.getClass();
        // An element name is just the index as text, so index 1 gives "1".
        return String.valueOf(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        this.descriptor.getElementAnnotations(i);
        // The delegate is consulted, but an empty list is always returned.
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.descriptor.getElementDescriptor(i);
    }

    @Override
    public final List getAnnotations() {
        this.descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final LazyFactory getKind() {
        this.descriptor.getClass();
        return StructureKinds.MAP;
    }
}
