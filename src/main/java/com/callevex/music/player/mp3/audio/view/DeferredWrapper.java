/*
 * Couples a coroutine with a BufferedChannel. Sends, receives, iteration and close requests go
 * straight to the channel. When the coroutine completes, the channel closes with no cause.
 * Cancelling closes the channel in cancel mode and then cancels the coroutine. A failure is first
 * offered to the channel as its close cause, and it reaches the coroutine exception handler only
 * when the channel refuses it and the flag is false.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class DeferredWrapper extends BaseContinuation implements CombinedCallback, DuplexChannel {
    public final BufferedChannel delegate;

    @Override
    public final ChannelIterator iterator() {
        BufferedChannel bufferedChannel = this.delegate;
        return new ChannelIterator(bufferedChannel);
    }

    // Installs the close handler, or runs it at once if the channel is already closed.
    public final void invokeOnClose(CloseHandler handler) {
        BufferedChannel bufferedChannel = this.delegate;
        AtomicReferenceFieldUpdater updater;
        // The first loop tries to install the handler into an empty slot. It retries only while
        // the slot still reads null, so losing the race falls through to the checks below.
        do {
            updater = BufferedChannel.CLOSE_HANDLER_UPDATER;
            if (updater.compareAndSet(bufferedChannel, null, handler)) {
                return;
            }
        } while (updater.get(bufferedChannel) == null);
        Object current;
        while (true) {
            current = updater.get(bufferedChannel);
            // A closed channel leaves the CLOSED marker in the slot. Swapping it to INVOKED lets
            // exactly one caller run its handler, at once, with the close cause.
            ChannelSymbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            ChannelSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            do {
                if (updater.compareAndSet(bufferedChannel, closed, invoked)) {
                    handler.invoke(bufferedChannel.getCloseCause());
                    return;
                }
            } while (updater.get(bufferedChannel) == closed);
        }
        // Any other slot value means a handler already exists, so a second registration is
        // rejected in both cases.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final boolean isClosedForReceive() {
        return this.delegate.isClosedForReceive();
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.closeOrCancel(th, false);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Repeat calls on a cancelled coroutine do nothing. A null cause is replaced by a
        // JobCancellationException built from this coroutine's message.
        if (isCancelled()) {
            return;
        }
        cancelInternal(cancellationException == null ? new JobCancellationException(cancellationExceptionMessage(), null, this) : cancellationException);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return this.delegate.emit(obj, continuation);
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // If the channel accepts the throwable as its close cause, or the flag is true, nothing
        // further happens.
        if (this.delegate.closeOrCancel(th, false) || z) {
            return;
        }
        BitMasks.handleCoroutineException(context, th);
    }

    @Override
    public final Object offer(Object obj) {
        return this.delegate.offer(obj);
    }

    @Override
    public final void onResult(Object obj) {
        // Normal completion of the coroutine closes the channel with no cause.
        this.delegate.close(null);
    }

    @Override
    public final Object receive(TaskContinuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final Object send(ResultContinuation resultContinuation) {
        Object result;
        BufferedChannel bufferedChannel = this.delegate;
        bufferedChannel.getClass();
        result = BufferedChannel.sendImpl(bufferedChannel, resultContinuation);
        return result;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is closed with the cancel flag set before the coroutine itself is cancelled.
        this.delegate.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    public DeferredWrapper(CoroutineContextRef coroutineContextRef, BufferedChannel bufferedChannel) {
        super(coroutineContextRef, true);
        this.delegate = bufferedChannel;
    }
}
