/*
 * Gives the card game screens one request method and one observable state per server endpoint,
 * grouped into pocket, boxes, prop cards, friends and trades, suits, auctions, fake cards and
 * sharing. Each request method runs call with its BaseUIModel and a block that fetches from repo
 * and converts the result with notNull, which turns a null success into an EMPTY error. The
 * outcome is emitted into that model's uiState, which the public LiveData getters expose. Some
 * models are built eagerly with BaseUIModel(), others lazily on first access through an
 * initializer object. Several getters and request methods share one model, so observers see the
 * result of every request that writes to it.
 */
package com.kotlin.android.card.monopoly.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.monopoly.AuctionList
import com.kotlin.android.app.data.entity.monopoly.BidList
import com.kotlin.android.app.data.entity.monopoly.BooleanResult
import com.kotlin.android.app.data.entity.monopoly.BoxList
import com.kotlin.android.app.data.entity.monopoly.BuyList
import com.kotlin.android.app.data.entity.monopoly.CommResult
import com.kotlin.android.app.data.entity.monopoly.CurrentIssueSuitList
import com.kotlin.android.app.data.entity.monopoly.DigBox
import com.kotlin.android.app.data.entity.monopoly.Discard
import com.kotlin.android.app.data.entity.monopoly.DrawBox
import com.kotlin.android.app.data.entity.monopoly.FakeCardList
import com.kotlin.android.app.data.entity.monopoly.FriendNormalCards
import com.kotlin.android.app.data.entity.monopoly.FriendPocket
import com.kotlin.android.app.data.entity.monopoly.FriendWish
import com.kotlin.android.app.data.entity.monopoly.Friends
import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers
import com.kotlin.android.app.data.entity.monopoly.MixSuit
import com.kotlin.android.app.data.entity.monopoly.MoveCard
import com.kotlin.android.app.data.entity.monopoly.MyCardsBySuit
import com.kotlin.android.app.data.entity.monopoly.MyPocket
import com.kotlin.android.app.data.entity.monopoly.MyPocketCards
import com.kotlin.android.app.data.entity.monopoly.MyPropCards
import com.kotlin.android.app.data.entity.monopoly.MyWish
import com.kotlin.android.app.data.entity.monopoly.OpenBox
import com.kotlin.android.app.data.entity.monopoly.PickCard
import com.kotlin.android.app.data.entity.monopoly.PickCardFromMe
import com.kotlin.android.app.data.entity.monopoly.PropList
import com.kotlin.android.app.data.entity.monopoly.QuerySuitList
import com.kotlin.android.app.data.entity.monopoly.RecordList
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.app.data.entity.monopoly.SearchSuitList
import com.kotlin.android.app.data.entity.monopoly.SignatureList
import com.kotlin.android.app.data.entity.monopoly.SuitCards
import com.kotlin.android.app.data.entity.monopoly.SuitDetail
import com.kotlin.android.app.data.entity.monopoly.SuitList
import com.kotlin.android.app.data.entity.monopoly.SuitShow
import com.kotlin.android.app.data.entity.monopoly.UpgradeSuit
import com.kotlin.android.app.data.entity.monopoly.UseToolResult
import com.kotlin.android.app.data.entity.monopoly.UserDetail
import com.kotlin.android.app.data.entity.monopoly.WishWall
import com.kotlin.android.card.monopoly.entity.FakeSquareBean
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 卡片大富翁的数据：每个接口一个 [BaseUIModel]，页面观察其 uiState
 */
class CardMonopolyApiViewModel : BaseViewModel() {

    /**
     * Created on first use through the given initializer; every request method below reaches the
     * server through it.
     */
    private val repo by lazy(CardMonopolyApiViewModelRepo)

    /* ------------------------------ 我的口袋/心愿/保险柜 ------------------------------ */

    private val myPocketModel by lazy(CardMonopolyApiViewModelMyPocketModel)
    /**
     * Reading a getter like this one also creates the lazy model, so a screen can observe before
     * the first request is sent.
     */
    val myPocketLiveData: MutableLiveData<out BaseUIModel<MyPocket>> get() = myPocketModel.uiState

    private val myPocketCardsModel by lazy(CardMonopolyApiViewModelMyPocketCardsModel)
    val myPocketCardsLiveData: MutableLiveData<out BaseUIModel<MyPocketCards>> get() = myPocketCardsModel.uiState

    private val myWishModel by lazy(CardMonopolyApiViewModelMyWishModel)
    val myWishLiveData: MutableLiveData<out BaseUIModel<MyWish>> get() = myWishModel.uiState

    private val myCardsBySuitModel by lazy(CardMonopolyApiViewModelMyCardsBySuitModel)
    val myCardsBySuitLiveData: MutableLiveData<out BaseUIModel<MyCardsBySuit>> get() = myCardsBySuitModel.uiState

    /**
     * Shared by activateStrongBoxPosition and unlockStrongBox, so unlockStrongBoxLiveData reports
     * whichever of the two ran last. The main screen reloads its pocket on each success.
     */
    private val unlockStrongBoxModel by lazy(DefaultUnlockStrongBoxModel)
    val unlockStrongBoxLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = unlockStrongBoxModel.uiState

    private val moveCardToPocketModel by lazy(MoveCardToPocketModelFactory)
    val moveCardToPocketLiveData: MutableLiveData<out BaseUIModel<MoveCard>> get() = moveCardToPocketModel.uiState

    private val moveCardToStrongBoxModel by lazy(MoveCardToStrongBoxModelFactory)
    val moveCardToStrongBoxLiveData: MutableLiveData<out BaseUIModel<MoveCard>> get() = moveCardToStrongBoxModel.uiState

    private val pickCardFromMeModel by lazy(CardMonopolyApiViewModelPickCardFromMeModel)
    val pickCardFromMeLiveData: MutableLiveData<out BaseUIModel<PickCardFromMe>> get() = pickCardFromMeModel.uiState

    private val pickCardFromWishModel by lazy(CardMonopolyApiViewModelPickCardFromWishModel)
    val pickCardFromWishLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = pickCardFromWishModel.uiState

    private val mixSuitModel by lazy(MixSuitModelFactory)
    val mixSuitLiveData: MutableLiveData<out BaseUIModel<MixSuit>> get() = mixSuitModel.uiState

    /**
     * Built eagerly, unlike most models here; loadCurrentIssueSuitList writes to it without a
     * loading indicator.
     */
    private val currentIssueModel = BaseUIModel<CurrentIssueSuitList>()
    val currentIssueLiveData: MutableLiveData<out BaseUIModel<CurrentIssueSuitList>> get() = currentIssueModel.uiState

    private val userDetailModel by lazy(DefaultUserDetailModel)
    val userDetailLiveData: MutableLiveData<out BaseUIModel<UserDetail>> get() = userDetailModel.uiState

    private val wishComeTrueModel by lazy(DefaultWishComeTrueModel)
    val wishComeTrueLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = wishComeTrueModel.uiState

    private val wishWallModel by lazy(DefaultWishWallModel)
    val wishWallLiveData: MutableLiveData<out BaseUIModel<WishWall>> get() = wishWallModel.uiState

    /**
     * Built eagerly; only addOrChangeWish writes to it.
     */
    private val addWishModel = BaseUIModel<CommResult>()
    val addWishLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = addWishModel.uiState

    private val updateSignatureModel by lazy(DefaultUpdateSignatureModel)
    val updateSignatureLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = updateSignatureModel.uiState

    private val signatureListModel by lazy(CardMonopolyApiViewModelSignatureListModel)
    val signatureListLiveData: MutableLiveData<out BaseUIModel<SignatureList>> get() = signatureListModel.uiState

    /**
     * Unlike loadMyPocketCards, loadMyWish and loadMyCardsBySuit, this load requests the loading
     * indicator.
     */
    fun loadMyPocket() = call(myPocketModel, isShowLoading = true) { repo.myPocket().notNull() }

    fun loadMyPocketCards() = call(myPocketCardsModel) { repo.myPocketCards().notNull() }

    fun loadMyWish() = call(myWishModel) { repo.myWish().notNull() }

    fun loadMyCardsBySuit(suitId: Long) = call(myCardsBySuitModel) { repo.myCardBySuit(suitId).notNull() }

    /**
     * 解锁保险柜的第 [position] 个位置
     */
    fun activateStrongBoxPosition(position: Int) =
        call(unlockStrongBoxModel, isShowLoading = true) { repo.activeStrongBoxPosition(position).notNull() }

    /**
     * 解锁保险柜位置 [position]
     */
    fun unlockStrongBox(position: Int) =
        call(unlockStrongBoxModel, isShowLoading = true) { repo.unlockStrongBox(position).notNull() }

    /**
     * userCardIds is an id string built by the caller from the selected cards. Moves to the pocket
     * and to the strong box write to separate models, so each has its own result LiveData.
     */
    fun moveCardToPocket(userCardIds: String) =
        call(moveCardToPocketModel, isShowLoading = true) { repo.moveCardToPocket(userCardIds).notNull() }

    fun moveCardToStrongBox(userCardIds: String) =
        call(moveCardToStrongBoxModel, isShowLoading = true) { repo.moveCardToStrongBox(userCardIds).notNull() }

    fun pickCardFromMe(userCardIds: String) =
        call(pickCardFromMeModel, isShowLoading = true) { repo.batchPickCardFromMe(userCardIds).notNull() }

    fun pickCardFromWish() = call(pickCardFromWishModel, isShowLoading = true) { repo.pickCardFromWish().notNull() }

    /**
     * Called with the selected cards' id string from the main screen, which reloads the whole page
     * on success.
     */
    fun mixSuit(userCardIds: String) = call(mixSuitModel, isShowLoading = true) { repo.mixSuit(userCardIds).notNull() }

    fun loadCurrentIssueSuitList() = call(currentIssueModel) { repo.currentIssueSuitList().notNull() }

    fun loadUserDetail(userId: Long) = call(userDetailModel) { repo.userDetail(userId).notNull() }

    fun wishComeTrue(friendId: Long) = call(wishComeTrueModel, isShowLoading = true) { repo.wishComeTrue(friendId).notNull() }

    /**
     * Page 1 or below, for example 0, counts as a refresh and later pages append. The hasMore
     * lambda reads the flag carried by each returned page.
     */
    fun loadWishWall(pageIndex: Long, pageSize: Long) =
        call(wishWallModel, isRefresh = pageIndex <= 1L, hasMore = { it.hasMore }) { repo.wishWall(pageIndex, pageSize).notNull() }

    fun addOrChangeWish(cardId: Long, content: String) =
        call(addWishModel, isShowLoading = true) { repo.addOrChangeWish(cardId, content).notNull() }

    fun updateSignature(signature: String) =
        call(updateSignatureModel, isShowLoading = true) { repo.updateSignature(signature).notNull() }

    /**
     * Asks for 20 entries when the caller passes no count.
     */
    fun loadSignatureList(getCount: Long = 20L) = call(signatureListModel) { repo.signatureList(getCount).notNull() }

    /* ------------------------------ 宝箱（商店） ------------------------------ */

    private val boxListModel = BaseUIModel<BoxList>()
    /**
     * Box models mix eager ones (box list, bought box, dig) with lazy ones built by their
     * initializers.
     */
    private val buyCardBoxModel = BaseUIModel<OpenBox>()
    private val openBoxModel by lazy(CardMonopolyApiViewModelOpenBoxModel)
    private val drawBoxModel by lazy(DrawBoxModelFactory)
    private val digBoxModel = BaseUIModel<DigBox>()

    /**
     * drawBox results. The main screen hides its selection panel and reloads the page when one
     * succeeds.
     */
    val drawBoxLiveData: MutableLiveData<out BaseUIModel<DrawBox>> get() = drawBoxModel.uiState
    val digBoxLiveData: MutableLiveData<out BaseUIModel<DigBox>> get() = digBoxModel.uiState

    fun getBoxListLiveData(): MutableLiveData<out BaseUIModel<BoxList>> = boxListModel.uiState

    fun getCardBoxLiveData(): MutableLiveData<out BaseUIModel<OpenBox>> = buyCardBoxModel.uiState

    /**
     * Filled both by openBox and by the one-argument drawBox, since that overload only forwards to
     * openBox.
     */
    fun getOpenBoxLiveData(): MutableLiveData<out BaseUIModel<OpenBox>> = openBoxModel.uiState

    fun loadBoxList() = call(boxListModel, isShowLoading = true, isEmpty = BoxListEmptyPredicate) { repo.loadBoxList().notNull() }

    /**
     * 购买宝箱（金币由服务端扣除，结果以 bizCode 为准）
     */
    fun buyCardBox(cardBoxId: Long) = call(buyCardBoxModel, isShowLoading = true) { repo.buyCardBox(cardBoxId).notNull() }

    /**
     * 打开口袋里第 [position] 个宝箱，[openWithGold] 为花金币立即打开
     */
    fun openBox(position: Long, openWithGold: Boolean = false) =
        call(openBoxModel, isShowLoading = true) { repo.openBox(position, openWithGold).notNull() }

    /**
     * 从打开的宝箱中选卡：[cardIds] 为选中卡片 id 串，空串表示一张不选
     */
    fun drawBox(position: Long, cardIds: String) =
        call(drawBoxModel, isShowLoading = true, isEmpty = DrawBoxPredicate) { repo.drawBox(position.toInt(), cardIds).notNull() }

    /**
     * 领取商店里已买下的盲盒（第 [position] 个）：打开它，奖励经 [getOpenBoxLiveData] 给商店展示，再从中选卡
     */
    fun drawBox(position: Long) = openBox(position)

    fun digBox() = call(digBoxModel, isShowLoading = true) { repo.digBox().notNull() }

    /* ------------------------------ 道具卡 ------------------------------ */

    private val propListModel by lazy(CardMonopolyApiViewModelPropCardStoreModel)
    /**
     * Single and batch purchases write to separate models, so each result has its own LiveData.
     */
    private val buyPropModel = BaseUIModel<CommResult>()
    private val buyBatchPropModel = BaseUIModel<CommResult>()
    private val demonCardModel = BaseUIModel<BooleanResult>()
    private val myPropCardsModel by lazy(CardMonopolyApiViewModelMyPropCardsModel)
    private val usePropCardModel by lazy(DefaultUsePropCardModel)

    /**
     * 道具卡批量购买结果
     */
    val buyFakeSuitLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = buyBatchPropModel.uiState
    val myPropCardsLiveData: MutableLiveData<out BaseUIModel<MyPropCards>> get() = myPropCardsModel.uiState
    /**
     * Observed by the main screen, which reloads its pocket when a prop use succeeds and shows a
     * tip on failure.
     */
    val useToolResult: MutableLiveData<out BaseUIModel<UseToolResult>> get() = usePropCardModel.uiState
    /**
     * Written by hasDemonCard and by its alias getMyToolCardList.
     */
    val booleanResult: MutableLiveData<out BaseUIModel<BooleanResult>> get() = demonCardModel.uiState

    fun getPropList(): MutableLiveData<out BaseUIModel<PropList>> = propListModel.uiState

    /**
     * 道具卡单张购买结果
     */
    fun getDemonCardModel(): MutableLiveData<out BaseUIModel<CommResult>> = buyPropModel.uiState

    /**
     * PropCardListEmptyPredicate decides when a loaded list is reported as empty.
     */
    fun loadPropCardList() = call(propListModel, isShowLoading = true, isEmpty = PropCardListEmptyPredicate) {
        repo.loadPropCardList().notNull()
    }

    fun buyProp(propCardId: Long) = call(buyPropModel, isShowLoading = true) { repo.buyPropCard(propCardId).notNull() }

    fun buyBatchPropCard(propCardId: Long, num: Long) =
        call(buyBatchPropModel, isShowLoading = true) { repo.buyBatchPropCard(propCardId, num).notNull() }

    /**
     * 是否持有恶魔卡
     */
    fun hasDemonCard() = call(demonCardModel) { repo.hasDemonCard().notNull() }

    fun getMyPropCards() = call(myPropCardsModel, isShowLoading = true) { repo.myPropCards().notNull() }

    /**
     * Alias that sends the same demon card request; its result appears in booleanResult.
     */
    fun getMyToolCardList() = hasDemonCard()

    /**
     * 对 [targetUserId] 使用道具卡 [toolId]
     */
    fun useMyTool(
        toolId: Long,
        targetUserId: Long,
        myCardId: Long? = null,
        othersCardId: Long? = null,
        targetToolId: Long? = null,
        useDemonCard: Boolean? = null
    ) = call(usePropCardModel, isShowLoading = true) {
        // The card id sent is othersCardId when it is non-null, else myCardId, else null. For
        // example, myCardId 7 with othersCardId 9 sends 9. targetToolId and useDemonCard pass
        // through unchanged.
        repo.usePropCard(toolId, targetUserId, targetToolId, othersCardId ?: myCardId, useDemonCard).notNull()
    }

    /* ------------------------------ 好友/机器人/交易 ------------------------------ */

    private val friendsModel by lazy(FriendsModelFactory)
    private val deleteFriendModel = BaseUIModel<CommResult>()
    private val addFriendModel = BaseUIModel<CommResult>()
    private val agreeAddFriendResultModel = BaseUIModel<CommResult>()
    private val refuseAddFriendModel by lazy(CardMonopolyApiViewModelRefuseAddFriendModel)
    private val friendPocketModel by lazy(FriendPocketModelFactory)
    private val friendWishModel by lazy(FriendWishModelFactory)
    private val friendNormalCardsModel by lazy(FriendNormalCardsModelFactory)
    private val robotModel by lazy(CardMonopolyApiViewModelRobotPocketModel)
    private val pickCardModel by lazy(CardMonopolyApiViewModelPickCardFromFriendModel)
    private val discardModel = BaseUIModel<Discard>()
    private val startTradeModel by lazy(CardMonopolyApiViewModelStartTradeModel)
    private val tradeRaisePriceModel by lazy(DefaultTradeRaisePriceModel)
    private val tradeResultModel = BaseUIModel<CommResult>()
    private val refuseTradeModel by lazy(CardMonopolyApiViewModelRefuseTradeModel)
    private val gameRecordModel by lazy(GameModelFactory)
    private val deleteRecordModel = BaseUIModel<CommResult>()

    val friendsModel2: MutableLiveData<out BaseUIModel<Friends>> get() = friendsModel.uiState
    val deleteRecordData: MutableLiveData<out BaseUIModel<CommResult>> get() = deleteFriendModel.uiState
    val addFriendLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = addFriendModel.uiState
    val agreeAddFriendModel: MutableLiveData<out BaseUIModel<CommResult>> get() = agreeAddFriendResultModel.uiState
    val refuseAddFriendLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = refuseAddFriendModel.uiState
    /**
     * The main screen observes this together with friendWishLiveData on a TA page.
     */
    val friendPocketLiveData: MutableLiveData<out BaseUIModel<FriendPocket>> get() = friendPocketModel.uiState
    val friendWishLiveData: MutableLiveData<out BaseUIModel<FriendWish>> get() = friendWishModel.uiState
    val friendNormalCardsLiveData: MutableLiveData<out BaseUIModel<FriendNormalCards>> get() = friendNormalCardsModel.uiState
    val robot: MutableLiveData<out BaseUIModel<Robot>> get() = robotModel.uiState
    val pickCardData: MutableLiveData<out BaseUIModel<PickCard>> get() = pickCardModel.uiState
    val discardLiveData: MutableLiveData<out BaseUIModel<Discard>> get() = discardModel.uiState
    val tradeResultLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = tradeResultModel.uiState
    val auctionResultLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = tradeRaisePriceModel.uiState
    val refuseTradeLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = refuseTradeModel.uiState
    val gameRecordLiveData: MutableLiveData<out BaseUIModel<RecordList>> get() = gameRecordModel.uiState
    val deleteGameRecordLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = deleteRecordModel.uiState

    /**
     * Holds startTrade results; agreeTrade writes to tradeResultLiveData instead.
     */
    fun getTradeResultModel(): MutableLiveData<out BaseUIModel<CommResult>> = startTradeModel.uiState

    /**
     * 好友列表：[orderType] 排序方式，[friendName] 按昵称检索
     */
    fun loadFriendList(orderType: Long, friendName: String?, pageIndex: Long, pageSize: Long = 20L) =
        call(friendsModel, isRefresh = pageIndex <= 1L, hasMore = FriendsHasMorePredicate) {
            // Page 1 or below refreshes, and FriendsHasMorePredicate judges from each page whether
            // another follows.
            repo.friends(orderType, friendName, pageIndex, pageSize).notNull()
        }

    fun deleteFriend(friendId: Long) = call(deleteFriendModel, isShowLoading = true) { repo.deleteFriend(friendId).notNull() }

    fun addFriend(friendId: Long, message: String) =
        call(addFriendModel, isShowLoading = true) { repo.addFriend(friendId, message).notNull() }

    fun agreeAddFriend(recordDetailId: Long) =
        call(agreeAddFriendResultModel, isShowLoading = true) { repo.agreeAddFriend(recordDetailId).notNull() }

    fun refuseAddFriend(recordDetailId: Long, message: String) =
        call(refuseAddFriendModel, isShowLoading = true) { repo.refuseAddFriend(recordDetailId, message).notNull() }

    /**
     * No loading indicator is requested here, unlike loadMyPocket.
     */
    fun loadFriendPocket(friendId: Long) = call(friendPocketModel) { repo.friendPocket(friendId).notNull() }

    fun loadFriendWish(friendId: Long) = call(friendWishModel) { repo.friendWish(friendId).notNull() }

    /**
     * isLimit switches to the limit-card endpoint. Both branches write to friendNormalCardsModel,
     * so one LiveData carries either list.
     */
    fun loadFriendNormalCards(friendId: Long, isLimit: Boolean = false) = call(friendNormalCardsModel) {
        (if (isLimit) repo.friendLimitCards(friendId) else repo.friendNormalCards(friendId)).notNull()
    }

    /**
     * Robot pockets have their own model, while picking and discarding for a robot go through
     * pickUp and discard with isRobot true.
     */
    fun loadRobotPocket(robotId: Long) = call(robotModel, isShowLoading = true) { repo.robotPocket(robotId).notNull() }

    /**
     * 从好友（或机器人）口袋拿卡：[userCardIds] 为卡片 id 串
     */
    fun pickUp(userCardIds: String, friendId: Long, isRobot: Boolean) =
        call(pickCardModel, isShowLoading = true) { repo.batchPickCardFromFriend(userCardIds, friendId, isRobot).notNull() }

    fun discard(userCardIds: String, friendId: Long, isRobot: Boolean) =
        call(discardModel, isShowLoading = true) { repo.discard(userCardIds, friendId, isRobot).notNull() }

    /**
     * 向好友发起交易：用 [myCardId] 换 [friendCardId]，附 [gold] 金币
     */
    fun startTrade(friendId: Long, myCardId: Long, friendCardId: Long, gold: Long, message: String) =
        call(startTradeModel, isShowLoading = true) { repo.startTrade(friendId, myCardId, friendCardId, gold, message).notNull() }

    /**
     * 交易加价
     */
    fun dealAddPrice(recordId: Long, price: Long, message: String) =
        call(tradeRaisePriceModel, isShowLoading = true) { repo.addTradePrice(recordId, price, message).notNull() }

    fun agreeTrade(recordDetailId: Long) = call(tradeResultModel, isShowLoading = true) { repo.agreeTrade(recordDetailId).notNull() }

    fun refuseTrade(recordDetailId: Long, message: String) =
        call(refuseTradeModel, isShowLoading = true) { repo.refuseTrade(recordDetailId, message).notNull() }

    /**
     * 游戏记录：[type] 记录类型，[timeType] 时间范围
     */
    fun loadGameInfoList(type: Long, pageIndex: Long, pageSize: Long, timeType: Long) =
        call(gameRecordModel, isRefresh = pageIndex <= 1L) { repo.loadGameInfoList(type, pageIndex, pageSize, timeType).notNull() }

    fun deleteRecord(type: Long) = call(deleteRecordModel, isShowLoading = true) { repo.deleteRecord(type).notNull() }

    /* ------------------------------ 套装 ------------------------------ */

    private val allSuitListModel = BaseUIModel<SuitList>()
    private val suitListModel by lazy(DefaultSuitListModel)
    private val searchSuitListModel by lazy(CardMonopolyApiViewModelSearchSuitListModel)
    private val suitShowModel by lazy(DefaultSuitShowModel)
    private val suitCardsModel by lazy(CardMonopolyApiViewModelSuitCardsModel)
    private val querySuitModel by lazy(CardMonopolyApiViewModelQuerySuitByCardModel)
    private val suitDetailModel by lazy(CardMonopolyApiViewModelSuitDetailModel)
    private val upgradeSuitUIModel by lazy(DefaultUpgradeSuitModel)
    private val limitSuitUsersModel by lazy(LimitSuitUsersModelFactory)
    private val fakeSuitUsersModel by lazy(FakeSuitUsersModelFactory)

    /**
     * suitListModel2 reads the model that loadSuits fills, and suitListPageModel the one that
     * loadSuitList fills.
     */
    val suitListModel2: MutableLiveData<out BaseUIModel<SuitList>> get() = allSuitListModel.uiState
    val suitListPageModel: MutableLiveData<out BaseUIModel<SuitList>> get() = suitListModel.uiState
    val searchSuitListPageModel: MutableLiveData<out BaseUIModel<SearchSuitList>> get() = searchSuitListModel.uiState
    /**
     * Holds the result of submitSuit.
     */
    val searchSuitList: MutableLiveData<out BaseUIModel<SuitShow>> get() = suitShowModel.uiState
    val querySuitCardsUiData: MutableLiveData<out BaseUIModel<SuitCards>> get() = suitCardsModel.uiState
    /**
     * Written by search and by its alias searchSuits.
     */
    val querySuitListUiData: MutableLiveData<out BaseUIModel<QuerySuitList>> get() = querySuitModel.uiState
    val suitDetailModel2: MutableLiveData<out BaseUIModel<SuitDetail>> get() = suitDetailModel.uiState
    val upgradeSuitModel: MutableLiveData<out BaseUIModel<UpgradeSuit>> get() = upgradeSuitUIModel.uiState
    val limitSuitUsersLiveData: MutableLiveData<out BaseUIModel<LimitSuitUsers>> get() = limitSuitUsersModel.uiState
    val fakeSuitUsersLiveData: MutableLiveData<out BaseUIModel<LimitSuitUsers>> get() = fakeSuitUsersModel.uiState

    /**
     * 全部套装（图鉴）
     */
    fun loadSuits(suitType: Long, pageIndex: Long, pageSize: Long, suitId: Long? = 0L) =
        loadSuitPage(allSuitListModel, pageIndex) { repo.allSuitList(suitType, pageIndex, pageSize, suitId).notNull() }

    /**
     * 用户 [userId] 某分类下的套装
     */
    fun loadSuitList(userId: Long, categoryId: Long, pageIndex: Long, pageSize: Long) =
        loadSuitPage(suitListModel, pageIndex) { repo.suitList(userId, categoryId, pageIndex, pageSize).notNull() }

    /**
     * 套装分页：页面把 loadMore 读作“本页已到且还有下一页”，据此翻页；最后一页只发 noMoreData
     */
    private fun loadSuitPage(model: BaseUIModel<SuitList>, pageIndex: Long, request: suspend () -> ApiResult<SuitList>) =
        viewModelScope.launch {
            // The request runs on the IO dispatcher while the coroutine stays in viewModelScope,
            // so the emit below runs after switching back.
            val result = withContext(Dispatchers.IO) { request() }
            // Page 1 or below refreshes, and SuitListHasMore judges each page. The lambda turns
            // noMore into both flags: noMore false gives loadMore true and noMoreData false, and
            // noMore true gives the reverse.
            model.emitResult(result, pageIndex <= 1L, null, SuitListHasMore, null) { data, noMore ->
                model.emitUIState(isRefresh = pageIndex <= 1L, loadMore = !noMore, noMoreData = noMore, success = data)
            }
        }

    fun searchSuitList(userId: Long, suitId: Long, suitType: Long? = null) =
        call(searchSuitListModel, isShowLoading = true) { repo.searchSuitList(userId, suitId, suitType).notNull() }

    /**
     * 展示套装 [suitId]（[cardUserSuitId] 为展示位）
     */
    fun submitSuit(cardUserSuitId: Long, suitId: Long) =
        call(suitShowModel, isShowLoading = true) { repo.suitShow(cardUserSuitId, suitId).notNull() }

    fun loadSuitCards(suitId: Long, suitType: Long? = null) =
        call(suitCardsModel, isShowLoading = true) { repo.suitCards(suitId, suitType).notNull() }

    /**
     * 按名称检索：[isSuit] 为 true 时检索套装，否则检索卡片所在套装
     */
    fun search(keyword: String, isSuit: Boolean) =
        call(querySuitModel, isShowLoading = true) { repo.querySuitByCard(keyword, if (isSuit) 1L else 0L).notNull() }

    /**
     * Alias of search, using the same model and result LiveData.
     */
    fun searchSuits(keyword: String, isSuit: Boolean) = search(keyword, isSuit)

    fun loadSuitDetail(suitId: Long, suitClass: String, suitUserId: Long) =
        call(suitDetailModel, isShowLoading = true) { repo.suitDetail(suitId, suitClass, suitUserId).notNull() }

    /**
     * Writes to the same model as loadSuitDetail, so suitDetailModel2 carries either detail and
     * only the endpoint differs.
     */
    fun loadFakeSuitDetail(fakeSuitId: Long, suitUserId: Long) =
        call(suitDetailModel, isShowLoading = true) { repo.getFakeSuitDetail(fakeSuitId, suitUserId).notNull() }

    fun upgradeSuit(suitId: Long, suitClass: String) =
        call(upgradeSuitUIModel, isShowLoading = true) { repo.upgradeSuit(suitId, suitClass).notNull() }

    /**
     * Each user list passes its own predicate object to decide when the response is reported as
     * empty.
     */
    fun loadLimitSuitUsers(suitId: Long) =
        call(limitSuitUsersModel, isEmpty = SuitRankListNoMaxinumPredicate) { repo.limitSuitUsers(suitId).notNull() }

    fun loadFakeSuitUsers(suitId: Long) =
        call(fakeSuitUsersModel, isEmpty = FakeSuitRankListNoUsersPredicate) { repo.fakeSuitUsers(suitId).notNull() }

    /* ------------------------------ 拍卖行 ------------------------------ */

    private val auctionModel = BaseUIModel<AuctionList>()
    private val addAuctionModel = BaseUIModel<CommResult>()
    private val cancelAuctionModel = BaseUIModel<CommResult>()
    private val retrieveCardModel by lazy(CardMonopolyApiViewModelRetrieveCardModel)
    private val buyListUIModel = BaseUIModel<BuyList>()
    private val bidAuctionModel = BaseUIModel<CommResult>()
    private val bidListModel = BaseUIModel<BidList>()
    private val bidModel = BaseUIModel<CommResult>()
    private val bidSuccessModel = BaseUIModel<CommResult>()

    val auctionListModel: MutableLiveData<out BaseUIModel<AuctionList>> get() = auctionModel.uiState

    /**
     * 上架拍卖的结果
     */
    val useResultLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = addAuctionModel.uiState

    /**
     * 下架拍卖的结果
     */
    val cardUnlockResult: MutableLiveData<out BaseUIModel<CommResult>> get() = cancelAuctionModel.uiState

    /**
     * 取回卡片的结果
     */
    val signatureResultData: MutableLiveData<out BaseUIModel<CommResult>> get() = retrieveCardModel.uiState
    val buyListModel: MutableLiveData<out BaseUIModel<BuyList>> get() = buyListUIModel.uiState
    val bidAuctionLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = bidAuctionModel.uiState
    val bidListLiveData: MutableLiveData<out BaseUIModel<BidList>> get() = bidListModel.uiState
    val bidLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = bidModel.uiState
    val bidSuccessLiveData: MutableLiveData<out BaseUIModel<CommResult>> get() = bidSuccessModel.uiState

    /**
     * The empty test is built from pageIndex, so it can depend on the page; pages 1 and below
     * refresh.
     */
    fun loadAuctionList(pageIndex: Long, pageSize: Long) =
        call(auctionModel, isRefresh = pageIndex <= 1L, isEmpty = AuctionListEmptyFirstPage(pageIndex), hasMore = AuctionListHasMorePredicate) {
            repo.loadAuctionList(pageIndex, pageSize).notNull()
        }

    /**
     * 上架拍卖：[type] 1 卡片、2 道具卡、3 套装，[dataId] 为其 id
     */
    fun addAuction(dataId: Long?, type: Long?, timeLimit: Long, startPrice: Long, fixPrice: Long, increment: Long) =
        call(addAuctionModel, isShowLoading = true) {
            repo.addAuction(dataId, type, timeLimit, startPrice, fixPrice, increment).notNull()
        }

    fun cancelAuction(auctionId: Long) = call(cancelAuctionModel, isShowLoading = true) { repo.cancelAuction(auctionId).notNull() }

    fun retrieveCard(cardId: Long) = call(retrieveCardModel, isShowLoading = true) { repo.retrieveCard(cardId).notNull() }

    /**
     * Same paging rule as the auction list: pageIndex up to 1 refreshes, and the empty test is
     * built from the page index.
     */
    fun loadBuyList(orderType: Long, queryType: Long, cardId: Long, pageIndex: Long, pageSize: Long) =
        call(buyListUIModel, isRefresh = pageIndex <= 1L, isEmpty = AuctionBuyListEmptyFirstPage(pageIndex)) {
            repo.loadAuctionBuyList(orderType, queryType, cardId, pageIndex, pageSize).notNull()
        }

    /**
     * 以 [price] 竞拍 [auctionId]
     */
    fun bidAuction(price: Long, auctionId: Long) = call(bidAuctionModel, isShowLoading = true) { repo.bid(auctionId, price).notNull() }

    /**
     * type and queryId fall back to 0 when omitted, and page 1 or below refreshes.
     */
    fun loadAuctionBidList(pageIndex: Long, type: Long? = 0L, queryId: Long? = 0L) =
        call(bidListModel, isRefresh = pageIndex <= 1L) { repo.getBidList(pageIndex, type, queryId).notNull() }

    /**
     * Sends the same repo.bid request as bidAuction, but its result goes to bidLiveData instead of
     * bidAuctionLiveData.
     */
    fun bid(auctionId: Long, bidPrice: Long) = call(bidModel, isShowLoading = true) { repo.bid(auctionId, bidPrice).notNull() }

    fun bidSuccessPickCard(auctionId: Long) =
        call(bidSuccessModel, isShowLoading = true) { repo.bidSuccessPickCard(auctionId).notNull() }

    /* ------------------------------ 假卡（模拟器） ------------------------------ */

    private val fakeCardListModel by lazy(FakeMallListModelFactory)
    private val buyFakeSuitModel = BaseUIModel<CommResult>()
    private val fakeSquareModel by lazy(FakeSquareModelFactory)

    /**
     * fakeCardListUiState and fakeCardListState read the same model.
     */
    val fakeCardListUiState: MutableLiveData<out BaseUIModel<FakeCardList>> get() = fakeCardListModel.uiState
    val fakeCardListState: MutableLiveData<out BaseUIModel<FakeCardList>> get() = fakeCardListModel.uiState
    /**
     * buyFakeSuitUiState, buyFakeSuitState and buySuitState all read this one model, which is
     * written by buyFakeSuit and its alias buySuit.
     */
    val buyFakeSuitUiState: MutableLiveData<out BaseUIModel<CommResult>> get() = buyFakeSuitModel.uiState
    val buyFakeSuitState: MutableLiveData<out BaseUIModel<CommResult>> get() = buyFakeSuitModel.uiState
    val buySuitState: MutableLiveData<out BaseUIModel<CommResult>> get() = buyFakeSuitModel.uiState
    val fakeSquareState: MutableLiveData<out BaseUIModel<FakeSquareBean>> get() = fakeSquareModel.uiState

    /**
     * 假卡商城列表；[refresh] 为 true 时从第一页开始
     */
    fun getFakeCardList(
        pageSize: Long = 20L,
        suitName: String? = "",
        sortType: Long? = 1L,
        refresh: Boolean = true,
        groupId: Long? = 0L
    ) = call(
        fakeCardListModel,
        isRefresh = refresh,
        isEmpty = CardMonopolyApiViewModelShowFakeMallData1,
        hasMore = CardMonopolyApiViewModelShowFakeMallData2,
        pageStamp = CardMonopolyApiViewModelShowFakeMallData3
    ) {
        // A refresh sends a null page stamp. Later pages pass the stamp currently held by
        // fakeCardListModel, and refresh also sets isRefresh above.
        repo.getFakeMallData(if (refresh) null else fakeCardListModel.pageStamp, pageSize, suitName, sortType, groupId).notNull()
    }

    /**
     * 购买假卡套装
     */
    fun buyFakeSuit(suitId: Long) = call(buyFakeSuitModel, isShowLoading = true) { repo.buyFakeSuit(suitId).notNull() }

    /**
     * Alias of buyFakeSuit, sharing its model and result.
     */
    fun buySuit(suitId: Long) = buyFakeSuit(suitId)

    /**
     * 假卡广场：推荐与排行一起加载
     */
    fun loadFakeSquare() = callParallel(
        arrayOf<suspend CoroutineScope.() -> ApiResult<*>>({ repo.getFakeRecommend() }, { repo.getFakeRankList() }),
        uiModel = fakeSquareModel,
        transform = FakeSquareBeanMapper
    )

    /* ------------------------------ 分享 ------------------------------ */

    private val shareModel by lazy(CardMonopolyApiViewModelShareModel)
    val shareInfoModel: MutableLiveData<out BaseUIModel<CommonShare>> get() = shareModel.uiState

    /**
     * Uses type 10 and a null relateId when the caller gives neither.
     */
    fun getShareInfo(type: Long = 10L, relateId: Long? = null) =
        call(shareModel, isShowLoading = true) { repo.getShareInfo(type, relateId).notNull() }

}

/**
 * 仓库返回的结果可为空：空数据按 EMPTY 错误处理
 */
internal fun <T> ApiResult<T?>.notNull(): ApiResult<T> = when (this) {
    is ApiResult.Success -> data?.let { ApiResult.Success(it) } ?: ApiResult.Error(ApiResult.ErrorCode.EMPTY, "")
    is ApiResult.Error -> this
}
