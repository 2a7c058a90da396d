/*
 * Click handler that flips the service center's second line group between visible and gone, then
 * sets the expand text and icon to match the new state.
 */
package com.kotlin.android.mine.ui.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.LayoutFragMineServiceBinding

/**
 * @desc：服务中心：展示、隐藏服务列表
 */
internal class ServiceToggleListener(
    private val binding: LayoutFragMineServiceBinding,
    private val fragment: MineV2Fragment
) : Function1<AppCompatTextView, Unit> {

    override fun invoke(textView: AppCompatTextView) {
        // isShow is true when the group is GONE or INVISIBLE, so a click on a hidden group shows
        // it and a click on a shown group hides it.
        val isShow = binding.secondLineGroup.visibility != View.VISIBLE
        binding.secondLineGroup.setVisibleOrGone(isShow)
        // A shown group gets the collapse label and icon; a hidden one gets the expand pair.
        binding.expandTv.text = fragment.getString(
            if (isShow) {
                R.string.mine_service_collapse
            } else {
                R.string.mine_service_expand
            }
        )
        binding.expandIv.setImageResource(
            if (isShow) {
                R.drawable.ic_mine_service_collapse
            } else {
                R.drawable.ic_mine_service_expand
            }
        )
    }
}
