/*
 * Builds and reposts the music service's media notification. The constructor creates a
 * low-importance channel on API 26 and later, sets up a MediaStyle builder tied to the session
 * token, and adds five actions in a fixed order: favorite, previous, play/pause, next, close.
 * update(Song, boolean) rewrites the texts and swaps actions 0 and 2 in place, and update() posts
 * the builder's current state.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

/**
 * The music service's notification (id 2147482647): the playing song with previous, favorite,
 * play/pause, next and close actions (slot 2 is play/pause), each a broadcast that
 * NotificationReceiver hands to the service.
 */
public final class NotificationHelper {
    /**
     * A fixed id, so each notify replaces the shown notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 2147482647;
    public static final String CHANNEL_ID = "MusicPlayback";

    public final MusicPlayService service;
    public final MediaSessionCompat.Token token;
    public final NotificationManager notificationManager;
    public final NotificationCompat.Builder builder;
    /**
     * The favorite state last passed to update(Song, boolean).
     */
    public boolean favorite;

    public NotificationHelper(MusicPlayService service, MediaSessionCompat.Token token) {
        this.service = service;
        this.token = token;
        this.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; older releases ignore the channel id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= 26) {
            // Low importance keeps song changes silent, and setOnlyAlertOnce below stops each
            // repost from alerting again.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        // The compact view shows actions 1 to 3, which in the add order below are previous,
        // play/pause and next. The delete intent sends the same broadcast as the Close action, so
        // swiping the notification away acts like Close.
        builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.music_logo)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setDeleteIntent(broadcast("com.callevex.music.player.mp3.audio.NotificationClose"))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(token)
                        .setShowActionsInCompactView(1, 2, 3));
        // This is null when the package has no launcher activity; then tapping the notification
        // opens nothing.
        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // The add order matters: update(Song, boolean) replaces actions by index, 0 for favorite
        // and 2 for play/pause.
        builder.addAction(action(R.drawable.icon_notification_unfavorite, "Favorite", "com.callevex.music.player.mp3.audio.NotificationFavorite"));
        builder.addAction(action(R.drawable.icon_notification_previous, "Previous", "com.callevex.music.player.mp3.audio.NotificationPlayPrevious"));
        builder.addAction(buildPlayAction(false));
        builder.addAction(action(R.drawable.icon_notification_next, "Next", "com.callevex.music.player.mp3.audio.NotificationPlayNext"));
        builder.addAction(action(R.drawable.icon_notification_close, "Close", "com.callevex.music.player.mp3.audio.NotificationClose"));
    }

    /**
     * setPackage scopes the broadcast to this app. The request code is the action string's
     * hashCode, so each action string always maps to the same PendingIntent, which
     * FLAG_UPDATE_CURRENT refreshes.
     */
    private PendingIntent broadcast(String action) {
        Intent intent = new Intent(action).setPackage(service.getPackageName());
        return PendingIntent.getBroadcast(service, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private NotificationCompat.Action action(int icon, String title, String action) {
        return new NotificationCompat.Action(icon, title, broadcast(action));
    }

    /** The play/pause action: pause while playing, play otherwise. */
    public NotificationCompat.Action buildPlayAction(boolean isPlaying) {
        // Both states send the same NotificationPlayState broadcast; only the icon and title
        // differ, so the broadcast itself does not say whether to play or pause.
        return isPlaying
                ? action(R.drawable.icon_notification_pause, "Pause", "com.callevex.music.player.mp3.audio.NotificationPlayState")
                : action(R.drawable.icon_notification_play, "Play", "com.callevex.music.player.mp3.audio.NotificationPlayState");
    }

    /** Puts the song's title and artist, its favorite state and the play state in the notification. */
    public void update(Song song, boolean isFavorite) {
        favorite = isFavorite;
        // A null song keeps the previous title and text, but the actions below are still
        // refreshed.
        if (song != null) {
            builder.setContentTitle(song.getTitle());
            builder.setContentText(song.getArtist());
        }
        // Replacing by index relies on the constructor's add order; nothing is shown until
        // update() or build() is posted.
        builder.mActions.set(0, action(isFavorite ? R.drawable.icon_notification_favorite : R.drawable.icon_notification_unfavorite,
                "Favorite", "com.callevex.music.player.mp3.audio.NotificationFavorite"));
        // The play state is read from the service at call time, not passed in.
        builder.mActions.set(2, buildPlayAction(service.isPlayingNow()));
    }

    public Notification build() {
        return builder.build();
    }

    /**
     * Posts under the fixed id; call it after update(Song, boolean) so those changes appear.
     */
    public void update() {
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
