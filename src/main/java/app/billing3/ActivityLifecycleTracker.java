package app.billing3;

import app.billing.ByteTextHelper;
import app.billing.vip.ListenerRegistry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.ResumeAwareActivity;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;
import com.callevex.music.player.mp3.audio.view.aE;
import com.callevex.music.player.mp3.audio.view.xH;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
        if (activity instanceof ResumeAwareActivity) {
            Defaults.Companion.getClass();
            SharedDefaults.instance.refresh();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
        aE.o(bundle, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ByteTextHelper.Companion.getClass();
        aE.o(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Defaults.Companion.getClass();
        Defaults shared = SharedDefaults.instance;
        shared.getClass();
        ByteStrings.toText(new byte[]{}, new byte[]{});
        ListenerRegistry listenerRegistry = (ListenerRegistry) ((xH) shared.registry).getValue();
        listenerRegistry.getClass();
        ByteStrings.toText(new byte[]{}, new byte[]{});
        listenerRegistry.listeners.remove(activity);
    }
}
