/*
 * Binds one recommended user row with a follow button whose look depends on whether the user is
 * followed or is the viewer. onBind wires a tap that opens the user's home page through the
 * community person provider, then posts the follow button styling to run later on the view's
 * message queue. toggleFollow flips the followed flag, adjusts the fan count, and calls
 * notifyChanged. isContentSame compares every field the row displays.
 */
package com.kotlin.android.home.ui.superlivev2

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.SuperLiveTaShuoRcmdFollowBinding
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import provider.getProvider

class SuperLiveTaShuoRcmdFollowItemBinder(
    val item: SuperLiveTaShuoRcmdFollowUserItem
) : ItemBinder<SuperLiveTaShuoRcmdFollowBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.super_live_ta_shuo_rcmd_follow
    }

    /**
     * All shown user fields are compared, so a change in any of them, including the fan count,
     * counts as a content change.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is SuperLiveTaShuoRcmdFollowItemBinder &&
            other.item.userId == item.userId &&
            other.item.avatarUrl == item.avatarUrl &&
            other.item.nikeName == item.nikeName &&
            other.item.userSign == item.userSign &&
            other.item.fansCount == item.fansCount &&
            other.item.followed == item.followed &&
            other.item.authType == item.authType &&
            other.item.authRole == item.authRole
    }

    override fun onBind(binding: SuperLiveTaShuoRcmdFollowBinding, position: Int) {
        super.onBind(binding, position)
        binding.userItemLayout.onClick { openUserHome() }
        // Posted rather than run directly, so the styling happens in a later pass of the view's
        // message queue.
        binding.root.post { bindFollowButton(binding) }
    }

    private fun bindFollowButton(binding: SuperLiveTaShuoRcmdFollowBinding) {
        val followFl = binding.userFollowFl
        val followTv = binding.userFollowTv

        if (item.isSelf) {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the
            // same for the viewer's own entry.
            followFl.visibility = View.INVISIBLE
            return
        }

        followFl.visibility = View.VISIBLE
        // The cast requires the button's parent to be a ConstraintLayout; any other parent throws
        // a ClassCastException.
        val lp = followFl.layoutParams as ConstraintLayout.LayoutParams
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
        // At density 2, dp is 2, so the height is 40 px; an unfollowed button is 86 px wide, and a
        // followed one gets 20 px of padding on each side.
        lp.height = (20 * dp).toInt()

        if (item.followed) {
            lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            val padH = (10 * dp).toInt()
            followFl.setPadding(padH, 0, padH, 0)
        } else {
            lp.width = (43 * dp).toInt()
            followFl.setPadding(0, 0, 0, 0)
        }
        // Assigning the params back makes the new width and height take effect.
        followFl.layoutParams = lp

        if (item.followed) {
            followFl.background = ContextCompat.getDrawable(
                followFl.context,
                R.drawable.bg_super_live_ta_shuo_rcmd_follow_btn_followed
            )
            // Removes any add icon left from an earlier unfollowed binding of this recycled view.
            followTv.setCompoundDrawablesRelative(null, null, null, null)
            followTv.compoundDrawablePadding = 0
            followTv.setTextColor(ContextCompat.getColor(followTv.context, R.color.color_cbd0d7))
        } else {
            followFl.background = ContextCompat.getDrawable(
                followFl.context,
                R.drawable.bg_super_live_ta_shuo_rcmd_follow_btn_gradient
            )
            // Mutating before tinting keeps the white tint from affecting other users of the same
            // drawable resource.
            val addDrawable = ContextCompat.getDrawable(
                followTv.context,
                R.drawable.ic_home_tianjia
            )?.mutate()
            if (addDrawable != null) {
                val wrapped = DrawableCompat.wrap(addDrawable).mutate()
                DrawableCompat.setTint(
                    wrapped,
                    ContextCompat.getColor(followTv.context, R.color.color_ffffff)
                )
                // setCompoundDrawablesRelative uses the drawable's own bounds, so they must be set
                // here or the icon would not be sized to 10 dp.
                val drawableSize = (10 * dp).toInt()
                wrapped.setBounds(0, 0, drawableSize, drawableSize)
                followTv.setCompoundDrawablesRelative(wrapped, null, null, null)
                followTv.compoundDrawablePadding = (2 * dp).toInt()
            } else {
                // If the icon cannot be loaded, the button shows only the white text, with no icon
                // and no padding.
                followTv.setCompoundDrawablesRelative(null, null, null, null)
                followTv.compoundDrawablePadding = 0
            }
            followTv.setTextColor(ContextCompat.getColor(followTv.context, R.color.color_ffffff))
        }
    }

    private fun openUserHome() {
        getProvider(ICommunityPersonProvider::class.java) {
            startPerson(item.userId)
        }
    }

    fun toggleFollow() {
        // The fan count moves with the flag; for example, 10 fans become 11 on follow and go back
        // to 10 on unfollow.
        item.followed = !item.followed
        if (item.followed) {
            item.fansCount = item.fansCount + 1
        } else {
            item.fansCount = item.fansCount - 1
        }
        notifyChanged()
    }
}
