/*
 * Runs one of two steps for a LockOwner while holding the lock's monitor and then the owner's,
 * always in that order. Both modes first call the lock's verifier. They act on the lock only when
 * the owner's entry list holds an Entry for this lock with default settings. If that step
 * succeeds, or is skipped, they finish with owner.release().
 */
package com.callevex.music.player.mp3.audio.view;

public final class LockedReleaseRunnable implements Runnable {

    public final int mode;

    public final LockOwner owner;

    public final ReleaseLock lock;

    public LockedReleaseRunnable(LockOwner owner, ReleaseLock lock, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.lock = lock;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.lock.verifier.verify();
                synchronized (this.lock.monitor) {
                    synchronized (this.owner) {
                        EntryList entries = this.owner.entries;
                        entries.getClass();
                        // A new Entry is built just for this lookup, so finding the stored one
                        // depends on Entry equality.
                        if (entries.items.contains(new Entry(this.lock, EntryDefaults.DEFAULT))) {
                            this.owner.getClass();
                            try {
                                this.lock.release(this.owner.token, 5);
                            } catch (Throwable th) {
                                // Any Throwable, Errors included, is wrapped in ReleaseException,
                                // and owner.release() below is then skipped because the exception
                                // leaves both synchronized blocks.
                                throw new ReleaseException(th);
                            }
                        }
                        this.owner.release();
                    }
                }
                return;
            default:
                this.lock.verifier.verify();
                synchronized (this.lock.monitor) {
                    synchronized (this.owner) {
                        EntryList pendingEntries = this.owner.entries;
                        pendingEntries.getClass();
                        if (pendingEntries.items.contains(new Entry(this.lock, EntryDefaults.DEFAULT))) {
                            // The owner's pending object is prepared before acquire receives it
                            // together with the owner's code and extra.
                            this.owner.pending.prepare();
                            this.owner.getClass();
                            try {
                                this.lock.acquire(this.owner.pending, this.owner.code, this.owner.extra);
                            } catch (Throwable th2) {
                                throw new ReleaseException(th2);
                            }
                            // The lock is removed from the owner only after acquire succeeds. A
                            // failure leaves it in the entry list.
                            this.owner.remove(this.lock);
                        }
                        this.owner.release();
                    }
                }
                return;
        }
    }
}
