/*
 * Every structural query is passed to the delegate: kind, elements, element names, annotations,
 * index lookup, and the optional and inline flags. isNullable always returns true. The serial name
 * and the names set are computed once in the constructor. Equality and hash depend only on the
 * delegate, so wrappers of equal delegates are equal.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

// Wraps a descriptor and marks it as nullable; the serial name gets a trailing '?'.
public final class NullableSerialDescriptor implements SerialDescriptor, EntryProvider {

  public final SerialDescriptor delegate;
  public final String serialName;
  public final Set<String> names;

  public NullableSerialDescriptor(SerialDescriptor delegate) {
    // A null delegate fails here before any field is set, and the failure is reported under the
    // label "original".
    Intrinsics.checkNotNullParameter(delegate, "original");
    this.delegate = delegate;
    // For example, a delegate named "Foo" gives the serial name "Foo?".
    this.serialName = delegate.getSerialName() + '?';
    // The set is computed once, and entries() returns this same set on each call.
    this.names = DensityUtils.cachedSerialNames(delegate);
  }

  @Override
  public final String getSerialName() {
    return serialName;
  }

  @Override
  public final LazyFactory getKind() {
    return delegate.getKind();
  }

  @Override
  public final boolean isNullable() {
    return true;
  }

  @Override
  public final int getElementsCount() {
    return delegate.getElementsCount();
  }

  @Override
  public final String getElementName(int index) {
    return delegate.getElementName(index);
  }

  @Override
  public final List<Annotation> getElementAnnotations(int index) {
    return delegate.getElementAnnotations(index);
  }

  @Override
  public final SerialDescriptor getElementDescriptor(int index) {
    return delegate.getElementDescriptor(index);
  }

  @Override
  public final int getElementIndex(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    return delegate.getElementIndex(name);
  }

  @Override
  public final List<Annotation> getAnnotations() {
    return delegate.getAnnotations();
  }

  @Override
  public final boolean isElementOptional(int index) {
    return delegate.isElementOptional(index);
  }

  @Override
  public final Set<String> entries() {
    return names;
  }

  @Override
  public final boolean isInline() {
    return delegate.isInline();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof NullableSerialDescriptor)) {
      return false;
    }

    // Two wrappers are equal whenever their delegates are equal. A wrapper never equals its bare
    // delegate.
    return Intrinsics.areEqual(delegate, ((NullableSerialDescriptor) other).delegate);
  }

  @Override
  public final int hashCode() {
    // For example, a delegate hash of 7 gives 217.
    return delegate.hashCode() * 31;
  }

  @Override
  public final String toString() {
    // This uses the delegate's toString, which may differ from serialName.
    return delegate + "?";
  }
}
