/*
 * Supplies a fixed "publish goods" item that carries no data of its own, so any two instances are
 * treated as identical rows.
 */
package com.kotlin.android.community.ui.person.binder

import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonGoodsPublishBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonGoodsPublishBinder : MultiTypeBinder<ItemCommunityPersonGoodsPublishBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_person_goods_publish

    /**
     * Left empty without calling super, so the base binder does no binding for this row.
     */
    override fun onBind(binding: ItemCommunityPersonGoodsPublishBinding, position: Int) {
    }

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Every PersonGoodsPublishBinder matches every other, since there is no state to compare.
        if (newItem is PersonGoodsPublishBinder) {
            return true
        }
        return false
    }
}
