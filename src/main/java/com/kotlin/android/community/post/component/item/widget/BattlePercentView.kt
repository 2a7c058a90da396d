package com.kotlin.android.community.post.component.item.widget

import android.content.Context
import android.util.AttributeSet

/**
 * PK帖正反方比例条：与话题页的比例条是同一个控件，这里只是社区帖子布局使用的名字
 */
class BattlePercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.dravenix.bussiness.community.topic.widget.BattlePercentView(context, attrs)
