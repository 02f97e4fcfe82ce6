/*
 * A conditional step for a lock-free linked-list update, which completes the link only if the
 * owner's state is still the expected snapshot.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeHandler extends ConsensusDecider {

    public final ChildHandleSource owner;
    public final StateSnapshot expected;
    public final PendingNode parent;
    public ActiveEmptyJob next;

    public ResumeHandler(PendingNode job, ChildHandleSource owner, StateSnapshot expected) {
        this.owner = owner;
        this.expected = expected;
        this.parent = job;
    }

    @Override
    public final void onDecided(Object obj, Object obj2) {
        LinkedNode node = (LinkedNode) obj;
        boolean success = obj2 == null;
        final LinkedNode parentNode = this.parent;
        LinkedNode update = success ? parentNode : this.next;
        // With nothing to swap in, the node is left as it is.
        if (update == null) {
            return;
        }
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.NEXT_UPDATER;
            // Retries while the node's next still points at this handler, and ends without change
            // once another thread has replaced it. On success, next becomes parent and finishAdd
            // receives the saved next node. On failure, the saved node is restored.
            if (atomicReferenceFieldUpdater.compareAndSet(node, this, update)) {
                if (success) {
                    ActiveEmptyJob activeEmptyJob = this.next;
                    Intrinsics.k(activeEmptyJob);
                    parentNode.finishAdd(activeEmptyJob);
                    return;
                }
                return;
            }
        } while (atomicReferenceFieldUpdater.get(node) == this);
    }

    @Override
    public final BracketedValue createProposal(Object obj) {
        LinkedNode affected = (LinkedNode) obj;
        // The comparison is by identity, so an equal but distinct snapshot still counts as changed
        // and yields the false condition; null means proceed.
        return this.owner.currentState() == this.expected ? null : Preconditions2.CONDITION_FALSE;
    }
}
