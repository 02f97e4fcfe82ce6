/*
 * Builds four serializer caches at class load, each wrapping one lookup function.
 * PlatformFlags.useClassValue picks AdIds for all four or MapCache for all four. The first two
 * wrap EventActionLambda kinds 19 and 20, which try the compiled serializer before the built-in
 * map, the second also wrapping the result as nullable.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ValueTransformerFactory {
    public static final SerializerCache firstFactory;
    public static final SerializerCache secondFactory;
    public static final ValueResolver thirdFactory;
    public static final ValueResolver fourthFactory;

    static {
        EventActionLambda findInstance = EventActionLambda.findInstance;
        boolean useClassValue = PlatformFlags.useClassValue;
        firstFactory = useClassValue ? new AdIds(findInstance) : new MapCache(findInstance);
        EventActionLambda findInstanceOrNull = EventActionLambda.findInstanceOrNull;
        secondFactory = useClassValue ? new AdIds(findInstanceOrNull) : new MapCache(findInstanceOrNull);
        FoldOperation parametrized = FoldOperation.parametrized;
        thirdFactory = useClassValue ? new AdIds(parametrized) : new MapCache(parametrized);
        FoldOperation parametrizedNullable = FoldOperation.parametrizedNullable;
        fourthFactory = useClassValue ? new AdIds(parametrizedNullable) : new MapCache(parametrizedNullable);
    }
}
