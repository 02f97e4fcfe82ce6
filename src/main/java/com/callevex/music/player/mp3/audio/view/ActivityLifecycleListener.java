/*
 * Reacts to Android activity lifecycle callbacks on behalf of one target object, choosing its
 * behavior by the kind value given at construction. With kind 0 the target is an AppOpenAdManager.
 * Created, started and resumed activities are kept as weak references, and the isShowing flag is
 * set on pause and cleared on start, stop and destroy. On destroy it also drops the references
 * that point at the dying activity and may reset the loading state. With any other kind only the
 * resume callback acts, treating the target as an UpdateChecker that remembers the activity and,
 * when not already loading, starts or completes a session request through InitCallback.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ActivityLifecycleListener implements ActivityLifecycleAdapter {
    /**
     * Selects the branch taken in each callback and the type that target is cast to: 0 means
     * AppOpenAdManager, and any other value is handled only in onActivityResumed, as
     * UpdateChecker. A target of the wrong type makes the cast throw ClassCastException.
     */
    public final int kind;
    /**
     * Supplied by the caller; the callbacks read and write fields on it but never replace it.
     */
    public final Object target;

    public ActivityLifecycleListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void dispatchCreate(Activity activity, Bundle bundle) {
    }

    private final void dispatchStart(Activity activity) {
    }

    private final void dispatchPause(Activity activity) {
    }

    private final void dispatchSaveState(Activity activity, Bundle bundle) {
    }

    private final void dispatchResume(Activity activity, Bundle bundle) {
    }

    private final void dispatchStop(Activity activity) {
    }

    private final void dispatchDestroy(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String tag;
        // Only kind 0 has a case, so other kinds do nothing on creation.
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                tag = appOpenAdManager.tag;
                // Decodes a log message; the result is unused.
                byte[] message = {70, -86, 11, -122, -95, -102, -107, -100, 93, -67, 9, -105, -80, -110, -105, -112, 77,
                        -2, 106, -124, -74, -121, -118, -125, 64, -80, 51, -59, -24, -45};
                byte[] key = {41, -60, 74, -27, -43, -13, -29, -11};
                int length = message.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                // The key index j wraps to 0 once it reaches the key length, so with this 30-byte
                // message and 8-byte key, bytes 8, 16 and 24 are combined with key[0] again.
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    message[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(message, charset);
                activity.getClass().toString();
                // Held weakly so this record does not keep the activity from being garbage
                // collected; a later create replaces it, and destroy clears it only while it still
                // points at the destroyed activity.
                appOpenAdManager.loadingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Cleared before the references are checked, so in kind 0 the flag is false after
                // every destroy.
                appOpenAdManager.isShowing.set(false);
                // Decodes a log message; the result is unused.
                byte[] message = {-77, -56, -36, 54, 51, 102, -55, 71, -88, -33, -39, 48, 52, 123, -51, 65, -91, -61, -7,
                        111, 103, 110, -36, 90, -75, -48, -12, 33, 62, 47, -126, 14};
                byte[] key = {-36, -90, -99, 85, 71, 15, -65, 46};
                int i = 0;
                int j = 0;
                // The bounds 32 and 8 are written out instead of read from the arrays; they equal
                // the current lengths of message and key and must change with them.
                while (i < 32) {
                    if (j >= 8) {
                        j = 0;
                    }
                    message[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(message, charset);
                activity.getClass().toString();
                Reference weakReference = appOpenAdManager.currentActivityRef;
                // Compared by identity with ==, so destroying some other activity leaves a
                // reference to a newer one untouched; a reference whose activity was already
                // collected returns null here and is kept.
                if (weakReference != null && weakReference.get() == activity) {
                    appOpenAdManager.currentActivityRef = null;
                }
                Reference weakReference2 = appOpenAdManager.loadingActivityRef;
                if (weakReference2 != null && weakReference2.get() == activity) {
                    appOpenAdManager.loadingActivityRef = null;
                }
                // When the shared counter in AppRuntime.state is zero or below, any load in
                // progress is abandoned: isLoading is cleared, loadState is set back to 1 and the
                // start time is zeroed.
                if (AppRuntime.state.counter.count <= 0) {
                    appOpenAdManager.isLoading.set(false);
                    appOpenAdManager.loadState = 1;
                    appOpenAdManager.loadStartTime = 0L;
                }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String tag;
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Pause is the only callback here that sets isShowing to true; start, stop and
                // destroy set it back to false.
                appOpenAdManager.isShowing.set(true);
                tag = appOpenAdManager.tag;
                // Decodes a log message; the result is unused.
                byte[] message = {-6, 118, 115, 93, -4, 19, -68, -115, -31, 97, 98, 95, -3, 9, -81, -128, -81, 56, 83,
                        93, -4, 19, -68, -115, -31, 97, 18, 3, -88};
                byte[] key = {-107, 24, 50, 62, -120, 122, -54, -28};
                int length = message.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    message[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(message, charset);
                activity.getClass().toString();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                String str = appOpenAdManager.tag;
                // Decodes a log message; the result is unused.
                byte[] message = {-120, 17, 68, -17, 124, 18, 65, 19, -109, 6, 87, -23, 123, 14, 90, 31, -125, 69, 37,
                        -19, 107, 15, 94, 12, -114, 11, 124, -84, 53, 91};
                byte[] key = {-25, 127, 5, -116, 8, 123, 55, 122};
                int i = 0;
                int j = 0;
                // The fixed bound 30 equals the length of message here, as 8 does the length of
                // key.
                while (i < 30) {
                    if (j >= 8) {
                        j = 0;
                    }
                    message[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(message, charset);
                activity.getClass().toString();
                // Both start and resume overwrite currentActivityRef, so it follows whichever
                // activity most recently went through either callback.
                appOpenAdManager.currentActivityRef = new WeakReference<>(activity);
                Reference requestRef = appOpenAdManager.requestRef;
                // The Tracker is touched only when the weak reference exists and its referent has
                // not been collected.
                if (requestRef != null && requestRef.get() != null) {
                    ((Tracker) appOpenAdManager.requestRef.get()).getClass();
                }
                // Evaluates getState() and discards the result; getClass() throws
                // NullPointerException if it returns null.
                AppOpenAdManager.getState().getClass();
                return;
            }
            default: {
                UpdateChecker updateChecker = (UpdateChecker) obj;
                // Stored on every resume, even when loading is already under way and nothing else
                // happens.
                updateChecker.contextRef = new WeakReference<>(activity);
                // The session flow starts only while the loading flag is false; this method
                // neither sets nor reads the flag again.
                if (!updateChecker.loading.get()) {
                    AdDataHolder adDataHolder = updateChecker.settings;
                    AnalyticsTracker analyticsTracker = null;
                    // The tracker is reached through settings.config cast to TrackerConfig. The
                    // body runs only when settings and the tracker are both non-null, and the
                    // inner check repeats the settings test.
                    if ((adDataHolder == null ? null : (AnalyticsTracker) ((TrackerConfig) adDataHolder.config).tracker) != null) {
                        if (adDataHolder != null) {
                            analyticsTracker = (AnalyticsTracker) ((TrackerConfig) adDataHolder.config).tracker;
                        }
                        analyticsTracker.getClass();
                    }
                    SessionManager sessionManager = SessionManager.getInstance();
                    AdDataHolder adDataHolder2 = updateChecker.settings;
                    String identifier;
                    // TextUtils.isEmpty is true for both null and the empty string, so either case
                    // falls back to the identifier decoded below.
                    if (adDataHolder2 != null && !TextUtils.isEmpty((String) ((TrackerConfig) adDataHolder2.config).identifier)) {
                        identifier = (String) ((TrackerConfig) updateChecker.settings.config).identifier;
                    } else {
                        // Decodes the fallback identifier.
                        byte[] bArr = {-112, 85, 100, 108, -34, -85, -109, -85, -111, 72, 119, 107, -34};
                        byte[] bArr2 = {-10, 58, 22, 15, -69, -12, -26, -37};
                        int i = 0;
                        int j = 0;
                        // Uses the same repeating-key loop as above, with fixed bounds 13 and 8
                        // matching the array lengths; the result is the identifier used when the
                        // settings supply none.
                        while (i < 13) {
                            if (j >= 8) {
                                j = 0;
                            }
                            bArr[i] ^= bArr2[j];
                            i++;
                            j++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        identifier = new String(bArr, charset);
                    }
                    // There are three outcomes. An existing client is handed to the callback at
                    // once; with no context the client is reported unavailable; otherwise a
                    // SessionTask is queued on TaskRunner with the chosen identifier. The
                    // identifier matters only in the last case.
                    InitCallback initCallback = new InitCallback(updateChecker);
                    SessionClient client = sessionManager.client;
                    if (client != null) {
                        initCallback.onClientReady(client);
                    } else if (ContextHolder.get() == null) {
                        initCallback.onClientUnavailable();
                    } else {
                        TaskRunner.execute(new SessionTask(sessionManager, identifier, initCallback, 1));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Reads kind but takes no action for any kind.
        int kind = this.kind;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String tag;
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Start clears the isShowing flag that a previous pause set.
                appOpenAdManager.isShowing.set(false);
                tag = appOpenAdManager.tag;
                // Decodes a log message; the result is unused.
                byte[] message = {-66, -60, -27, 34, 69, 116, -89, 36, -91, -45, -9, 53, 80, 111, -91, 40, -75, -112,
                        -124, 32, 82, 105, -72, 59, -72, -34, -35, 97, 12, 61};
                byte[] key = {-47, -86, -92, 65, 49, 29, -47, 77};
                int length = message.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    message[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(message, charset);
                activity.getClass().toString();
                appOpenAdManager.currentActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String tag;
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Stop only clears isShowing; unlike destroy, it leaves both activity references
                // in place.
                appOpenAdManager.isShowing.set(false);
                tag = appOpenAdManager.tag;
                // Decodes a log message; the result is unused.
                byte[] message = {-15, 0, 19, -4, -8, 34, -45, 70, -22, 23, 1, -21, -29, 59, -43, 74, -6, 84, 114, -2,
                        -17, 63, -52, 89, -9, 26, 43, -65, -79, 107};
                byte[] key = {-98, 110, 82, -97, -116, 75, -91, 47};
                int length = message.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    message[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(message, charset);
                activity.getClass().toString();
        }
    }
}
