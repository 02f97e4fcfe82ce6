package com.callevex.music.player.mp3.audio.view;

/**
 * Provides schedulers that are dedicated to single threads.
 *
 * <p>
 * This utility class provides access to thread-specific {@link LoopScheduler} instances. 
 * Each thread gets its own scheduler instance, which is stored and reused for subsequent calls 
 * from the same thread.
 *
 */
public abstract class ThreadScope {
    
    /**
     * Thread-local storage for per-thread scheduler instances.
     * This ensures each thread gets its own dedicated scheduler.
     */
    public static final ThreadLocal perThreadScheduler = new ThreadLocal<LoopScheduler>();
    
    /**
     * Returns a scheduler appropriate for the current thread.
     * 
     * <p>
     * This method maintains a thread-local scheduler instance. If no scheduler exists 
     * for the current thread, a new one is created using {@link BlockingLoopScheduler} and 
     * stored in thread-local storage for future use.
     *
     * @return the scheduler for the current thread, never null
     */
    public static LoopScheduler current() {
        // Retrieve the scheduler associated with the current thread
        LoopScheduler scheduler = (LoopScheduler) perThreadScheduler.get();
        
        // If no scheduler exists for this thread, create and store a new one
        if (scheduler == null) {
            // The scheduler is bound to the thread that first calls current(). It is never
            // removed, so it stays for the life of the thread.
            scheduler = new BlockingLoopScheduler(Thread.currentThread());
            perThreadScheduler.set(scheduler); // Store it in thread-local storage
        }
        return scheduler;
    }
}
