package com.callevex.music.player.mp3.audio.view;

/**
 * A task that returns itself to the {@link TaskPool} it came from so that it can be reused.
 */
public final class PoolReturnTask extends BaseTask {

  /** The resource from which this object came to return to. */
  public final TaskHolder owner;

  public PoolReturnTask(TaskHolder owner) {
    super((byte) 0, 1);
    this.owner = owner;
  }

  /**
   * state and value are reset before the task goes back into a slot, so a reused task starts
   * clean. Each task may be released only once per use, since every release takes a new slot.
   */
  @Override
  public final void release() {
    TaskPool pool = (TaskPool) owner.pool;
    synchronized (pool.lock) {
        this.state = 0;
        this.value = null;
      pool.slots[pool.count++] = this;
      if (!pool.waiting.isEmpty() && pool.count > 0) {
        // Wakes one waiting thread, because exactly one slot was freed.
        pool.lock.notify();
      }
    }
  }
}
