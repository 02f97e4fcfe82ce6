package com.basic.withviewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment hosted by an activity of type A whose view is the binding named by VB. The binding is
 * null before onCreateView and after onDestroyView; initViews (which by default calls onInitView)
 * runs once the view exists.
 */
abstract class BasicFragment<A : AppCompatActivity, VB : ViewBinding> : Fragment() {

    @JvmField
    var binding: VB? = null

    /** The binding, for Java callers (Java pages also read the binding field itself). */
    fun getBinding(): VB? = binding

    var isViewCreated = false

    @Suppress("UNCHECKED_CAST")
    val hostActivity: A
        @JvmName("requireHostActivity") get() = requireActivity() as A

    /** The host activity, as the pages call it (getHostActivity() / hostActivity()). */
    fun getHostActivity(): A = hostActivity

    fun hostActivity(): A = hostActivity

    fun getAppCompatActivity(): AppCompatActivity? = activity as? AppCompatActivity

    fun getViewBinding(): VB = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: VB = ViewBindingInflater.inflate(this, inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        initViews()
        refreshData()
        initData()
        getClickableViews()?.forEach { clickable -> clickable.setOnClickListener { onClickView(it) } }
        updateTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        binding = null
    }

    open fun initViews() {
        onInitView()
    }

    open fun onInitView() {
        initView()
    }

    /** Sets up the page's views (from onInitView). */
    open fun initView() {}

    /** Fills the page with its data, once its views are set up. */
    open fun refreshData() {}

    /** Loads the page's data, once its views are set up. */
    open fun initData() {}

    /** Views whose taps go to onClickView. */
    open fun getClickableViews(): Array<out View>? = null

    open fun onClickView(view: View) {}

    /** Puts the page's title on its host, once the page is set up. */
    open fun updateTitle() {}
}
