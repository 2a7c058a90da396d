/*
 * Binds one community search result row: the name with the search keyword highlighted, a formatted
 * member count, and a join button whose look depends on bean.isJoin. Clicks on the join layout are
 * caught in dispatchAttach and routed to onJoinClick, which either forwards the click to the base
 * binder, asks for confirmation before forwarding, or only shows a toast. onJoinResult and
 * onQuitFamily take the outcome of those actions. They change isJoin and memberNum on the bean and
 * call notifyChanged, so onBind draws the row again from the new state.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setCompoundDrawables
import com.kotlin.android.ktx.ext.core.setTextColorRes
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFamilyBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.FamilyItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider
import app.dialog.CommonDialog

/**
 * 搜索结果-社群
 *
 * @param keyword      关键字
 * @param bean        数据项
 */
class FamilyItemBinder(val keyword: String, val bean: FamilyItem) : MultiTypeBinder<ItemSearchResultFamilyBinding>() {

    /**
     * CORNER_RADIUS and STROKE_WIDTH are passed to ViewBackgroundBuilder for the join layout's
     * rounded corners and outline.
     */
    companion object {
        const val CORNER_RADIUS = 12
        const val STROKE_WIDTH = 2
        const val MAX_LINES = 3
    }

    val communityProvider: ICommunityFamilyProvider? = getProvider(ICommunityFamilyProvider::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_family
    }

    override fun onBind(binding: ItemSearchResultFamilyBinding, position: Int) {
        // Highlights every match of keyword inside the family name in the given hex color.
        binding.nameTv.highlightKeyword(bean.name, "#FF5A36", keyword)
        binding.memberCountTv.text =
            binding.memberCountTv.getFormattedString(R.string.search_result_family_member_count, bean.memberNum.formatCount())
        // 加入/申请状态布局
        binding.itemLayout.visibility = if (bean.showIsJoin && bean.isJoin != 3L) View.VISIBLE else View.GONE
        // The join layout shows only when showIsJoin is true and isJoin is not 3. For example,
        // after a status-4 result sets isJoin to 3, the layout is hidden even if showIsJoin is
        // true. The visibility just set is then read back to decide whether to style it.
        when {
            binding.itemLayout.visibility == View.VISIBLE -> {
                when {
                    // State 0 gets a filled top-to-bottom gradient with white "join" text and no
                    // icon.
                    bean.isJoin == 0L -> {
                        ViewBackgroundBuilder.setGradientBackgroundRes(
                            binding.itemLayout,
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            R.color.color_20a0da,
                            R.color.color_1bafe0,
                            CORNER_RADIUS)
                        binding.joinTv.setText(R.string.search_result_family_join)
                        binding.joinTv.setTextColor(binding.joinTv.resolveColor(R.color.color_ffffff))
                        binding.joinTv.setCompoundDrawables()
                    }
                    // State 2 gets a transparent fill with an outline and blue "joining" text.
                    bean.isJoin == 2L -> {
                        ViewBackgroundBuilder.setStrokedBackground(
                            binding.itemLayout,
                            R.color.color_00ffffff, CORNER_RADIUS, R.color.color_20a0da, STROKE_WIDTH)
                        binding.joinTv.setText(R.string.search_result_family_joining)
                        binding.joinTv.setTextColorRes(R.color.color_20a0da)
                        binding.joinTv.setCompoundDrawables()
                    }
                    // State 1 uses the same outline as state 2 but shows the "join" text with a
                    // check icon at the start.
                    bean.isJoin == 1L -> {
                        ViewBackgroundBuilder.setStrokedBackground(
                            binding.itemLayout,
                            R.color.color_00ffffff, CORNER_RADIUS, R.color.color_20a0da, STROKE_WIDTH)
                        binding.joinTv.setText(R.string.search_result_family_join)
                        binding.joinTv.setTextColorRes(R.color.color_20a0da)
                        binding.joinTv.setCompoundDrawables(R.drawable.ic_checkb, 0, 0, 0, 3)
                    }
                }
            }
        }
    }

    /**
     * 加入按钮点击处理
     */
    private fun onJoinClick(v: View) {
        // With isJoin 0 the click goes straight to the base dispatchAttach. With 1 it waits for
        // the exit dialog, and with 2 it only shows the pending hint. A value of 3 or any other
        // does nothing.
        when(bean.isJoin) {
            0L -> {
                // 加入
                super.dispatchAttach(v)
            }
            1L -> {
                // 退出提示框
                showExitDialog(v)
            }
            2L -> {
                // 申请审批中toast
                CoreApp.instance?.getString(R.string.search_result_family_joining_hint)?.toast()
            }
            else -> {}
        }
    }

    /**
     * 显示退出社群提示框
     */
    private fun showExitDialog(v: View) {
        // Both dialog buttons share this listener. It reports the click to DialogInjector, cancels
        // the dialog, and forwards the join-layout view to the base dispatchAttach only for the
        // positive button. Pressing cancel therefore leaves isJoin and memberNum as they were.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            DialogInjector.dialogOnClick(null, dialog, which)
            dialog.cancel()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> super.dispatchAttach(v)
                else -> {}
            }
        }
        CommonDialog.Builder(v.context)
            .setContent(R.string.search_result_family_exit_hint)
            .setCancelButton(R.string.widget_cancel, listener)
            .setSureButton(R.string.widget_sure, listener)
            .create().show()
    }

    /**
     * 社群状态回调
     */
    fun onJoinResult(result: CommonResult) {
        // Statuses 1 and 3 add one member and set isJoin to 1; for example, memberNum 10 becomes
        // 11 and the row redraws with the check-icon style. Status 4 sets isJoin to 3, which hides
        // the layout. Status 5 only redraws the row. Any other status toasts failMsg when it is
        // not null.
        when(result.status) {
            1L, 3L -> {
                bean.memberNum++
                bean.isJoin = 1L
                notifyChanged()
            }
            5L -> {
                notifyChanged()
            }
            4L -> {
                bean.isJoin = 3L
                notifyChanged()
            }
            else -> {
                result.failMsg?.toast()
            }
        }
    }

    /**
     * 处理退出社群
     */
    fun onQuitFamily() {
        // This undoes a join: memberNum 11 becomes 10 and isJoin 0 brings back the gradient "join"
        // style on the next bind.
        bean.memberNum--
        bean.isJoin = 0L
        notifyChanged()
    }

    /**
     * Only clicks on the join layout id are intercepted here. Clicks on every other view id go to
     * the base binder unchanged.
     */
    override fun dispatchAttach(v: View) {
        when (v.id) {
            R.id.mItemSearchResultFamilyJoinLayout -> {
                // 加入/退出点击
                onJoinClick(v)
            }
            else -> {
                super.dispatchAttach(v)
            }
        }
    }

    /**
     * Two binders count as the same content only when both are FamilyItemBinder and their beans
     * are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FamilyItemBinder && other.bean == this.bean
    }
}
