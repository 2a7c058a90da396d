/*
 * Declares the card game entry points that other modules reach through the router. Some methods
 * open its screens: the main page, card setup, auction, suit detail, wishing pool, fake cards and
 * comments. Others act on cards by collecting, removing, noting, shuffling, resetting or clearing
 * the cache. It holds no state and fixes no call order, so all behaviour lives in whatever class
 * implements it.
 */
package com.kotlin.android.app.router.provider.card_monopoly

import android.app.Activity
import android.content.Context
import android.view.View
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Robot
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * Declares this provider under the route path given here.
 */
@RouteProvider(path = "/game/provider")
interface ICardMonopolyProvider : IBaseProvider {

    /**
     * 抽卡主页面
     */
    fun startCardMainActivity(context: Context, userId: Long? = null, tab: Int = 0)

    /**
     * 设置卡片
     */
    fun startCardActivity(activity: Activity?, cardId: Int, type: Int)

    /**
     * Takes a UserInfo entity and returns nothing, so any result has to show up as a side effect
     * of the implementation.
     */
    fun showUserInfo(userInfo: UserInfo)

    /**
     * 抽卡记录
     */
    fun sendCardRecord(code: Int, id: Long, message: String)

    /**
     * 拍卖场
     */
    fun startAuctionActivity(showAllBack: Int = 0, symbolCardStr: Suit? = null)

    /**
     * 卡片检索
     */
    fun openCardDetail(ids: Long)

    /**
     * 卡组详情
     */
    fun startSuitDetailActivity(suit: Long = 1)

    /**
     * 显示卡图
     */
    fun showCardImage(activity: Activity, it: View?, cardImageDetailBean: CardImageDetailBean)


    /**
     * 许愿池
     */
    fun startWishingActivity(wishingStr: UserInfo? = null, initData: Int = 0)

    /**
     * 收藏卡片
     */
    fun updateCardState(cardId: Long, isCollect: Boolean, isAllow: Boolean)

    /**
     * 删除卡片
     */
    fun removeCard(cardId: Long)

    /**
     * 保存卡片
     */
    fun saveCardNote(cardId: Long, cardRemark: String)

    /**
     * 处理机器人
     */
    fun handleRobot(robot: Robot)

    /**
     * 刷新列表
     */
    fun refreshCardList()

    /**
     * 加载卡组
     */
    fun loadCardSuit(it: Long)

    /**
     * 临时卡
     */
    fun startFakeCardActivity(page: Long? = 0)

    /**
     * Takes no arguments, so it can only work on card state the implementation already holds.
     */
    fun shuffleCards()

    /**
     * 重置卡片
     */
    fun resetCards()

    /**
     * 切换卡夹
     */
    fun selectTab(tab: Int)

    /**
     * 清空卡片缓存
     */
    fun clearCardCache()

    /**
     * 卡片评论
     */
    fun openComment(articleType: Long, articleContentId: Long, cardCommentTitle: String)

    /**
     * 假卡排行榜详情
     */
    fun buyCard(toplistId: Long)
}
