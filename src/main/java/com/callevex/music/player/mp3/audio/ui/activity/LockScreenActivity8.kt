/*
 * Empty subclass: LockScreenActivity behaviour under a separate activity class name.
 */
package com.callevex.music.player.mp3.audio.ui.activity

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.LockScreenActivity

class LockScreenActivity8 : LockScreenActivity()
