/*
 * A bounded ring buffer where a null slot means free: offer writes at the producer index, poll
 * takes from the consumer index and clears the slot for reuse. Both indexes only grow and are
 * masked into the array; producerLimit is a plain field touched only by offer.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray<Object> implements SimpleQueue {

    public final int mask;
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public long producerLimit;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAhead;

    public SpscArrayQueue(int capacity) {
        // capacity rounded up to the next power of two
        super(1 << 32 - Integer.numberOfLeadingZeros(capacity - 1));
        mask = length() - 1;
        lookAhead = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) { }
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean offer(Object o) {
        if (o == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final AtomicLong pIndex = producerIndex;
        long producerIndexValue = pIndex.get();
        int mask = this.mask;
        int offset = (int)producerIndexValue & mask;
        // Past producerLimit, a free slot lookAhead ahead lets later offers skip checks up to it;
        // otherwise a filled current slot means the queue is full.
        if (producerIndexValue >= producerLimit) {
            long lookAheadElementIndex = producerIndexValue + lookAhead;
            if (get((int)lookAheadElementIndex & mask) == null) {
                producerLimit = lookAheadElementIndex;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, o);
        pIndex.lazySet(producerIndexValue + 1);
        return true;
    }

    @Override
    public Object poll() {
        final AtomicLong cIndex = consumerIndex;
        final long index = cIndex.get();
        int offset = (int)index & mask;
        final Object e = get(offset);
        if (e == null) {
            return null; // empty queue
        }
        cIndex.lazySet(index + 1);
        lazySet(offset, null);
        return e;
    }
}
