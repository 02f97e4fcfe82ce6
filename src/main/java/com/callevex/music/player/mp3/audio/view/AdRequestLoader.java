/*
 * Builds an AdMob AdRequest from the configured ad string and hands it to a subclass through
 * dispatchRequest. requestType is fixed in the constructor and decides how loadAd reads source:
 * type 0 treats it as a RequestAgentSource and builds the request here, and any other type treats
 * it as an AdRequestFactory. On both paths a non-null listener argument is written into the
 * ListenerHolder kept in the listener field before dispatch, so that field must already hold a
 * holder when loadAd gets a listener.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public abstract class AdRequestLoader {

    public final int requestType;
    public final Context context;
    public final AdUnitConfig adConfig;
    public Object listener;
    public final Object source;
    public final LoadCallback loader;
    public Object loadResult;

    public AdRequestLoader(Context context, AdUnitConfig adConfig, Object source, LoadCallback loader, int requestType) {
        this.requestType = requestType;
        this.context = context;
        this.adConfig = adConfig;
        this.source = source;
        this.loader = loader;
    }

    public final void loadAd(AdLoadedListener listener) {
        switch (this.requestType) {
            case 0:
                String adId = this.adConfig.adString;
                RequestAgentSource agentSource = (RequestAgentSource) this.source;
                AdRequest adRequest;
                // An empty ad string leaves setAdString off, and otherwise the same request also
                // carries the string. Both branches add the same query_info_type extra for the
                // AdMob adapter.
                if (adId.isEmpty()) {
                    Bundle extras = new Bundle();
                    extras.putString("query_info_type", "requester_type_5");
                    adRequest = new AdRequest.Builder().setRequestAgent(agentSource.info.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("query_info_type", "requester_type_5");
                    adRequest = new AdRequest.Builder().setRequestAgent(agentSource.info.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, extras).setAdString(adId).build();
                }
                // The caller's listener replaces the one inside the holder, and a null argument
                // keeps whatever the holder already has.
                if (listener != null) {
                    ((ListenerHolder) this.listener).listener = listener;
                }
                dispatchRequest(adRequest);
                break;
            default:
                adId = this.adConfig.adString;
                // For any type other than 0, the factory builds the whole request, including the
                // ad string.
                adRequest = ((AdRequestFactory) this.source).create(adId);
                if (listener != null) {
                    ((ListenerHolder) this.listener).listener = listener;
                }
                dispatchRequest(adRequest);
        }
    }

    /**
     * Each loadAd call hands the finished request to this method once.
     */
    public abstract void dispatchRequest(AdRequest adRequest);
}
