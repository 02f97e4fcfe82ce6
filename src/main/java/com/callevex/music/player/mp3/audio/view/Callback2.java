/*
 * Callback that receives either an I/O failure or a server response for a request call.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public interface Callback2 {
    void onFailure(RequestCall call, IOException e);

    void onResponse( RequestCall call,  ServerResponse response);

}
