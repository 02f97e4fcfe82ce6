package com.callevex.music.player.mp3.audio.view

/**
 * Tells whether this is the app's first run.
 */
object FirstRun {

    private const val KEY_FIRST_RUN_DONE = "key_first_run_done"

    /**
     * True only on the app's very first start: the first call ever answers true and records that
     * the first run has happened, every later call (in this or a later process) answers false.
     */
    @JvmStatic
    fun isFirstRun(): Boolean {
        if (PreferenceStore.getBoolean(KEY_FIRST_RUN_DONE)) return false
        PreferenceStore.put(KEY_FIRST_RUN_DONE, true)
        return true
    }
}
