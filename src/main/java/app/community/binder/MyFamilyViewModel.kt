/*
 * Binds one MyFamilyItem to the my-family row through the item variable and tells the diffing
 * adapter how to compare rows; it also holds a nullable family provider looked up through the
 * router.
 */
package app.community.binder

import app.routing.getProvider
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.community.BR
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityMyFamilyBinding
import com.kotlin.android.community.ui.home.bean.MyFamilyItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @describe： 我的亲友数据
 */
class MyFamilyViewModel(val myFamilyItem: MyFamilyItem) :
    MultiTypeBinder<ItemCommunityMyFamilyBinding>() {

    val provider: ICommunityFamilyProvider? =
        getProvider(ICommunityFamilyProvider::class.java)

    override val variableId: Int = BR.item

    override fun getLayoutRes(): Int {
        return R.layout.item_community_my_family
    }

    /**
     * Identity is the item id, so a row whose other fields change keeps its place in the list.
     */
    override fun isSameItem(other: MultiTypeBinder<*>): Boolean =
        other is MyFamilyViewModel && other.myFamilyItem.id == myFamilyItem.id

    /**
     * Content is compared by equals on the whole MyFamilyItem, and any difference makes the
     * adapter rebind the row.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is MyFamilyViewModel && other.myFamilyItem == myFamilyItem
}
