/*
 * A horizontal top bar built in code: a 48dp round avatar, a column with nickname and gold that
 * takes the remaining width, and a signature bubble at the end. setUserInfo fills all of them,
 * while hideBubble sets a flag that keeps the bubble gone for every later setUserInfo call.
 */
package com.kotlin.android.card.monopoly.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.image.coil.ext.loadImage

/**
 * 页面顶部的用户栏：头像、昵称与金币，签名显示在气泡里（[hideBubble] 后不再显示）
 */
open class UserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatarView = CircleImageView(context)
    private val nameView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    private val goldView = TextView(context)
    /**
     * Starts gone so the bar shows no bubble before data arrives.
     */
    private val bubbleView = TextView(context).apply {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        visibility = GONE
    }
    /**
     * Never reset once set; nothing here shows the bubble again after hideBubble.
     */
    private var bubbleHidden = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(avatarView, LayoutParams(size, size))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(nameView)
            addView(goldView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(bubbleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setUserInfo(info: UserInfo?) {
        avatarView.loadImage(info?.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        nameView.text = info?.nickName.orEmpty()
        // A null info or gold shows "0".
        goldView.text = (info?.gold ?: 0L).toString()
        bubbleView.text = info?.signature.orEmpty()
        // Shown only if the bubble was not hidden and the signature is non-empty; the text is
        // still updated while hidden.
        bubbleView.visibility = if (bubbleHidden || info?.signature.isNullOrEmpty()) GONE else VISIBLE
    }

    fun hideBubble() {
        bubbleHidden = true
        bubbleView.visibility = GONE
    }
}
