/*
 * Encodes a TimeSegment into an EncoderContext as two fields, startMs and endMs, through one
 * shared instance. The static block builds each field's descriptor with a ProtobufTag annotation
 * carrying tag 1 for startMs and tag 2 for endMs, and encode adds the two values under those
 * descriptors.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.util.HashMap;

public final class SegmentTimeEncoder implements Marker2 {
   public static final FieldDescriptor endMsKey;
   public static final SegmentTimeEncoder instance;
   public static final FieldDescriptor startMsKey;

   static {
      SegmentTimeEncoder segmentTimeEncoder = new SegmentTimeEncoder();
      instance = segmentTimeEncoder;

      HashMap map = Exceptions.mapOf(ProtobufTag.class, new ProtobufTagAnnotation(1));

      startMsKey = new FieldDescriptor("startMs", Exceptions.unmodifiableMap(map));

      HashMap map2 = Exceptions.mapOf(ProtobufTag.class, new ProtobufTagAnnotation(2));

      endMsKey = new FieldDescriptor("endMs", Exceptions.unmodifiableMap(map2));
   }

   @Override // com.callevex.music.player.mp3.audio.view.Marker2
   public final void encode(Object item, Object item2) throws IOException {
      TimeSegment segment = (TimeSegment)item;
      EncoderContext context = (EncoderContext)item2;
      long startMs = segment.startMs;
      // Both casts above expect a TimeSegment and an EncoderContext; arguments of any other type
      // throw ClassCastException.
      context.add(startMsKey, startMs);
      context.add(endMsKey, segment.endMs);
   }
}
