/*
 * Binder-style interface, since it extends IInterface, for controlling a music player. It covers
 * transport controls, queue and playlist edits, repeat, shuffle and speed settings, and progress
 * and duration queries, plus SpectrumCallback registration. Only pause, registerCallback and
 * unregisterCallback declare RemoteException, so the other methods expose no checked remote
 * failure in their signatures.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.IInterface;
import android.os.RemoteException;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.ArrayList;
import java.util.List;

public interface IMusicPlayer extends IInterface {
    void play();
    void pause() throws RemoteException;
    void stop();
    void playNext();
    void playSource(MusicSource source, Song song, String sourceName);
    void setQueue(List songs);
    void moveSong(int fromIndex, int toIndex);

    void  removeFromQueue(Song song);

    void setRepeat(boolean repeat);
    void setSpeed(float speed);

    String getSourceName();

    void updateProgress(long updateProgressMillis);



    Song getCurrentSong();
    long getDuration();
    void seekTo(long progress);
    long getCurrentProgress();
    boolean isPlaying();
    boolean hasNext();
    float getSpeed();
    boolean isRepeating();
    void playPrevious();
    void registerCallback(SpectrumCallback callback) throws RemoteException;
    void setSourceName(String sourceName);
    void addToQueue(Song song);
    Song getNextSong();
    ArrayList getPlaylist();

    void setPlaylist(List playlist);
    void setPlaylistSource(String sourcePath, List songs);
    void setShuffle(boolean shuffle);
    void unregisterCallback(SpectrumCallback callback) throws RemoteException;

}
