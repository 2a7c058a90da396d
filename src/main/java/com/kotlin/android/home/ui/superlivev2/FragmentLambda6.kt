/*
 * Wraps a fragment as a no-argument function that returns that same fragment every call.
 */
package com.kotlin.android.home.ui.superlivev2

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentLambda6(private val fragment: Fragment) : Lambda<Fragment>(0),Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
