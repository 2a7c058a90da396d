/*
 * Binds one live-stream list row from a LiveListInfoBean into the item_live_list layout. onBind
 * fills three views from itemData alone: a status tag, an appointment button styled by
 * appointStatus, and a count line whose format is picked by liveStatus. isContentSame lets the
 * adapter decide whether an old row and a new row match, and it compares only appointment state.
 * onClick handles taps on the row root by asking for a login before following the live through the
 * live provider, and passes taps on other views to the base binder.
 */
package com.kotlin.android.live.component.ui.fragment.list.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setTextColorRes
import com.kotlin.android.ktx.ext.setFormattedText
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemLiveListBinding
import com.kotlin.android.live.component.viewbean.LiveListInfoBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.user.requireLogin
import app.routing.getProvider

class LiveListItemBinder(val itemData: LiveListInfoBean) :
    MultiTypeBinder<ItemLiveListBinding>() {

    override fun onBind(binding: ItemLiveListBinding, position: Int) {
        binding.apply {
            // 直播状态
            statusText.setText(
                if (itemData.liveStatus == 2L) {
                    // Only liveStatus 2 shows the living tag; every other value, including 1, 3, 4
                    // or any unknown code, shows the replay tag.
                    R.string.live_component_live_tag_living
                } else {
                    R.string.live_component_live_tag_replay
                }
            )

            // 预约状态
            titleText.apply {
                // appointStatus 0 gives a filled orange pill with white text and the appoint
                // label. Any other value gives a 1-wide orange outline with orange text and the
                // done label.
                if (itemData.appointStatus == 0L) {
                    // The 27dp corner radius is converted to pixels with the system display
                    // metrics rather than the view's own context resources.
                    setGradientBackgroundWithDefaults(
                        startColorResId = R.color.color_feb12a,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            27f,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    setTextColorRes(R.color.color_ffffff)
                    setText(R.string.live_component_live_appoint)
                } else {
                    setGradientBackgroundWithDefaults(
                        strokeColorResId = R.color.color_feb12a,
                        strokeWidth = 1,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            27f,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    setTextColorRes(R.color.color_feb12a)
                    setText(R.string.live_component_live_appoint_done)
                }
            }

            // 人数
            liveNumberText.apply {
                // Statuses 2, 1, and 3 or 4 each pick their own format string for the same
                // statistic value. For any other status no branch runs and this view's text is not
                // set here.
                when (itemData.liveStatus) {
                    2L -> {
                        setFormattedText(
                            R.string.live_component_live_list_living_num_format,
                            itemData.statistic
                        )
                    }
                    1L -> {
                        setFormattedText(
                            R.string.live_component_live_list_appoint_num_format,
                            itemData.statistic
                        )
                    }
                    3L, 4L -> {
                        setFormattedText(
                            R.string.live_component_live_list_end_num_format,
                            itemData.statistic
                        )
                    }
                }
            }
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only appointStatus is compared, so a row whose liveStatus or statistic changed alone
        // still counts as the same content.
        return other is LiveListItemBinder && other.itemData.appointStatus == itemData.appointStatus
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_live_list
    }

    override fun onClick(view: View) {
        // Root taps run the follow only after requireLogin. If the provider lookup returns null,
        // nothing is followed.
        if (view.id == R.id.mItemRoot) {
            requireLogin {
                getProvider(ILiveProvider::class.java)?.followLive(itemData.liveId)
            }
        } else {
            super.onClick(view)
        }
    }

}
