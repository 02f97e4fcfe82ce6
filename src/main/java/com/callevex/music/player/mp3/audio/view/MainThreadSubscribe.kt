package com.callevex.music.player.mp3.audio.view

/**
 * EventBus's subscriber annotation, under the code's name.
 */
typealias MainThreadSubscribe = org.greenrobot.eventbus.Subscribe
