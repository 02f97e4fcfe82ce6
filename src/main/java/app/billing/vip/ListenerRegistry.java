/*
 * Keeps one listener per Context in a HashMap, and contexts are matched by their own equals and
 * hashCode. Registering again for a Context that is already present replaces its earlier listener.
 */
package app.billing.vip;

import android.content.Context;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.Listener;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry<T> {

    public final HashMap<Context, Listener> listeners = new HashMap<>();

    public final void register(Context context, Listener listener) {
        byte[] encoded = new byte[0];
        Intrinsics.checkNotNullParameter(context, ByteStrings.toText(encoded, new byte[0]));
        Intrinsics.checkNotNullParameter(listener, ByteStrings.toText(new byte[0], new byte[0]));
        this.listeners.put(context, listener);
    }
}
