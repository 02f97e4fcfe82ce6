/*
 * Runnable that carries one target object and a kind code; run() casts the target to the type that
 * kind expects and performs a single job. Jobs include draining a reference queue, starting a
 * realtime fetch after a backoff check, loading a file into a weakly held ImageView, and notifying
 * result listeners. Others poll playback position and repost themselves, bootstrap a local proxy
 * server and its accept loop, drain a task runner, or report a billing disconnect. The refresh and
 * release methods and the two Activity constructors treat the target as an immersion bar object,
 * and release clears it so that later calls return early.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.basic.withoutbinding.BasicRvAdapter;
import com.bytedance.sdk.component.OY.ebl;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.gyf.immersionbar.OSUtils;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SleepTimerSettingActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogChangePlaybackSpeed;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public final class ResultDispatch implements Runnable {
    public final int kind;
    /**
     * Not final: release() sets it to null, which turns the bar methods and kind 3 of run() into
     * no-ops.
     */
    public Object target;

    /**
     * kind must match the type of target, because each branch of run() casts without checking; a
     * mismatch throws ClassCastException.
     */
    public ResultDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noop() {
    }

    // Runs ready tasks until none is left; on failure the loop is handed to a new thread before rethrowing.
    private final void drainQueue() {
        while (true) {
            TaskRunner runner = (TaskRunner) this.target;
            QueuedTask task;
            // nextTask is taken under the runner's lock, and the task then runs outside it, so the
            // lock is not held while the task executes.
            synchronized (runner) {
                task = runner.nextTask();
            }
            if (task == null) {
                return;
            }
            TaskQueue queue = task.queue;
            Checks.checkNotNull(queue);
            TaskRunner taskRunner = (TaskRunner) this.target;
            // Timing starts only when FINE logging is enabled; otherwise nanoTime stays -1 and no
            // timing log is written.
            boolean isLoggable = TaskRunner.logger.isLoggable(Level.FINE);
            long nanoTime = -1;
            if (isLoggable) {
                RunnerBackend backend = queue.runner.backend;
                nanoTime = System.nanoTime();
                tg0.logTask(task, queue, "starting");
            }
            try {
                TaskRunner.runTask(taskRunner, task);
            } catch (Throwable e) {
                try {
                    ((ThreadPoolExecutor) taskRunner.backend.executor).execute(this);
                    throw e;
                } finally {
                    // The failure log is written in finally so that it appears even though the
                    // exception propagates; the finished log below is skipped in that case.
                    if (isLoggable) {
                        RunnerBackend backend = queue.runner.backend;
                        tg0.logTask(task, queue, Checks.concat(tg0.formatDuration(System.nanoTime() - nanoTime), "failed a run in "));
                    }
                }
            }
            if (isLoggable) {
                RunnerBackend backend = queue.runner.backend;
                tg0.logTask(task, queue, Checks.concat(tg0.formatDuration(System.nanoTime() - nanoTime), "finished run in "));
            }
        }
    }

    public void refreshNavigationBar() {
        com.gyf.immersionbar.a_2 bar = (com.gyf.immersionbar.a_2) this.target;
        // Does nothing unless a bar is held and its l flag is set.
        if (bar == null || !bar.l) {
            return;
        }
        bar.h.getClass();
    }

    public void refreshBars() {
        com.gyf.immersionbar.a_2 bar = (com.gyf.immersionbar.a_2) this.target;
        if (bar == null) {
            return;
        }
        bar.h();
        // h() always runs first. c() runs unless OSUtils.isEMUI3_x() is true with l set, f clear
        // and h.g set, in which case d() runs instead.
        if (!OSUtils.isEMUI3_x()) {
            bar.c();
        } else if (!bar.l || bar.f || !bar.h.g) {
            bar.c();
        } else {
            bar.d();
        }
        refreshNavigationBar();
    }

    public void release() {
        com.gyf.immersionbar.a_2 bar = (com.gyf.immersionbar.a_2) this.target;
        if (bar == null) {
            return;
        }
        Activity activity = bar.a;
        // Observer deregistration happens only while the bar still has an activity; a bar without
        // one only gets its flag and the reference cleared below.
        if (activity != null) {
            int observerMode = BarObserver.mode;
            ArrayList listeners = BarObserverHolder.INSTANCE.listeners;
            if (listeners != null) {
                listeners.remove(bar);
            }
            int navigationMode = NavigationObserver.mode;
            NavigationObserver navigationObserver = NavigationObserverHolder.INSTANCE;
            bar.h.getClass();
            navigationObserver.getClass();
        }
        if (bar.g) {
            com.gyf.immersionbar.a_2 parentBar = bar.e;
            if (parentBar != null) {
                parentBar.h.getClass();
            }
        }
        // Clearing l and target makes a second release, or any later refresh, return at the null
        // check.
        bar.l = false;
        this.target = null;
    }

    public void refreshNavigation() {
        com.gyf.immersionbar.a_2 bar = (com.gyf.immersionbar.a_2) this.target;
        if (bar == null) {
            return;
        }
        bar.h();
        // Nothing beyond h() happens when f is set, when l is clear, or when h is null.
        if (!bar.f) {
            if (bar.l && bar.h != null) {
                if (OSUtils.isEMUI3_x() && bar.h.h) {
                    bar.d();
                } else {
                    bar.h.getClass();
                }
            }
        }
    }

    @Override
    public final void run() {
        Object obj = this.target;
        int i = 0;
        Socket socket = null;
        switch (this.kind) {
            case 0:
                PaidEventHandler paidEventHandler = (PaidEventHandler) obj;
                paidEventHandler.getClass();
                // This loop exits only on an interrupt, which re-sets the thread's interrupt
                // flag before returning.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued; each reference is handed
                        // to release, and then the wait resumes.
                        QueuedReference reference = (QueuedReference) ((ReferenceQueue) paidEventHandler.data).remove();
                        paidEventHandler.release(reference);
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                RealtimeClient realtimeClient = (RealtimeClient) obj;
                if (realtimeClient.canConnect()) {
                    HeartbeatRecord heartbeatRecord = realtimeClient.metadata.getBackoffRecord();
                    long currentTimeMillis = realtimeClient.clock.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    // While the current time is still before the backoff record's date, no
                    // connection is attempted and retryLater schedules another try.
                    if (date.before(heartbeatRecord.date)) {
                        realtimeClient.retryLater();
                        return;
                    }
                    InstallationsClient installationsClient = (InstallationsClient) realtimeClient.installations;
                    Task idTask = installationsClient.requestId();
                    Task tokenTask = installationsClient.requestToken();
                    // whenAllComplete finishes once both the id task and the token task are done,
                    // successful or not, so StreamContinuation sees both outcomes. It and the
                    // TaskCallback (code 6) run on the client's scheduled executor.
                    Task whenAllComplete = Tasks.whenAllComplete(idTask, tokenTask);
                    StreamContinuation continuation = new StreamContinuation(realtimeClient, idTask, tokenTask, 1);
                    ScheduledExecutorService scheduledExecutorService = realtimeClient.executor;
                    Task continueWithTask = whenAllComplete.continueWithTask(scheduledExecutorService, continuation);
                    Tasks.whenAllComplete(continueWithTask).continueWith(scheduledExecutorService, new TaskCallback(6, realtimeClient, continueWithTask));
                    return;
                }
                return;
            case 2:
                // The context and the view are held weakly, and both must still be alive; if
                // either has been collected, the load is skipped.
                if (((WeakReference) ((RefPair) ((PaidEventHandler) obj).holder).contextRef).get() != null && ((WeakReference) ((RefPair) ((PaidEventHandler) obj).holder).viewRef).get() != null) {
                    Context context = (Context) ((WeakReference) ((RefPair) ((PaidEventHandler) obj).holder).contextRef).get();
                    com.bumptech.glide.a_2.e(context).asType(Drawable.class).load((File) ((PaidEventHandler) obj).data).into((ImageView) ((WeakReference) ((RefPair) ((PaidEventHandler) obj).holder).viewRef).get());
                    return;
                }
                return;
            case 3:
                com.gyf.immersionbar.a_2 bar = (com.gyf.immersionbar.a_2) obj;
                if (bar == null) {
                    return;
                }
                Activity activity = bar.a;
                if (activity != null) {
                    new BarConfig(activity);
                    throw null;
                }
                return;
            case 4:
                ((LoaderReleaseListener) obj).onLoaderReleased();
                return;
            case 5:
                // Nothing happens until a result is set. A non-null value goes to the success
                // listeners; otherwise notifyFailure receives the result's b member.
                if (((ResultTask) obj).result != null) {
                    LottieResult lottieResult = ((ResultTask) obj).result;
                    Object value = lottieResult.a;
                    if (value != null) {
                        ResultTask resultTask = (ResultTask) obj;
                        synchronized (resultTask) {
                            // Listeners are iterated over a copy, under the task's lock, so a
                            // listener that adds or removes listeners does not break the
                            // iteration.
                            Iterator it = new ArrayList(resultTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                    } else {
                        ResultTask.notifyFailure((ResultTask) obj, lottieResult.b);
                    }
                }
                return;
            case 6:
                ((PendingCallback) obj).getClass();
                return;
            case 7:
                break;
            case 8:
                ((GlideRequestManager) obj).lifecycle.addListener((GlideRequestManager) obj);
                return;
            case 9:
                ((AdMobBannerAdapter) obj).handle(null);
                return;
            case 10:
                ((BannerAdPresenter) obj).handle(null);
                return;
            case 11:
                HeightTrackingView heightTrackingView = (HeightTrackingView) obj;
                // Captures the view's height at the moment this runnable runs.
                heightTrackingView.savedHeight = heightTrackingView.getHeight();
                return;
            case 12:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) obj;
                smartRefreshLayout.getClass();
                // The layout is not touched now; DelayedLayoutTask (index 0, false) is posted to
                // w0 to run 2000 ms later.
                DelayedLayoutTask delayedLayoutTask = new DelayedLayoutTask(smartRefreshLayout, 0, false);
                smartRefreshLayout.w0.postDelayed(delayedLayoutTask, 2000);
                return;
            case 13:
                drainQueue();
                return;
            case 14:
                TimeWheelLayout timeWheelLayout = (TimeWheelLayout) obj;
                Marker marker = timeWheelLayout.s;
                timeWheelLayout.k.getClass();
                timeWheelLayout.l.getClass();
                timeWheelLayout.m.getClass();
                TimeSelectedCallback timeSelectedCallback = (TimeSelectedCallback) marker;
                timeSelectedCallback.getClass();
                int defaultMode = SleepTimerSettingActivity.defaultMode;
                SleepTimerSettingActivity sleepTimerSettingActivity = (SleepTimerSettingActivity) timeSelectedCallback.owner;
                Checks.checkParameter(sleepTimerSettingActivity, "this$0");
                BasicRvAdapter basicRvAdapter = sleepTimerSettingActivity.timeAdapter;
                SleepTime sleepTime = sleepTimerSettingActivity.selectedTime;
                // selectedTime is passed to E0 only when U returns false for it.
                if (!basicRvAdapter.U(sleepTime)) {
                    basicRvAdapter.E0(sleepTime);
                    return;
                }
                return;
            case 15:
                ((PositionTarget) obj).moveTo(0);
                return;
            case 16:
                ((PopDialogCopyTip) ((Lazy2) ((WebLyricsActivity) obj).copyTipPopup).getValue()).u();
                return;
            case 17:
                com.bytedance.sdk.openadsdk.core.NXR.ZU.lk player = (com.bytedance.sdk.openadsdk.core.NXR.ZU.lk) obj;
                // Without a registered callback the poll stops here and is not rescheduled.
                if (PlayerMonitorAccess.getCallback(player) == null) {
                    return;
                }
                long position = player.kqm();
                // Stall tracking needs a positive position, API 23 or later, lc() returning true,
                // and a previous sample (lastPosition not Long.MIN_VALUE).
                if (position > 0 && Build.VERSION.SDK_INT >= 23 && player.lc() && PlayerMonitorAccess.getLastPosition(player) != Long.MIN_VALUE) {
                    try {
                        // An unchanged position adds one check interval to the stall time.
                        // notifyInfo(701, 800) fires once the stall time has reached 400 and
                        // buffering is not yet flagged. With a 200 ms interval the stall time goes
                        // 0, 200, 400, so the third unchanged sample fires it and leaves 600.
                        if (PlayerMonitorAccess.getLastPosition(player) == position) {
                            if (!PlayerMonitorAccess.isBuffering(player) && PlayerMonitorAccess.getStallTime(player) >= 400) {
                                PlayerMonitorAccess.notifyInfo(player, 701, 800);
                                PlayerMonitorAccess.setBuffering(player, true);
                            }
                            PlayerMonitorAccess.setStallTime(player, PlayerMonitorAccess.getStallTime(player) + PlayerMonitorAccess.getCheckInterval(player));
                        } else {
                            // When the position moves again after a flagged stall, the stall time
                            // is added to the buffering total, notifyInfo(702, 800) is sent and
                            // the count is increased; the stall time and flag are then reset in
                            // either case.
                            if (PlayerMonitorAccess.isBuffering(player)) {
                                PlayerMonitorAccess.setBufferingTotal(player, PlayerMonitorAccess.getBufferingTotal(player) + PlayerMonitorAccess.getStallTime(player));
                                PlayerMonitorAccess.notifyInfo(player, 702, 800);
                                PlayerMonitorAccess.getBufferingTotal(player);
                                PlayerMonitorAccess.countBuffering(player);
                            }
                            PlayerMonitorAccess.setStallTime(player, 0L);
                            PlayerMonitorAccess.setBuffering(player, false);
                        }
                    } catch (Throwable error) {
                        error.getMessage();
                    }
                }
                // Progress is reported only when VVE() is positive and the position changed since
                // the last sample; lastPosition is stored on every sample where VVE() is positive.
                if (player.VVE() > 0) {
                    if (PlayerMonitorAccess.getLastPosition(player) != position) {
                        PlayerMonitorAccess.notifyProgress(player, position, player.VVE());
                    }
                    PlayerMonitorAccess.setLastPosition(player, position);
                }
                // While LD() is false, the check reposts itself after one check interval, if a
                // handler exists. Once LD() is true it sends a final progress of VVE() over VVE()
                // and stops.
                if (!player.LD()) {
                    if (PlayerMonitorAccess.getHandler(player) != null) {
                        PlayerMonitorAccess.getHandler(player).postDelayed(this, PlayerMonitorAccess.getCheckInterval(player));
                        return;
                    }
                    return;
                }
                PlayerMonitorAccess.notifyProgress(player, player.VVE(), player.VVE());
                return;
            case 18:
                try {
                    LocalSocketServer localSocketServer = (LocalSocketServer) obj;
                    localSocketServer.getClass();
                    InetAddress byName = InetAddress.getByName(LocalSocketServer.getHost());
                    // Port 0 lets the system pick a free port, and 50 is the backlog; a bind
                    // failure closes everything, and the server never starts.
                    localSocketServer.serverSocket = new ServerSocket(0, 50, byName);
                } catch (IOException bindError) {
                    if (CacheManager.debugEnabled) {
                        Log.getStackTraceString(bindError);
                    }
                    Log.getStackTraceString(bindError);
                    ((LocalSocketServer) this.target).closeAll();
                    return;
                }
                LocalSocketServer localSocketServer2 = (LocalSocketServer) this.target;
                localSocketServer2.port = localSocketServer2.serverSocket.getLocalPort();
                int boundPort = ((LocalSocketServer) this.target).port;
                // getLocalPort returns -1 for an unbound socket, which also aborts startup.
                if (boundPort == -1) {
                    ((LocalSocketServer) this.target).closeAll();
                    return;
                }
                ((LocalSocketServer) this.target).getClass();
                String host = LocalSocketServer.getHost();
                int proxyPort = ((LocalSocketServer) this.target).port;
                // Installs a LocalProxySelector built from this host and port as the process-wide
                // default ProxySelector.
                ProxySelector.setDefault(new LocalProxySelector(host, proxyPort));
                LocalSocketServer localSocketServer3 = (LocalSocketServer) this.target;
                localSocketServer3.getClass();
                String host2 = LocalSocketServer.getHost();
                int pingPort = localSocketServer3.port;
                // The probe runs on another thread while this one blocks in accept() below; its
                // Boolean result is checked after the reply.
                ProbeTask probeTask = new ProbeTask(host2, pingPort, 1);
                ebl pingTask = new ebl(probeTask, 5, 1);
                com.bytedance.sdk.component.OY.lc.lk().submit(pingTask);
                // Answer the self-check probe sent to the freshly bound port.
                try {
                    socket = localSocketServer3.serverSocket.accept();
                    // The 2000 ms read timeout keeps a silent client from blocking startup, and
                    // only an exact "Ping" line gets the OK reply.
                    socket.setSoTimeout(2000);
                    InputStream inputStream = socket.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    if ("Ping".equals(new BufferedReader(inputStreamReader).readLine())) {
                        OutputStream outputStream = socket.getOutputStream();
                        outputStream.write("OK\n".getBytes(IoUtils.CHARSET));
                        outputStream.flush();
                    }
                } catch (IOException pingError) {
                    Log.getStackTraceString(pingError);
                } finally {
                    IoUtils.closeQuietly(socket);
                }
                try {
                    // A false or failed probe result shuts the server down before any client is
                    // served.
                    if (!((Boolean) pingTask.get()).booleanValue()) {
                        localSocketServer3.closeAll();
                        return;
                    }
                    DiskCache diskCache = CacheManager.diskCache;
                } catch (Throwable checkError) {
                    Log.getStackTraceString(checkError);
                    localSocketServer3.closeAll();
                    return;
                }
                // compareAndSet(0, 1) lets only one thread enter the accept loop, which runs for
                // as long as requestCount stays 1.
                if (((LocalSocketServer) this.target).requestCount.compareAndSet(0, 1)) {
                    AtomicInteger atomicInteger = ((LocalSocketServer) this.target).requestCount;
                    try {
                        while (((LocalSocketServer) this.target).requestCount.get() == 1) {
                            Socket clientSocket;
                            try {
                                clientSocket = ((LocalSocketServer) this.target).serverSocket.accept();
                            } catch (IOException acceptError) {
                                Log.getStackTraceString(acceptError);
                                // i is never reset after a successful accept, so the loop ends on
                                // the fourth accept failure over the server's lifetime: i goes 1,
                                // 2, 3 (continue), then 4 breaks.
                                if (++i <= 3) {
                                    continue;
                                }
                                break;
                            }
                            HeaderStore headerStore = ((LocalSocketServer) this.target).headerStore;
                            // Each accepted socket becomes a ProxyRequest carrying the header
                            // store and config, and it is run on the pool; with no header store
                            // the socket is closed unserved.
                            if (headerStore != null) {
                                ProxyRequest proxyRequest = new ProxyRequest();
                                proxyRequest.store = headerStore;
                                if (clientSocket != null) {
                                    proxyRequest.socket = clientSocket;
                                    proxyRequest.config = ((LocalSocketServer) this.target).config;
                                    ProxyConnection proxyConnection = new ProxyConnection(proxyRequest);
                                    WrappedTask wrappedTask = new WrappedTask(proxyConnection);
                                    com.bytedance.sdk.component.OY.lc.lk().execute(wrappedTask);
                                } else {
                                    throw new IllegalArgumentException("socket == null");
                                }
                            } else {
                                IoUtils.closeQuietly(clientSocket);
                            }
                        }
                    } catch (Throwable crash) {
                        "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(crash)));
                    }
                    // Whether the loop ends by break, by a requestCount change or by a crash,
                    // closeAll runs afterwards.
                    DiskCache diskCache2 = CacheManager.diskCache;
                    ((LocalSocketServer) this.target).closeAll();
                    return;
                }
                return;
            case 19:
                // Wraps this same dispatcher in WrappedTask and passes it to lc.LD.
                com.bytedance.sdk.component.OY.lc.LD(new WrappedTask(this));
                return;
            case 20:
                // Deletes every row of video_http_header_t whose flag is 0; any database error is
                // ignored.
                try {
                    ((HeaderStore) obj).dbHelper.getWritableDatabase().delete("video_http_header_t", "flag=?", new String[]{String.valueOf(0)});
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                // Any kind not listed above, including negative ones, resets the billing client to
                // state 0 with no service. It then logs event 24/6 with DISCONNECTED and passes
                // that result to notifySetupFinished.
                BillingConnection billingConnection = (BillingConnection) obj;
                billingConnection.client.connectionState = 0;
                billingConnection.client.service = null;
                BillingResult billingResult = BillingResults.DISCONNECTED;
                billingConnection.client.logEvent(BillingLogs.create(24, 6, billingResult));
                billingConnection.notifySetupFinished(billingResult);
                return;
        }
    }

    public ResultDispatch(Activity activity) {
        this.kind = 3;
        // A null activity fails the instanceof test and leaves target null, so run() and the bar
        // methods return early.
        if (activity instanceof Activity && this.target == null) {
            this.target = new com.gyf.immersionbar.a_2(activity);
        }
    }

    public ResultDispatch(Activity activity, DialogChangePlaybackSpeed dialogChangePlaybackSpeed) {
        this.kind = 3;
        // Unlike the single-argument form, this one has no null check on activity; the bar is
        // built with the dialog as well.
        if (this.target == null) {
            this.target = new com.gyf.immersionbar.a_2(activity, dialogChangePlaybackSpeed);
        }
    }
}
