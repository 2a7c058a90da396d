/*
 * A list binder for the join-family row, holding a nullable family provider looked up through the
 * router; the row carries no data of its own.
 */
package app.community.binder

import app.routing.getProvider
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityJoinFamilyBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @describe：加入亲友 item
 */
class JoinFamilyViewModel : MultiTypeBinder<ItemCommunityJoinFamilyBinding>() {

    val provider: ICommunityFamilyProvider? =
        getProvider(ICommunityFamilyProvider::class.java)

    override fun getLayoutRes(): Int = R.layout.item_community_join_family


    /**
     * Any two JoinFamilyViewModels count as the same item with the same content, so the adapter
     * never rebinds this row just because a new instance replaced the old one.
     */
    override fun isSameItem(other: MultiTypeBinder<*>): Boolean =
        other is JoinFamilyViewModel

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = isSameItem(other)
}
