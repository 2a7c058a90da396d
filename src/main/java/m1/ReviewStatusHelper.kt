/*
 * Maps a review status code to a label string and shows or hides the tag view to match.
 */
package m1

import android.widget.TextView
import com.kotlin.android.community.R
import com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean

/**
 * 个人主页商品的审核状态标签：审核中、未通过、已下架时显示，审核通过（或无状态）时隐藏
 */
object ReviewStatusHelper {

    fun bindStatus(view: TextView, @Suppress("UNUSED_PARAMETER") id: Long, reviewStatus: Long) {
        // 0 stands for no label, since a valid resource id is never 0.
        val text = when (reviewStatus) {
            UserHomeFundingViewBean.REVIEW_STATUS_WAIT -> R.string.community_person_review_wait
            UserHomeFundingViewBean.REVIEW_STATUS_REJECT -> R.string.community_person_review_reject
            UserHomeFundingViewBean.REVIEW_STATUS_OFF -> R.string.community_person_review_off
            else -> 0
        }
        view.visibility = if (text != 0) TextView.VISIBLE else TextView.GONE
        // setText runs only for a visible tag, so a hidden view keeps its old text.
        if (text != 0) view.setText(text)
    }
}
