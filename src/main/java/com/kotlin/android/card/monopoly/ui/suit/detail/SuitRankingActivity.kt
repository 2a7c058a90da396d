/*
 * Shows who owns a suit. initData and startObserve both branch on the suitType extra, which pairs
 * the fake-suit request with the fake-suit LiveData and the limited-suit request with its own.
 * Each success goes to bindUsers, which fills the suit header, the entering user and the optional
 * top owner, then replaces the owner rows. The error and no-network states retry through initData.
 */
package com.kotlin.android.card.monopoly.ui.suit.detail

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.SuitRankItemBinder
import com.kotlin.android.card.monopoly.databinding.ActSuitRankBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import multistate.bindMultiState

/**
 * 套装拥有者排行：套装、登堂入室者、拥有最多者与拥有者列表。
 * 由 CardMonopolyRouterProvider.updateCardState 以 "suitID" 打开；"suitType" 为 true 时是假卡套装。
 */
@Route(path = "/game/SuitRank")
class SuitRankingActivity : BaseVMActivity<CardMonopolyApiViewModel, ActSuitRankBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * These getters re-read the intent each time. Missing extras give suit 0 and a non-fake suit.
     */
    private val suitId: Long get() = intent.getLongExtra("suitID", 0L)

    private val fake: Boolean get() = intent.getBooleanExtra("suitType", false)

    private var adapter: MultiTypeAdapter? = null

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun initView() {
        binding?.apply {
            titleBar.addItem(iconRes = R.drawable.ic_title_bar_back_dark, listener = { finish() })
            adapter = rvRank.setupRecyclerView(layoutManager = LinearLayoutManager(this@SuitRankingActivity))
            multiStateView.setMultiStateListener(this@SuitRankingActivity)
        }
    }

    override fun initData() {
        if (fake) viewModel?.loadFakeSuitUsers(suitId) else viewModel?.loadLimitSuitUsers(suitId)
    }

    override fun startObserve() {
        // Must take the same branch as initData; a result posted to the other LiveData is never
        // observed here.
        val liveData = if (fake) viewModel?.fakeSuitUsersLiveData else viewModel?.limitSuitUsersLiveData
        liveData?.observe(this) { uiModel ->
            binding?.multiStateView.bindMultiState(uiModel)
            uiModel.success?.let(::bindUsers)
        }
    }

    private fun bindUsers(users: LimitSuitUsers) {
        binding?.apply {
            // The suit view gets a Suit built from only the id, name and cover.
            suitImageView.data = Suit(suitId = users.suitId, suitName = users.suitName, suitCover = users.suitCover)
            tvName.text = users.suitName
            enterImg.loadImage(users.enterUserHeadImg, defaultImgRes = R.drawable.default_user_head)
            enterName.text = users.enterUser
            enterTime.text = users.enterTime
            // 拥有最多者（假卡套装没有）
            topOne.isVisible = users.maxinumUser != null
            // When maxinumUser is null, the block is hidden and its views keep whatever they
            // showed before.
            users.maxinumUser?.let {
                civTopOneAvatar.loadImage(it.avatarUrl, defaultImgRes = R.drawable.default_user_head)
                tvTopOneName.text = it.nickName
                tvTopOneCount.text = it.count.toString()
            }
            // A null userList clears the rows instead of leaving old ones.
            adapter?.replaceBinders(users.userList?.map { SuitRankItemBinder(it) }.orEmpty())
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> initData()
        }
    }
}
