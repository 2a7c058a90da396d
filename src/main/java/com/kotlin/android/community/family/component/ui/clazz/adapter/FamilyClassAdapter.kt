/*
 * Renders one family row in a category list from a mutable FamilyItem. The layout binds most
 * fields through the data variable, and onBind sets the member count and join button by hand.
 * After a join or leave request, the activity calls onJoined or onOut. These change info in place
 * and call notifyChanged so the row redraws.
 */
package com.kotlin.android.community.family.component.ui.clazz.adapter

import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.community.family.component.BR
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyBinding
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import joinstatus.JoinStatusTypes

/**
 * 分类家族列表的一项：封面、名称、简介由布局绑定（[getResultData]），加入按钮随 [FamilyItem.joinType] 变化
 */
class FamilyClassAdapter(val info: FamilyItem) : MultiTypeBinder<ItemCommunityFamilyBinding>() {

    /**
     * The layout receives this binder as its data variable.
     */
    override val variableId: Int = BR.data

    override fun getLayoutRes(): Int = R.layout.item_community_family

    fun getResultData(): FamilyItem = info

    /**
     * info is compared as a data class, so all six fields must match.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FamilyClassAdapter && other.info == info

    /**
     * Runs every time the row is bound, so a changed joinType or numberCount shows after
     * notifyChanged.
     */
    override fun onBind(binding: ItemCommunityFamilyBinding, position: Int) {
        binding.numberText.text = info.numberCount.toString()
        // Only the pending status shows the joining text. Joined and not-joined both show the join
        // text.
        binding.btnText.setText(
            if (info.joinType == JoinStatusTypes.status.joining()) R.string.community_joining_btn else R.string.community_join_btn
        )
        // The selected state marks every status except not-joined, including a pending request.
        binding.btnText.isSelected = info.joinType != JoinStatusTypes.status.notJoin()
    }

    /**
     * 加入请求的结果：成功（status 1 或 3）记为已加入、人数加一；待审核（status 5）记为申请中
     */
    fun onJoined(result: CommonResult) {
        when (result.status) {
            1L, 3L -> {
                info.joinType = JoinStatusTypes.status.joined()
                // Example: a count of 12 becomes 13.
                info.numberCount++
            }
            5L -> info.joinType = JoinStatusTypes.status.joining()
            else -> return
        }
        notifyChanged()
    }

    /**
     * 已退出：记为未加入、人数减一（不少于 0）
     */
    fun onOut() {
        info.joinType = JoinStatusTypes.status.notJoin()
        // Example: 0 stays at 0 instead of becoming −1.
        info.numberCount = (info.numberCount - 1).coerceAtLeast(0)
        notifyChanged()
    }
}
