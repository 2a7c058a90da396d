/*
 * Makes an activity row of the contribute list respond to taps. The parent binder binds the row
 * first, then both the whole row and its contribute button route clicks to the binder's onClick.
 */
package com.kotlin.tablet.ui.contribute.binder

import android.view.View
import com.kotlin.android.app.data.entity.filmlist.Activitys
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeSubjectBinding

/**
 * 活动条目：同 [ContributeSubjectBinder]，整条可点（id mSubjectHostLay）查看活动说明，
 * 贡献按钮（id mContributeTv）投稿（历史页不处理）
 */
class ActivitysBinder(val activitys: Activitys) : ContributeSubjectBinder(activitys) {

    /** [activitys] under the name the contribute page reads */
    val activity: Activitys get() = activitys

    override fun onBind(binding: ItemContributeSubjectBinding, position: Int) {
        super.onBind(binding, position)
        binding.root.setOnClickListener { onClick(it) }
        // findViewById returns null when the layout has no such button, and the safe call then
        // skips it, so only the row stays clickable.
        binding.root.findViewById<View>(R.id.mContributeTv)?.setOnClickListener { onClick(it) }
    }
}
