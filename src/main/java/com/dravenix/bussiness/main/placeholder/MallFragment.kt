/*
 * Inflates a fixed placeholder tab layout and, after each lifecycle or visibility callback has run
 * in the superclass, passes the same event on to the autotrack FragmentInjector.
 */
package com.dravenix.bussiness.main.placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autotrack.inject.FragmentInjector
import com.dravenix.R

class MallFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so every instance shows the same blank
         * placeholder.
         */
        fun newInstance() = MallFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_main_tab_placeholder, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first in this and the hook overrides below, so the injector only sees a state
        // the fragment has already applied.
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
