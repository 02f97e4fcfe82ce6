/*
 * Empty subclass: MusicPlayingPlanAActivity behaviour under a separate activity class name.
 */
package com.callevex.music.player.mp3.audio.ui.activity

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity

class MusicPlayingPlanAActivity8 : MusicPlayingPlanAActivity()
