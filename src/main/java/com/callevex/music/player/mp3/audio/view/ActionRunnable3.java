/*
 * Holds one deferred action as an integer opcode with a target object and a payload object, and
 * run() picks one of thirty branches by opcode: cases 0 through 28, plus the default branch for
 * any other value. Many branches hand target and payload to a static helper in the platform or an
 * ad or player library. The longer inline branches scroll the playing-list popup to the current
 * song, publish seek information for a media source, and handle a parsed RTSP response. Others
 * write RTSP bytes, swap a video surface, work out update flags and post them on, or fan a player
 * update out to analytics and listeners. The fields are final and set once, so a runnable can be
 * posted to another thread and run there.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.Surface;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.databinding.PopDialogPlayingListBinding;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPlayingList;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final
class ActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int opcode;
    /**
     * Receiver of the action. Each branch casts it to the type it expects, so a wrong pairing with
     * opcode fails with ClassCastException only when run() executes.
     */
    public final Object target;
    /**
     * Second argument of the action, cast per branch like target; its type must also match the
     * opcode.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them; run() is the first place their types are
     * tested.
     */
    public ActionRunnable3(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    // Runs the action selected by opcode on target and payload.
    @Override
    public final void run() {
        // Used by two branches: case 3 reads it as the constant false in its isLive expression,
        // and case 17 builds its outcome on it starting from false.
        boolean result = false;
        switch (this.opcode) {
            case 0:
                com.inmobi.media.Pa.a((com.inmobi.media.Pa) this.target, (com.inmobi.media.Sa) this.payload);
                return;
            case 1: {
                BaseMusicPresenter this_apply = (BaseMusicPresenter) this.target;
                // Throws at once if the presenter is null, before it is asked for the current
                // song.
                NullChecks.checkParameterNotNull(this_apply, "$this_apply");
                PopDialogPlayingList popDialogPlayingList = (PopDialogPlayingList) this.payload;
                NullChecks.checkParameterNotNull(popDialogPlayingList, "");
                Song song = ((BaseMusicControllerController$MvpPresenterImp) this_apply).getCurrentSong();
                // The popup marks the current song before its adapter position is looked up, so
                // the highlight is updated even when no scroll follows.
                popDialogPlayingList.setCurrentSong(song);
                BasicRvAdapter adapter = popDialogPlayingList.adapter;
                // A song that is not in the list yields a position the adapter rejects, and then
                // the whole scroll step is skipped.
                int positionByItem = adapter.getItemPosition(song);
                if (adapter.isPositionValid(positionByItem)) {
                    LinearLayoutManager linearLayoutManager = popDialogPlayingList.layoutManager;
                    int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: first visible 10, last visible 19 gives halfVisible (19 - 10 + 1) /
                    // 2 = 5 and quarterVisible 2. A song at 18 (past 17) targets 23, a song at 11
                    // (before 12) targets 6, and songs at 12 through 17 get -1, meaning no extra
                    // scroll.
                    int halfVisible = ((findLastVisibleItemPosition - findFirstVisibleItemPosition) + 1) / 2;
                    int quarterVisible = halfVisible / 2;
                    // Scroll a little past the current song so that it does not sit at the edge of the list.
                    int targetPosition = positionByItem > findLastVisibleItemPosition - quarterVisible ? halfVisible + positionByItem : positionByItem < findFirstVisibleItemPosition + quarterVisible ? positionByItem - halfVisible : -1;
                    // Only a target the adapter accepts is scrolled to. A target beyond either end
                    // of the list is dropped, not clamped, so a song near the ends may not be
                    // moved at all.
                    if (adapter.isPositionValid(targetPosition)) {
                        ((PopDialogPlayingListBinding) popDialogPlayingList.getBinding()).rvSongList.scrollToPosition(targetPosition);
                    }
                }
                ((PopDialogPlayingListBinding) popDialogPlayingList.getBinding()).rvSongList.post(new PresenterTask(popDialogPlayingList, 18));
                return;
            }
            case 2:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.payload);
                return;
            case 3: {
                DataSourceHolder dataSourceHolder = (DataSourceHolder) this.target;
                IcyHeaders icyHeaders = dataSourceHolder.icyHeaders;
                SeekInfo seekInfo = (SeekInfo) this.payload;
                // With ICY headers present, the seek map becomes an unseekable one carrying the
                // unset-time sentinel (Long.MIN_VALUE + 1). Without them the incoming seek info is
                // kept. durationUs below still comes from the incoming info in both cases.
                dataSourceHolder.seekMap = icyHeaders == null ? seekInfo : new UnseekableInfo(-9223372036854775807L);
                dataSourceHolder.durationUs = seekInfo.getDurationUs();
                // Live only when the length is unknown (-1) and the duration is the unset
                // sentinel. Otherwise it takes result, which is false here. Example: length -1
                // with unset duration gives live and dataType 7; length 5000 gives not live and
                // dataType 1.
                dataSourceHolder.isLive = (dataSourceHolder.length != -1L || seekInfo.getDurationUs() != -9223372036854775807L) ? result : true;
                dataSourceHolder.dataType = dataSourceHolder.isLive ? 7 : 1;
                // The listener receives the seekable flag of the incoming seek info, not of the
                // seek map chosen above.
                dataSourceHolder.listener.onSourceInfoRefreshed(dataSourceHolder.durationUs, seekInfo.isSeekable(), dataSourceHolder.isLive);
                // Preparation is completed only on the first call; later seek info while prepared
                // just refreshes the fields and the listener.
                if (!dataSourceHolder.prepared) {
                    dataSourceHolder.maybeFinishPrepare();
                }
                return;
            }
            case 4:
                com.inmobi.media.Q6.a((com.inmobi.media.P1) this.target, (com.inmobi.media.Q6) this.payload);
                return;
            case 5:
                com.inmobi.media.R5.a((LinkedHashMap) this.target, (com.inmobi.media.N5) this.payload);
                return;
            case 6:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.payload);
                return;
            case 7: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                Pattern pattern = RtspMessageUtil.REQUEST_LINE_PATTERN;
                ImmutableListFactory lines = (ImmutableListFactory) this.payload;
                CharSequence statusLine = (CharSequence) lines.get(0);
                // The first line must match the status-line pattern, or checkArgument throws. Its
                // first group is the numeric status code.
                Matcher matcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher(statusLine);
                Preconditions2.checkArgument(matcher.matches());
                String group = matcher.group(1);
                group.getClass();
                int statusCode = Integer.parseInt(group);
                // The first empty line splits headers from body. It must sit after index 0, so the
                // status line always comes before it. Lines between them are headers and lines
                // after it form the body.
                int indexOf = lines.indexOf("");
                Preconditions2.checkArgument(indexOf > 0);
                List headerLines = lines.subList(1, indexOf);
                TypedWrapper headerBuilder = new TypedWrapper(16);
                for (int index = 0; index < headerLines.size(); index++) {
                    String line = (String) headerLines.get(index);
                    int sdkInt = BuildInfo.SDK_INT;
                    String[] parts = line.split("", 2);
                    // Lines that do not split into exactly two parts add no header and raise no
                    // error.
                    if (parts.length == 2) {
                        headerBuilder.add(parts[0], parts[1]);
                    }
                }
                RtspHeaders headers = new RtspHeaders(headerBuilder);
                String separator = RtspMessageUtil.LINE_SEPARATOR;
                // Body lines are rejoined with the protocol line separator; an empty tail gives an
                // empty body.
                String body = new TextJoiner(separator, 0).join((List) lines.subList(indexOf + 1, lines.size()));
                String cSeq = headers.get("CSeq");
                // A missing CSeq header throws NullPointerException here, and a non-numeric one
                // throws NumberFormatException on the next line. Neither is caught by the
                // PlayerIoException handler below.
                cSeq.getClass();
                int cSeqValue = Integer.parseInt(cSeq);
                RtspClient client = (RtspClient) dispatcher.client;
                // The response is matched to its request by sequence number. An unknown number, or
                // a second response with the same number, finds nothing because the entry is
                // removed before handling.
                RtspRequest request = (RtspRequest) client.pendingRequests.get(cSeqValue);
                if (request != null) {
                    client.pendingRequests.remove(cSeqValue);
                    DrmEventDispatcher messageSender = client.messageSender;
                    int method = request.method;
                    try {
                        if (statusCode != 200) {
                            // A non-200 status is reported as an error unless it is a 401, user
                            // info is stored, and no authorization challenge has been answered
                            // yet. Example message: the method name, a space and the code, such as
                            // a method name followed by 404.
                            if (statusCode != 401 || client.userInfo == null || client.receivedAuthorizationRequest) {
                                String methodString = RtspMessageUtil.toMethodString(method);
                                String message = new StringBuilder(methodString.length() + 12).append(methodString).append(" ").append(statusCode).toString();
                                RtspClient.dispatchRtspError(client, new RtspPlaybackException(message));
                                return;
                            }
                            String wwwAuthenticate = headers.get("WWW-Authenticate");
                            if (wwwAuthenticate == null) {
                                // A 401 that qualifies for retry but lacks the challenge header
                                // throws; the catch at the end of this branch reports it as a
                                // playback error.
                                throw PlayerIoException.withCause("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            client.authenticationInfo = RtspMessageUtil.parseWwwAuthenticateHeader(wwwAuthenticate);
                            messageSender.retryLastRequest();
                            // Set after the retry is queued, so a second 401 for the same client
                            // is reported as an error instead of retried again.
                            client.receivedAuthorizationRequest = true;
                            return;
                        }
                        ConfigHolder listener = client.sessionInfoListener;
                        Uri uri = client.uri;
                        // Only the methods handled below act on a 200. The listed ones need no
                        // follow-up, and an unknown method code throws IllegalStateException,
                        // which is not caught here.
                        switch (method) {
                            case 1:
                            case 3:
                            case 7:
                            case 8:
                            case 9:
                            case 11:
                            case 12:
                                return;
                            case 2: {
                                SessionDescription sessionDescription = SessionDescriptionParser.parse(body);
                                NptRange range = NptRange.FULL_RANGE;
                                // Without a range attribute, the full range is kept. A malformed
                                // one is reported through onFailure and ends handling with no
                                // tracks published.
                                String rangeAttribute = (String) sessionDescription.attributes.get("range");
                                if (rangeAttribute != null) {
                                    try {
                                        range = NptRange.parse(rangeAttribute);
                                    } catch (PlayerIoException e) {
                                        listener.onFailure("SDP format error.", e);
                                        return;
                                    }
                                }
                                TrackListBuilder builder = new TrackListBuilder();
                                for (int index = 0; index < sessionDescription.mediaDescriptions.size(); index++) {
                                    MediaDescription mediaDescription = (MediaDescription) sessionDescription.mediaDescriptions.get(index);
                                    String encoding = AppContext2.toUpperAscii(mediaDescription.rtpMapAttribute.mediaEncoding);
                                    encoding.getClass();
                                    int encodingIndex;
                                    // Switching on hashCode first and then calling equals keeps a
                                    // hash collision from matching the wrong encoding.
                                    // Descriptions whose encoding maps to -1 are left out of the
                                    // track list.
                                    switch (encoding.hashCode()) {
                                        case -1922091719:
                                            encodingIndex = encoding.equals("MPEG4-GENERIC") ? 0 : -1;
                                            break;
                                        case 64593:
                                            encodingIndex = encoding.equals("") ? 1 : -1;
                                            break;
                                        case 2194728:
                                            encodingIndex = encoding.equals("") ? 2 : -1;
                                            break;
                                        default:
                                            encodingIndex = -1;
                                            break;
                                    }
                                    boolean supported;
                                    switch (encodingIndex) {
                                        case 0:
                                        case 1:
                                        case 2:
                                            supported = true;
                                            break;
                                        default:
                                            supported = false;
                                            break;
                                    }
                                    if (supported) {
                                        builder.add(new RtspMediaTrack(mediaDescription, uri));
                                    }
                                }
                                ImmutableArrayList tracks = builder.build();
                                // If none of the media descriptions is supported, the listener
                                // gets a failure instead of an empty track list.
                                if (tracks.isEmpty()) {
                                    listener.onFailure("No playable track.", null);
                                    return;
                                }
                                listener.onTracksReady(range, tracks);
                                // The flag is set only after onTracksReady returns, and only on
                                // success.
                                client.hasReceivedTracks = true;
                                return;
                            }
                            case 4: {
                                ImmutableListFactory supportedMethods = ImmutableListFactory.copyOf(RtspMessageUtil.parsePublicHeader(headers.get("Public")));
                                // Once the keep-alive monitor exists, which the playback branch
                                // below creates, this response starts nothing further.
                                if (client.keepAliveMonitor != null) {
                                    return;
                                }
                                // An empty or absent method list is treated as permissive. Only a
                                // non-empty list without method 2 fails.
                                if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                    listener.onFailure("DESCRIBE not supported.", null);
                                    return;
                                }
                                // Follows up with a method-2 request for the same URI, using the
                                // current session id and no extra headers.
                                messageSender.sendRequest(messageSender.createRequest(2, client.sessionId, ImmutableMapImpl.EMPTY, uri));
                                return;
                            }
                            case 5: {
                                long pendingSeekPositionUs = client.pendingSeekPositionUs;
                                // The unset sentinel means no seek is pending. Otherwise the
                                // pending position is converted to milliseconds and playback
                                // restarts from there.
                                if (pendingSeekPositionUs != -9223372036854775807L) {
                                    client.startPlayback(TimeUnits.usToMs(pendingSeekPositionUs));
                                }
                                return;
                            }
                            case 6: {
                                String rangeHeader = headers.get("Range");
                                // An absent Range header means the full range. A malformed one
                                // throws PlayerIoException, which is reported by the catch below.
                                NptRange range = rangeHeader == null ? NptRange.FULL_RANGE : NptRange.parse(rangeHeader);
                                String rtpInfo = headers.get("");
                                ImmutableArrayList timings;
                                if (rtpInfo == null) {
                                    ImmutableListIterator emptyIterator = ImmutableListFactory.EMPTY_ITERATOR;
                                    timings = ImmutableArrayList.EMPTY;
                                } else {
                                    timings = RtpInfoParser.parseTrackTiming(rtpInfo, uri);
                                }
                                ImmutableListFactory trackTimings = ImmutableListFactory.copyOf(timings);
                                // The keep-alive monitor is created only once per client.
                                // isStarted keeps its first run from being scheduled twice; it
                                // fires 30000 ms later.
                                if (client.keepAliveMonitor == null) {
                                    KeepAliveMonitor keepAliveMonitor = new KeepAliveMonitor(client);
                                    client.keepAliveMonitor = keepAliveMonitor;
                                    if (!keepAliveMonitor.isStarted) {
                                        keepAliveMonitor.isStarted = true;
                                        keepAliveMonitor.handler.postDelayed(keepAliveMonitor, 30000L);
                                    }
                                }
                                // The start position goes out in microseconds from the range
                                // start, and the pending seek is cleared only afterwards, so a
                                // seek requested before this response is the one just served.
                                client.playbackEventListener.onPlaybackStarted(TimeUnits.msToUs(range.startMs), trackTimings);
                                client.pendingSeekPositionUs = -9223372036854775807L;
                                return;
                            }
                            case 10: {
                                String session = headers.get("Session");
                                String transport = headers.get("Transport");
                                // Both headers are mandatory; a missing one is reported as a
                                // playback error through the catch below.
                                if (session == null || transport == null) {
                                    throw PlayerIoException.withCause("Missing mandatory session or transport header", null);
                                }
                                Matcher sessionMatcher = RtspMessageUtil.SESSION_HEADER_PATTERN.matcher(session);
                                if (!sessionMatcher.matches()) {
                                    throw PlayerIoException.withCause(session, null);
                                }
                                String sessionId = sessionMatcher.group(1);
                                sessionId.getClass();
                                String timeout = sessionMatcher.group(2);
                                // The optional timeout group is only validated as an integer; its
                                // value is not kept.
                                if (timeout != null) {
                                    try {
                                        Integer.parseInt(timeout);
                                    } catch (NumberFormatException e) {
                                        throw PlayerIoException.withCause(session, e);
                                    }
                                }
                                // The session id is stored before setupNextTrack so that the next
                                // request can carry it.
                                client.sessionId = sessionId;
                                client.setupNextTrack();
                                return;
                            }
                            default:
                                throw new IllegalStateException();
                        }
                    } catch (PlayerIoException e) {
                        RtspClient.dispatchRtspError(client, new RtspPlaybackException(e));
                    }
                }
                return;
            }
            case 8: {
                RtspMessageWriter rtspMessageWriter = (RtspMessageWriter) this.target;
                byte[] message = (byte[]) this.payload;
                rtspMessageWriter.getClass();
                try {
                    // Writes the whole byte array to the stream. A failure is caught here and does
                    // not leave run().
                    rtspMessageWriter.outputStream.write(message);
                } catch (Exception e) {
                    if (!rtspMessageWriter.channel.closed) {
                        Dispatcher messageListener = rtspMessageWriter.channel.messageListener;
                    }
                }
                return;
            }
            case 9:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.payload);
                return;
            case 10:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.payload);
                return;
            case 11: {
                VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder) this.target;
                SurfaceTexture surfaceTexture = surfaceHolder.surfaceTexture;
                Surface surface = surfaceHolder.surface;
                SurfaceTexture newSurfaceTexture = (SurfaceTexture) this.payload;
                // The new Surface wraps the new texture, and every listener's player is switched
                // to it before the old texture and surface are released. On the first call both
                // old values are null and nothing is released.
                Surface newSurface = new Surface(newSurfaceTexture);
                surfaceHolder.surfaceTexture = newSurfaceTexture;
                surfaceHolder.surface = newSurface;
                // Iterating the copy-on-write list walks a snapshot, so listeners added or removed
                // meanwhile do not disturb this loop.
                for (VideoSurfaceListener surfaceListener : (CopyOnWriteArrayList<VideoSurfaceListener>) surfaceHolder.surfaceListeners) {
                    surfaceListener.player.setVideoSurface(newSurface);
                }
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            }
            case 12:
                Store.a((Integer) this.target, (String) this.payload);
                return;
            case 13:
                TextHolder.applyText((TextHolder) this.target, (String) this.payload);
                return;
            case 14:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target,
                        (Uri) this.payload);
                return;
            case 15: {
                String text = (String) this.payload;
                TextEventHandler.handleText((TextEventHandler) this.target, text);
                return;
            }
            case 16:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.payload);
                return;
            case 17: {
                InitCallback initCallback = (InitCallback) this.target;
                UpdateChecker updateChecker = initCallback.updateChecker;
                AdSettings settings = (AdSettings) this.payload;
                // The settings are stored even when null. Null or disabled settings leave result
                // false.
                updateChecker.config = settings;
                if (settings != null && settings.enabled.booleanValue()) {
                    // On the forced path, the outcome is exactly whether an update is required.
                    if (updateChecker.isForced()) {
                        result = UpdateChecker.isUpdateRequired(updateChecker, App.instance);
                    } else {
                        AdSettings currentSettings = updateChecker.config;
                        // When interstitials are enabled, the outcome needs an update to be
                        // required and a versionCode that is negative or above the current one.
                        // Example: current 110, versionCode 120 or -1 gives true, and 100 gives
                        // false.
                        if ((currentSettings != null && currentSettings.interstitial.booleanValue()) ? updateChecker.config.interstitial.booleanValue() : false) {
                            if (UpdateChecker.isUpdateRequired(updateChecker, App.instance)) {
                                AdSettings latestSettings = updateChecker.config;
                                if (latestSettings != null) {
                                    int versionCode = latestSettings.versionCode;
                                    if (versionCode < 0 || versionCode > updateChecker.currentVersionCode) {
                                        result = true;
                                    }
                                }
                            }
                        } else {
                            Reference activityRef = updateChecker.activityRef;
                            // Otherwise it needs a live activity whose intent matches an action
                            // and a category produced by StringDecoder, and an update must also be
                            // required.
                            if (activityRef != null && activityRef.get() != null) {
                                Intent intent = ((Activity) updateChecker.activityRef.get()).getIntent();
                                if (intent != null && UpdateChecker.isUpdateRequired(updateChecker, App.instance) && StringDecoder.decode(new byte[]{}, new byte[]{})
                                        .equals(intent.getAction()) && intent.hasCategory(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))) {
                                    result = true;
                                }
                            }
                        }
                    }
                }
                // The computed flag goes back to the callback through a new runnable posted on the
                // shared task runner, instead of being returned directly.
                TaskRunner2.getInstance().post(new DispatchRunnable4(3, initCallback, result));
                return;
            }
            case 18: {
                UpdateCheckCallback updateCheckCallback = (UpdateCheckCallback) this.target;
                UpdateChecker updateChecker = updateCheckCallback.updateChecker;
                // Replaces the settings unconditionally, null included, before asking whether an
                // update is required; the answer is posted back like in case 17.
                updateChecker.config = (AdSettings) this.payload;
                boolean updateRequired = UpdateChecker.isUpdateRequired(updateChecker, App.instance);
                TaskRunner2.getInstance().post(new DispatchRunnable4(4, updateCheckCallback, updateRequired));
                return;
            }
            case 19:
                com.inmobi.media.V0.a((Context) this.target, (com.inmobi.media.V0) this.payload);
                return;
            case 20:
                com.inmobi.media.V9.a((UnaryCallback) this.target, (com.inmobi.media.U9) this.payload);
                return;
            case 21: {
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                callbackDispatcher.getClass();
                int sdkInt = BuildInfo.SDK_INT;
                ExoPlayerWrapper exoPlayerWrapper = callbackDispatcher.callback.player;
                exoPlayerWrapper.getClass();
                AnalyticsDispatcher analyticsDispatcher = exoPlayerWrapper.analyticsDispatcher;
                PlayerUpdate playerUpdate = (PlayerUpdate) this.payload;
                // The analytics dispatcher receives the update before any listener. Every listener
                // then gets the same object, walked over a snapshot of the copy-on-write set.
                analyticsDispatcher.onPlayerUpdate(playerUpdate);
                for (PlayerControls playerControls : (CopyOnWriteArraySet<PlayerControls>) exoPlayerWrapper.listeners) {
                    playerControls.onPlayerUpdate(playerUpdate);
                    int value = playerUpdate.value;
                }
                return;
            }
            case 22: {
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                callbackDispatcher.getClass();
                int sdkInt = BuildInfo.SDK_INT;
                AnalyticsDispatcher analyticsDispatcher = callbackDispatcher.callback.player.analyticsDispatcher;
                // Sends an analytics event stamped with the current event time. Case 23 differs
                // only in its event code and action.
                analyticsDispatcher.sendEvent(analyticsDispatcher.createEventTime(), 1024, new EventAction(3));
                return;
            }
            case 23: {
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                callbackDispatcher.getClass();
                int sdkInt = BuildInfo.SDK_INT;
                AnalyticsDispatcher analyticsDispatcher = callbackDispatcher.callback.player.analyticsDispatcher;
                analyticsDispatcher.sendEvent(analyticsDispatcher.createEventTime(), 1038, new EventAction(6));
                return;
            }
            case 24:
                UpdateNotifier.deliver((UpdateNotifier) this.target, (UpdateInfo) this.payload);
                return;
            case 25:
                WebViewHandler.attachWebView((WebViewHandler) this.target, (WebView) this.payload);
                return;
            case 26:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.target, (MotionEvent) this.payload);
                return;
            case 27:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target, (WebView) this.payload);
                return;
            case 28:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.payload);
                return;
            default:
                // Reached by every opcode not listed above, so an out-of-range opcode ends here
                // and fails on the cast if the types do not fit.
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.target, (AppLovinNativeAdImpl) this.payload);
                return;
        }
    }

    /**
     * Builds the opcode-8 write action from a message writer and the bytes it should send.
     */
    public ActionRunnable3(RtspMessageWriter target, byte[] payload, ImmutableArrayList lines) {
        this.opcode = 8;
        this.target = target;
        this.payload = payload;
    }
}
