/*
 * Binds one blacklist row: the bean reaches the layout through BR.variable, a root click opens the
 * user's profile, and a content click hands the user id to the owner's removal callback.
 */
package message.blacklist

import binder.UserInfo
import com.kotlin.android.message.BR
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemBlackListBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.blackList.viewBean.BlackListViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class BlackListBinder(
    val bean: BlackListViewBean,
    private val removeFromBlackList: (userId: Long, cancelType: Int) -> Unit) :
    MultiTypeBinder<MessageItemBlackListBinding>(), UserInfo {

    override val variableId: Int = BR.variable

    override val blackListViewBean: BlackListViewBean get() = bean

    override fun onRootClick() = openUserProfile()

    override fun onContentClick() = removeFromBlackList()


    fun openUserProfile() {
        // binding can be null while the row is unbound; the safe calls then pass a null context
        // on.
        MessageCenterJumper.jumpToUserProfile(binding?.root?.context, bean.userId)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is BlackListBinder
    }


    override fun getLayoutRes(): Int = R.layout.message_item_black_list


    fun removeFromBlackList(){
        // A null userId returns before the callback runs; otherwise the callback gets the id and a
        // fixed cancelType of 2.
        removeFromBlackList.invoke(bean.userId?:return, 2)
    }
}
