/*
 * A single-method callback that receives a FragmentActivity from whichever code invokes it.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.fragment.app.FragmentActivity;

public interface ActivityCallback {
    void onActivityAttached(FragmentActivity fragmentActivity);
}
