/*
 * Turns SuperLiveV2Fragment.onBinderClick into a two-argument function value bound to one
 * receiver, so a callback that takes a View and a MultiTypeBinder can forward clicks to that
 * fragment.
 */
package com.kotlin.android.home.ui.superlivev2

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 这是一个 FunctionReferenceImpl，其接收者是 SuperLiveV2Fragment
 */
internal class BinderClickReference(receiver:Any?) : FunctionReferenceImpl(2,receiver, SuperLiveV2Fragment::class.java, "onBinderClick", "onBinderClick(Landroid/view/View;Lcom/kotlin/android/widget/adapter/multitype/adapter/binder/MultiTypeBinder;)V", 0),
    Function2<View, MultiTypeBinder<*>, Unit> {
    /**
     * Throws if the bound receiver is null or is not a SuperLiveV2Fragment.
     */
    override fun invoke(p1: View, p2: MultiTypeBinder<*>) {
        (receiver as SuperLiveV2Fragment).onBinderClick(p1, p2)
    }
}
