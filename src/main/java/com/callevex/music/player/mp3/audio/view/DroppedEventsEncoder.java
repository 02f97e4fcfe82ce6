/*
 * Encodes an IdTargetPair as a protobuf dropped-events message. The id becomes eventsDroppedCount
 * under tag 1, and the target becomes reason under tag 3. Both field descriptors are built once in
 * the static block and shared by the single INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventsEncoder implements Marker2 {
    public static final EncodedField EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final DroppedEventsEncoder INSTANCE;
    public static final EncodedField REASON_DESCRIPTOR;

    static {
        INSTANCE = new DroppedEventsEncoder();
        HashMap map = Exceptions.mapOf(ProtobufField.class, new ProtobufTagAnnotation(1));
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new EncodedField("eventsDroppedCount", Exceptions.toImmutable(map));
        HashMap map2 = Exceptions.mapOf(ProtobufField.class, new ProtobufTagAnnotation(3));
        REASON_DESCRIPTOR = new EncodedField("reason", Exceptions.toImmutable(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        IdTargetPair idTargetPair = (IdTargetPair) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The long count is written first, then the reason object, both through the encoder
        // context.
        context.putLong(EVENTS_DROPPED_COUNT_DESCRIPTOR, idTargetPair.id);
        context.putObject(REASON_DESCRIPTOR, idTargetPair.target);
    }
}
