/*
 * List binder for one live-detail video. It sets horizontal padding by position, shows the border,
 * play icon and duration only when the video is selected, and forwards dispatchAttach to an
 * optional listener with the video and its position. The owner must assign listener for those
 * calls to reach anything. isContentSame compares only the video, so a change in isSelect is seen
 * only through the video's own equality.
 */
package com.kotlin.android.live.component.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.data.entity.live.LiveDetail
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemLiveDetailVideoBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.util.TimeUtils

internal class LiveVideoBinder(val video: LiveDetail.Video) :
    MultiTypeBinder<ItemLiveDetailVideoBinding>() {

    var listener: OnVideoClickListener? = null

    /**
     * Horizontal padding depends on position. With 5 items, position 0 gets 15 dp left and 5 dp
     * right, position 4 gets 5 dp left and 15 dp right, and the others get 5 dp on each side, so
     * neighbours are 10 dp apart. A single item matches the first branch only.
     */
    override fun onBind(binding: ItemLiveDetailVideoBinding, position: Int) {
        val zero = 0
        val one = 1
        val itemCount = getAdapterItemCount()
        val lastIndex = itemCount - one
        if (position == zero) {
            binding.rootLayout.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_LARGE_DP.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_MIDDLE_DP.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                0
            )
        } else if (position == lastIndex) {
            binding.rootLayout.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_MIDDLE_DP.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_LARGE_DP.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                0
            )
        } else {
            binding.rootLayout.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_MIDDLE_DP.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_MIDDLE_DP.toFloat(), Resources.getSystem().displayMetrics).toInt(),
                0
            )
        }

        // The border is hidden when the video is not selected. Its stroke is applied only when
        // selected, with 4 and PADDING_SMALL_DP as arguments.
        binding.borderView?.apply {
            visibility = if (video.isSelect) View.VISIBLE else View.GONE
            if (video.isSelect) {
                ViewBackgroundBuilder.setStrokedBackground(this, R.color.transparent, 4, R.color.color_feb12a, PADDING_SMALL_DP, false)
            }
        }

        binding.playIcon?.apply {
            visibility = if (video.isSelect) View.VISIBLE else View.GONE
        }
        binding.lengthText?.apply {
            visibility = if (video.isSelect) View.VISIBLE else View.GONE
            // Empty unless the video is selected and its length is above zero. video.length is
            // multiplied by 1000 for both the over-an-hour check and the formatting, so 3725
            // becomes 3725000.
            text = if (video.isSelect && video.length > 0L) {
                TimeUtils.formatDuration(
                    TimeUtils.isOverAnHour(video.length * 1000),
                    video.length * 1000
                )
            } else {
                ""
            }
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is LiveVideoBinder) {
            other.video == video
        } else {
            false
        }
    }

    override fun getLayoutRes() = R.layout.item_live_detail_video

    override fun dispatchAttach(view: View) {
        listener?.onVideoClick(video, getPosition())
    }

    companion object {
        const val PADDING_LARGE_DP = 15
        const val PADDING_MIDDLE_DP = 5
        const val PADDING_SMALL_DP = 8
        const val PADDING_TINY_DP = 4
    }

    /**
     * Receives the video and the binder's position each time dispatchAttach runs.
     */
    interface OnVideoClickListener {
        fun onVideoClick(
            video: LiveDetail.Video,
            position: Int
        )
    }
}
