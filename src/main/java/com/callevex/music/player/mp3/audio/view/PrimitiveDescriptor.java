/*
 * Describes a named value of a given AX kind that has no elements. d() reports zero, and every
 * per-element query, whether by index or by name, throws IllegalStateException. Annotations come
 * from oq.a, and isInline and b() are both false.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class PrimitiveDescriptor implements S50 {

    public PrimitiveDescriptor(String name, AX kind) {
        super();
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String h() {
        return this.name;
    }

    @Override
    public final int d() {
        // With zero elements no index is ever valid, which is why e, f, g and i below throw.
        return 0;
    }

    @Override
    public final String e(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int c(String name) {
        // Lookup by name throws as well rather than returning a not-found value.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List f(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final S50 g(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean i(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        return oq.a;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final String toString() {
        // A descriptor named Age prints as PrimitiveDescriptor(Age).
        return "PrimitiveDescriptor(" + this.h() + ')';
    }

    public final String name;
    public final AX kind;

    @Override
    public final ec getKind() {
        // Returns the AX given to the constructor.
        return kind;
    }
}
