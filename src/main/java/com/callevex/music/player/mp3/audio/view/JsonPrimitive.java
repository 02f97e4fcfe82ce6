/*
 * Holds one JSON scalar, either a Boolean, a Number or a String, and compares and hashes numbers
 * by value instead of by Java type. Integral types compare as long and other numbers as double. A
 * String can also be read as a number, which is then wrapped for lazy parsing.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {

    /**
     * Never null after construction, because each constructor rejects null with
     * NullPointerException.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    /**
     * BigInteger counts as integral, so equals and hashCode reduce it to a long, which keeps only
     * its low 64 bits when it is beyond the long range.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // A String is wrapped here, not parsed. A Boolean falls through to the exception.
            return new LazilyParsedNumber((String) serializable);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            // Uses the number's own toString, so Integer 1 reads as 1 and Double 1.0 reads as 1.0.
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = jsonPrimitive.value;
        Serializable serializable2 = this.value;
        if (serializable2 == null) {
            return serializable == null;
        }
        // Example: Integer 5 and Long 5 are equal as longs, while Integer 5 and Double 5.0 are
        // compared as doubles further down.
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
        }
        // A String "5" and a Number 5 are unequal here, because String.equals sees a different
        // type.
        if (!(serializable2 instanceof Number) || !(serializable instanceof Number)) {
            return serializable2.equals(serializable);
        }
        double doubleValue = getAsNumber().doubleValue();
        double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
        // NaN never equals itself as a double, so two NaN values are counted as equal explicitly.
        if (doubleValue != doubleValue2) {
            return Double.isNaN(doubleValue) && Double.isNaN(doubleValue2);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: integral values hash their long value and other numbers hash the bits of
        // their double, so Integer 5 and Long 5 get the same hash.
        long doubleToLongBits;
        Serializable serializable = this.value;
        if (serializable == null) {
            serializable = 31;
        } else if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        } else {
            if (serializable instanceof Number) {
                doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
                return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
            }
        }
        return serializable.hashCode();
    }
}
