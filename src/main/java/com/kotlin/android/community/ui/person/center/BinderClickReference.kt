/*
 * Adapts a CommunityPersonActivity into a two-argument click callback. Invoking it with a view and
 * a MultiTypeBinder casts the stored receiver and forwards both values to the activity's
 * onItemClick.
 */
package com.kotlin.android.community.ui.person.center

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BinderClickReference(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    CommunityPersonActivity::class.java,
    "onBinderClick",
    "onBinderClick(Landroid/view/View;Lcom/kotlin/android/widget/adapter/multitype/adapter/binder/MultiTypeBinder;)V",
    0
), Function2<View, MultiTypeBinder<*>, Any?> {
    /**
     * The receiver given to the constructor must be a CommunityPersonActivity, or this cast throws
     * ClassCastException.
     */
    override fun invoke(v: View, binder: MultiTypeBinder<*>) {
        (receiver as CommunityPersonActivity).onItemClick(v, binder)
    }
}
