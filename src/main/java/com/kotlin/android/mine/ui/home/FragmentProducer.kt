/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package com.kotlin.android.mine.ui.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
