/*
 * Iterates a BufferedChannel in two steps: hasNext2 claims the next receive index, reads that cell
 * and keeps the element, or the closed marker l, in state, and next hands back what was kept. When
 * the cell holds nothing yet, hasNext2 stores a CancellableContinuation2 in continuation, passes
 * this iterator to the channel as the waiter, and returns whatever r() gives for it.
 * invokeOnCancellation forwards a segment and index to that waiting continuation. Calls must
 * alternate hasNext2 then next, and state p marks that no hasNext2 result is pending.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIterator implements CancellationListener {
   public final BufferedChannel channel;
   /**
    * Holds p before any hasNext2 and after each next, the received element after a successful
    * hasNext2, or l once the channel was found closed.
    */
   public Object state;
   /**
    * Set only while a hasNext2 call is waiting; cleared once it is resumed with a result.
    */
   public CancellableContinuation2 continuation;

   public ChannelIterator(BufferedChannel channel) {
      this.channel = channel;
      this.state = ChannelConstants.p;
   }

   @Override
   public final void invokeOnCancellation(CancelCause segment, int index) {
      CancellableContinuation2 waiting = this.continuation;
      // Does nothing when no hasNext2 call is waiting.
      if (waiting != null) {
         waiting.a(segment, index);
      }

   }

   public final Object hasNext2(Continuation2 completion) {
      try {
         AtomicReferenceFieldUpdater headUpdater = BufferedChannel.h;
         BufferedChannel channel = this.channel;
         // The scan starts from the segment held in field h and moves forward as indices pass the
         // end of each segment.
         SegmentBase segment = (SegmentBase) headUpdater.get(channel);

         while (!channel.x()) {
            // Each pass claims a fresh index from counter d, so a failed cell is skipped rather
            // than read again.
            long index = BufferedChannel.d.getAndIncrement(channel);
            long segmentSize = ChannelConstants.b;
            // With an index of 70 and a segment size of 32, the segment id is 2 and the position
            // 6.
            long segmentId = index / segmentSize;
            int position = (int)(index % segmentSize);
            SegmentBase current;
            if (segment.c != segmentId) {
               // When p returns null no segment is used and the loop claims another index.
               current = channel.p(segmentId, segment);
               if (current == null) {
                  continue;
               }
            } else {
               current = segment;
            }

            // Passing null as the waiter is why the marker m is treated as impossible on this
            // first attempt.
            Object result = channel.I(current, position, index, null);
            SentinelValue suspendMarker = ChannelConstants.m;
            if (result == suspendMarker) {
               throw new IllegalStateException("unreachable");
            }

            SentinelValue failedMarker = ChannelConstants.o;
            if (result == failedMarker) {
               // a() is called on the segment only when the index is below u(); either way the
               // scan continues from this segment.
               if (index < channel.u()) {
                  current.a();
               }

               segment = current;
               continue;
            }

            if (result == ChannelConstants.n) {
               // No element yet: suspend until one arrives or the channel closes.
               BufferedChannel channel1 = this.channel;
               CancellableContinuation2 cont = CoroutineUtils.z(CharTableTwo.t(completion));
               awaiting: {
                  Object firstResult;
                  try {
                     this.continuation = cont;
                     firstResult = channel1.I(current, position, index, this);
                     // m here means the waiter was registered; hasNext2 then returns the result of
                     // r() below.
                     if (firstResult == suspendMarker) {
                        invokeOnCancellation(current, position);
                        break awaiting;
                     }
                  } catch (Throwable error) {
                     // A failure while registering calls A() on the continuation before the error
                     // propagates.
                     cont.A();
                     throw error;
                  }

                  ActionLambda onCancellation = null;
                  CoroutineContextRef context = cont.e;
                  // When channel field b is non-null it is wrapped, with the received element and
                  // context e, into the handler passed to q.
                  Function1 onUndelivered = channel1.b;

                  try {
                     Boolean hasElement;
                     if (firstResult == failedMarker) {
                        if (index < channel1.u()) {
                           current.a();
                        }

                        SegmentBase head = (SegmentBase) BufferedChannel.h.get(channel1);
                        SegmentBase next;
                        Object received;

                        // Retry after a failed cell: the same steps as the outer loop, but with
                        // this as waiter, and the result goes out by resuming the continuation
                        // rather than by return.
                        while (true) {
                           // On x() the waiter is resumed with FALSE, or with t(closeCause) when
                           // q() gives a cause, and state becomes l so next throws.
                           if (channel1.x()) {
                              CancellableContinuation2 waiting = this.continuation;
                              Intrinsics.k(waiting);
                              this.continuation = null;
                              this.state = ChannelConstants.l;
                              Throwable closeCause = channel.q();
                              if (closeCause == null) {
                                 waiting.resumeWith(Boolean.FALSE);
                                 break awaiting;
                              }

                              waiting.resumeWith(CoroutineUtils.t(closeCause));
                              break awaiting;
                           }

                           long nextIndex = BufferedChannel.d.getAndIncrement(channel1);
                           long nextSegmentSize = ChannelConstants.b;
                           long nextSegmentId = nextIndex / nextSegmentSize;
                           int nextPosition = (int)(nextIndex % nextSegmentSize);
                           if (head.c != nextSegmentId) {
                              next = channel1.p(nextSegmentId, head);
                              if (next == null) {
                                 continue;
                              }
                           } else {
                              next = head;
                           }

                           received = channel1.I(next, nextPosition, nextIndex, this);
                           if (received == ChannelConstants.m) {
                              invokeOnCancellation(next, nextPosition);
                              break awaiting;
                           }

                           if (received != ChannelConstants.o) {
                              break;
                           }

                           if (nextIndex < channel1.u()) {
                              next.a();
                           }

                           head = next;
                        }

                        // n is not expected once a waiter is passed, so it is treated as an error.
                        if (received == ChannelConstants.n) {
                           throw new IllegalStateException("unexpected");
                        }

                        next.a();
                        this.state = received;
                        this.continuation = null;
                        hasElement = Boolean.TRUE;
                        if (onUndelivered != null) {
                           onCancellation = new ActionLambda(onUndelivered, received, context, 9);
                        }
                     } else {
                        current.a();
                        this.state = firstResult;
                        this.continuation = null;
                        hasElement = Boolean.TRUE;
                        if (onUndelivered != null) {
                           onCancellation = new ActionLambda(onUndelivered, firstResult, context, 9);
                        }
                     }

                     // Resumes the waiter with TRUE; the element itself is read later by next from
                     // state.
                     cont.q(onCancellation, hasElement);
                     break awaiting;
                  } catch (Throwable error) {
                     cont.A();
                     throw error;
                  }
               }

               // Returns what r() gives for the continuation, whether it was already resumed above
               // or is still waiting.
               Object outcome = cont.r();
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               return outcome;
            }

            // An element was ready: state keeps it for next and hasNext2 reports true without
            // suspending.
            current.a();
            this.state = result;
            return Boolean.TRUE;
         }

         // Reached once x() reports true: state becomes l, and the cause from q() is thrown if
         // there is one, else false is returned.
         this.state = ChannelConstants.l;
         Throwable closeCause = channel.q();
         if (closeCause != null) {
            int recovery = StackTraceRecovery.a;
            throw closeCause;
         }

         return Boolean.FALSE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final Object next() {
      try {
         Object current = this.state;
         SentinelValue noValue = ChannelConstants.p;
         // next without a pending hasNext2 result is rejected.
         if (current == noValue) {
            throw new IllegalStateException("`hasNext()` has not been invoked");
         } else {
            // Resetting to p before returning means each hasNext2 result can be taken only once.
            this.state = noValue;
            // l means hasNext2 saw the channel closed; the cause from s() is thrown to the caller.
            if (current == ChannelConstants.l) {
               Throwable cause = this.channel.s();
               int recovery = StackTraceRecovery.a;
               throw cause;
            } else {
               return current;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets any throwable leave without a throws clause; the RuntimeException
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
