/*
 * Describes a JSON array for the serialization framework. It is a singleton wrapping a list-like
 * descriptor whose element is the JsonElement descriptor. Most queries get fixed list answers: one
 * element slot, the index as the element name, LIST kind, not nullable or inline, and no
 * annotations. Only getElementIndex and getElementDescriptor take their results from the delegate.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final ListLikeDescriptor delegate;

    public JsonArrayDescriptor() {
        SerialDescriptor getDescriptor = JsonElementSerializer.INSTANCE.getDescriptor();
        Intrinsics.checkNotNullParameter(getDescriptor, "elementDesc");
        this.delegate = new ListLikeDescriptor(getDescriptor, 1);
    }


    @Override
    public String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public boolean isElementOptional(int i) {
        // The delegate still receives i, so whatever it does with the index still happens, but the
        // answer is always false.
        this.delegate.isElementOptional(i);
        return false;
    }

    @Override
    public boolean isNullable() {
        // getClass on the delegate only acts as a null check before the constant is returned; the
        // same pattern appears in the methods below.
        this.delegate.getClass();
        return false;
    }

    @Override
    public int getElementIndex(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return this.delegate.getElementIndex(str);
    }

    @Override
    public int getElementsCount() {
        this.delegate.getClass();
        return 1;
    }

    @Override
    public String getElementName(int i) {
        this.delegate.getClass();
        // Element names are the decimal index, so index 2 is named "2".
        return String.valueOf(i);
    }

    @Override
    public List getElementAnnotations(int i) {
        // The delegate sees the index, but an empty list is returned regardless.
        this.delegate.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public List getAnnotations() {
        this.delegate.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public LazyFactory getKind() {
        this.delegate.getClass();
        return StructureKinds.LIST;
    }

    @Override
    public boolean isInline() {
        this.delegate.getClass();
        return false;
    }
}
