/*
 * Hosts the card game's main screen for either the signed-in user or another user, chosen by the
 * user id extra. onCreate reads the extras, builds the layout, wires every view action to a
 * CardMonopolyApiViewModel call, registers observers and then loads data. Each action goes to the
 * view model, and its LiveData results come back through startObserve. Loads fill the views, while
 * write operations trigger refreshData on success or a tip on failure. The isMine check decides
 * both which views are visible and which endpoints are loaded.
 */
package com.kotlin.android.card.monopoly.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.bonus.scene.component.postPopupType6
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActMainBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showCommTip
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showPocketCardDialog
import com.kotlin.android.card.monopoly.ids
import com.kotlin.android.card.monopoly.widget.card.CardTAView
import com.kotlin.android.card.monopoly.widget.card.CardView
import com.kotlin.android.card.monopoly.widget.coffer.CofferView
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.card.monopoly.widget.dialog.view.OpenBoxView
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.comment.component.bind.viewmodel.CommentViewModel
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import routing.getProvider

/**
 * 卡片大富翁主页面：自己的口袋（宝箱、卡片、保险箱）或 TA 的口袋（卡片、心愿）
 *
 * 参数：[KEY_USER_ID] 为 TA 的用户 id（0 或自己的 id 为自己的主页），[KEY_TAB] 为初始页签（0 卡片，1 保险箱）
 */
@Route(path = "/game/CardMain")
class CardMainActivity : BaseActivity() {

    companion object {
        const val KEY_USER_ID = "key_card_monopoly_user_id"
        const val KEY_TAB = "key_card_monopoly_main_tab"
    }

    /**
     * Set in onCreate. The methods below read it with safe calls or return early while it is null.
     */
    var binding: ActMainBinding? = null
    val mViewModel: CardMonopolyApiViewModel by viewModels()
    val commentViewModel: CommentViewModel by viewModels()
    /**
     * Looked up on first use. Every navigation call goes through a safe call, so a null provider
     * makes those taps do nothing.
     */
    val mProvider: ICardMonopolyProvider? by lazy { getProvider(ICardMonopolyProvider::class.java) }

    /**
     * 页面所属用户（自己或 TA）
     */
    var userInfo: UserInfo? = null

    /**
     * TA：交易的对方（自己的主页为空）
     */
    var mUser: UserInfo? = null

    /**
     * Stays 0 when no user id extra was passed, and isMine treats 0 as the signed-in user's own
     * page.
     */
    private var userId = 0L
    private var initTab = 0

    /**
     * True for 0 or for the signed-in user's own id. For example, opening with the current user's
     * own id still shows the own-pocket layout and calls loadMyPocket.
     */
    private val isMine: Boolean
        get() = userId == 0L || userId == UserManager.instance.getUserId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be read before initContentView and refreshData, since both branch on
        // isMine.
        userId = intent.getLongExtra(KEY_USER_ID, 0L)
        initTab = intent.getIntExtra(KEY_TAB, 0)
        // binding is assigned before the init methods, which otherwise skip their work on a null
        // binding.
        binding = ActMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
        immersive().setFullscreen().setLightNavigationBar(false)
        initTitleView()
        initContentView()
        // Observers are registered before the first load, so its loading state and result reach
        // the views.
        startObserve()
        refreshData()
    }

    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = { finish() }
            )
            setTitle(title = getString(R.string.card_monopoly), isBold = true)
            addItem(
                isLeft = false,
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark,
                listener = { showFunctionMenu(onDismiss = SyncStatusBarAction(this)) }
            )
        }
    }

    private fun initContentView() {
        val binding = binding ?: return
        // One flag drives two complementary sets, so own-pocket views and TA views are never
        // visible together.
        val mine = if (isMine) View.VISIBLE else View.GONE
        val ta = if (isMine) View.GONE else View.VISIBLE
        listOf(binding.myLayout, binding.boxView, binding.cardNavView, binding.cardStoreLayout).forEach { it.visibility = mine }
        listOf(binding.taLayout, binding.helpWishView, binding.cardTALayout, binding.cardTANavView, binding.cardTAView)
            .forEach { it.visibility = ta }
        // Both box overlays start hidden and are shown only by the box-opening flow set up below.
        binding.openCardView.visibility = View.GONE
        binding.openBoxView.visibility = View.GONE

        binding.userView.setOnClickListener {
            // Does nothing until a pocket load has filled userInfo.
            userInfo?.let {
                mProvider?.showUserInfo(it)
                postPopupType6()
            }
        }
        binding.titleLabel.setText(R.string.card_monopoly_current_issue)
        // The result reaches the screen through the currentIssueLiveData observer.
        binding.titleLabel.setOnClickListener { mViewModel.loadCurrentIssueSuitList() }

        // 入口：商店、拍卖行、许愿树、套装图鉴、假卡广场
        binding.cardStoreLabelView.setText(R.string.card_monopoly_store)
        binding.cardStoreLabelView.setOnClickListener { mProvider?.shuffleCards() }
        binding.auctionLabelView.setText(R.string.card_monopoly_nav_auction)
        binding.auctionLabelView.setOnClickListener { mProvider?.startAuctionActivity() }
        binding.wishTreeLabelView.setText(R.string.card_monopoly_wish_tree)
        binding.wishTreeLabelView.setOnClickListener { mProvider?.startWishingActivity(userInfo) }
        binding.cardCenterLabelView.setText(R.string.card_monopoly_nav_suit)
        binding.cardCenterLabelView.setOnClickListener { mProvider?.startSuitDetailActivity() }
        binding.zikaCenterLabelView.setText(R.string.card_monopoly_nav_fake_center)
        binding.zikaCenterLabelView.setOnClickListener { mProvider?.startFakeCardActivity(userInfo?.userId) }

        // 宝箱：点开宝箱，动画结束后展示可选的卡片
        binding.boxView.action = { mViewModel.openBox(it.position) }
        // Box flow: boxView.action calls openBox, and the open-box observer feeds this animation
        // only on a successful bizCode. When the animation completes, the reward goes to
        // openBoxView for card selection, and the drawBoxLiveData observer later hides it and
        // reloads the page.
        binding.openBoxAnimView.setComplete {
            binding.openBoxView.setData(it)
            binding.openBoxView.show()
        }
        binding.openBoxView.setAction(OpenBoxDrawHandler(binding.openBoxView, this))
        // Closing the panel without drawing hides it and reloads only the cards, not boxes or
        // coffer.
        binding.openBoxView.setDismiss {
            binding.openBoxView.hide()
            refreshCards()
        }

        // 卡片 / 保险箱
        binding.cardNavView.setItems(NavView.Category.CARD_S, NavView.Category.CARD_C)
        binding.cardNavView.setAction { showTab(it) }
        // Only initTab 1 selects the strong box tab; any other value, for example 5, falls back to
        // the card tab.
        binding.cardNavView.selectItem(if (initTab == 1) 1 else 0)
        // Selected cards are reduced to their userCardId string, which mixSuit and
        // moveCardToStrongBox take as input. Both results arrive through the shared observer loop
        // in startObserve.
        binding.cardView.action = { type, cards ->
            val ids = cards.ids { userCardId }
            when (type) {
                CardView.ActionType.COMPOSE -> mViewModel.mixSuit(ids)
                CardView.ActionType.SAVE_COFFER -> mViewModel.moveCardToStrongBox(ids)
            }
        }
        binding.cofferView.action = { type, position, cards ->
            when (type) {
                // Unlocking a slot is confirmed first. The position fills the message format and
                // is also handed to StrongBoxPositionHandler for the confirm action.
                CofferView.ActionType.OPEN_POSITION -> showCommDialog(
                    style = CommDialog.Style.COMMON_CANCEL,
                    data = CommDialog.CommDialogConfig(
                        message = getString(R.string.card_monopoly_open_coffer_position, position)
                    ),
                    onAction = StrongBoxPositionHandler(this, position)
                )
                CofferView.ActionType.PUT_POCKET -> mViewModel.moveCardToPocket(cards.ids { userCardId })
            }
        }

        // TA 的口袋：拿卡，或选自己口袋里的一张卡与 TA 交易
        binding.cardTAView.action = { type, cards ->
            when (type) {
                // isRobot is false because this page shows a user's pocket, and userId names the
                // owner the cards are taken from.
                CardTAView.ActionType.PICK -> mViewModel.pickUp(cards.ids { userCardId }, userId, false)
                // The TA cards are copied into a new ArrayList for DealCardHandler. The dialog
                // then lets the user pick a card from the own pocket.
                CardTAView.ActionType.DEAL -> showPocketCardDialog(
                    PocketCardDialog.Data(),
                    dialogStyle = PocketCardDialog.Style.PROP_CARD,
                    onSelectedBlock = DealCardHandler(ArrayList(cards), this)
                )
            }
        }
        // userId is the TA whose wish is fulfilled. This view is visible only on a TA page.
        binding.helpWishView.action = { mViewModel.wishComeTrue(userId) }
    }

    /**
     * 0 卡片，1 保险箱
     */
    private fun showTab(tab: Int) {
        // A tab value other than 0 or 1 hides both views.
        binding?.cardView?.visibility = if (tab == 0) View.VISIBLE else View.GONE
        binding?.cofferView?.visibility = if (tab == 1) View.VISIBLE else View.GONE
    }

    private fun startObserve() {
        // The full own-pocket load drives the progress dialog and fills the header, box, card and
        // coffer views in one pass.
        mViewModel.myPocketLiveData.observe(this) { model ->
            toggleProgressDefaults(model.showLoading)
            model.success?.let {
                userInfo = it.userInfo
                binding?.userView?.setUserInfo(it.userInfo)
                binding?.boxView?.data = it.boxList
                binding?.cardView?.setData(it.pocketCards)
                binding?.cofferView?.setData(it.strongBoxPositions)
            }
        }
        // Card-only reload used by refreshCards. It replaces the card view data without touching
        // boxes or coffer, and it does not toggle the progress dialog.
        mViewModel.myPocketCardsLiveData.observe(this) { model ->
            model.success?.let { binding?.cardView?.setData(it.cardList) }
        }
        mViewModel.friendPocketLiveData.observe(this) { model ->
            toggleProgressDefaults(model.showLoading)
            model.success?.let {
                // On a TA page userInfo and mUser both hold the TA from the latest friend pocket
                // load.
                userInfo = it.userInfo
                mUser = it.userInfo
                binding?.userView?.setUserInfo(it.userInfo)
                binding?.cardTAView?.setData(it.cardList)
            }
        }
        mViewModel.friendWishLiveData.observe(this) { model ->
            model.success?.let { binding?.helpWishView?.data = it }
        }
        mViewModel.currentIssueLiveData.observe(this) { model ->
            model.success?.let { binding?.currentIssuedView?.show(it.suitList) }
        }
        mViewModel.getOpenBoxLiveData().observe(this) { model ->
            toggleProgressDefaults(model.showLoading)
            model.success?.let {
                // Only bizCode 1 starts the opening animation; any other code shows the server's
                // bizMessage as a tip.
                if (it.bizCode == 1L) {
                    binding?.openBoxAnimView?.setData(OpenBoxView.OpenBoxData(it.box, it.rewardInfo))
                } else {
                    showCommTip(it.bizMessage)
                }
            }
        }
        mViewModel.drawBoxLiveData.observe(this) { model ->
            toggleProgressDefaults(model.showLoading)
            model.success?.let {
                // After drawing, the selection panel is hidden and the whole page is reloaded,
                // since boxes and cards both change.
                binding?.openBoxView?.hide()
                refreshData()
            }
        }
        // 以下操作的结果：成功刷新口袋，失败提示
        listOf(
            mViewModel.unlockStrongBoxLiveData,
            mViewModel.moveCardToPocketLiveData,
            mViewModel.moveCardToStrongBoxLiveData,
            mViewModel.mixSuitLiveData,
            mViewModel.pickCardData,
            mViewModel.wishComeTrueLiveData,
            mViewModel.useToolResult
        ).forEach { liveData ->
            liveData.observe(this) { model ->
                toggleProgressDefaults(model.showLoading)
                // A success reloads the whole page. On failure, error takes precedence over
                // netError for the tip, and nothing is shown when both are null.
                if (model.success != null) {
                    refreshData()
                }
                (model.error ?: model.netError)?.let { showCommTip(it) }
            }
        }
    }

    /**
     * 刷新整页：自己的口袋，或 TA 的口袋与心愿
     */
    fun refreshData() {
        // A TA page needs two requests, pocket and wish, which are started back to back and
        // reported to separate observers.
        if (isMine) {
            mViewModel.loadMyPocket()
        } else {
            mViewModel.loadFriendPocket(userId)
            mViewModel.loadFriendWish(userId)
        }
    }

    /**
     * 只刷新卡片
     */
    fun refreshCards() {
        if (isMine) {
            mViewModel.loadMyPocketCards()
        } else {
            // No card-only request is used for a TA, so the whole TA pocket is reloaded.
            mViewModel.loadFriendPocket(userId)
        }
    }

    fun setBoxVisible(visible: Boolean) {
        binding?.boxView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 查看自己口袋里的卡片
     */
    fun showMyPocket() {
        // No onSelectedBlock is passed here, unlike the deal flow.
        showPocketCardDialog(PocketCardDialog.Data(), dialogStyle = PocketCardDialog.Style.PROP_CARD)
    }

    /**
     * 对本页的用户（自己或 TA）使用道具卡 [card]
     */
    fun useCard(card: Card) {
        // The target is the page's user: the own id on an own page, even when userId is 0,
        // otherwise the TA id. For example, userId 0 with own id 42 targets 42. The result arrives
        // through useToolResult and triggers refreshData on success.
        mViewModel.useMyTool(card.cardId, if (isMine) UserManager.instance.getUserId() else userId)
    }
}
