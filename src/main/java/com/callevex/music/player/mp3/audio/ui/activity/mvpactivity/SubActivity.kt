/*
 * Lets the user buy one of three fixed product ids through the pay presenter and shows what the
 * store reports. initView wires the buttons, initData subscribes to the presenter's products and
 * asks for payment info, and the presenter then calls back into onPaymentInfoLoaded, onPayResult
 * and the loading methods. The stored paymentInfo supplies each purchase's offer id, and at most
 * one loading dialog is kept, dismissed at the latest in onDestroy.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.callevex.music.player.mp3.audio.databinding.ActivitySubBinding
import com.callevex.music.player.mp3.audio.databinding.DialogSubSuccessBinding
import com.callevex.music.player.mp3.audio.databinding.PopDialogLoadingBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController
import com.callevex.music.player.mp3.audio.ui.viewholder.VhLifetimeCountDown
import com.callevex.music.player.mp3.audio.view.LifetimePurchaseObserver
import com.callevex.music.player.mp3.audio.view.PayItem
import com.callevex.music.player.mp3.audio.view.PaymentInfo

/**
 * The purchase screen (remove ads): yearly and monthly subscriptions and the lifetime product,
 * with their store prices once loaded, restore, and close. A paid purchase shows the success
 * dialog; an unpaid one leaves the screen as it was.
 */
class SubActivity :
    BaseMvpActivity<BasePayController.MvpPresenterImp, ActivitySubBinding>(),
    BasePayController.MvpView {

    val lifetimeCountDown by lazy { VhLifetimeCountDown(getViewBinding().layoutLifetimeCountDown) }

    private var paymentInfo: PaymentInfo? = null

    private var loadingDialog: Dialog? = null

    /**
     * The presenter receives this activity in both of its constructor arguments.
     */
    override fun createPresenter(): Any = BasePayController.MvpPresenterImp(this, this)

    override fun initView() {
        val binding = getViewBinding()
        binding.ivClose.setOnClickListener { finish() }
        binding.tvSubYear.setOnClickListener { pay("premium_yearly") }
        binding.tvSubMonth.setOnClickListener { pay("premium_monthly") }
        binding.tvSubLifetime.setOnClickListener { pay("premium_lifetime") }
        binding.tvRestore.setOnClickListener { getPresenter().restore() }
        // Bound with null until the products observer set up in initData hands it data.
        lifetimeCountDown.bind(null)
    }

    override fun initData() {
        val presenter = getPresenter()
        presenter.products.observe(this, LifetimePurchaseObserver(presenter) { lifetimeCountDown.bind(it) })
        presenter.loadPaymentInfo()
    }

    private fun pay(productId: String) {
        // Until onPaymentInfoLoaded has run, or when the product is absent from the info, the
        // offer id falls back to an empty string.
        getPresenter().pay(PayItem(productId, paymentInfo?.find(productId)?.offerId ?: ""))
    }

    override fun onPaymentInfoLoaded(paymentInfo: PaymentInfo) {
        this.paymentInfo = paymentInfo
        val binding = getViewBinding()
        // A price missing from the info leaves that button's current text unchanged.
        paymentInfo.find("premium_yearly")?.price?.let { binding.tvSubYear.text = it }
        paymentInfo.find("premium_monthly")?.price?.let { binding.tvSubMonth.text = it }
        paymentInfo.find("premium_lifetime")?.price?.let { binding.tvSubLifetime.text = it }
    }

    override fun onPayResult(payItem: PayItem, paid: Boolean) {
        // An unpaid result, or one arriving while the screen is closing, shows nothing.
        if (!paid || isFinishing) {
            return
        }
        val dialogBinding = DialogSubSuccessBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        // Both buttons only dismiss the dialog, and this listener makes every way of closing it
        // also finish the screen.
        dialog.setOnDismissListener { finish() }
        dialogBinding.tvOk.setOnClickListener { dialog.dismiss() }
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun showLoading(text: String) {
        // Closes any earlier loading dialog first, so repeated calls replace it instead of
        // stacking windows.
        dismissLoading()
        val loadingBinding = PopDialogLoadingBinding.inflate(layoutInflater)
        loadingBinding.tvTitle.text = text
        loadingDialog = Dialog(this).apply {
            setContentView(loadingBinding.root)
            // Not cancelable, so only dismissLoading closes it.
            setCancelable(false)
            show()
        }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun getResString(resId: Int): String = getString(resId)

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        dismissLoading()
        super.onDestroy()
    }

    companion object {
        /** Read by callers that need this class initialised. */
        @JvmField
        var initFlag = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, SubActivity::class.java))
        }
    }
}
