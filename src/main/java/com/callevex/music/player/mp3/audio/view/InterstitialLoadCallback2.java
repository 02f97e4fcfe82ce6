/*
 * Ad-load callback shared by two owners. Type 0 means the owner is an InterstitialHolderA, and any
 * other type means a ScarInterstitialAdapter; both branches do the same work on their owner's
 * fields. On failure it passes the error code and text to the owner's adHandler. On success it
 * notifies adHandler, attaches the owner's show callback to the ad, stores the ad in the owner's
 * adListener, and notifies the optional loadedListener.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    /**
     * The owner must match type, or the cast in each callback throws.
     */
    public final Object owner;
    public final int type;


    public InterstitialLoadCallback2(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                InterstitialHolderA holderA = (InterstitialHolderA) this.owner;
                // The error's toString() is sent as the message alongside its numeric code.
                holderA.adHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                ScarInterstitialAdapter s = (ScarInterstitialAdapter) this.owner;
                s.adHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (this.type) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                super.onAdLoaded(interstitialAd);
                InterstitialHolderA holderA = (InterstitialHolderA) this.owner;
                holderA.adHandler.onAdLoaded();
                // The show callback is attached before the ad is stored, so any later show of the
                // stored ad has it in place.
                interstitialAd.setFullScreenContentCallback(holderA.onShowCallback);
                holderA.adListener.interstitialAd = interstitialAd;
                AdLoadedListener adLoadedListener = holderA.loadedListener;
                // loadedListener may be null; the load is still reported through adHandler and
                // stored in adListener.
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded();
                    break;
                }
                break;
            default:
                InterstitialAd s = (InterstitialAd) obj;
                super.onAdLoaded(s);
                ScarInterstitialAdapter scarInterstitialAdapter = (ScarInterstitialAdapter) this.owner;
                scarInterstitialAdapter.adHandler.onAdLoaded();
                // Same order as the type 0 branch: callback, then storage, then the optional
                // listener.
                s.setFullScreenContentCallback(scarInterstitialAdapter.onShowCallback);
                scarInterstitialAdapter.adListener.interstitialAd = s;
                AdLoadedListener adLoadedListener2 = scarInterstitialAdapter.loadedListener;
                if (adLoadedListener2 != null) {
                    adLoadedListener2.onAdLoaded();
                    break;
                }
                break;
        }

    }


}
