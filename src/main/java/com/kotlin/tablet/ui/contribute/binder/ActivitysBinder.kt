package com.kotlin.tablet.ui.contribute.binder

import com.kotlin.android.app.data.entity.filmlist.Activitys
import com.kotlin.tablet.databinding.ItemContributeSubjectBinding

/**
 * 历史活动条目：同 [ContributeSubjectBinder]，整条可点（id mSubjectHostLay）查看活动说明
 */
class ActivitysBinder(val activitys: Activitys) : ContributeSubjectBinder(activitys) {

    override fun onBind(binding: ItemContributeSubjectBinding, position: Int) {
        super.onBind(binding, position)
        binding.root.setOnClickListener { onClick(it) }
    }
}
