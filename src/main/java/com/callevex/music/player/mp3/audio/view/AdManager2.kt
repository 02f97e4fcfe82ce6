package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The app's banner ads. A banner is an adaptive AdView placed in the screen's container: it is
 * loaded for a placement, then paused, resumed, shown, hidden and destroyed with the screen. A
 * banner that loads shows in the container; one that gets no fill is removed and the screen's
 * AdCallback collapses or hides the container. VIP users get no banner requests.
 */
class AdManager2 private constructor() {

    companion object {
        private const val TAG = "AdManager2"

        private val shared: AdManager2 by lazy { AdManager2() }

        @JvmStatic
        fun getInstance(): AdManager2 = shared

        /** The banner that the container holds, if any. */
        @JvmStatic
        fun findAdView(container: ViewGroup): AdView? {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is AdView) return child
            }
            return null
        }
    }

    /**
     * Loads a banner for adPlacement into containerLayout. tag names the placement in the logs
     * ("Adaptive_All", "Adaptive_Videofolder"...). A banner already in the container is replaced.
     */
    fun loadBanner(activity: Context, containerLayout: FrameLayout, adPlacement: AdPlacement, tag: String, callback: AdCallback?) {
        destroyBanner(containerLayout)
        if (VipManager.isVip()) {
            // VIP users get no ads: nothing is requested and the slot stays collapsed.
            callback?.onAdFailed(containerLayout)
            return
        }
        val adView = AdView(activity)
        val metrics = activity.resources.displayMetrics
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt()))
        adView.adUnitId = adPlacement.adUnitId
        adView.adListener = BannerListener(containerLayout, adView, tag, callback)
        containerLayout.addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        adView.loadAd(AdRequest.Builder().build())
    }

    /** The watch-history name for loadBanner. */
    fun showAd(activity: Context, containerLayout: FrameLayout, adPlacement: AdPlacement, tag: String, callback: AdCallback?) {
        loadBanner(activity, containerLayout, adPlacement, tag, callback)
    }

    fun pauseBanner(containerLayout: ViewGroup) {
        findAdView(containerLayout)?.pause()
    }

    fun resumeBanner(containerLayout: ViewGroup) {
        findAdView(containerLayout)?.resume()
    }

    fun destroyBanner(containerLayout: ViewGroup) {
        val adView = findAdView(containerLayout) ?: return
        adView.destroy()
        containerLayout.removeView(adView)
    }

    fun pause(containerLayout: ViewGroup) = pauseBanner(containerLayout)

    fun resume(containerLayout: ViewGroup) = resumeBanner(containerLayout)

    fun destroy(containerLayout: ViewGroup) = destroyBanner(containerLayout)

    /** Shows the container's banner again (the mini-player moved to another screen). */
    fun showBanner(containerLayout: ViewGroup) {
        val adView = findAdView(containerLayout) ?: return
        adView.visibility = View.VISIBLE
        adView.resume()
    }

    /** Hides the container's banner and pauses it, keeping it for showBanner. */
    fun hideBanner(containerLayout: ViewGroup) {
        val adView = findAdView(containerLayout) ?: return
        adView.pause()
        adView.visibility = View.GONE
    }

    /** Destroys the container's banner and takes it out. */
    fun removeBanner(containerLayout: ViewGroup) = destroyBanner(containerLayout)

    private class BannerListener(
        val container: FrameLayout,
        val adView: AdView,
        val tag: String,
        val callback: AdCallback?
    ) : AdListener() {

        override fun onAdLoaded() {
            if (adView.parent !== container) return
            callback?.onAdLoaded(container)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            Log.d(TAG, "$tag: no banner (${error.code} ${error.message})")
            adView.destroy()
            container.removeView(adView)
            callback?.onAdFailed(container)
        }
    }
}
