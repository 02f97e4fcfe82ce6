/*
 * Watches activity lifecycles in one of two modes, chosen by the constructor. Mode 0 keeps a
 * weak-keyed set of launch intents, handles each intent only the first time an activity is created
 * with it, and drops the intent when that activity finishes. Mode 1 holds the App: it counts
 * created minus destroyed activities in the static Utils2.counter and posts presenter work when a
 * music controller activity resumes or stops. In mode 1 it also tells the player view when the
 * count falls to zero on a controller activity's destroy. The store field is cast per mode, so the
 * constructor used fixes which branches are valid.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.basic.withoutbinding.SafeHandler;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController$MvpView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FcmIntentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds a Set<Intent> in mode 0 or the App in mode 1; each callback casts it by mode, so the
     * two fields must match.
     */
    public final Object store;
    /**
     * The no-arg constructor sets 0 and the App constructor sets 1; any value other than 0 takes
     * the default branches.
     */
    public final int mode;


    public FcmIntentLifecycleCallbacks() {
        this.mode = 0;
        //拿一个存储 处理过的intent
        Set<Intent> set = Collections.newSetFromMap(new WeakHashMap<>());
        // Weak keys let an intent leave the set once nothing else references it, even if its
        // activity never finishes.
        store = set;
    }

    public FcmIntentLifecycleCallbacks(App app) {
        this.mode = 1;
        this.store = app;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Mode 0 does nothing here.
        switch (this.mode) {
            case 0:
                return;
            default:
                aE.o(activity, "activity");
                // 如果 是BaseMusicControllerActivity
                if (activity instanceof BaseMusicControllerActivity) {
                    BaseMusicControllerActivity baseMusicControllerActivity = (BaseMusicControllerActivity) activity;
                    // The presenter comes from the App's lazy holder; work is posted to the
                    // presenter's handler, so it runs after this callback returns rather than
                    // inside it.
                    MusicPlayerController$MvpPresenterImp presenter =
                            (MusicPlayerController$MvpPresenterImp) ((xH) ((App) this.store).presenterLazy).getValue();
                    // 只有界面中存在播放器容器时才处理
                    if (baseMusicControllerActivity.getWindow().getDecorView().findViewById(R.id.musicPlayerParent) == null) {
                        return;
                    }
                    ((SafeHandler) ((xH) presenter.handlerLazy).getValue())
                            .post(new DeferredActionRunnable(19, baseMusicControllerActivity, presenter));
                }
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                // A pause without finishing keeps the intent, so a later onActivityCreated that
                // receives the same Intent object finds it in the set and skips it.
                if (activity.isFinishing()) {
                    Intent intent = activity.getIntent();
                    ((Set<Intent>) store).remove(intent);
                }
                return;
            default:
                aE.o(activity, "activity");
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                return;
            default:
                aE.o(activity, "activity");
                aE.o(bundle, "outState");
                return;
        }
    }

    private void noopBeforeCreate(Activity activity) {
    }

    /**
     * Exceptions thrown while reading the extras are swallowed and treated as no analytics bundle.
     * Example: if the nested bundle has "1" under both "google.c.a.e" and "google.c.a.tc", an
     * "_cmp" event is logged and then aE.D runs. If only the first key is "1", only aE.D runs.
     */
    public static void handleNotificationIntent(Intent intent) {
        Bundle bundle = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException e) {
        }

        //如果bundle 是“1”添加统计量
        if (bundle == null ? false : "1".equals(bundle.getString("google.c.a.e"))) {
            // The null check repeats the guard above; only the second flag decides whether the
            // event is logged.
            if (bundle != null && "1".equals(bundle.getString("google.c.a.tc"))) {
                zu componentContainer = zu.b();
                componentContainer.a();
                x4 analyticsListener = (x4) componentContainer.d.a(x4.class);

                if (analyticsListener != null) {
                    // The campaign id may be null if the key is absent; it is passed on as is.
                    String string = bundle.getString("google.c.a.c_id");
                    y4 analyticsEventLogger = (y4) analyticsListener;
                    if (!AnalyticsReservedNames.reservedNames.contains("fcm") && AnalyticsReservedNames.isReservedUserProperty("fcm", "_ln")) {
                        analyticsEventLogger.a.setUserProperty("fcm", "_ln", string);
                    }
                    //创建bundle
                    Bundle bundle2 = new Bundle();
                    // Builds the event parameters with a fixed source and medium and the campaign
                    // id read above.
                    bundle2.putString("source", "Firebase");
                    bundle2.putString("medium", "notification");
                    bundle2.putString("campaign", string);
                    //添加fcm  cmp  notification log
                    analyticsEventLogger.a("fcm", "_cmp", bundle2);
                }
            }
            aE.D(bundle, "_no");
        }
    }

    @Override
    public final void onActivityCreated(Activity it, Bundle bundle) {
        // In mode 0, Set.add returns false for an intent already present, so each Intent object is
        // handled once. On API 26 and up it is handled at once; on API 25 and below it is posted
        // to the main looper instead.
        switch (mode) {
            case 0:
                //返回启动的intent对象
                Intent intent = it.getIntent();
                if (intent != null) {
                    //添加到Set中
                    if (((Set<Intent>) this.store).add(intent)){
                    if (Build.VERSION.SDK_INT > 25) {
                        handleNotificationIntent(intent);
                    } else {
                        // API 25 及以下延后到主线程处理
                        new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(3, this, intent));
                    }
                }
                }
                return;
            default:
                aE.o(it, "activity");
                // Counts every created activity in this static counter, shared by all instances;
                // onActivityDestroyed decrements it.
                Utils2.counter++;
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity it) {
        switch (mode) {
            case 0:
                break;
            default:
                aE.o(it, "activity");
                // 如果是activity
                if (it instanceof BaseMusicControllerActivity) {
                    BaseMusicControllerActivity baseMusicControllerActivity = (BaseMusicControllerActivity) it;
                    // Posts only when the presenter's activityRef points at this activity, so
                    // stopping some other controller activity leaves the bound one alone.
                    MusicPlayerController$MvpPresenterImp value =
                            (MusicPlayerController$MvpPresenterImp) ((xH) ((App) store).presenterLazy).getValue();
                    // 只处理当前绑定的 activity
                    if (aE.e(value.activityRef.get(), baseMusicControllerActivity)) {
                        ((SafeHandler) ((xH) value.handlerLazy).getValue()).post(new PresenterRunnable(value, 11));
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity it) {
        switch (mode) {
            case 0:
                break;
            default:
                aE.o(it, "activity");
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0:
                break;
            default:
                aE.o(activity, "activity");
                // Example: two controller activities are created, so the counter is 2. The first
                // destroy leaves 1 and does nothing. The second leaves 0 and calls
                // onLastActivityDestroyed. If the last activity destroyed is not a controller
                // activity, no call is made.
                Utils2.counter--;
                if (Utils2.counter == 0 && activity instanceof BaseMusicControllerActivity) {
                    MusicPlayerController$MvpView musicPlayerController = (MusicPlayerController$MvpView)
                            ((MusicPlayerController$MvpPresenterImp) ((xH) ((App) store).presenterLazy).getValue()).mvpView;
                    musicPlayerController.onLastActivityDestroyed();
                }
                return;
        }
    }

    private void noopOnCreate(Activity activity, Bundle bundle) {
    }

    private void noopOnStart(Activity activity) {
    }

    private void noopOnStop(Activity activity) {
    }

    private void noopBeforeResume(Activity activity) {
    }
}
