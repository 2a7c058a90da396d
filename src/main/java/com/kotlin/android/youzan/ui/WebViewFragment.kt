/*
 * Base fragment that inflates a layout chosen by the subclass, keeps the YouzanBrowser found in
 * it, and forwards pause and resume to that browser. A flag set in onCreateView and cleared in
 * onDestroyView gates getBrowser, so callers get null while no view exists, even though the
 * browser is destroyed only on the next onCreateView or in onDestroy. Several lifecycle callbacks
 * also notify GrowingIO's FragmentInjector.
 */
package com.kotlin.android.youzan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autotrack.inject.FragmentInjector
import com.youzan.androidsdkx5.YouzanBrowser

abstract class WebViewFragment : Fragment() {

    private var browser: YouzanBrowser? = null
    // onDestroyView之后是否被销毁
    private var viewCreated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Destroys a browser left over from an earlier view before the new view's browser replaces
        // it.
        browser?.let {
            it.destroy()
        }
        val view = inflater.inflate(getLayoutId(), container, false)
        // The cast throws if getBrowserId names no view in the layout, or a view that is not a
        // YouzanBrowser.
        browser = view.findViewById<View>(getBrowserId()) as YouzanBrowser
        viewCreated = true
        return view
    }

    open fun handleBackPressed(): Boolean {
        return false
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @IdRes
    protected abstract fun getBrowserId(): Int

    fun getBrowser(): YouzanBrowser? = if (viewCreated) browser else null

    override fun onDestroy() {
        browser?.destroy()
        browser = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewCreated = false
        super.onDestroyView()
        FragmentInjector.androidxFragmentOnDestroyView(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        browser?.onPause()
    }

    override fun onResume() {
        browser?.onResume()
        super.onResume()
        FragmentInjector.androidxFragmentOnResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
