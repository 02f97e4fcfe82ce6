/*
 * Chooses the GlideRequestManager for a Context, Fragment or FragmentActivity. On the main thread,
 * activity and fragment requests first attach lifecycleHelper and then get a manager from
 * requestManagerFactory, bound to that component's Lifecycle and FragmentManager; context wrappers
 * are unwrapped layer by layer until a FragmentActivity turns up. Background-thread calls,
 * Application contexts and any other context share one application-wide manager that is built
 * lazily under double-checked locking. collectFragmentViews is a standalone recursive helper that
 * fills a view-to-fragment map such as fragmentViews.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.Iterator;
import java.util.List;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final StubLoader DEFAULT_POOL = new StubLoader(11);
    public final com.bumptech.glide.manager.a_2 requestManagerFactory;

    public final ArrayMap fragmentViews = new ArrayMap();
    /**
     * volatile so that the unlocked null check in getRequestManagerForContext sees a fully built
     * manager published by another thread.
     */
    public volatile GlideRequestManager requestManager;
    public final StubLoader pool;

    public final ActivityCallback lifecycleHelper;

    public RequestManagerRetriever() {
        StubLoader stubLoader = DEFAULT_POOL;
        this.pool = stubLoader;
        this.requestManagerFactory = new com.bumptech.glide.manager.a_2(stubLoader);
        ActivityCallback activityCallback;
        // ActivityDrawHook is used only when both flags are set; otherwise an AdLabelSource with
        // code 27 is used, and the choice stays fixed for this retriever's life.
        if (HardwareBitmapFlags.supported && HardwareBitmapFlags.waitForFirstFrame) {
            activityCallback = new ActivityDrawHook();
        } else {
            activityCallback = new AdLabelSource(27);
        }
        this.lifecycleHelper = activityCallback;
    }

    /**
     * Follows getBaseContext links recursively and returns null when the chain ends at a context
     * that is neither an Activity nor a ContextWrapper.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Depth-first walk: each fragment that has a view is stored under that view, and then its
     * child fragments are walked. A fragment without a view is skipped along with its children, a
     * null list adds nothing, and a view that is already present is overwritten by the later
     * fragment.
     */
    public static void collectFragmentViews(List list, ArrayMap arrayMap) {
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment != null && fragment.getView() != null) {
                arrayMap.put(fragment.getView(), fragment);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                List<Fragment> fragments = childFragmentManager.getFragments();
                collectFragmentViews(fragments, arrayMap);
            }
        }
    }

    public final GlideRequestManager getRequestManagerForContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        char[] buffer = MainThreadPoster2.buffer;
        // Only main-thread calls with a non-Application context can be tied to a component
        // lifecycle; everything else falls through to the shared manager below.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return getRequestManagerForActivity((FragmentActivity) context);
            }
            // Unwraps one ContextWrapper layer per call, so a wrapper around a FragmentActivity
            // eventually reaches the activity branch.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return getRequestManagerForContext(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the second check inside synchronized lets only the first caller
        // build the manager. It is built from the application context, so no activity context is
        // held by it.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    com.bumptech.glide.a_2 glide = com.bumptech.glide.a_2.a(context.getApplicationContext());
                    StubLoader stubLoader = this.pool;

                    PrefsProvider prefsProvider = new PrefsProvider(13);
                    AdLabelSource adLabelSource = new AdLabelSource(28);
                    Context applicationContext = context.getApplicationContext();
                    stubLoader.getClass();
                    this.requestManager = new GlideRequestManager(glide, prefsProvider, adLabelSource, applicationContext);
                }
            }
        }
        return this.requestManager;
    }

    public final GlideRequestManager getRequestManagerForFragment(Fragment fragment) {
        boolean z;
        // Fails fast for a detached fragment, whose getContext() is null.
        PackageUtils.requireNonNull(fragment.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
        char[] buffer = MainThreadPoster2.buffer;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            z = true;
        } else {
            z = false;
        }
        // Off the main thread no lifecycle binding is attempted, and the call resolves to the
        // application-wide manager.
        if (z) {
            if (fragment.getActivity() != null) {
                this.lifecycleHelper.attach(fragment.getActivity());
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Context context = fragment.getContext();
            com.bumptech.glide.a_2 glide = com.bumptech.glide.a_2.a(context.getApplicationContext());
            Lifecycle lifecycle = fragment.getLifecycle();
            boolean isVisible = fragment.isVisible();

            // The child FragmentManager and the fragment's visibility at this moment are passed
            // through to requestManagerFactory.a.
            return this.requestManagerFactory.a(context, glide, lifecycle, childFragmentManager, isVisible);
        }
        return getRequestManagerForContext(fragment.getContext().getApplicationContext());
    }

    public final GlideRequestManager getRequestManagerForActivity(FragmentActivity fragmentActivity) {
        boolean z;
        boolean z2;
        char[] buffer = MainThreadPoster2.buffer;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // A destroyed activity is rejected outright, while a finishing one still gets a
            // manager.
            if (!fragmentActivity.isDestroyed()) {
                this.lifecycleHelper.attach(fragmentActivity);
                Activity foundActivity = findActivity(fragmentActivity);
                // findActivity returns the FragmentActivity itself here, so the final argument is
                // false exactly when the activity is finishing.
                if (foundActivity == null || !foundActivity.isFinishing()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return this.requestManagerFactory.a(fragmentActivity, com.bumptech.glide.a_2.a(fragmentActivity.getApplicationContext()), fragmentActivity.getLifecycle(), fragmentActivity.getSupportFragmentManager(), z2);
            }
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return getRequestManagerForContext(fragmentActivity.getApplicationContext());
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false tells Handler that this callback consumes no message.
        return false;
    }
}
