package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.basic.adlibrary.BasicNativeAd
import com.basic.adlibrary.databinding.NativeAdDefaultBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's native and interstitial ads.
 *
 * A native ad is loaded for a placement into a screen's container; once loaded it is bound into
 * the default native layout and the container shows it. With no fill the container stays hidden.
 *
 * Interstitials are loaded ahead: showInterstitial shows the placement's loaded ad and runs the
 * screen's next step when it is closed; with none loaded the next step runs at once and a load
 * starts for the next time.
 *
 * VIP users get no ads: nothing is loaded and screens go on at once.
 */
class AdManager private constructor() {

    companion object {
        private const val TAG = "AdManager"

        private val shared: AdManager by lazy { AdManager() }

        @JvmStatic
        fun instance(): AdManager = shared
    }

    private val nativeAds = HashMap<FrameLayout, NativeAd>()
    private val interstitials = HashMap<AdPlacement, InterstitialAd>()
    private val loadingInterstitials = HashSet<AdPlacement>()

    fun loadNativeAd(activity: Activity, container: FrameLayout, adPlacement: AdPlacement, callback: AdLoadCallback?) {
        destroyAd(container)
        if (VipManager.isVip()) {
            container.visibility = View.GONE
            return
        }
        AdLoader.Builder(activity, adPlacement.adUnitId)
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                nativeAds[container] = nativeAd
                container.removeAllViews()
                val binding = NativeAdDefaultBinding.inflate(LayoutInflater.from(activity), container, true)
                BasicNativeAd(binding).bindNativeAd(nativeAd)
                container.visibility = View.VISIBLE
                callback?.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "native: no ad (${error.code} ${error.message})")
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Native ads have no pause or resume of their own; the container is kept as it is. */
    fun resumeAd(container: FrameLayout) {
    }

    fun pauseAd(container: FrameLayout) {
    }

    fun destroyAd(container: FrameLayout) {
        nativeAds.remove(container)?.destroy()
        container.removeAllViews()
    }

    /**
     * Shows the placement's interstitial, then runs onClosed when it is dismissed or fails to
     * show. With no interstitial loaded, onClosed runs at once. tag names the placement in the
     * logs ("Inter_Video", "Inter_Player", "Inter_Equalizer").
     */
    fun showInterstitial(activity: Activity, adPlacement: AdPlacement, tag: String, onClosed: Runnable) {
        if (VipManager.isVip()) {
            onClosed.run()
            return
        }
        val ad = interstitials.remove(adPlacement)
        if (ad == null || activity.isFinishing) {
            Log.d(TAG, "$tag: no interstitial ready")
            onClosed.run()
            loadInterstitial(activity, adPlacement, tag)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdPlacement2.isShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                AdPlacement2.isShown = false
                onClosed.run()
                loadInterstitial(activity, adPlacement, tag)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                AdPlacement2.isShown = false
                onClosed.run()
            }
        })
        ad.show(activity)
    }

    /**
     * The screens' form (BaseActivity.showAd/showInterstitialAd): placement is an AdPlacement, or
     * null to take the interstitial placement named by tag. A tag with no interstitial placement
     * ("Inter_Playlist") goes on at once.
     */
    fun showAd(activity: Activity, placement: Any?, tag: String, onDone: () -> Any?) {
        val adPlacement = placement as? AdPlacement ?: interstitialPlacement(tag)
        if (adPlacement == null) {
            onDone()
            return
        }
        showInterstitial(activity, adPlacement, tag, Runnable { onDone() })
    }

    private fun interstitialPlacement(tag: String): AdPlacement? = when (tag) {
        "Inter_Video" -> AdPlacement.VIDEO_INTER
        "Inter_Player" -> AdPlacement2.playerInterstitial
        "Inter_Equalizer" -> AdPlacement.EQUALIZER_INTER
        else -> null
    }

    /** Loads the placement's interstitial for its next show, unless one is loaded or loading. */
    fun loadInterstitial(context: Context, adPlacement: AdPlacement, tag: String) {
        if (VipManager.isVip() || interstitials.containsKey(adPlacement) || !loadingInterstitials.add(adPlacement)) return
        InterstitialAd.load(context.applicationContext, adPlacement.adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loadingInterstitials.remove(adPlacement)
                interstitials[adPlacement] = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loadingInterstitials.remove(adPlacement)
                Log.d(TAG, "$tag: no interstitial (${error.code} ${error.message})")
            }
        })
    }
}
