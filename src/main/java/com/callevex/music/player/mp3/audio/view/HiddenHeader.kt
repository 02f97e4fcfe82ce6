package com.callevex.music.player.mp3.audio.view

/**
 * The videos tab's history-row item: the list holds Unit in front of the title while there is
 * watch history (VideosFragment.showVideos), and the adapter looks for and adds the same item
 * under this name.
 */
typealias HiddenHeader = Unit
