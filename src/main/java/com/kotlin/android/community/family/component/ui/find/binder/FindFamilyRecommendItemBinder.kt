/*
 * Shows a recommended family using the same row layout as the category family list. onPreBind
 * supplies the layout's data, and onBind overrides the count, button and click afterwards. Join
 * logic is delegated to the caller through joinClick.
 */
package com.kotlin.android.community.family.component.ui.find.binder

import com.kotlin.android.app.data.entity.family.FindFamilyRecommend
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyBinding
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import constant.FamilyJoinStatus

/**
 * 一个推荐家族：封面、名称、简介、成员数与加入按钮；点按钮时把加入状态、家族 id 和本行交给 [joinClick]
 */
class FindFamilyRecommendItemBinder(
    val recommend: FindFamilyRecommend,
    private val joinClick: (Long, Long, MultiTypeBinder<*>) -> Unit
) : MultiTypeBinder<ItemCommunityFamilyBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_family

    /**
     * Rows match when their recommendations are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FindFamilyRecommendItemBinder && other.recommend == recommend

    /**
     * Missing text becomes empty, a missing count becomes 0, and a missing join state is treated
     * as not joined.
     */
    override fun onPreBind(binding: ItemCommunityFamilyBinding, position: Int) {
        // 布局按分类家族行绑定，读它的变量（为空时读不到简介）：在它执行之前交给它同一家族（封面、名称、简介）
        binding.setItem(FamilyClassAdapter(FamilyItem(recommend.groupId, recommend.groupImg ?: "", recommend.groupName ?: "",
            recommend.groupDes ?: "", recommend.memberCount ?: 0L, recommend.hasJoin ?: FamilyJoinStatus.notJoined)))
    }

    override fun onBind(binding: ItemCommunityFamilyBinding, position: Int) {
        // 先执行布局的绑定（它设自己的点击），下面的成员数、按钮与点击才留下
        binding.executePendingBindings()
        // A missing join state is treated as not joined.
        val status = recommend.hasJoin ?: FamilyJoinStatus.notJoined
        binding.numberText.text = (recommend.memberCount ?: 0L).toString()
        binding.btnText.setText(
            if (status == FamilyJoinStatus.pending) R.string.community_joining_btn else R.string.community_join_btn
        )
        // Every status other than not-joined shows the button as selected.
        binding.btnText.isSelected = status != FamilyJoinStatus.notJoined
        binding.btnLayout.setOnClickListener {
            // The join state is read at tap time, and this binder is passed so the caller can
            // update the row.
            joinClick(recommend.hasJoin ?: FamilyJoinStatus.notJoined, recommend.groupId, this)
        }
    }
}
