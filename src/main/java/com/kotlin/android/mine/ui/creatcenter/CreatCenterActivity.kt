/*
 * Creator center screen: a level card above a four-column grid. showCreator fills the data and
 * content rows and showTasks fills the task rows. refreshList always replaces the adapter with
 * both parts, so the two responses can arrive in either order. Data cells and content entries take
 * one column each, while task rows span the full width. initData asks for the creator info and the
 * task list, and the observers react only to successful states.
 */
package com.kotlin.android.mine.ui.creatcenter

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.mine.CreatorCenterBean
import com.kotlin.android.app.data.entity.mine.CreatorTaskEntity
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.CreatorViewBean
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.binder.CreatorTaskBinder
import com.kotlin.android.mine.binder.DataCenterBinder
import com.kotlin.android.mine.binder.MyContentBinder
import com.kotlin.android.mine.databinding.MineActivityCreatCenterBinding
import com.kotlin.android.mine.databinding.MineCreatLevelCardBinding
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.addBackItem
import provider.getProvider

/**
 * 创作者中心：等级卡、内容的累计数据（阅读、获赞、评论、收藏）、“我的内容”各类入口与创作者任务
 * （新手、每日、活动任务；活动任务显示剩余时间）。
 */
@Route(path = "/mine/CreatCenterActivity")
class CreatCenterActivity : BaseVMActivity<CreatCenterViewModel, MineActivityCreatCenterBinding>() {

    private var adapter: MultiTypeAdapter? = null
    /**
     * Inflated by hand in initView and placed into the creatCenterLevel frame rather than being a
     * field of the activity binding.
     */
    private var levelBinding: MineCreatLevelCardBinding? = null

    /**
     * Both parts start empty, so whichever response comes first is shown alone until the other
     * arrives.
     */
    private var dataBinders: List<MultiTypeBinder<*>> = emptyList()
    private var taskBinders: List<MultiTypeBinder<*>> = emptyList()

    /** “我的内容”的入口：名称与内容类型（同“我的内容”页的分页） */
    private val contentEntries = listOf(
        R.string.mine_collection_article to 4L,
        R.string.mine_content_tab_long_comment to 3L,
        R.string.mine_collection_post to 2L,
        R.string.mine_content_tab_video to 5L
    )

    override fun initVM(): CreatCenterViewModel = viewModels<CreatCenterViewModel>().value

    override fun initView() {
        // Without a binding nothing is set up and adapter stays null, so later updates are
        // dropped.
        val root = binding?.root ?: return
        root.findViewById<TitleBar>(R.id.creatCenterTitleBar)
            ?.setTitle(titleRes = R.string.mine_creat_center_title)
            ?.addBackItem { finish() }
        levelBinding = MineCreatLevelCardBinding.inflate(LayoutInflater.from(this)).also {
            root.findViewById<FrameLayout>(R.id.creatCenterLevel)?.addView(it.root)
        }
        val layoutManager = GridLayoutManager(this, SPAN_COUNT)
        // Reads the binder at each position. Task rows take all 4 columns and everything else
        // takes 1, so the four data cells fill one row and the four content entries the next.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter?.getCurrentBinders()?.getOrNull(position) is CreatorTaskBinder) SPAN_COUNT else 1
        }
        // The layout manager is handed to createAdapter so the span lookup takes effect. If the
        // RecyclerView is not found, adapter stays null.
        adapter = root.findViewById<RecyclerView>(R.id.creatCenterRv)?.createAdapter(layoutManager)
    }

    override fun initData() {
        viewModel?.getCreator()
        viewModel?.loadData()
    }

    override fun startObserve() {
        viewModel?.creatorState?.observe(this) { model ->
            model.success?.let { showCreator(it) }
        }
        viewModel?.taskState?.observe(this) { model ->
            model.success?.let { showTasks(it) }
        }
    }

    private fun showCreator(creator: CreatorCenterBean) {
        // Stores the latest creator info on the view model.
        viewModel?.creatorCenter = creator
        levelBinding?.setLevelInfo(creator.levelInfo)
        // Missing statistics fall back to a default Statistics, so the four data cells are still
        // built.
        val statistics = creator.statistics ?: CreatorCenterBean.Statistics()
        val amounts = listOf(
            statistics.viewCount to R.string.mine_creat_center_view,
            statistics.praiseUpCount to R.string.mine_creat_center_praise,
            statistics.commentCount to R.string.mine_creat_center_comment,
            statistics.collectCount to R.string.mine_creat_center_collect
        )
        // Each count/label pair becomes one cell, with the count shown through toString. The font
        // color is resolved to a color value here, while the background and frame are passed as
        // resource ids.
        val dataRows: List<MultiTypeBinder<*>> = amounts.map { (count, name) ->
            DataCenterBinder(
                DataCenterViewBean.DataAmount(
                    amount = count.toString(),
                    desText = getString(name),
                    fontColor = getColor(R.color.color_20a0da),
                    bgColor = R.color.color_e9f6fc,
                    frameColor = R.color.color_20a0da
                )
            )
        }
        val contentRows: List<MultiTypeBinder<*>> = contentEntries.map { (name, type) ->
            MyContentBinder(CreatorViewBean.MyContentBean(conName = getString(name))) {
                // type is taken from contentEntries, for example 3 for long reviews, and opens the
                // My Content page for that type.
                getProvider(IMineProvider::class.java)?.startMyContent(this, type)
            }
        }
        dataBinders = dataRows + contentRows
        refreshList()
    }

    private fun showTasks(tasks: CreatorTaskEntity) {
        // Novice, then daily, then activity tasks. A null group counts as empty, and only activity
        // tasks show a countdown.
        taskBinders = tasks.noviceTaskInfos.orEmpty().map { CreatorTaskBinder(it) } +
                tasks.dailyTaskInfos.orEmpty().map { CreatorTaskBinder(it) } +
                tasks.activityTaskInfos.orEmpty().map { CreatorTaskBinder(it, showCountdown = true) }
        refreshList()
    }

    private fun refreshList() {
        // Data and content rows always come before task rows, whichever response arrived last.
        adapter?.replaceBinders(dataBinders + taskBinders)
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
