/*
 * Captures up to five arguments in final fields so that a later run, on whichever thread executes
 * this Runnable, can pass them to one of three static methods. The first constructor fixes kind to
 * 1, which routes to RequestDispatcher.dispatch. The second takes kind from its caller: 0 routes
 * to an AppLovin method and any other value to an InMobi method. The fields are typed Object and
 * shared across cases, so each case casts them back to the types its target expects.
 */
package com.callevex.music.player.mp3.audio.view;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.Map;

public final class DeferredAdTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object data;
    public final Object extra;
    public final Object message;
    public final boolean flag;

    public DeferredAdTask(RequestDispatcher id, String requester, RequestPayload responseInfo, String uid, boolean isPartnerAuction) {
        this.kind = 1;
        this.primary = id;
        this.data = requester;
        this.extra = responseInfo;
        this.message = uid;
        this.flag = isPartnerAuction;
    }

    @Override
    public final void run() {
        // kind selects which deferred callback is invoked
        switch (kind) {
            case 0: {
                com.applovin.impl.w2 preloadedReward = (com.applovin.impl.w2)extra;
                MaxError error = (MaxError)message;
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b)primary, (MaxAd)data, flag, preloadedReward, error);
                break;
            }
            case 1: {
                RequestDispatcher.dispatch((RequestDispatcher)primary, (String)data, (RequestPayload)extra, (String)message, flag);
                break;
            }
            default: {
                com.inmobi.media.N4 searchRequester = (com.inmobi.media.N4)extra;
                com.inmobi.media.L1 appContext = (com.inmobi.media.L1)message;
                com.inmobi.media.h2.a((String)primary, (Map)data, flag, searchRequester, appContext);
                break;
            }
        }
    }

    /**
     * The caller must pick a kind that matches the objects passed, otherwise the casts in run fail
     * with ClassCastException.
     */
    public DeferredAdTask(Object appContext, Object config, boolean limitAdTracking, Object context, Object executor, int kind) {
        this.kind = kind;
        this.primary = appContext;
        this.data = config;
        this.flag = limitAdTracking;
        this.extra = context;
        this.message = executor;
    }
}
