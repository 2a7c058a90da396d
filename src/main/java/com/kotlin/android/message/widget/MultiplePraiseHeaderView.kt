/*
 * A FrameLayout that inflates its own data-binding layout and shows a MultiplePraiseHeader through
 * it. Setting praiseHeader hands the value to that binding.
 */
package com.kotlin.android.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.message.databinding.MessageViewMultiplePraiseHeaderBinding

/**
 * 多人点赞的头像：最近两位点赞人的头像叠放，未读时带红点
 */
class MultiplePraiseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view during construction, so the binding exists before any
     * header is set.
     */
    private val binding = MessageViewMultiplePraiseHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var praiseHeader: MultiplePraiseHeader? = null
        set(value) {
            field = value
            binding.praiseHeader = value
            // Binds now instead of waiting for the next frame, so the avatars match the new header
            // at once, for example when a reused row gets a new header.
            binding.executePendingBindings()
        }

    /**
     * 两位点赞人的头像 [authHeader1]、[authHeader2]，[unread] 为是否未读
     */
    data class MultiplePraiseHeader(
        val authHeader1: AuthHeaderView.AuthHeader?,
        val authHeader2: AuthHeaderView.AuthHeader?,
        val unread: Boolean?
    ) : ProguardRule
}
