/*
 * Binds PostDetailActivity.handleListAction to one activity as a two-argument function of a view
 * and a list binder. The super call records arity 2, the bound receiver, the owner class, the name
 * and the JVM signature for Kotlin's reference metadata. invoke casts the receiver back to the
 * activity and forwards both arguments.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import android.view.View
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.FunctionReferenceImpl

private class ListActionReference(
    activity: PostDetailActivity
) : FunctionReferenceImpl(
    2, activity, PostDetailActivity::class.java,
    "handleListAction",
    "handleListAction(Landroid/view/View;Lcom/kotlin/android/widget/adapter/multitype/adapter/binder/MultiTypeBinder;)V",
    0
), Function2<View, MultiTypeBinder<*>, Any?> {
    override fun invoke(view: View, binder: MultiTypeBinder<*>) {
        (receiver as PostDetailActivity).handleListAction(view, binder)
    }
}
