/*
 * Shows the creator reward screen. initData asks RewardViewModel to load, and startObserve reacts
 * to each successful result by binding the level info, colouring the level name and replacing the
 * list with one RewardItemBinder per reward. Each list item is told whether it begins a new level
 * group by comparing its reward's levelId with the one before, which is tracked in lastLevelId.
 * The title bar and status bar are set up for an immersive theme, with a back item that closes the
 * activity.
 */
package com.kotlin.android.mine.ui.reward

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.mine.CreatorRewardInfo
import com.kotlin.android.app.data.entity.mine.LevelInfo
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.setTextColorRes
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityRewardBinding
import com.kotlin.android.mine.ui.reward.adapter.RewardItemBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager

@Route(path = "/mine/RewardActivity")
class RewardActivity : BaseVMActivity<RewardViewModel, ActivityRewardBinding>() {

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Level id of the last reward seen by toRewardItems. It starts at 0 and is not reset between
     * calls, so the first item of a new list is compared with the last level of the previous list.
     */
    private var lastLevelId = 0L

    private fun toRewardItems(list: MutableList<CreatorRewardInfo>): List<ItemBinder<*>> {
        val rewardItems = mutableListOf<ItemBinder<*>>()
        list.forEach {
            var isLevelStart = false
            // A reward starts a level group when its levelId differs from the previous one; for
            // example, levelIds 1, 1, 2 give true, false, true. A null levelId never equals
            // lastLevelId, so the !! below throws for it.
            if (lastLevelId == it.levelId) {
                isLevelStart = false
            } else {
                lastLevelId = it.levelId!!
                isLevelStart = true
            }
            val itemBinder = RewardItemBinder(it, isLevelStart)
            rewardItems.add(itemBinder)
        }
        return rewardItems
    }

    override fun initView() {
        binding?.let {
            // mAdapter is assigned only when binding exists, and the observer in startObserve
            // reads it whenever a result succeeds.
            mAdapter = it.recycler.createMultiTypeAdapter()
        }
    }

    override fun startObserve() {
        viewModel?.rewardDataState?.observe(this) { uiModel ->
            uiModel.success?.let { data ->
                binding?.apply {
                    // A null levelInfo is bound as a default LevelInfo, so the layout still
                    // receives an object.
                    binding?.setLevelInfo(data.levelInfo ?: LevelInfo())

                    // Only the level names L1 to L5 get a colour. A missing name becomes an empty
                    // string and, like any other unmatched name, leaves the text colour as it was.
                    when (data.levelInfo?.levelName ?: "") {
                        "L1" -> {
                            levelNameTv.setTextColorRes(R.color.color_20a0da)
                        }
                        "L2" -> {
                            levelNameTv.setTextColorRes(R.color.color_36c096)
                        }
                        "L3" -> {
                            levelNameTv.setTextColorRes(R.color.color_91d959)
                        }
                        "L4" -> {
                            levelNameTv.setTextColorRes(R.color.color_feb12a)
                        }
                        "L5" -> {
                            levelNameTv.setTextColorRes(R.color.color_ff9530)
                        }
                        else -> {

                        }
                    }
                }
                mAdapter.replaceBinders(toRewardItems(data.creatorRewardInfos))
            }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.forActivity(this).of(ThemeStyle.IMMERSIVE)
            .setTitle(
                titleRes = R.string.mine_creator_reward_title,
                isBold = true
            )
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed
            ) {
                finish()
            }
    }

    override fun initData() {
        viewModel?.loadData()
    }

    override fun initTheme() {
        super.initTheme()
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }
}
