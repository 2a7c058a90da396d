package com.kotlin.android.card.monopoly.widget.suit.gallery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 套装画廊的一项：包着套装图的容器
 */
class GalleryItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
