/*
 * Wraps a non-null Class as a JClassProvider whose equality and hash follow the wrapped class, so
 * two references to the same class compare equal.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ClassReference implements JClassProvider {
    public final Class jClass;

    public ClassReference(Class jClass) {
        // A null class fails here rather than later in hashCode or toString.
        RuntimeChecks.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClassReference) && RuntimeChecks.areEqual(this.jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
