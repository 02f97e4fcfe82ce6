/*
 * Builds one static ConverterRegistry at class load that maps three classes, including this one,
 * to JSON serializer singletons and pairs them with the default converter from Assertions.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final ConverterRegistry registry;

    static {
        HashMap serializers = new HashMap<>();
        HashMap deserializers = new HashMap<>();
        DefaultConverter defaultConverter = Assertions.DEFAULT_CONVERTER;

        serializers.put(SerializerRegistry.class, JsonNumberSerializer2.INSTANCE);
        deserializers.remove(SerializerRegistry.class);

        serializers.put(LoWrapper.class, JsonNumberSerializer.INSTANCE);
        deserializers.remove(LoWrapper.class);

        serializers.put(BoolWrapper.class, JsonBoolSerializer.INSTANCE);
        deserializers.remove(BoolWrapper.class);

        // Copies of both maps are passed, so the registry does not share the local maps.
        registry = new ConverterRegistry(new HashMap(serializers), new HashMap(deserializers), defaultConverter, 20);
    }

}
