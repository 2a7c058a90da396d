package message.blacklist

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemBlackListBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.blackList.viewBean.BlackListViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class BlackListBinder(
    val bean: BlackListViewBean,
    private val removeFromBlackList: (userId: Long, cancelType: Int) -> Unit) :
    MultiTypeBinder<MessageItemBlackListBinding>() {


    fun openUserProfile() {
        // Passes a null context when no binding is attached yet.
        MessageCenterJumper.jumpToUserProfile(binding?.root?.context, bean.userId)
    }

    /**
     * Any two BlackListBinder instances count as the same item, whatever their bean.
     */
    override fun areItemsTheSame(other: MultiTypeBinder<*>): Boolean {
        return other is BlackListBinder
    }


    override val layoutId: Int
        get() = R.layout.message_item_black_list


    fun removeFromBlackList(){
        // A null userId returns without invoking the callback. Otherwise 2 is passed as the cancel
        // type.
        removeFromBlackList.invoke(bean.userId?:return, 2)
    }
}
