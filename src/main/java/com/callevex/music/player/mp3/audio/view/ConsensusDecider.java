/*
 * Decides one value per instance without locks: the first proposal written into the volatile field
 * by compare-and-set wins. Subclasses build proposals in createProposal and get onDecided on every
 * call, always with the winning value.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The first proposal stored into {@code _consensus} wins; every caller of
 * {@link #transform(Object)} then gets that decided value.
 */
public abstract class ConsensusDecider extends NamedTransform {
   public static final AtomicReferenceFieldUpdater consensusUpdater =
           AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");
   private volatile Object _consensus = ConsensusSymbols.UNDECIDED;

   public abstract Symbol createProposal(Object input);

   public abstract void onDecided(Object input, Object output);

   @Override // com.callevex.music.player.mp3.audio.view.NamedTransform
   public final Object transform(Object input) {
      AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
      Object consensus = atomicReferenceFieldUpdater.get(this);
      Symbol undecided = ConsensusSymbols.UNDECIDED;
      if (consensus == undecided) {
         // The proposal is built before any write attempt, so callers that lose the race still pay
         // for building a proposal that is then thrown away.
         Symbol proposal = createProposal(input);
         Object current = atomicReferenceFieldUpdater.get(this);
         if (current != undecided) {
            consensus = current;
         } else {
            do {
               // Succeeds only while the field still holds UNDECIDED; the loop retries only while
               // no other thread has decided, and stops once one has.
               if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, proposal)) {
                  onDecided(input, proposal);
                  return proposal;
               }
            } while (atomicReferenceFieldUpdater.get(this) == undecided);
            consensus = atomicReferenceFieldUpdater.get(this);
         }
      }
      // Reached when a value was already decided or another thread won the race; onDecided gets
      // the winning value, not this caller's proposal.
      onDecided(input, consensus);
      return consensus;
   }
}
