/*
 * Base list binder for community cards that holds one CommunityCardItem, flips its like state and
 * count, and tells the list whether two cards show the same content. Taps that data binding sends
 * through dispatchAttach go to onClick. The root opens the content detail through the UGC provider
 * and logs a click event, and the author area opens the person page. Any other id is passed back
 * to the parent dispatchAttach. Subclasses override onClick for their own ids and call super for
 * the rest.
 */
package com.kotlin.android.community.card.component.item.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import routing.getProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import org.json.JSONObject

/**
 * 列表卡片Binder基类
 *
 */
abstract class CommunityCardBaseBinder<T : ViewDataBinding>(val item: CommunityCardItem) : MultiTypeBinder<T>() {

    /**
     * Flips isLike first, then moves likeCount by the new state, so a liked card with 10 becomes
     * unliked with 9, and then calls notifyChanged.
     */
    fun toggleLike() {
        item.isLike = !item.isLike
        item.likeCount = if (item.isLike) item.likeCount.plus(1L) else item.likeCount.plus(-1L)
        notifyChanged()
    }


    /**
     * Only another card binder can match, and a like toggle on the same id makes the two report
     * different content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is CommunityCardBaseBinder<*>) {
            other.item.let {
                // Matches only when the id is equal and isLike is the same for the two items.
                it.id == item.id && it.isLike == item.isLike
            }
        } else {
            false
        }
    }

    // 卡片布局的点击（数据绑定调用 dispatchAttach）交给 onClick
    override fun dispatchAttach(view: View) = onClick(view)

    override fun onClick(view: View) {
        when(view.id) {
            // The detail is opened by id and type, and then information_click is logged with this
            // binder's position as contentRank.
            R.id.mCommunityCardRoot-> getProvider(IUgcProvider::class.java) { launchDetail(item.id, item.type) }.also {
                SensorsManager.trackEvent("information_click",
                    JSONObject().apply {
                        put("contentId", item.id)
                        put("contentTitle", item.title)
                        put("contentRank", getPosition())
                    }
                )
            }
            R.id.mCommunityCardUserLayout -> getProvider(ICommunityPersonProvider::class.java) { startPerson(item.userId) }
            else -> super.dispatchAttach(view)
        }
    }
}
