package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;

import com.basic.localmusic.bean.Song;
import com.basic.mvp.BasicMvpModel;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * Where a song's lyrics come from. Lyrics the user saved live in lyricsDir, in a file named after
 * the song id; a song without saved lyrics may have a .lrc file beside it, or lyrics in its tags
 * (read with jaudiotagger). load reads them off the main thread and hands the text (null when
 * there is none) to the callback on the main thread.
 */
public final class LyricsManager {
    public static final LyricsManager INSTANCE = new LyricsManager();
    /** The folder of saved lyrics, inside the app's files. */
    public static String lyricsDir = App.instance == null ? "lyrics" : new File(App.instance.getFilesDir(), "lyrics").getPath();

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LyricsManager() {
    }

    public interface LoadCallback {
        void onLoaded(String lyrics);
    }

    public void load(final long songId, final LoadCallback callback) {
        final Song song = findSong(songId);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final String lyrics = read(songId, song);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(lyrics);
                    }
                });
            }
        });
    }

    /** Saves the lyrics for the song and tells the pages; empty text removes them. */
    public void save(long songId, String lyrics) throws java.io.IOException {
        File dir = new File(lyricsDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, String.valueOf(songId));
        if (lyrics == null || lyrics.trim().isEmpty()) {
            file.delete();
        } else {
            Files.write(file.toPath(), lyrics.getBytes(StandardCharsets.UTF_8));
        }
        com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged.post(songId);
    }

    private static Song findSong(long songId) {
        MusicPlayService service = MusicPlayService.instance;
        Song song = service == null ? null : service.getPlayingSong();
        return song != null && song.getId() == songId ? song : null;
    }

    static String read(long songId, Song song) {
        String text = readFile(new File(lyricsDir, String.valueOf(songId)));
        if (text != null || song == null || song.getPath().isEmpty()) {
            return text;
        }
        File audio = new File(song.getPath());
        String name = audio.getName();
        int dot = name.lastIndexOf('.');
        File lrc = new File(audio.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".lrc");
        text = readFile(lrc);
        if (text != null) {
            return text;
        }
        return readEmbedded(audio);
    }

    private static String readFile(File file) {
        try {
            if (file.isFile()) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return text.trim().isEmpty() ? null : text;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /** The lyrics field of the file's tag, or null. */
    private static String readEmbedded(File audio) {
        try {
            if (!audio.isFile()) {
                return null;
            }
            AudioFile file = AudioFileIO.read(audio);
            Tag tag = file.getTag();
            if (tag == null) {
                return null;
            }
            String text = tag.getFirst(FieldKey.LYRICS);
            return text == null || text.trim().isEmpty() ? null : text;
        } catch (Exception | NoClassDefFoundError e) {
            return null;
        }
    }

    /**
     * What a lyrics load reports to: found, not found, searching. It keeps whether a load is
     * running and the lyrics of the last load (the cache), so a page can pause and resume it.
     */
    public abstract static class LyricsListener {
        private boolean loading;
        private String cache;
        private boolean paused;
        private Function1 searchCallback;
        public BasicMvpModel.Request request;

        public void setSearchCallback(Function1 callback) {
            this.searchCallback = callback;
        }

        public Function1 getSearchCallback() {
            return searchCallback;
        }

        public boolean isLoading() {
            return loading;
        }

        public boolean hasCache() {
            return cache != null;
        }

        public boolean isPaused() {
            return paused;
        }

        public void onPause() {
            paused = true;
        }

        public void onResume() {
            paused = false;
            if (!loading && cache != null) {
                onLyricsShown(cache);
            }
        }

        /** A load begins: the page shows that it searches. */
        public void onSearching() {
            loading = true;
            cache = null;
            onSearchStarted();
        }

        public void onLyricsFound(String lyrics) {
            loading = false;
            cache = lyrics;
            if (!paused) {
                onLyricsShown(lyrics);
            }
        }

        public void onLyricsNotFound() {
            loading = false;
            cache = null;
            if (!paused) {
                onNoLyrics();
            }
        }

        /** Drops the running load: its result is no longer shown. */
        public void cancel() {
            loading = false;
            if (request != null) {
                request.cancel();
                request = null;
            }
        }

        protected abstract void onSearchStarted();

        protected abstract void onLyricsShown(String lyrics);

        protected abstract void onNoLyrics();
    }
}
