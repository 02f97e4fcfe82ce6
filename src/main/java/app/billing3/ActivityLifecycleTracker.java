/*
 * Lifecycle callbacks whose real work happens on two events; the other callbacks only reject null
 * arguments. When a ResumeAwareActivity resumes, startService is called on the shared
 * BillingHelper in SharedDefaults. When any activity is destroyed, it is removed from the
 * listeners of the ListenerRegistry that the same shared helper holds lazily. The class must be
 * registered with the Application before any of these calls arrive.
 */
package app.billing3;

import app.billing.ByteTextHelper;
import app.billing.vip.ListenerRegistry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.BillingHelper;
import com.callevex.music.player.mp3.audio.view.ResumeAwareActivity;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Resuming any other kind of activity leaves the service untouched.
        if (activity instanceof ResumeAwareActivity) {
            BillingHelper.Companion.getClass();
            SharedDefaults.shared.startService();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bundle, ByteStrings.toText(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ByteTextHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, ByteStrings.toText(new byte[]{}, new byte[]{}));
        BillingHelper.Companion.getClass();
        BillingHelper shared = SharedDefaults.shared;
        shared.getClass();
        ByteStrings.toText(new byte[]{}, new byte[]{});
        // Reading the Lazy builds the registry on first use, so a destroy event can be what
        // creates it.
        ListenerRegistry listenerRegistry = (ListenerRegistry) ((Lazy) shared.lazyHolder).getValue();
        listenerRegistry.getClass();
        ByteStrings.toText(new byte[]{}, new byte[]{});
        // Dropping the entry on destroy stops the registry from keeping a reference to an activity
        // that has finished.
        listenerRegistry.listeners.remove(activity);
    }
}
