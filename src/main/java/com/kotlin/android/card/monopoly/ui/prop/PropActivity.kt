package com.kotlin.android.card.monopoly.ui.prop

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.Friend
import com.kotlin.android.app.data.entity.monopoly.MyPocketCards
import com.kotlin.android.app.data.entity.monopoly.MyPropCards
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.MyPropItemBinder
import com.kotlin.android.card.monopoly.databinding.ActPropBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showPocketCardDialog
import com.kotlin.android.card.monopoly.ext.showPropUseDialog
import com.kotlin.android.card.monopoly.ext.showSearchCard
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.card.monopoly.widget.dialog.UsePropDialog
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.ktx.ext.log.logDebug
import com.kotlin.android.ktx.ext.log.logInfo
import com.kotlin.android.ktx.ext.span.toBold
import com.kotlin.android.ktx.ext.span.toColor
import com.kotlin.android.ktx.ext.span.toSpan
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.adapter.multitype.SafeLinearLayoutManager
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import routing.getProvider

/**
 * 道具 Activity
 * 用于展示与交互道具卡片
 */
@Route(path = "/game/Prop")
class PropActivity :
    BaseVMActivity<CardMonopolyApiViewModel, ActPropBinding>(),
    MultiStateView.MultiStateListener,
    MyPropItemBinder.PropClickListener {

    private var useToolsFlag: Long = 0L

    private val mProvider by lazy { getProvider(ICardMonopolyProvider::class.java) }
    private val mAdapter by lazy { binding?.recyclerView!!.setupRecyclerView(SafeLinearLayoutManager(this)) }
    private val binders = arrayListOf<MyPropItemBinder>()

    private var myPropCards: MyPropCards? = null          // 我的道具卡片数据
    private var userInfo: UserInfo? = null               // 用户基本信息
    private var toolCardList: List<PropCard>? = null // 当前持有的道具列表

    // 当前选中的道具/好友/目标卡片
    private var selectedProp: PropCard? = null
    private var selectedFriend: Friend? = null
    private var selectedCard: Card? = null

    /**
     * 抽取卡片列表，若命中了黑客工具则替换封面
     */
    private fun extractCardList(myPocketCards: MyPocketCards): ArrayList<Card> {
        val cardList = myPocketCards.cardList
        myPocketCards.hitToolCard?.let {
            if (it.isHitHackerCard == true) {
                cardList?.onEach { card ->
                    card.cardCover = myPocketCards.hitToolCard?.hackerCardCover
                }
            }
        }
        return ArrayList(cardList.orEmpty())
    }

    private fun requestToolCardList() {
        viewModel?.getMyToolCardList()
    }

    private fun initBackground() {
        binding?.run {
            userView.hideBubble()
            contentLayout.background = this@PropActivity.createGradientDrawable(
                startColorRes = R.color.color_a2edff,
                endColorRes = R.color.color_ffffff
            )

            llContainer.setGradientBackgroundWithDefaults(
                android.R.color.white,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    Resources.getSystem().displayMetrics
                ),
                direction = 3
            )
        }
    }

    private fun initTitleView() {
        binding?.titleBar?.run {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark
            ) {
                finish()
            }
            setTitle(getString(R.string.card_monopoly), isBold = true)
            addItem(
                isLeft = false,
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark
            ) {
                this@PropActivity.showFunctionMenu(
                    onDismiss = {
                        syncStatusBar()
                    }
                )
            }
        }
    }

    private fun refreshData() {
        viewModel?.getMyPropCards()
    }

    private fun setPropCards(value: MyPropCards?) {
        myPropCards = value
        userInfo = value?.userInfo
        toolCardList = value?.toolCardList
    }

    private fun showData() {
        showUserInfo(myPropCards?.userInfo) // 展示用户头像等基本信息

        myPropCards?.also { cards ->
            cards.userInfo?.also { userInf ->
                with(mAdapter) {
                    val olds: ArrayList<MyPropItemBinder> = this@PropActivity.binders // 旧 diff 基准数据
                    val news = cards.toolCardList
                    if (!news.isNullOrEmpty()) { // 新数据非空
                        if (olds.isEmpty()) {
                            addBinders(olds)
                        }

                        // 删除旧数据 Diff 基准中与最新数据源不对应的部分
                        olds.removeIf {
                            var found = false
                            for (k in news) {
                                if (it.data.toolId == k.toolId) found = true
                            }
                            if (!found) {
                                val localPosition = it.getPosition()
                                logDebug("$localPosition")
                                it.detachFromAdapter()
                            }
                            !found
                        }

                        // 对比 Diff 基准数据，更新/新增与最新数据源对应的部分
                        for ((index, b) in news.withIndex()) {
                            var found = false
                            olds.onEach {
                                if (it.data.toolId == b.toolId) {
                                    found = true
                                    var changed = false
                                    if (it.data.remainCount != b.remainCount) {
                                        changed = true
                                        it.data.remainCount = b.remainCount
                                    }
                                    if (changed) {
                                        logInfo("$b")
                                        it.notifyChanged()
                                    } else {
                                        logInfo("$b")
                                    }
                                }
                            }
                            if (!found) {
                                logInfo("$index $b")
                                val newBinder = MyPropItemBinder(b, userInf).also {
                                    it.propClickListener = this@PropActivity
                                }
                                val position = index.coerceAtMost(olds.size)
                                olds.add(position, newBinder)
                                insertBinder(position, newBinder)
                            }
                        }
                    } else { // 新数据为空
                        olds.clear()
                        clearBinders()
                    }
                }
            }
        }
    }

    /**
     * 展示用户信息
     */
    private fun showUserInfo(info: UserInfo?) {
        binding?.userView?.setUserInfo(info)
    }

    // --------------------- helper for use props ---------------------

    private fun usePropOnSelf() {
        selectedProp?.also { prop ->
            viewModel?.useMyTool(
                prop.toolId ?: 0,
                userInfo?.userId ?: 0,
                selectedCard?.cardId
            )
        }
    }

    private fun usePropOnOpponent() {
        selectedProp?.also { prop ->
            viewModel?.useMyTool(
                prop.toolId ?: 0,
                userInfo?.userId ?: 0,
                othersCardId = selectedCard?.cardId
            )
        }
    }

    private fun usePropWithoutTarget() {
        selectedProp?.also { prop ->
            viewModel?.useMyTool(
                prop.toolId ?: 0,
                userInfo?.userId ?: 0
            )
        }
    }

    private fun usePropOnFriendCard() {
        selectedProp?.also { prop ->
            selectedFriend?.also {
                viewModel?.useMyTool(
                    prop.toolId ?: 0,
                    it.userId,
                    othersCardId = selectedCard?.cardId
                )
            }
        }
    }

    private fun usePropOnFriend(loseOne: Boolean = false) {
        selectedProp?.also { prop ->
            selectedFriend?.also {
                viewModel?.useMyTool(
                    prop.toolId ?: 0,
                    it.userId,
                    useDemonCard = loseOne
                )
            }
        }
    }

    // --------------------- MultiStateView.MultiStateListener ---------------------

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                refreshData()
            }
        }
    }

    // --------------------- 生命周期 & 数据 ---------------------

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.also {
            useToolsFlag = it.getLongExtra("use_tools_flag", 0L)
        }
    }

    override fun initView() {
        refreshData() // 初始化时刷新数据
    }

    override fun onNewIntentReceived() {
        initView()
    }

    // --------------------- 选择好友/卡片等回调 ---------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            100 -> {
                selectedFriend = data?.getParcelableExtra("key_friends")
                requestToolCardList()
            }
            101 -> {
                selectedFriend = data?.getParcelableExtra("key_friends")
                selectedCard = data?.getParcelableExtra("key_card_monopoly_card_id")
                usePropOnFriendCard()
            }
            102 -> {
                selectedFriend = data?.getParcelableExtra("key_friends")
                requestToolCardList()
            }
        }
    }

    override fun initListener() {
        immersive().setFullscreenStatic().setLightNavigationBar(false)
        window.setBackgroundDrawable(null)

        binding?.multiStateView?.run {
            setMultiStateListener(this@PropActivity)
        }

        initTitleView()
        initBackground()
    }

    // --------------------- LiveData 监听 ---------------------

    override fun startObserve() {
        // 我的道具数据
        viewModel?.myPropCardsLiveData?.observe(this, { model ->
            model ?: return@observe
            toggleProgressDefaults(model.showLoading) // 显示/隐藏加载指示器

            model.success?.also { // 成功回调
                setPropCards(it) // 设置数据
                showData()
            }

            if (model.isEmpty) {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            model.error?.also {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }

            model.netError?.also {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
        })

        // 是否配合使用
        viewModel?.booleanResult?.observe(this, { model ->
            model ?: return@observe
            toggleProgressDefaults(model.showLoading)

            model.success?.also {
                if (it.result == true) {
                    val s = "是否配合使用".toSpan()
                        .append(
                            "1".toSpan().toBold().toColor(color = getColor(R.color.color_12c7e9))
                        )
                        .append("")
                        .append(
                            "".toSpan().toColor(color = getColor(R.color.color_12c7e9))
                        )
                    showCommDialog(CommDialog.Style.COMMON_CANCEL, CommDialog.CommDialogConfig(
                        message = s,
                        rightBtnText = ""
                    ), onPositive = {
                        usePropOnFriend(false)
                    }, onNegative = {
                        usePropOnFriend(true)
                    })
                } else {
                    usePropOnFriend()
                }
            }

            model.error?.also {
                usePropOnFriend()
            }

            model.netError?.also {
                usePropOnFriend()
            }
        })

        // 使用结果
        viewModel?.useToolResult?.observe(this, { model ->
            model ?: return@observe

            model.success?.also {
                refreshData()

                showPropUseDialog(
                    UsePropDialog.Data(
                        propCard = selectedProp,
                        isSuccess = it.bizCode == 1L,
                        message = it.bizMessage
                    )
                )
            }

            model.error?.also {
                if (it.isNotEmpty()) {
                    Toast(applicationContext)
                        .also { cusToast ->
                            val view = LayoutInflater.from(applicationContext).inflate(
                                com.kotlin.android.mtime.ktx.R.layout.view_toast,
                                null
                            )
                            (view as TextView).apply {
                                ViewBackgroundBuilder.setRoundedBackgroundRes(
                                    this,
                                    color = com.kotlin.android.mtime.ktx.R.color.color_000000,
                                    radius = 6
                                )
                                text = it
                            }
                            cusToast.view = view
                            cusToast.duration = Toast.LENGTH_SHORT
                            cusToast.show()
                        }
                }
            }

            model.netError?.also {
                if (it.isNotEmpty()) {
                    Toast(applicationContext)
                        .also { cusToast ->
                            val view = LayoutInflater.from(applicationContext).inflate(
                                com.kotlin.android.mtime.ktx.R.layout.view_toast,
                                null
                            )
                            (view as TextView).apply {
                                ViewBackgroundBuilder.setRoundedBackgroundRes(
                                    this,
                                    color = com.kotlin.android.mtime.ktx.R.color.color_000000,
                                    radius = 6
                                )
                                text = it
                            }
                            cusToast.view = view
                            cusToast.duration = Toast.LENGTH_SHORT
                            cusToast.show()
                        }
                }
            }
        })
    }

    // --------------------- MyPropItemBinder.PropClickListener ---------------------

    override fun onPropClick(data: PropCard) {
        selectedProp = data
        when (data.toolId) {
            17L -> {
                mProvider?.startCardMainActivity(this, userInfo?.userId, 1)
            }
            13L, 14L -> {
                mProvider?.startCardMainActivity(this, userInfo?.userId, 2)
            }
            3L -> {
                mProvider?.startCardActivity(this, 100, 4)
            }
            16L -> {
                mProvider?.startCardActivity(this, 101, 7)
            }
            5L -> {
                mProvider?.startCardActivity(this, 101, 5)
            }
            9L -> {
                mProvider?.startCardActivity(this, 102, 6)
            }
            15L -> {
                showSearchCard(onSelect = {
                    selectedCard = Card(cardId = it.suit?.suitId ?: 0L)
                    usePropOnOpponent()
                })
            }
            8L -> {
                showPocketCardDialog(
                    PocketCardDialog.Data(),
                    dialogStyle = PocketCardDialog.Style.PROP_CARD,
                    selectModel = SelectCardView.SelectModel.SINGLE
                ) { list ->
                    selectedCard = list?.firstOrNull()
                    usePropOnSelf()
                }
            }
            // 此道具无需在此处理
            10L -> {
            }
            else -> {
                usePropWithoutTarget()
            }
        }
    }

}
