/*
 * Serializes a CacheStats value into a DataEncoder as two fields, the current and the maximum
 * cache size, through a shared singleton encoder.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements Marker2 {
    public static final CacheStatsEncoder instance;
    public static final FieldDescriptor currentCacheSizeField;
    public static final FieldDescriptor maxCacheSizeField;

    static {
        instance = new CacheStatsEncoder();
        // Each descriptor carries a ProtobufTag annotation with its field number: tag 1 for the
        // current size and tag 2 for the maximum. Changing these numbers changes the encoded wire
        // format.
        HashMap map = Exceptions.annotationMap(ProtobufTag.class, new ProtobufTagAnnotation(1));
        currentCacheSizeField = new FieldDescriptor("currentCacheSizeBytes", Exceptions.build(map));
        HashMap map2 = Exceptions.annotationMap(ProtobufTag.class, new ProtobufTagAnnotation(2));
        maxCacheSizeField = new FieldDescriptor("maxCacheSizeBytes", Exceptions.build(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CacheStats cacheStats = (CacheStats) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        dataEncoder.add(currentCacheSizeField, cacheStats.currentCacheSize);
        dataEncoder.add(maxCacheSizeField, cacheStats.maxCacheSize);
    }
}
