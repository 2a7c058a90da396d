/*
 * Binds one share-platform row to the item_review_share layout, and treats two rows as the same
 * content when their share items are equal. A tap on the platform text flips the item's isOpen
 * flag for platform 1 and redraws the row. Every tap, that one included, is then passed to the
 * base binder.
 */
package com.kotlin.android.review.component.item.adapter

import android.view.View
import com.kotlin.android.review.component.BR
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ItemReviewShareBinding
import com.kotlin.android.review.component.item.bean.ReviewShareItemViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class ReviewShareBinder(bean: ReviewShareItemViewBean) : MultiTypeBinder<ItemReviewShareBinding>() {

    var shareItem: ReviewShareItemViewBean = bean

    override val variableId: Int = BR.shareBinder

    override fun getLayoutRes(): Int = R.layout.item_review_share

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ReviewShareBinder && other.shareItem == shareItem
    }

    override fun dispatchAttach(view: View) {
        if (view.id == R.id.sharePlatTv) {
            // Other platforms skip the toggle but still reach the base handler below.
            if (shareItem.platformId == 1L) {
                //切换状态
                shareItem.isOpen = !shareItem.isOpen
                notifyChanged()
            }

            super.dispatchAttach(view)
        } else {
            super.dispatchAttach(view)
        }
    }
}
