/*
 * Decides on each bind which of the check box and the follow view shows, and routes row and follow
 * clicks to the two callbacks the owning screen passes in. The checked state lives in the
 * GroupUser, not the binder, so it carries over when binders are rebuilt for the same user.
 */
package com.kotlin.android.community.family.component.ui.manage.adapter

import com.kotlin.android.community.family.component.BR
import android.view.View
import com.kotlin.android.app.data.entity.community.group.GroupUser
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ItemFamilyMemberBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 家族成员条目：编辑模式下显示勾选框，点击切换成员的选中状态（user.checked）后回调 (成员, 位置)；
 * 非编辑模式下显示关注，点击回调 onClickFollow
 */
class FamilyMemberItemBinder(
    val user: GroupUser,
    val isSelected: Boolean,
    private val editMode: Boolean,
    private val onClickItem: (GroupUser, Int) -> Unit,
    private val onClickFollow: (GroupUser, Int) -> Unit
) : MultiTypeBinder<ItemFamilyMemberBinding>() {

    override val variableId: Int = BR.item

    override fun getLayoutRes(): Int = R.layout.item_family_member

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FamilyMemberItemBinder && other.user == user && other.editMode == editMode

    override fun onBind(binding: ItemFamilyMemberBinding, position: Int) {
        binding.checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.checkBox.isChecked = user.checked
        // The check box takes no touches itself, so the row click is the only path that changes it
        // and keeps the box in step with user.checked.
        binding.checkBox.isClickable = false
        binding.followView.visibility = if (editMode) View.GONE else View.VISIBLE
        // The position passed to both callbacks is the one from bind time.
        binding.followView.setOnClickListener { onClickFollow(user, position) }
        binding.root.setOnClickListener {
            if (editMode) {
                user.checked = !user.checked
                binding.checkBox.isChecked = user.checked
            }
            onClickItem(user, position)
        }
    }
}
