/*
 * A row inflated from a layout with an optional left icon, a left label and a right value, all
 * filled by one setData call.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.kotlin.android.card.monopoly.databinding.ViewDesTextviewBinding
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible

/**
 * 描述条：左侧图标（可无）+ 名称，右侧为值，如 “起拍价 100”
 */
class DesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDesTextviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [iconRes] 为 0 时不显示图标
     */
    fun setData(label: CharSequence?, value: CharSequence?, @DrawableRes iconRes: Int = 0) {
        binding.leftText.text = label
        binding.rightText.text = value
        // The icon is hidden when 0 is passed (the default) and loaded and shown otherwise, so a
        // reused view drops or restores its icon on each call.
        if (iconRes == 0) {
            binding.leftImage.setGone()
        } else {
            binding.leftImage.setImageResource(iconRes)
            binding.leftImage.setVisible()
        }
    }
}
