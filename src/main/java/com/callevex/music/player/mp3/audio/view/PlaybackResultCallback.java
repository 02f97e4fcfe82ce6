package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After playSongs: a new queue (changed) starts at its start song, an unchanged one goes to the
 * wanted song; either way the screens hear that the playing list changed. A source handed over
 * without its songs (the binder's playSource) gets them loaded first and then plays from the
 * song that was asked for.
 */
public final class PlaybackResultCallback implements Function1 {
    public final BasePlaybackService service;
    public final int kind;
    /** The song a play request waits for, read when playSongs starts (before the player changes). */
    public final Object startItem;

    public PlaybackResultCallback(BasePlaybackService service, int kind) {
        this.service = service;
        this.kind = kind;
        this.startItem = MusicQueueState.pendingPlayItem;
    }

    @Override
    public Object invoke(Object changed) {
        MusicSource source = MusicQueueState.currentSource;
        if (Boolean.TRUE.equals(changed) && MusicQueueState.songs.isEmpty() && source != null) {
            Song start = startItem instanceof Song ? (Song) startItem : null;
            MusicPlayService musicService = (MusicPlayService) service;
            musicService.getMusicModel().loadSongs(musicService, source, null, true, new SourceSongsCallback(service, source, start));
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(changed)) {
            service.getPlayer().prepare();
            service.playRequested = true;
            service.ensureAudioFocus();
        } else {
            service.playCurrentSong();
        }
        EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayingMusicListChanged, null));
        return Unit.INSTANCE;
    }
}
