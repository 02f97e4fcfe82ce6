/*
 * Exposes a two-argument function object that makes the next channel segment from a numeric id and
 * the previous segment.
 */
package com.callevex.music.player.mp3.audio.view;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelConstants.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The first argument may be any Number and is narrowed to a long id. The new segment is linked
     * to the previous one and reuses its channel, which must be non-null or checkNotNull throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment segment = (ChannelSegment) obj2;
        ChannelSegment defaultSegment = ChannelConstants.DEFAULT_SEGMENT;
        ChannelBase channel = segment.channel;
        Intrinsics.checkNotNull(channel);
        return new ChannelSegment(longValue, segment, channel, 0);
    }
}
