/*
 * Observes a product list and hands the lifetime product, if the list has one, to the callback as
 * a ProductOffer, or null when it is absent. Nothing is reported once the presenter's activity is
 * destroyed.
 */
package com.callevex.music.player.mp3.audio.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController

class LifetimePurchaseObserver(
    val presenter: BasePayController.MvpPresenterImp,
    val callback: (ProductOffer?) -> Unit
) : Observer<List<ProductInfo>?> {
    override fun onChanged(value: List<ProductInfo>?) {
        // The cast throws ClassCastException if the presenter's context is not a FragmentActivity.
        val activity = presenter.context as FragmentActivity
        if (!activity.isDestroyed) {
            val lifetimeProductId = "premium_lifetime"
            val lifetimeProduct = value?.firstOrNull { it.productId == lifetimeProductId }
            if (lifetimeProduct != null) {
                val lifetimePurchase = ProductOffer(lifetimeProduct, "")
                callback(lifetimePurchase)
            } else {
                callback(null)
            }
        }
    }
}
