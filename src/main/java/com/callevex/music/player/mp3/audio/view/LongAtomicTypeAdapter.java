/*
 * Wraps a JSON value adapter so it can read and write AtomicLong values, AtomicLongArray values,
 * or plain values with null handling. The choice comes from the kind fixed at construction: 0
 * means AtomicLong, 1 means AtomicLongArray, and any other value means pass-through. The numbers
 * themselves are read and written by the delegate.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class LongAtomicTypeAdapter extends JsonValueAdapter {
    public final int kind;
    public final JsonValueAdapter delegate;

    public LongAtomicTypeAdapter(JsonValueAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonTokenReader reader) throws JsonFormatException, UnknownHostException, MalformedURLException {
        switch (kind) {
            case 0:
                // The delegate must return a Number, and longValue narrows it, so a parsed 2.9
                // becomes 2.
                Number value = (Number) this.delegate.read(reader);
                return new AtomicLong(value.longValue());
            case 1:
                // Values are collected in a list because the count is known only at endArray; an
                // empty JSON array gives an AtomicLongArray of length 0.
                ArrayList list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(((Number) this.delegate.read(reader)).longValue());
                }
                reader.endArray();
                int length = list.size();
                long[] values = new long[length];
                for (int i = 0; i < length; i++) {
                    // The list holds only Long values boxed from longValue above, so this cast
                    // holds.
                    values[i] = ((Long) list.get(i)).longValue();
                }
                return new AtomicLongArray(values);
            default:
                // 9 is the reader's token code for a JSON null
                if (reader.peek() == 9) {
                    reader.nextNull();
                    return null;
                }
                return this.delegate.read(reader);
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        switch (kind) {
            case 0:
                // The current value is read once and written as a plain Long through the delegate.
                Long val = ((AtomicLong) value).get();
                this.delegate.write(out, val);
                break;
            case 1:
                AtomicLongArray array = (AtomicLongArray) value;
                out.beginArray();
                for (int i = 0; i < array.length(); i++) {
                    this.delegate.write(out, Long.valueOf(array.get(i)));
                }
                out.endArray();
                break;
            default:
                // Null is written here directly and is never passed to the delegate.
                if (value == null) {
                    out.nullValue();
                } else {
                    this.delegate.write(out, value);
                }
                break;
        }
    }
}
