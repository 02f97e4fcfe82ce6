package com.callevex.music.player.mp3.audio.view

import android.content.Context

/**
 * The lyrics settings: where the web lyrics search goes (its address, the query appended), and
 * the address of a lyrics server for the fetchers that need one (empty: none is asked).
 */
object LyricsSettings {
    private const val PREFS = "lyrics_settings"
    const val KEY_SEARCH_URL = "lyrics_search_url"
    const val KEY_SERVER_URL = "lyrics_server_url"
    const val DEFAULT_SEARCH_URL = "https://www.google.com/search?q="

    @JvmStatic
    fun searchUrl(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SEARCH_URL, DEFAULT_SEARCH_URL) ?: DEFAULT_SEARCH_URL

    @JvmStatic
    fun serverUrl(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SERVER_URL, "") ?: ""

    @JvmStatic
    fun setServerUrl(context: Context, url: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_SERVER_URL, url).apply()
    }
}
