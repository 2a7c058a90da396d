/*
 * Base fragment that stores its context and host activity as soon as it is attached. It also
 * passes destroy-view, hidden, resume and user-visible-hint changes to FragmentInjector, each
 * after the framework's own handling.
 */
package com.kotlin.android.core

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autotrack.inject.FragmentInjector

abstract class BaseFragment : Fragment() {

    protected lateinit var mContext: Context
    protected lateinit var mActivity: FragmentActivity

    /**
     * 在Fragment.onAttach中不要直接使用 [getActivity], [getContext]方法
     * 下面方法可以提前使用 [mContext], [mActivity]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Inside onAttach the host is already set, so requireActivity does not throw here, and
        // mActivity is ready before onCreate runs.
        mActivity = requireActivity()
    }

    // ----------------------- growingIO -----------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // Each of these four overrides calls super first, so the injector sees the fragment in its
        // updated state.
        FragmentInjector.androidxFragmentOnDestroyView(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentInjector.androidxFragmentOnResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
