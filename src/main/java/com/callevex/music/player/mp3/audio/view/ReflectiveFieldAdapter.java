/*
 * Maps JSON objects to and from instances through a name-keyed table of field bindings, and leaves
 * instance creation, per-field reading and final conversion to subclasses. read builds an instance
 * with createInstance and feeds each matching named value to readIntoInstance. It then returns
 * whatever finishInstance makes of that instance. write asks every binding to emit its own field,
 * and both directions turn a reflective IllegalAccessException into a RuntimeException.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class ReflectiveFieldAdapter extends TypeAdapter {
    /**
     * Keyed by JSON member name; because it is a LinkedHashMap, its insertion order is the order
     * in which write emits fields.
     */
    public final LinkedHashMap boundFields;

    public ReflectiveFieldAdapter(LinkedHashMap linkedHashMap) {
        this.boundFields = linkedHashMap;
    }

    public abstract Object createInstance();

    public abstract Object finishInstance(Object instance);

    public abstract void readIntoInstance(
            Object o,
            JsonReader jsonReader,
            FieldBinding fieldBinding
    ) throws oL, IllegalAccessException, MalformedURLException, UnknownHostException;

    @Override
    public final Object read(JsonReader reader) throws oL, MalformedURLException, UnknownHostException {
        // Token code 9 short-circuits to null after consuming the value, without calling
        // createInstance.
        if (reader.N() == 9) {
            reader.I();
            return null;
        } else {
            Object instance = this.createInstance();

            try {
                reader.h();

                while(reader.t()) {
                    String name = reader.D();
                    FieldBinding field = (FieldBinding)this.boundFields.get(name);
                    // Names with no binding, or whose binding has deserialized set to false, go to
                    // reader.T() instead, so they never reach readIntoInstance or the instance.
                    if (field != null && field.deserialized) {
                        this.readIntoInstance(instance, reader, field);
                    } else {
                        reader.T();
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from the stream is rethrown as JsonWrapperException
                // with code 8, and the partly filled instance is dropped.
                throw new JsonWrapperException(e, 8);
            } catch (IllegalAccessException e) {
                Checks helper = ReflectionAccess.helper;
                throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e);
            }
            reader.q();

            // finishInstance runs only after every member has been read and q() has returned, so a
            // subclass can build its result from fully populated state.
            return this.finishInstance(instance);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value goes to writer.t() and no binding is visited.
        if (value == null) {
            writer.t();
        } else {
            writer.l();

            try {
                Iterator iterator = this.boundFields.values().iterator();

                while(iterator.hasNext()) {
                    FieldBinding field = (FieldBinding)iterator.next();
                    field.writeField(writer, value);
                }
            } catch (IllegalAccessException e) {
                Checks helper = ReflectionAccess.helper;
                throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e);
            }

            writer.q();
        }
    }
}
