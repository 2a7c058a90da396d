/*
 * Exposes the card game's server calls as suspend functions. Each one forwards its arguments to
 * exactly one mTimeApi method inside the request block inherited from BaseRepository, and returns
 * the ApiResult that request produces. The class declares no fields, so nothing is shared between
 * calls at this level and they may be made in any order. Most methods pass their arguments
 * straight through, but a few adapt them first: a Long becomes a String, an Int position becomes a
 * Long, or a null name becomes an empty string. Exactly three calls (suitCards, fakeSuitUsers and
 * suitList) hand request an extra first argument that works on the decoded body before the caller
 * sees it.
 */
package com.kotlin.android.card.monopoly.repository

import androidx.annotation.IntRange

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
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
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankResult
import com.kotlin.android.app.data.entity.monopoly.FakeSuitUsers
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
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.app.data.entity.toplist.IndexAppGameTopList

/**
 * Both request and mTimeApi come from BaseRepository. Nothing here overrides them, so error
 * handling and the shape of ApiResult are decided there, not in this class.
 */
class CardMonopolyApiRepository : BaseRepository() {

    suspend fun myWish(): ApiResult<MyWish?> {
        return request {
            mTimeApi.myWish()
        }
    }

    /**
     * The API method takes a String, so the Long id is sent in its decimal text form; for example,
     * type 3 goes out as "3".
     */
    suspend fun deleteRecord(type: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.deleteRecord(type.toString())
        }
    }

    /**
     * The single-card counterpart of batchPickCardFromMe. Both return PickCardFromMe, so callers
     * can read either result the same way.
     */
    suspend fun pickCardFromMe(userCardId: String): ApiResult<PickCardFromMe?> {
        return request {
            mTimeApi.pickCardFromMe(userCardId)
        }
    }

    /**
     * userCardIds carries several card ids in one String and is handed over unchanged. Nothing
     * here splits, counts or checks it, so an empty string reaches the API as is.
     */
    suspend fun batchPickCardFromMe(userCardIds: String): ApiResult<PickCardFromMe?> {
        return request {
            mTimeApi.batchPickCardFromMe(userCardIds)
        }
    }

    /**
     * Buying a box yields the same OpenBox type as openBox, so a purchase result and an open
     * result are read through one type.
     */
    suspend fun buyCardBox(cardBoxId: Long): ApiResult<OpenBox?> {
        return request {
            mTimeApi.buyCardBox(cardBoxId)
        }
    }

    /**
     * openWithGold defaults to false, so a caller that omits it sends false; the API receives true
     * only when it is passed explicitly.
     */
    suspend fun openBox(position: Long, openWithGold: Boolean = false): ApiResult<OpenBox?> {
        return request {
            mTimeApi.openBox(position, openWithGold)
        }
    }

    /**
     * The defaults request page 1 of size 30 with suitType 1 and suitId 0. suitId is nullable, so
     * an explicit null is forwarded as null and is not replaced by 0.
     */
    suspend fun allSuitList(
        suitType: Long = 1L,
        pageIndex: Long = 1L,
        pageSize: Long = 30L,
        suitId: Long? = 0L
    ): ApiResult<SuitList?> {
        return request {
            mTimeApi.allSuitList(suitType, pageIndex, pageSize, suitId)
        }
    }

    suspend fun deleteFriend(friendId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.deleteFriend(friendId)
        }
    }

    /**
     * All five values go out unchanged. A gold of 0 or an empty message is not rejected here and
     * reaches the API as given.
     */
    suspend fun startTrade(
        friendId: Long,
        myCardId: Long,
        friendCardId: Long,
        gold: Long,
        message: String
    ): ApiResult<CommResult?> {
        return request {
            mTimeApi.startTrade(friendId, myCardId, friendCardId, gold, message)
        }
    }

    /**
     * raiseGolds and message are forwarded as given. The trade is identified only by
     * recordDetailId, the same key that agreeTrade and refuseTrade use.
     */
    suspend fun addTradePrice(
        recordDetailId: Long,
        raiseGolds: Long,
        message: String
    ): ApiResult<CommResult?> {
        return request {
            mTimeApi.addTradePrice(recordDetailId, raiseGolds, message)
        }
    }

    suspend fun agreeTrade(recordDetailId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.agreeTrade(recordDetailId)
        }
    }

    suspend fun myPropCards(): ApiResult<MyPropCards?> {
        return request {
            mTimeApi.myPropCards()
        }
    }

    suspend fun buyBatchPropCard(propCardId: Long, num: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.buyBatchPropCard(propCardId, num)
        }
    }

    suspend fun agreeAddFriend(recordDetailId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.agreeAddFriend(recordDetailId)
        }
    }

    /**
     * suitType defaults to null here, unlike the 1 that allSuitList uses, so an omitted type is
     * sent as null.
     */
    suspend fun searchSuitList(
        userId: Long,
        suitId: Long,
        suitType: Long? = null
    ): ApiResult<SearchSuitList?> {
        return request {
            mTimeApi.searchSuitList(userId, suitId, suitType)
        }
    }

    suspend fun pickCardFromWish(): ApiResult<CommResult?> {
        return request {
            mTimeApi.pickCardFromWish()
        }
    }

    suspend fun buyPropCard(propCardId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.buyPropCard(propCardId)
        }
    }

    suspend fun currentIssueSuitList(): ApiResult<CurrentIssueSuitList?> {
        return request {
            mTimeApi.currentIssueSuitList()
        }
    }

    /**
     * isRobot is forwarded with friendId, so the same call serves both robot and non-robot
     * friends; the flag is the only thing telling them apart.
     */
    suspend fun pickCardFromFriend(
        userCardId: Long,
        friendId: Long,
        isRobot: Boolean
    ): ApiResult<PickCard?> {
        return request {
            mTimeApi.pickCardFromFriend(userCardId, friendId, isRobot)
        }
    }

    /**
     * The batch form of pickCardFromFriend. It takes the ids as one String and returns the same
     * PickCard type.
     */
    suspend fun batchPickCardFromFriend(
        userCardIds: String,
        friendId: Long,
        isRobot: Boolean
    ): ApiResult<PickCard?> {
        return request {
            mTimeApi.batchPickCardFromFriend(userCardIds, friendId, isRobot)
        }
    }

    suspend fun refuseTrade(recordDetailId: Long, message: String): ApiResult<CommResult?> {
        return request {
            mTimeApi.refuseTrade(recordDetailId, message)
        }
    }

    suspend fun digBox(): ApiResult<DigBox?> {
        return request {
            mTimeApi.digBox()
        }
    }

    suspend fun bidSuccessPickCard(auctionId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.bidSuccessPickCard(auctionId)
        }
    }

    suspend fun cancelAuction(cardId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.cancelAuction(cardId)
        }
    }

    /**
     * getCount has no default here, unlike in signatureList, so every caller must choose how many
     * results to ask for.
     */
    suspend fun querySuitByCard(suitName: String, getCount: Long): ApiResult<QuerySuitList?> {
        return request {
            mTimeApi.querySuitByCard(suitName, getCount)
        }
    }

    /**
     * suitType defaults to null and is forwarded as is.
     */
    suspend fun suitCards(suitId: Long, suitType: Long? = null): ApiResult<SuitCards?> {
        // SuitCardsTypeApplier is passed to request alongside the call, so the decoded SuitCards
        // passes through it before being returned; what it changes is defined in that object.
        return request(SuitCardsTypeApplier) {
            mTimeApi.suitCards(suitId, suitType)
        }
    }

    suspend fun retrieveCard(cardId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.retrieveCard(cardId)
        }
    }

    /**
     * Uses the same userCardIds, friendId and isRobot trio as batchPickCardFromFriend, but returns
     * a Discard instead of a PickCard.
     */
    suspend fun discard(userCardIds: String, friendId: Long, isRobot: Boolean): ApiResult<Discard?> {
        return request {
            mTimeApi.discard(userCardIds, friendId, isRobot)
        }
    }


    suspend fun drawBox(
        @IntRange(from = 0, to = 4) position: Int,
        cardIds: String
    ): ApiResult<DrawBox?> {
        return request {
            mTimeApi.drawBox(position.toLong(), cardIds)
        }
    }

    suspend fun buyFakeSuit(suitId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.buyFakeSuit(suitId)
        }
    }

    /**
     * Needs suitClass as well as the suit and owner ids. getFakeSuitDetail returns the same
     * SuitDetail type from only two ids.
     */
    suspend fun suitDetail(
        suitId: Long,
        suitClass: String,
        suitUserId: Long
    ): ApiResult<SuitDetail?> {
        return request {
            mTimeApi.suitDetail(suitId, suitClass, suitUserId)
        }
    }

    // The fake suit owners are delivered in the same shape as the limited suit owners
    suspend fun fakeSuitUsers(suitId: Long): ApiResult<LimitSuitUsers?> {
        // FakeSuitUsersConverter is handed to request, and the result comes back typed as
        // LimitSuitUsers, the same type that limitSuitUsers returns.
        return request(FakeSuitUsersConverter) {
            mTimeApi.fakeSuitUsers(suitId)
        }
    }

    suspend fun robotPocket(robotId: Long): ApiResult<Robot?> {
        return request {
            mTimeApi.robotPocket(robotId)
        }
    }

    /**
     * pageIndex and pageSize default to 1 and 10, smaller than the 30 per page that allSuitList
     * uses.
     */
    suspend fun suitList(
        userId: Long,
        categoryId: Long,
        pageIndex: Long = 1L,
        pageSize: Long = 10L
    ): ApiResult<SuitList?> {
        // The lambda writes the requested categoryId onto the returned SuitList, and apply hands
        // back that same instance. For example, asking for category 5 yields a SuitList whose
        // categoryId is 5, whatever the body held for it.
        return request({ suitList: SuitList -> suitList.apply { this.categoryId = categoryId } }) {
            mTimeApi.suitList(userId, categoryId, pageIndex, pageSize)
        }
    }

    suspend fun bid(auctionId: Long, bidPrice: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.bid(auctionId, bidPrice)
        }
    }

    /**
     * Returns the same FriendNormalCards type as friendNormalCards, so limited and normal card
     * lists for a friend are read through one type.
     */
    suspend fun friendLimitCards(friendId: Long): ApiResult<FriendNormalCards?> {
        return request {
            mTimeApi.friendLimitCards(friendId)
        }
    }

    suspend fun friendNormalCards(friendId: Long): ApiResult<FriendNormalCards?> {
        return request {
            mTimeApi.friendNormalCards(friendId)
        }
    }

    suspend fun suitShow(cardUserSuitId: Long, suitId: Long): ApiResult<SuitShow?> {
        return request {
            mTimeApi.suitShow(cardUserSuitId, suitId)
        }
    }

    suspend fun friendPocket(friendId: Long): ApiResult<FriendPocket?> {
        return request {
            mTimeApi.friendPocket(friendId)
        }
    }

    /**
     * The range here is 0..10, wider than drawBox's 0..4, but it is again a lint hint only. The
     * Int is widened to Long unchanged.
     */
    suspend fun unlockStrongBox(@IntRange(from = 0, to = 10) position: Int): ApiResult<CommResult?> {
        return request {
            mTimeApi.unlockStrongBox(position.toLong())
        }
    }

    suspend fun friendWish(friendId: Long): ApiResult<FriendWish?> {
        return request {
            mTimeApi.friendWish(friendId)
        }
    }

    suspend fun updateSignature(signature: String): ApiResult<CommResult?> {
        return request {
            mTimeApi.updateSignature(signature)
        }
    }

    /**
     * friendName is the only parameter with a default; orderType, pageIndex and pageSize must
     * always be supplied.
     */
    suspend fun friends(
        orderType: Long,
        friendName: String? = "",
        pageIndex: Long,
        pageSize: Long
    ): ApiResult<Friends?> {
        return request {
            // A null friendName is replaced by "" before the call, so the API never receives null
            // for it.
            mTimeApi.friends(orderType, friendName ?: "", pageIndex, pageSize)
        }
    }

    suspend fun upgradeSuit(suitId: Long, suitClass: String): ApiResult<UpgradeSuit?> {
        return request {
            mTimeApi.upgradeSuit(suitId, suitClass)
        }
    }


    /**
     * The last three parameters default to null. A call that sets only cardToolId and targetUserId
     * therefore sends null for targetToolId, targetCardId and useDemonCard.
     */
    suspend fun usePropCard(
        cardToolId: Long,
        targetUserId: Long,
        targetToolId: Long? = null,
        targetCardId: Long? = null,
        useDemonCard: Boolean? = null
    ): ApiResult<UseToolResult?> {
        return request {
            mTimeApi.usePropCard(cardToolId, targetUserId, targetToolId, targetCardId, useDemonCard)
        }
    }

    /**
     * 获取竞价列表
     *
     * @param pageSize
     * @param queryId
     * @param type
     * @return
     */
    suspend fun getBidList(
        pageSize: Long,
        type: Long? = 0L,
        queryId: Long? = 0L
    ): ApiResult<BidList?> {
        // The caller's pageSize fills the first API argument and a fixed 20L fills the second.
        // type and queryId default to 0, but explicit nulls are forwarded.
        return request {
            mTimeApi.getBidList(pageSize, 20L, type, queryId)
        }
    }

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    suspend fun userDetail(userId: Long): ApiResult<UserDetail?> {
        return request {
            mTimeApi.userDetail(userId)
        }
    }

    /**
     * 获取伪卡商城数据
     *
     * @param nextStamp
     * @param pageSize
     * @param suitName
     * @param sortType
     * @param enterUser
     */
    suspend fun getFakeMallData(
        nextStamp: String? = null,
        pageSize: Long? = null,
        suitName: String? = "",
        sortType: Long? = 1L,
        enterUser: Long? = 0L
    ): ApiResult<FakeCardList?> {
        // Every parameter is optional. nextStamp and pageSize default to null, suitName to "",
        // sortType to 1 and enterUser to 0, and all are forwarded as given, nulls included.
        return request {
            mTimeApi.getFakeMallData(nextStamp, pageSize, suitName, sortType, enterUser)
        }
    }

    /**
     * 实现愿望
     *
     * @param friendId
     * @return
     */
    suspend fun wishComeTrue(friendId: Long): ApiResult<CommResult?> {
        return request {
            mTimeApi.wishComeTrue(friendId)
        }
    }

    /**
     * 许愿墙列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    suspend fun wishWall(pageIndex: Long, pageSize: Long): ApiResult<WishWall?> {
        // Neither paging value has a default or any check here, so a pageIndex of 0 is sent
        // unchanged.
        return request {
            mTimeApi.wishWall(pageIndex, pageSize)
        }
    }

    /**
     * 获取伪卡排行榜详情
     *
     * @param type
     */
    suspend fun getFakeRankDetail(type: Long) : ApiResult<List<FakeRankResult>?> {
        // Unlike the other calls, the payload here is a list of FakeRankResult. A result may
        // therefore hold null, an empty list or several entries.
        return request {
            mTimeApi.getFakeRankDetail(type)
        }
    }

    /**
     * 获取伪卡排行列表数据
     */
    suspend fun getFakeRankList(): ApiResult<FakeRankListResult?> {
        return request {
            mTimeApi.getFakeRankList()
        }
    }

    /**
     * 获取伪卡推荐数据
     */
    suspend fun getFakeRecommend(): ApiResult<FakeCardResult?> {
        return request {
            mTimeApi.getFakeRecommend()
        }
    }

    /**
     * 获取伪卡套装详情
     */
    suspend fun getFakeSuitDetail(fakeSuitId: Long, suitUserId: Long): ApiResult<SuitDetail?> {
        // Takes fewer inputs than suitDetail (no suitClass) but returns the same SuitDetail type.
        return request {
            mTimeApi.getFakeSuitDetail(fakeSuitId, suitUserId)
        }
    }

    /**
     * 首页榜单列表
     */
    suspend fun getIndexGameTopList(): ApiResult<IndexAppGameTopList?> {
        return request {
            mTimeApi.getIndexGameTopList()
        }
    }

    /**
     * 游戏榜单列表数据
     */
    suspend fun getRichmanTopUserList(rankType: Long): ApiResult<GameTopList?> {
        // rankType is the only input and goes out unchanged.
        return request {
            mTimeApi.getRichmanTopUserList(rankType)
        }
    }

    /**
     * type defaults to 10 and both relate ids default to null, so getShareInfo() with no arguments
     * sends 10, null and null.
     */
    suspend fun getShareInfo(
        type: Long = 10,
        relateId: Long? = null,
        secondRelateId: Long? = null
    ): ApiResult<CommonShare?> {
        return request {
            mTimeApi.getShareInfo(type, relateId, secondRelateId)
        }
    }

    /**
     * 是否有恶魔卡
     */
    suspend fun hasDemonCard(): ApiResult<BooleanResult?> {
        return request {
            mTimeApi.hasDemonCard()
        }
    }

    /**
     * 拥有限量套装的用户列表
     */
    suspend fun limitSuitUsers(suitId: Long): ApiResult<LimitSuitUsers?> {
        // Shares its LimitSuitUsers return type with fakeSuitUsers, but this call passes no
        // converter to request.
        return request {
            mTimeApi.limitSuitUsers(suitId)
        }
    }

    /**
     * All five values are required and forwarded in the same order they are declared.
     */
    suspend fun loadAuctionBuyList(
        orderType: Long,
        queryType: Long,
        cardId: Long,
        pageIndex: Long,
        pageSize: Long
    ): ApiResult<BuyList?> {
        return request {
            mTimeApi.loadAuctionBuyList(orderType, queryType, cardId, pageIndex, pageSize)
        }
    }

    /**
     * Plain paging with no defaults; both values must be supplied.
     */
    suspend fun loadAuctionList(pageIndex: Long, pageSize: Long): ApiResult<AuctionList?> {
        return request {
            mTimeApi.loadAuctionList(pageIndex, pageSize)
        }
    }

    suspend fun loadBoxList(): ApiResult<BoxList?> {
        return request {
            mTimeApi.loadBoxList()
        }
    }

    /**
     * timeType comes last here but is as required as the rest; none of the four values has a
     * default.
     */
    suspend fun loadGameInfoList(
        type: Long,
        pageIndex: Long,
        pageSize: Long,
        timeType: Long
    ): ApiResult<RecordList?> {
        return request {
            mTimeApi.loadGameInfoList(type, pageIndex, pageSize, timeType)
        }
    }

    suspend fun loadPropCardList(): ApiResult<PropList?> {
        return request {
            mTimeApi.loadPropCardList()
        }
    }

    /**
     * The card ids arrive as one String and are passed through without being split or counted.
     */
    suspend fun mixSuit(userCardIds: String): ApiResult<MixSuit?> {
        return request {
            mTimeApi.mixSuit(userCardIds)
        }
    }

    /**
     * The same 0..10 lint-only range as unlockStrongBox applies; the Int is widened to Long and
     * sent.
     */
    suspend fun activeStrongBoxPosition(@IntRange(from = 0, to = 10) position: Int): ApiResult<CommResult?> {
        return request {
            mTimeApi.activeStrongBoxPosition(position.toLong())
        }
    }

    /**
     * Returns MoveCard, the same type as moveCardToStrongBox, so moves in either direction are
     * read through one type.
     */
    suspend fun moveCardToPocket(userCardIds: String): ApiResult<MoveCard?> {
        return request {
            mTimeApi.moveCardToPocket(userCardIds)
        }
    }

    /**
     * id and type are optional and default to null. The four auction terms that follow are
     * required and forwarded unchanged.
     */
    suspend fun addAuction(
        id: Long? = null,
        type: Long? = null,
        timeLimited: Long,
        startPrice: Long,
        fixPrice: Long,
        num: Long
    ): ApiResult<CommResult?> {
        return request {
            mTimeApi.addAuction(id, type, timeLimited, startPrice, fixPrice, num)
        }
    }

    /**
     * The refusing counterpart of agreeAddFriend. It takes the same recordDetailId plus a message,
     * as refuseTrade does for trades.
     */
    suspend fun refuseAddFriend(recordDetailId: Long, message: String): ApiResult<CommResult?> {
        return request {
            mTimeApi.refuseAddFriend(recordDetailId, message)
        }
    }

    /**
     * The ids String is forwarded unchanged, as in moveCardToPocket.
     */
    suspend fun moveCardToStrongBox(userCardIds: String): ApiResult<MoveCard?> {
        return request {
            mTimeApi.moveCardToStrongBox(userCardIds)
        }
    }

    suspend fun myCardBySuit(suitId: Long): ApiResult<MyCardsBySuit?> {
        return request {
            mTimeApi.myCardBySuit(suitId)
        }
    }

    suspend fun addFriend(friendId: Long, message: String): ApiResult<CommResult?> {
        return request {
            mTimeApi.addFriend(friendId, message)
        }
    }

    suspend fun myPocket(): ApiResult<MyPocket?> {
        return request {
            mTimeApi.myPocket()
        }
    }

    /**
     * A single call covers both adding and changing a wish; this method does not distinguish the
     * two cases.
     */
    suspend fun addOrChangeWish(cardId: Long, content: String): ApiResult<CommResult?> {
        return request {
            mTimeApi.addOrChangeWish(cardId, content)
        }
    }

    suspend fun myPocketCards(): ApiResult<MyPocketCards?> {
        return request {
            mTimeApi.myPocketCards()
        }
    }

    /**
     * getCount defaults to 20, so signatureList() sends 20 as getCount.
     */
    suspend fun signatureList(getCount: Long = 20L): ApiResult<SignatureList?> {
        return request {
            mTimeApi.signatureList(getCount)
        }
    }

}
