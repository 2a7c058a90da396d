/*
 * Holds a per-user snapshot of counters for the personal area: comments, red packets, follows,
 * tickets awaiting pickup, cards, wanted and seen movies, goods orders and unpaid orders, several
 * coupon kinds, cart items and favourites. It also carries a coupon message with its status, a
 * success flag, an error message and a list of login switch entries. Only getErrorMsg substitutes
 * a default value. couponMsg and loginSwitch come back null if they were never set. Counts are
 * plain ints with no range checks, so negative values pass straight through.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.mine.login.bean.LoginSwitchBean;

import java.util.ArrayList;

public class V2_StatisticsInfo extends MBaseBean{

    /** 评论个数*/
    private int commentCount;

    /** 红包个数*/
    private int redPacketCount;

    /** 关注个数*/
    private int followCount;

    /**影票订单的待取票个数*/
    private int onlineTicketCount;

    /**时光卡个数*/
    private int mtimeCardCount ;

    /**
     * A counter kept separately from wantMovieCount, with its own getter and setter.
     */
    private int neoWantMovieCount;

    /** 未付款的商城订单*/
    private int goodsWaitPayCount;

    /** 满减券、代金券*/
    private int couponCount;

    /** 想看影片个数*/
    private int wantMovieCount;

    /** 优惠券个数*/
    private int goodsCouponCount;

    /**
     * Read through getSuccess rather than isSuccess.
     */
    private boolean success;

    /** 购物车数量*/
    private int cartCount;

    /**　观影历史*/
    private int seenMovieCount ;

    /** 优惠券消息提示*/
    private String couponMsg;

    /** 优惠券消息提示状态*/
    private  int couponMsgStatus;

    /** 已收藏的影院数量 */
    private int favoriteCinemaCount;

    /** 商城订单数量 */
    private int goodsOrderCount;

    /** 已收藏的商品数量 */
    private int favoriteCount;

    /** 错误提示 */
    private String errorMsg;

    /**
     * Has no default and stays null until setLoginSwitch is called.
     */
    private ArrayList<LoginSwitchBean> loginSwitch;


    public int getCartCount() {
        return cartCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Stored separately from goodsCouponCount; each counter is set on its own.
     */
    public int getCouponCount() {
        return couponCount;
    }

    /**
     * Returned as stored, so it can be null.
     */
    public String getCouponMsg() {
        return couponMsg;
    }

    public int getCouponMsgStatus() {
        return couponMsgStatus;
    }

    public String getErrorMsg() {
        // Gives "" instead of null, so a message can be shown without a null check.
        return errorMsg != null ? errorMsg : "";
    }

    public int getFavoriteCinemaCount() {
        return favoriteCinemaCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    /**
     * Independent of couponCount; neither value is derived from the other.
     */
    public int getGoodsCouponCount() {
        return goodsCouponCount;
    }

    public int getGoodsOrderCount() {
        return goodsOrderCount;
    }

    public int getGoodsWaitPayCount() {
        return goodsWaitPayCount;
    }

    /**
     * Returns the same list instance, so changes made by the caller also appear in this object.
     */
    public ArrayList<LoginSwitchBean> getLoginSwitch() {
        return loginSwitch;
    }

    public int getMtimeCardCount() {
        return mtimeCardCount;
    }

    /**
     * Returns neoWantMovieCount, not wantMovieCount.
     */
    public int getNeoWantMovieCount() {
        return neoWantMovieCount;
    }

    public int getOnlineTicketCount() {
        return onlineTicketCount;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public int getSeenMovieCount() {
        return seenMovieCount;
    }

    /**
     * Returns false when the flag was never set, because that is the default for a primitive
     * boolean.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Returns wantMovieCount, which is independent of getNeoWantMovieCount.
     */
    public int getWantMovieCount() {
        return wantMovieCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setCouponMsg(String couponMsg) {
        this.couponMsg = couponMsg;
    }

    public void setCouponMsgStatus(int couponMsgStatus) {
        this.couponMsgStatus = couponMsgStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFavoriteCinemaCount(int favoriteCinemaCount) {
        this.favoriteCinemaCount = favoriteCinemaCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setGoodsCouponCount(int goodsCouponCount) {
        this.goodsCouponCount = goodsCouponCount;
    }

    public void setGoodsOrderCount(int goodsOrderCount) {
        this.goodsOrderCount = goodsOrderCount;
    }

    public void setGoodsWaitPayCount(int goodsWaitPayCount) {
        this.goodsWaitPayCount = goodsWaitPayCount;
    }

    /**
     * Stores the reference as given; passing null makes getLoginSwitch return null.
     */
    public void setLoginSwitch(ArrayList<LoginSwitchBean> loginSwitch) {
        this.loginSwitch = loginSwitch;
    }

    public void setMtimeCardCount(int mtimeCardCount) {
        this.mtimeCardCount = mtimeCardCount;
    }

    public void setNeoWantMovieCount(int neoWantMovieCount) {
        this.neoWantMovieCount = neoWantMovieCount;
    }

    public void setOnlineTicketCount(int onlineTicketCount) {
        this.onlineTicketCount = onlineTicketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public void setSeenMovieCount(int seenMovieCount) {
        this.seenMovieCount = seenMovieCount;
    }

    /**
     * Sets only the flag; errorMsg is left unchanged.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWantMovieCount(int wantMovieCount) {
        this.wantMovieCount = wantMovieCount;
    }
}
