package com.callevex.music.player.mp3.audio.view;

public interface EventListener {
    void dispatch(String str, Function0 function0);
}
