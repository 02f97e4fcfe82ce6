/*
 * A value object for an event. It holds a transport name, an optional integer code, an encoded
 * payload, two millisecond timestamps and a metadata map. getString and getInt read the metadata
 * with defaults for missing keys. toBuilder copies every field into a new EventBuilder, giving it
 * its own copy of the map. equals, hashCode and toString cover all six fields.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.HashMap;

public final class EventInternal {
  public final String transportName;
  public final Integer code;
  public final EventPayload encodedPayload;
  public final long eventMillis;
  public final long uptimeMillis;
  public final HashMap autoMetadata;

  public EventInternal(String transportName, Integer code, EventPayload encodedPayload, long eventMillis,
      long uptimeMillis, HashMap autoMetadata) {
    this.transportName = transportName;
    this.code = code;
    this.encodedPayload = encodedPayload;
    this.eventMillis = eventMillis;
    this.uptimeMillis = uptimeMillis;
    this.autoMetadata = autoMetadata;
  }

  /** Returns the value or the empty string if not found. */
  public final String getString(String key) {
    // The cast requires metadata values to be Strings, and any other type throws
    // ClassCastException.
    String value = (String) autoMetadata.get(key);
    return value == null ? "" : value;
  }

  /** Returns the value or 0 if not found. */
  public final int getInt(String key) {
    String value = (String) autoMetadata.get(key);
    // Integer.valueOf parses decimal text, so "42" gives 42 and non-numeric text throws
    // NumberFormatException.
    return value == null ? 0 : Integer.valueOf(value);
  }

  public final EventBuilder toBuilder() {
    EventBuilder builder = new EventBuilder();
    // transportName and encodedPayload must be non-null, while code may be null. The checks run in
    // field order.
    if (transportName == null) {
      throw new NullPointerException("Null transportName");
    }
    builder.transportName = transportName;
    builder.code = code;
    if (encodedPayload == null) {
      throw new NullPointerException("Null encodedPayload");
    }
    builder.encodedPayload = encodedPayload;
    builder.eventMillis = eventMillis;
    builder.uptimeMillis = uptimeMillis;
    // The map is copied so that edits made through the builder do not change this event's map.
    builder.autoMetadata = new HashMap<>(autoMetadata);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventInternal) {
      EventInternal that = (EventInternal) o;
      // transportName, encodedPayload and autoMetadata are dereferenced directly, so they must be
      // non-null. code is compared in a null-safe way.
      return transportName.equals(that.transportName)
          && (code == null ? that.code == null : code.equals(that.code))
          && encodedPayload.equals(that.encodedPayload)
          && eventMillis == that.eventMillis
          && uptimeMillis == that.uptimeMillis
          && autoMetadata.equals(that.autoMetadata);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is a multiply-xor chain with 1000003 over the fields in declaration order. Each
    // long is folded by xoring its high half with its low half. For example, eventMillis = 2^32 +
    // 5 gives 5 ^ 1 = 4.
    int h = (transportName.hashCode() ^ 1000003) * 1000003;
    h = ((h ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ encodedPayload.hashCode()) * 1000003;
    return ((h ^ (int) (eventMillis ^ eventMillis >>> 32)) * 1000003 ^ (int) (uptimeMillis ^ uptimeMillis >>> 32))
        * 1000003 ^ autoMetadata.hashCode();
  }

  @Override
  public final String toString() {
    return "EventInternal{transportName=" + transportName + ", code=" + code + ", encodedPayload=" + encodedPayload
        + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + autoMetadata + "}";
  }
}
