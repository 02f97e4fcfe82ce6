/*
 * Runs a fixed pool of cue input and output buffers for a subtitle-style decoder. A caller takes
 * one input buffer with dequeueInputBuffer, fills it, and returns it with queueInputBuffer, which
 * puts it in a priority queue. getOutputBuffer takes queued inputs whose timeUs is at or before
 * positionUs and passes each one to the subclass's decodeInputBuffer. When isOutputReady reports
 * true, it wraps the result of createSubtitle in a free output buffer. Each consumed input is
 * cleared and goes back to availableInputs, and flush does the same for queued and pending inputs.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BaseDecoder implements CueDecoder {
    public final ArrayDeque availableInputs;
    public final ArrayDeque availableOutputs;
    public final PriorityQueue scheduledBuffers;

    public CueInputBuffer pendingInput;
    public long positionUs;
    public long sequenceCounter;

    /**
     * Allocates ten input buffers and two output buffers up front. dequeueInputBuffer returns null
     * while all ten inputs are out, and getOutputBuffer returns null while no output buffer is
     * free.
     */
    public BaseDecoder() {
        ArrayDeque arrayDeque = new ArrayDeque();
        this.availableInputs = arrayDeque;
        int i = 0;
        for (int i2 = 0; i2 < 10; i2++) {
            arrayDeque.add(new CueInputBuffer(1));
        }
        this.availableOutputs = new ArrayDeque();
        while (true) {

            if (i < 2) {
                // Each output buffer gets an owner callback bound to this decoder before it joins
                // the free list.
                OwnerCallback owner = new OwnerCallback(this, 11);
                ReleasableCueOutputBuffer hgVar = new ReleasableCueOutputBuffer((byte) 0, 1);
                hgVar.owner = owner;
                this.availableOutputs.add(hgVar);
                i++;
            } else {
                this.scheduledBuffers = new PriorityQueue();
                return;
            }
        }
    }

    @Override // com.callevex.music.player.mp3.audio.view.CueDecoder
    public void flush() {
        // Resetting sequenceCounter restarts the queue-order numbering. After flush no input is
        // scheduled or pending, but output buffers already handed out are not touched.
        this.sequenceCounter = 0L;
        this.positionUs = 0L;
        while (!this.scheduledBuffers.isEmpty()) {
            CueInputBuffer inputBuffer = (CueInputBuffer) this.scheduledBuffers.poll();
            int i = BuildInfo.SDK_INT;
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        }
        CueInputBuffer od = this.pendingInput;
        if (od != null) {
            od.clear();
            this.availableInputs.add(od);
            this.pendingInput = null;
        }
    }

    @Override // com.callevex.music.player.mp3.audio.view.CueDecoder
    public void release() {
    }

    @Override // com.callevex.music.player.mp3.audio.view.CueDecoder
    public final void setPositionUs(long j) {
        this.positionUs = j;
    }

    @Override // com.callevex.music.player.mp3.audio.view.CueDecoder
    public final Object dequeueInputBuffer() {
        // Only one input buffer may be out at a time, so a second dequeue before queueInputBuffer
        // fails this state check.
        Preconditions2.checkState(this.pendingInput == null);
        if (this.availableInputs.isEmpty()) {
            return null;
        }
        CueInputBuffer inputBuffer = (CueInputBuffer) this.availableInputs.pollFirst();
        this.pendingInput = inputBuffer;
        return inputBuffer;
    }

    @Override // com.callevex.music.player.mp3.audio.view.CueDecoder
    public final void queueInputBuffer(CounterNode hcVar) {
        // The buffer passed in must be the exact one last handed out by dequeueInputBuffer.
        Preconditions2.checkArgument(hcVar == this.pendingInput);
        CueInputBuffer dVar = (CueInputBuffer) hcVar;
        // An input carrying the Integer.MIN_VALUE flag is never decoded; it is cleared and made
        // available again at once.
        if (dVar.hasFlag(Integer.MIN_VALUE)) {
            dVar.clear();
            this.availableInputs.add(dVar);
        } else {
            // queueOrder records arrival since the last flush; for example, the third buffer
            // queued gets 2.
            dVar.queueOrder = this.sequenceCounter;
            this.sequenceCounter++;
            this.scheduledBuffers.add(dVar);
        }
        this.pendingInput = null;
    }

    @Override // com.callevex.music.player.mp3.audio.view.CueDecoder
    public CueOutputBuffer dequeueOutputBuffer() {
        return getOutputBuffer();
    }

    // Decodes queued inputs that are due at the current position until one yields output.
    public CueOutputBuffer getOutputBuffer() {
        int i = BuildInfo.SDK_INT;
        // With no free output buffer nothing is polled, so due inputs stay queued for a later
        // call.
        if (this.availableOutputs.isEmpty()) {
            return null;
        }
        // Only inputs due at the current position are consumed; a buffer with timeUs 5000 stays
        // queued while positionUs is 4000.
        while (!this.scheduledBuffers.isEmpty() && ((CueInputBuffer) this.scheduledBuffers.peek()).timeUs <= this.positionUs) {
            final CueInputBuffer inputBuffer = (CueInputBuffer) this.scheduledBuffers.poll();
            // An input flagged 4 yields an output buffer carrying flag 4 and no new subtitle, and
            // ends this call.
            if (inputBuffer.hasFlag(4)) {
                CueOutputBuffer ic0Var = (CueOutputBuffer) this.availableOutputs.pollFirst();
                ic0Var.flags |= 4;
                inputBuffer.clear();
                this.availableInputs.add(inputBuffer);
                return ic0Var;
            }
            decodeInputBuffer(inputBuffer);
            if (isOutputReady()) {
                final SubtitleCues subtitle = createSubtitle();
                CueOutputBuffer ic0Var2 = (CueOutputBuffer) this.availableOutputs.pollFirst();
                final long timeUs = inputBuffer.timeUs;
                ic0Var2.timeUs = inputBuffer.timeUs;
                ic0Var2.subtitle = subtitle;
                // The output's subsample offset is the same input time that is stored in timeUs.
                ic0Var2.subsampleOffsetUs = timeUs;
                inputBuffer.clear();
                this.availableInputs.add(inputBuffer);
                return ic0Var2;
            }
            // An input that leaves the decoder not ready is still recycled, and the loop goes on
            // to the next due input.
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        }
        // null means that no due input produced output on this call.
        return null;
    }
    /**
     * Called only right after decodeInputBuffer, and only when isOutputReady has returned true.
     */
    public abstract SubtitleCues createSubtitle();

    public abstract void decodeInputBuffer(CueInputBuffer od);

    public abstract boolean isOutputReady();
}
