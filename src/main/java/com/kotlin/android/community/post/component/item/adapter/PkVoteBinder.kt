/*
 * Binds a PK vote item. onBind gives the two side labels rounded coloured backgrounds and then
 * draws the split from statusBean's counts. dispatchAttach catches clicks on the four percent
 * labels: it shows a custom toast and replays the same percent animation. Both paths read
 * statusBean at the moment they run.
 */
package com.kotlin.android.community.post.component.item.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemPkVoteBinding
import com.kotlin.android.community.post.component.item.bean.PKStatusViewBean
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * statusBean is a var, so a caller can replace it, and the next bind or click uses the new counts.
 */
class PkVoteBinder(var statusBean: PKStatusViewBean):MultiTypeBinder<ItemPkVoteBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_pk_vote
    }

    override fun onBind(binding: ItemPkVoteBinding, position: Int) {
        super.onBind(binding, position)
        binding.positiveTv?.apply {
            with(ViewBackgroundBuilder) {
                setBackgroundStyle(corner = 14, bgColor = R.color.color_36c096)
            }
        }

        binding.negativeTitleTv?.apply {
            with(ViewBackgroundBuilder) {
                setBackgroundStyle(corner = 14, bgColor = R.color.color_feb12a)
            }
        }
        showPercent(statusBean.positionCount, statusBean.joinCount)
    }

    /**
     * 进度
     */
    private fun showPercent(positionCount: Long, joinCount: Long) {
        // With zero participants the division below would throw, so the percent view is left as it
        // was.
        if (joinCount == 0L) {
            return
        }
        // Integer division truncates the share: positionCount 2 and joinCount 3 give 200 / 3 = 66,
        // so reverse is 34 and the two sides add up to 100.
        val percent = (positionCount * 100 / joinCount).toInt()
        val reverse = 100 - percent
        // binding is the binder's stored binding; when it is null, nothing is drawn.
        binding?.percentView?.apply { setPercent(percent, reverse); startAnim() }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Whether the list treats this item as unchanged depends on statusBean's equals.
        return other is PkVoteBinder && other.statusBean == statusBean
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            // Any of these four label ids leads to the toast and the replay, and every other id
            // goes to the base dispatcher.
            R.id.positivePercentTv, R.id.positivePercentDesTv,
            R.id.navigationPercentTv, R.id.navigationPercentDesTv->{
                // Already voted: show a toast and replay the percent animation
                val context: Context = CoreApp.instance
                val text: CharSequence? = context.getString(R.string.community_post_has_vote)
                // If the string is empty, no toast is shown, but the animation below still
                // replays.
                if (!text.isNullOrEmpty()) {
                    val toast = Toast(context.applicationContext)
                    // It is inflated with no parent because the toast owns this view.
                    val textView = LayoutInflater.from(context.applicationContext)
                        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                    with(ViewBackgroundBuilder) {
                        textView.setCornerBackground(com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                    }
                    textView.text = text
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
                showPercent(statusBean.positionCount, statusBean.joinCount)
            }
            else->{
                super.dispatchAttach(view)
            }
        }
    }


}
