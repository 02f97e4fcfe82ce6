/*
 * Takes a nullable favorite flag and, when it is present, adds two notification custom actions,
 * Favorite then Close, to a captured PlaybackStateCompat.Builder. It then always runs the captured
 * follow-up function. The flag only chooses the Favorite icon: true gives the favorite drawable
 * and false gives the unfavorite one. The builder is held by reference, so each call with a
 * non-null flag adds actions to the caller's builder.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.callevex.music.player.mp3.audio.R;

import java.util.ArrayList;

public final class FavoriteActionCallback extends Lambda implements Function1 {

    public final Function0 activity;
    public final PlaybackStateCompat.Builder stateBuilder;

    public FavoriteActionCallback(Function0 activity, PlaybackStateCompat.Builder stateBuilder) {
        // Arity 1 for the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.activity = activity;
        this.stateBuilder = stateBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            int i = booleanValue ? R.drawable.icon_notification_favorite : R.drawable.icon_notification_unfavorite;
            // The string checks cannot fire for these constant non-empty literals; only the icon
            // id check tests a value chosen at runtime.
            if (TextUtils.isEmpty("com.callevex.music.player.mp3.audio.NotificationFavorite")) {
                throw new IllegalArgumentException("You must specify an action to build a CustomAction");
            }
            if (TextUtils.isEmpty("Favorite")) {
                throw new IllegalArgumentException("You must specify a name to build a CustomAction");
            }
            if (i == 0) {
                throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction");
            }
            PlaybackStateCompat.CustomAction customAction = new PlaybackStateCompat.CustomAction.Builder("com.callevex.music.player.mp3.audio.NotificationFavorite", "Favorite", i).build();
            PlaybackStateCompat.Builder actions = stateBuilder;
            // Favorite is added before Close, so it precedes Close in the builder's list of custom
            // actions.
            actions.addCustomAction(customAction);
            if (TextUtils.isEmpty("com.callevex.music.player.mp3.audio.NotificationClose")) {
                throw new IllegalArgumentException("You must specify an action to build a CustomAction");
            }
            if (TextUtils.isEmpty("Close")) {
                throw new IllegalArgumentException("You must specify a name to build a CustomAction");
            }
            actions.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("com.callevex.music.player.mp3.audio.NotificationClose", "Close", R.drawable.icon_notification_close).build());
        }
        // Runs even when the flag is null, in which case no actions were added.
        this.activity.invoke();
        // Returns Unit to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
