/*
 * Wraps one live-chat message bean as an item binder for a multi-type list adapter, inflating the
 * chat item layout.
 */
package livechat

import android.text.TextUtils
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemLiveChatBinding
import com.kotlin.android.live.component.viewbean.LiveChatMessageBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class LiveChatMessageBinder(itemData: LiveChatMessageBean) : MultiTypeBinder<ItemLiveChatBinding>() {

    val bean = itemData

    override fun isSameItem(other: MultiTypeBinder<*>): Boolean {
        // Two items count as the same entry when their message IDs match, and TextUtils.equals
        // treats two null IDs as a match; whole-bean equality at 19 then decides whether the row
        // must be redrawn.
        return other is LiveChatMessageBinder && TextUtils.equals(other.bean.messageId, bean.messageId)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is LiveChatMessageBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_live_chat
    }
}
