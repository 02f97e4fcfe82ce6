/*
 * Captures the seven values of an ad load request. When the result callback fires, it forwards
 * them to a static method on MediationServiceImpl, followed by the success flag, a string result
 * and a MaxError. Nothing is stored or changed here beyond the captured fields.
 */
package com.callevex.music.player.mp3.audio.view;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationAdListener implements com.applovin.impl.j4.b {

    public final MediationServiceImpl mediationService;
    public final long requestTimeMillis;
    public final com.applovin.impl.mediation.g listener;
    public final String adUnitId;
    public final com.applovin.impl.u4 adSpec;
    public final MaxAdFormat adFormat;
    public final com.applovin.impl.t4.a_2 loader;

    public MediationAdListener(MediationServiceImpl mediationService,
                        long requestTimeMillis,
                        com.applovin.impl.mediation.g listener,
                        String adUnitId,
                        com.applovin.impl.u4 adSpec,
                        MaxAdFormat adFormat,
                        com.applovin.impl.t4.a_2 loader) {
        this.mediationService = mediationService;
        this.requestTimeMillis = requestTimeMillis;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.adSpec = adSpec;
        this.adFormat = adFormat;
        this.loader = loader;
    }

    @Override
    public final void a(boolean success, Object result, Object error) {
        // The result and error objects are cast to String and MaxError, so other types throw
        // ClassCastException. Null values pass the casts.
        String str = (String) result;
        MaxError maxError = (MaxError) error;
        MediationServiceImpl.f(mediationService, requestTimeMillis, listener, adUnitId, adSpec, adFormat, loader,
                success, str, maxError);
    }
}
