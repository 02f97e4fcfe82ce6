/*
 * Function reference to createSegment, used as a two-argument function: given a segment id and the
 * previous segment, it builds a new SemaphoreSegment.
 */
package com.callevex.music.player.mp3.audio.view;

public final class CreateSegmentReference extends FunctionReferenceBase implements Function2 {

    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed as any Number and is narrowed to long. The new segment gets 0 as
        // its third constructor argument.
        long id = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreFunctions.segmentSize;
        return new SemaphoreSegment(id, prev, 0);
    }
}
