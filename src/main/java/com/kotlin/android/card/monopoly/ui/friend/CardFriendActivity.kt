/*
 * Shows a paged, searchable and filterable list of the player's friends, with robot players placed
 * ahead of friends when no search keyword is set, and lets the user pick or delete a friend. Every
 * reload goes through resetAndLoad, which clears the rows and asks the view model for page 1 using
 * the shared filterType, searchKeyword and pageIndex. The friendsModel2 observer turns each
 * response into item binders through mergeFriends and showData, and moves pageIndex forward only
 * when the server reports more data. Picking a row either returns the friend to the caller with a
 * request-specific result code or first opens a pocket-card dialog, depending on the cardSource
 * read from the launching intent. resetAndLoad needs mAdapter, which initRecyclerView assigns, so
 * the list setup must run before any load.
 */
package com.kotlin.android.card.monopoly.ui.friend

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.kotlin.android.app.data.entity.monopoly.Friend
import com.kotlin.android.app.data.entity.monopoly.Friends
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.CardFriendItemBinder
import com.kotlin.android.card.monopoly.databinding.ActCardFriendBinding
import com.kotlin.android.card.monopoly.databinding.ItemCardFriendBinding
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showPocketCardDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.AuctionFilterView
import com.kotlin.android.card.monopoly.widget.dialog.PocketCardDialog
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 大富翁 选取好友
 */
@Route(path = "/game/CardFriend")
class CardFriendActivity : BaseVMActivity<CardMonopolyApiViewModel, ActCardFriendBinding>(), OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * Which caller opened the page; read from the "card_friend" extra, defaulting to 1, and used
     * only to choose the result code or dialog style when a friend is picked.
     */
    private var cardSource = 1

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Rows built from the latest response only; cleared at the start of every showData call.
     */
    val itemBinders = ArrayList<MultiTypeBinder<ItemCardFriendBinding>>()

    /**
     * All row binders since the last reset. Deletion searches it by user id to find the adapter
     * binder to remove.
     */
    private var binderList: ArrayList<MultiTypeBinder<ItemCardFriendBinding>>? = arrayListOf()

    /**
     * Next page to request. It starts at 1, and 1 also means the first page has not loaded yet,
     * which decides whether the loading dialog and error states are shown.
     */
    private var pageIndex = 1L

    /**
     * Filter position from the filter bar, sent to the server as is; 1 until the user picks a
     * filter.
     */
    private var filterType = 1L

    /**
     * Lets onStart skip the first start, whose load initView already covers, and reload on every
     * later return to the page.
     */
    private var isFirstStart = true
    private var searchKeyword: String = ""
    override fun initView() {
        resetAndLoad()
    }

    /**
     * A new intent restarts the list from page 1.
     */
    override fun onNewIntentReceived() {
        initView()
    }

    override fun onStart() {
        super.onStart()

        // Coming back from another screen reloads from page 1, so a friend picked or changed
        // elsewhere shows current data.
        if (!isFirstStart) {
            resetAndLoad()
        }
        isFirstStart = false
    }

    override fun initListener() {
        ImmersiveHelper.of(this).setFullscreenStatic()
            .setLightNavigationBar(false)
        //去掉windowBackground
        window.setBackgroundDrawable(null)

        intent.apply {
            // Later values of cardSource decide which result code getFriendDataCallBack sends.
            cardSource = getIntExtra("card_friend", 1)
        }

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this@CardFriendActivity)
        binding?.multiStateView?.setMultiStateListener(this@CardFriendActivity)

        // initRecyclerView has to run before the first resetAndLoad, because mAdapter is lateinit
        // and resetAndLoad clears it.
        setupTitleView()
        applyStyle()
        setupSearchView()
        setupFilterView()
        initRecyclerView()
    }

    override fun startObserve() {

        viewModel?.friendsModel2?.observe(this) {
            it ?: return@observe

            // The progress dialog is tied to the first page only, so loading more pages doesn't
            // block the screen.
            if ( pageIndex == 1L ) {
                toggleProgressDefaults(it.showLoading)
            }
            it.success?.let { list ->
                showData(list)

                // The page number moves forward only after a page succeeds. A failed load
                // therefore retries the same page, for example page 3 after pages 1 and 2 loaded.
                if (list.hasMore) {
                    pageIndex += 1L
                    binding?.refreshLayout?.finishLoadMore(true)
                } else {
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
            it.error?.let {
                binding?.refreshLayout?.finishLoadMore(false)
                if ( pageIndex == 1L ) {
                    // Empty/error states are set only when page 1 fails. A failed later page keeps
                    // the rows already shown. onRetry handles exactly these two states.
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }

            // A network failure follows the same rule as other errors, but on page 1 it shows the
            // no-network state.
            it.netError?.let {
                binding?.refreshLayout?.finishLoadMore(false)
                if ( pageIndex == 1L ) {
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                }
            }
        }



        //删除好友
        viewModel?.deleteRecordData?.observe(this) {
            // Runs after the row was already removed when the dialog was confirmed. Here it only
            // reports the server's message, or a generic failure toast.
            toggleProgressDefaults(it.showLoading)
            it.success?.let { bean ->
                showToast(bean.bizMessage)
            }
            it.error?.let {
                showToast(getString(R.string.common_request_fail_please_retry))
            }
        }
    }

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    /**
     * Loads whatever page pageIndex points at, with the current filter and keyword.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadFriends()
    }

    /**
     * Pull-to-refresh does nothing here; reloads come from onStart, filter, search and retry.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * 将好友列表和机器人列表合并
     *
     * @param robotList 机器人列表
     * @param list 好友列表
     * @return ArrayList<Friend> list
     */
    private fun mergeFriends(robotList: List<Robot>, list: List<Friend>): ArrayList<Friend> {

        // Robots come first and friends follow. For example, 2 robots and 3 friends with no
        // keyword give 5 rows with robots at positions 0 and 1, while with a keyword only the 3
        // friends are returned.
        val tempFriendList = ArrayList<Friend>()

        //搜索状态下不展示机器人
        if (searchKeyword.isEmpty() && robotList.isNotEmpty()) {
            // Each robot becomes a Friend flagged isRobot with its robotId as userId. Picking rows
            // and deleting by id can then treat robots and friends the same way.
            for (robot in robotList) {
                val friend = Friend()
                friend.isRobot = true
                friend.openPocketCount = robot.openPocketCount
                friend.openPocketRemainCount = robot.openPocketRemainCount
                friend.nickName = robot.robotName

                friend.userId = robot.robotId

                tempFriendList.add(friend)
            }
        }
        if (list.isNotEmpty()) {
            for (friend in list) {
                tempFriendList.add(friend)
            }
        }

        Logger.print("conver方法中的list=====tempFriendList:${tempFriendList.size}")


        return tempFriendList
    }

    /**
     * When the page shows the error or no-network state, it clears the no-more-data flag and
     * requests page 1 again. Rows already held are not cleared.
     */
    override fun onMultiStateChanged(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            binding?.refreshLayout?.setNoMoreData(false)
            pageIndex = 1L
            loadFriends()
        }
    }

    /**
     * 展示删除记录对话框
     */
    private fun deleteFriendCallBack(friendId: Long, position: Int) {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.str_delete_title))
        builder.setMessage(getString(R.string.str_delete_content))
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            DialogInjector.dialogOnClick(null, dialog, which)
            // The row is taken out of both binderList and the adapter straight away, matched by
            // user id, without waiting for the server's answer. The position argument is not used
            // for this.
            viewModel?.deleteFriend(friendId)
            binderList?.firstOrNull { (it as CardFriendItemBinder).friend.userId == friendId }?.let {
                binderList?.remove(it)
                mAdapter.removeBinder(it)
            }
        }

        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            DialogInjector.dialogOnClick(null, dialog, which)
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * 获取友谊值的回调
     */
    private fun getFriendDataCallBack(friends: Friend) {
        val intent = Intent()
        intent.putExtra("key_friends", friends)
        // Sources 3, 4 and 6 return the friend at once with result codes 99, 100 and 102. Sources
        // 5 and 7 first ask for a card, and any other source does nothing.
        when (cardSource) {
            3 -> {
                setResult(99, intent)
                finish()
            }
            4 -> {
                setResult(100, intent)
                finish()
            }
            6 -> {
                setResult(102, intent)
                finish()
            }
            5 -> {

                // Robots can't be used for card selection, so tapping a robot with source 5 or 7
                // has no effect. For a real friend, the first selected card id is added to the
                // intent and the result is 101.
                if (!friends.isRobot) {
                    showPocketCardDialog(
                            PocketCardDialog.Data(userId = friends.userId)
                            , dialogStyle = PocketCardDialog.Style.TA_CARD
                            , onSelectedBlock = {
                        intent.putExtra("key_card_monopoly_card_id", it?.firstOrNull())
                        setResult(101, intent)
                        finish()
                    })
                }
            }
            7 -> {

                if (!friends.isRobot) {
                    showPocketCardDialog(
                            PocketCardDialog.Data(userId = friends.userId)
                            , dialogStyle = PocketCardDialog.Style.TA_LIMIT_CARD
                            , onSelectedBlock = {
                        intent.putExtra("key_card_monopoly_card_id", it?.firstOrNull())
                        setResult(101, intent)
                        finish()
                    })
                }
            }
        }
    }

    /**
     * 加载好友列表
     */
    private fun loadFriends() {
        // pageIndex is not changed here; only the success observer advances it.
        viewModel?.loadFriendList(filterType, searchKeyword, pageIndex)

    }

    /**
     * Every fresh query starts here: page 1, no rows, load-more enabled again and the no-more-data
     * flag cleared, so a search after reaching the end can still page.
     */
    private fun resetAndLoad() {
        pageIndex = 1L
        binderList?.clear()
        mAdapter.clearBinders()

        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setNoMoreData(false)

        loadFriends()
    }

    /**
     * 设置页面样式
     */
    private fun applyStyle() {

        // 背景色
        binding?.rootLayout?.background = createGradientDrawable(
                R.color.color_a2edff,
                R.color.color_ffffff
        )

        binding?.backgroundLayout?.let {
            // The corner radius is 6dp, converted to pixels with the system display metrics rather
            // than the activity's.
            it.setGradientBackgroundWithDefaults(
                    startColorResId = android.R.color.white,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics),
                    direction = 3
            )
        }

    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding?.apply {
            val itemDecoration = DividerItemDecoration(this@CardFriendActivity, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@CardFriendActivity, R.color.color_f2f3f6)?.let { itemDecoration.setDrawable(it) }
            // Adds the divider only if none exist, so calling this again doesn't stack dividers.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(itemDecoration)
            }

            // This is the only place that assigns mAdapter.
            mAdapter = recyclerView.setupRecyclerView(LinearLayoutManager(this@CardFriendActivity))
        }
    }

    /**
     * 好友列表筛选
     */
    private fun setupFilterView() {
        binding?.friendFilters?.setTextValue(getString(R.string.card_empty_seat), getString(R.string.type_gold), getString(R.string.type_suit))
        binding?.friendFilters?.setOnClickFilter(object : AuctionFilterView.OnClickFilter {
            override fun setOnClickFilter(position: Int) {
                // The tapped filter position becomes the server filter type directly, and the list
                // restarts from page 1.
                filterType = position.toLong()
                resetAndLoad()
            }
        })
    }

    /**
     * 搜索View
     */
    private fun setupSearchView() {
        binding?.searchFriendView?.apply {
            setSearchAction {
                // A new keyword also hides robots, because mergeFriends adds them only when the
                // keyword is empty.
                searchKeyword = it.keyword
                resetAndLoad()
            }
            setCancel {
                // Clearing the search brings the robot rows back on the reload.
                searchKeyword = ""
                resetAndLoad()
            }
        }
    }

    /**
     * 设置标题
     */
    private fun setupTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                    iconRes = R.drawable.ic_title_bar_back_light,
                    reversedIconRes = R.drawable.ic_title_bar_back_dark,
                    listener = { finish() }
            )
            setTitle(
                    title = getFormattedString(R.string.card_monopoly),
                    isBold = true
            )
            // The menu's dismiss callback resyncs the status bar with the title bar state.
            addItem(
                    isLeft = false,
                    iconRes = R.drawable.ic_title_bar_more_light,
                    reversedIconRes = R.drawable.ic_title_bar_more_dark,
                    listener = {
                        showFunctionMenu(
                                onDismiss = { syncStatusBar() }
                        )
                    }
            )
        }
    }

    /**
     * 展示数据
     */
    private fun showData(friends: Friends) {

        // itemBinders holds only this response's rows, added after the rows already shown. binderList
        // keeps every binder added since the last reset and is what the delete position is looked up in.
        itemBinders.clear()

        // Missing robot or friend lists count as empty, so a response with neither adds no rows.
        var friendInfoList = mergeFriends(robotList = friends.robotList.orEmpty(), list = friends.friendList.orEmpty())

        for (item: Friend in friendInfoList) {
            // Each row gets the current cardSource and routes taps back to this activity's pick
            // and delete handlers.
            val binder = CardFriendItemBinder(friendInfo = item, cardSource = cardSource, getFriendDataCallback = {
                getFriendDataCallBack(it)
            }, deletelDataCallback = { friendId, position ->
                //点击了删除按钮，显示弹窗
                deleteFriendCallBack(friendId, position)
            })
            itemBinders.add(binder)
            binderList?.add(binder)
        }
        // Appends only this response's rows, so earlier pages stay in the list.
        mAdapter.addBinders(itemBinders)
    }

}
