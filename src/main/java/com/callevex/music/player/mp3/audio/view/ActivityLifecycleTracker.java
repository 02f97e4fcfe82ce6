/*
 * Counts live activities and, when an activity implementing MarkerInterface resumes, decides
 * whether to request an interstitial ad. Requests are throttled: the required gap is 30 seconds
 * times showCount, showCount grows after each request, and it drops back to 1 once the last
 * activity is destroyed. Activities implementing AdEligibleActivity also get a pre-draw listener
 * on their root view when they are created.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ActivityLifecycleTracker implements LifecycleCallbacksAdapter {
    public int activityCount = 0;
    /**
     * Starts at 1, so the first throttle gap is 30 seconds rather than zero.
     */
    public int showCount = 1;
    /**
     * Zero makes the time check pass on the first eligible resume.
     */
    public long lastShownTime = 0;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity != null && activity instanceof AdEligibleActivity) {
            View decorView = activity.getWindow().getDecorView().getRootView();
            PreDrawListener listener = new PreDrawListener(decorView, activity);
            ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
            treeObserver.addOnPreDrawListener(listener);
        }
        activityCount++;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!AppRuntime.settings.isEnabled()) {
            return;
        }
        if (activity instanceof MarkerInterface) {
            long diff = System.currentTimeMillis() - lastShownTime;
            // For example, after two requests showCount is 3, so the next request needs more than
            // 90,000 ms since the last one.
            if (diff > 30 * 1000L * showCount) {
                if (AdManager.getInstance().getConfig().excludedActivities.contains(activity.getClass())) {
                    return;
                }
                if (AdManager.getInstance().getConfig().adSource != null) {
                    AdUnit adUnit = AdManager.getInstance().getConfig().adSource.getAdUnit(1);
                    if (adUnit != null && adUnit.isAvailable()) {
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            // The time and counter are updated before the load call is made.
                            lastShownTime = System.currentTimeMillis();
                            showCount++;

                            AdManager adManager = AdManager.getInstance();
                            Context applicationContext = activity.getApplicationContext();
                            // Holding the manager's lock serializes this load with any other code
                            // that synchronizes on adManager.lock.
                            synchronized (adManager.lock) {
                                adManager.loadInterAd(applicationContext, null);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activityCount--;
        // The reset happens only when no activities remain, so the next session starts again with
        // a 30-second gap. lastShownTime is kept, so the last request still counts toward that
        // gap.
        if (activityCount <= 0) {
            showCount = 1;
        }
    }
}
