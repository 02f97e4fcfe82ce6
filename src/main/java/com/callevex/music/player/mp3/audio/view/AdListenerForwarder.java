/*
 * Relays Google Mobile Ads listener callbacks for one ad request to the listener that
 * NativeAdManager holds for that request's ad unit, and updates the ad unit's state along the way.
 * A successful load sets status 1 and a cache time before forwarding. A failed load sets a delay
 * and status 2, then reports to the AdCallbackListener before forwarding. Both load outcomes then
 * remove the registered listener from the owner. The opened, closed, clicked and impression events
 * only forward, and only when a listener is present.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdListenerForwarder extends AdListener {
    /**
     * Declared as EmptyBase, but every callback casts it to AdRequest3 to reach adUnit, so any
     * other subtype fails with ClassCastException on the first event.
     */
    public final EmptyBase adHolder;
    /**
     * Used only on a failed load, where it receives a result derived from the error.
     */
    public final AdCallbackListener callback;
    /**
     * Supplies the per-ad-unit listener lookup and removal used by every callback, plus the delay
     * setter used on failure.
     */
    public final NativeAdManager owner;

    public AdListenerForwarder(AdCallbackListener adCallbackListener, EmptyBase emptyBase, NativeAdManager nativeAdManager) {
        this.owner = nativeAdManager;
        this.callback = adCallbackListener;
        this.adHolder = emptyBase;
    }

    @Override
    public final void onAdLoaded() {
        String tag = this.owner.tag;
        // The decoded message is never used
        byte[] encoded = {103, -38, 126, 72, -75, -68, -39, 46, 9, -53, 120, 68, -81, -74, -7, 46, 104, -33, 48, 1,
                -84, -73, -39, 46, 101, -44, 107, 69, -90, -67};
        byte[] key = {41, -69, 10, 33, -61, -39, -104, 74};
        int i = 0;
        int j = 0;
        while (i < 30) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        ((AdRequest3) this.adHolder).adUnit.setStatus(1);
        ((AdRequest3) this.adHolder).adUnit.setCacheTime(3000000L);
        // The null check keeps a load with no registered listener from throwing, and the status
        // and cache time above are applied in either case.
        if (this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit) != null) {
            this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit).onAdLoaded();
        }
        // Runs after forwarding, so the listener is notified before the owner removes it for this
        // ad unit.
        this.owner.removeAdListener(((AdRequest3) this.adHolder).adUnit);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String tag = this.owner.tag;
        // The decoded message is never used
        byte[] encoded = {81, -102, 126, 36, 83, -79, -70, 6, 63, -117, 120, 40, 73, -69, -102, 6, 94, -97, 48, 109,
                74, -70, -70, 6, 89, -102, 99, 33, 64, -80, -81, 13, 83, -108, 107, 41};
        byte[] key = {31, -5, 10, 77, 37, -44, -5, 98};
        int i = 0;
        int j = 0;
        while (i < 36) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        // The delay and status 2 are set before the callback and the listener run, so both run
        // after the failed state is already recorded.
        this.owner.setDelay(((AdRequest3) this.adHolder).adUnit, "", 2);
        ((AdRequest3) this.adHolder).adUnit.setStatus(2);
        // A null error gives a null result, and any non-null error gives BoundedCounter(14)
        // whatever its code. callback.onResult is called in both cases.
        BoundedCounter result;
        if (error == null) {
            result = null;
        } else {
            error.getCode();
            result = new BoundedCounter(14);
        }
        this.callback.onResult(result);
        if (this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit) != null) {
            // Forwards the same error object, which may be null.
            this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit).onAdFailedToLoad(error);
        }
        this.owner.removeAdListener(((AdRequest3) this.adHolder).adUnit);
    }

    @Override
    public final void onAdOpened() {
        String tag = this.owner.tag;
        // The decoded message is never used
        byte[] encoded = {-85, 51, -25, -115, 20, -88, -14, 63, -59, 34, -31, -127, 14, -94, -46, 63, -92, 54, -87,
                -60, 13, -93, -14, 63, -86, 34, -10, -118, 7, -87};
        byte[] key = {-27, 82, -109, -28, 98, -51, -77, 91};
        int i = 0;
        int j = 0;
        while (i < 30) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        // Unlike the load callbacks, this changes no ad unit state and leaves the listener
        // registered.
        if (this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit) != null) {
            this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit).onAdOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        String tag = this.owner.tag;
        // The decoded message is never used
        byte[] encoded = {-115, 100, 48, 27, -34, -122, -126, -44, -29, 117, 54, 23, -60, -116, -94, -44, -126, 97,
                126, 82, -57, -115, -126, -44, -128, 105, 43, 1, -51, -121, -29};
        byte[] key = {-61, 5, 68, 114, -88, -29, -61, -80};
        int i = 0;
        int j = 0;
        while (i < 31) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit) != null) {
            this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit).onAdClosed();
        }
    }

    @Override
    public final void onAdClicked() {
        String tag = this.owner.tag;
        // The decoded message is never used
        byte[] encoded = {-50, -72, 13, 16, 71, -82, -117, 104, -96, -87, 11, 28, 93, -92, -85, 104, -63, -67, 67, 89,
                94, -91, -117, 104, -61, -75, 16, 26, 90, -82, -82};
        byte[] key = {-128, -39, 121, 121, 49, -53, -54, 12};
        int i = 0;
        int j = 0;
        while (i < 31) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit) != null) {
            this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit).onAdClicked();
        }
        // Click tracking runs after forwarding, whether or not a listener was registered.
        AdFormatBase.trackClick();
        AppRuntime.instance.get().getClass();
    }

    @Override
    public final void onAdImpression() {
        String tag = this.owner.tag;
        // The decoded message is never used
        byte[] encoded = {87, -67, 81, 10, -93, -57, 59, -118, 57, -84, 87, 6, -71, -51, 27, -118, 88, -72, 31, 67,
                -70, -52, 59, -118, 80, -79, 85, 17, -80, -47, 9, -121, 118, -78};
        byte[] key = {25, -36, 37, 99, -43, -94, 122, -18};
        int i = 0;
        int j = 0;
        while (i < 34) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit) != null) {
            this.owner.getAdListener(((AdRequest3) this.adHolder).adUnit).onAdImpression();
        }
    }
}
