package com.kotlin.android.card.monopoly.widget.lack

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.monopoly.LackCardViewBean
import com.kotlin.android.app.data.entity.monopoly.UserInfo

/**
 * 缺卡列表：好友行与缺卡行，见 [LackCardSuitAdapter]；点击好友回调 [action]
 */
class LackCardSuitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var action: ((UserInfo?) -> Unit)? = null

    private val lackAdapter = LackCardSuitAdapter { action?.invoke(it) }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = lackAdapter
    }

    fun setData(items: List<LackCardViewBean>?) {
        lackAdapter.updateItems(items)
    }
}
