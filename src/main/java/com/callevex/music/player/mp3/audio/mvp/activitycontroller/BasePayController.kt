package com.callevex.music.player.mp3.audio.mvp.activitycontroller

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.view.BillingListener2
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.MvpEventBinder
import com.callevex.music.player.mp3.audio.view.PayItem
import com.callevex.music.player.mp3.audio.view.PaymentInfo
import com.callevex.music.player.mp3.audio.view.ProductCache
import com.callevex.music.player.mp3.audio.view.ProductInfo
import com.callevex.music.player.mp3.audio.view.SharedDefaults
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The purchase screen's view (its EventBus handlers in MvpEventBinder) and presenter. The presenter asks billing (view.BillingHelper, the
 * shared instance App sets up) for the products and their prices, launches a purchase and
 * reports how it ended, and restores earlier purchases.
 */
class BasePayController {

    interface MvpView : EventBusMusicDataMessageSolvePresenter {
        /** The products the store answered for; not called when the query gave nothing. */
        fun onPaymentInfoLoaded(paymentInfo: PaymentInfo)

        /** How the purchase of item ended: paid or not. */
        fun onPayResult(payItem: PayItem, paid: Boolean)

        fun showLoading(text: String)

        fun dismissLoading()

        fun getResString(resId: Int): String

        override fun onMessageEvent(any: EventBusBasePresenter) = MvpEventBinder.onMessageEvent(this, any)

        override fun onMessageEvent(message: GenericMessage) = MvpEventBinder.onMessageEvent(this, message)

        override fun onMusicDataMessageEvent(message: MusicDataMessage) = MvpEventBinder.onMusicDataMessageEvent(this, message)

        override fun unregisterEventBus() = MvpEventBinder.unregisterEventBus(this)
    }

    class MvpPresenterImp(@JvmField val context: Context, @JvmField val mvpView: MvpView) : DefaultLifecycleObserver {

        private val scope = MainScope()

        /** The products of the last query, for observers such as LifetimePurchaseObserver. */
        @JvmField
        val products = MutableLiveData<List<ProductInfo>?>()

        override fun onDestroy(owner: LifecycleOwner) {
            scope.cancel()
        }

        /** Queries the products; a failed query counts as none. */
        fun loadPaymentInfo() {
            scope.launch {
                val caches = runCatching {
                    SharedDefaults.shared.queryProducts(PRODUCT_IDS)
                }.getOrNull() as? List<*>
                val list = caches?.filterIsInstance<ProductCache>()?.map { toProductInfo(it) }
                products.value = list
                if (!list.isNullOrEmpty()) {
                    mvpView.onPaymentInfoLoaded(PaymentInfo(list))
                }
            }
        }

        /**
         * Launches the purchase of item. The view hears onPayResult once: from billing when the
         * purchase flow ends or fails to launch, or at once (not paid) when billing launched no
         * flow (not set up, no product details, no offer).
         */
        fun pay(item: PayItem) {
            mvpView.showLoading(mvpView.getResString(R.string.title_sub_loading))
            var finished = false
            val done = { paid: Boolean ->
                if (!finished) {
                    finished = true
                    mvpView.dismissLoading()
                    mvpView.onPayResult(item, paid)
                }
            }
            val listener = object : BillingListener2 {
                override fun onLaunchError(error: String) {
                    done(false)
                }

                override fun onPurchasesUpdatedEnd(b: Boolean, purchase: Purchase?) {
                    done(b)
                }

                override fun onPurchasesUpdatedStart() {}
            }
            val helper = SharedDefaults.shared
            scope.launch {
                runCatching {
                    helper.launchPurchase(context as Activity, item.productId, item.offerId, "", "", 0, listener)
                }
                val manager = helper.purchaseManager
                if (manager == null || manager.listener !== listener) {
                    done(false)
                }
            }
        }

        /** Asks billing to refresh (restore) the purchases, then reloads the products. */
        fun restore() {
            val helper = SharedDefaults.shared
            if (!helper.initialized) {
                return
            }
            mvpView.showLoading(mvpView.getResString(R.string.title_sub_loading))
            scope.launch {
                runCatching { helper.refreshPurchases() }
                mvpView.dismissLoading()
                loadPaymentInfo()
            }
        }

        private fun toProductInfo(cache: ProductCache): ProductInfo {
            val info = ProductInfo()
            info.productId = cache.id ?: ""
            val record = cache.offers?.values?.flatten()?.firstOrNull()
            info.price = record?.formattedPrice
            info.offerId = record?.offerId ?: record?.planId ?: ""
            return info
        }
    }

    companion object {
        @JvmField
        val PRODUCT_IDS = listOf("premium_yearly", "premium_monthly", "premium_lifetime")
    }
}
