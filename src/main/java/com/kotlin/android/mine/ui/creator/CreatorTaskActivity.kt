/*
 * Shows creator tasks in three RecyclerViews, one per task group, fed by the task state of
 * CreatCenterViewModel. The layout reads the creatorTask variable to decide which groups appear.
 * Each successful load sets that variable and refills all three lists.
 */
package com.kotlin.android.mine.ui.creator

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.mine.CreatorTaskEntity
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mine.binder.CreatorTaskBinder
import com.kotlin.android.mine.databinding.ActivityCreatorTaskBinding
import com.kotlin.android.mine.ui.creatcenter.CreatCenterViewModel
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back

/**
 * 创作者任务：活动、每日、新手任务各一段，没有任务的一段不显示（布局绑定读 creatorTask）
 */
@Route(path = "/mine/CreatorTaskActivity")
class CreatorTaskActivity : BaseVMActivity<CreatCenterViewModel, ActivityCreatorTaskBinding>() {

    override fun initVM(): CreatCenterViewModel = viewModels<CreatCenterViewModel>().value

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // Tapping back in the title bar finishes the activity.
        TitleBarManager.createForActivity(this).back { finish() }
    }

    /**
     * Nothing to prepare here, since each list gets its adapter in showTasks.
     */
    override fun initView() {
    }

    override fun initData() {
        viewModel?.loadData()
    }

    override fun startObserve() {
        viewModel?.taskState?.observe(this) { model ->
            model.success?.let { showTasks(it) }
        }
    }

    private fun showTasks(tasks: CreatorTaskEntity) {
        binding?.apply {
            creatorTask = tasks
            // Each createAdapter call builds a fresh adapter for its list on every load. The third
            // list holds activity tasks with a countdown, the first daily tasks, and the second
            // novice tasks.
            thirdRecyclerView.createAdapter().replaceBinders(tasks.activityTaskInfos.orEmpty().map { CreatorTaskBinder(it, showCountdown = true) })
            firstRecyclerView.createAdapter().replaceBinders(tasks.dailyTaskInfos.orEmpty().map { CreatorTaskBinder(it) })
            secondRecyclerView.createAdapter().replaceBinders(tasks.noviceTaskInfos.orEmpty().map { CreatorTaskBinder(it) })
        }
    }
}
