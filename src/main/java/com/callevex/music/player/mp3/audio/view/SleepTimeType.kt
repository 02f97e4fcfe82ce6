package com.callevex.music.player.mp3.audio.view

/** The kind of a sleep-timer entry; Custom is the one whose time the user picks. */
enum class SleepTimeType { Custom }
