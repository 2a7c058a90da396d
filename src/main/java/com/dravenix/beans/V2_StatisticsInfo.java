/*
 * Collects counts for the current user, such as comments, coupons, tickets, wanted and seen
 * movies, favorites, cards, cart and goods orders, and red packets. It also holds a success flag,
 * an error message and a list of login switch entries. Every count is an int that starts at zero,
 * so an unset count reads the same as an empty one.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mine.login.bean.LoginSwitchBean;

import java.util.ArrayList;

/*    
 * V2接口：当前用户统计数据
 */


public class V2_StatisticsInfo {
	
	private int commentCount;
	private int goodsCouponCount;  /*商品优惠券数量*/
    private int couponMsgStatus;/* 未领取：0；已领取：1 其中0时才显示*/ 
    private int onlineTicketCount; /*在线购票数量*/  
    private int couponCount;/*优惠劵：无优惠券不显示*/    
    private String couponMsg;
    private boolean success;                                                                                                                                         
    private String errorMsg;
    /**
     * Kept apart from neoWantMovieCount; the two have separate setters and nothing here keeps them
     * equal.
     */
    private int wantMovieCount;
    /** 想看电影列表之数量 */
	private int neoWantMovieCount;  
    private int seenMovieCount;
    private int favoriteCount;
    
    private int favoriteCinemaCount;
    private int mtimeCardCount;
    private int cartCount;
    private int goodsOrderCount;
        /*待支付数量*/
    private int goodsWaitPayCount;
	/**
	 * Starts null, unlike a field initialised in place, and is typed as ArrayList, so the setter
	 * needs that concrete class.
	 */
	private ArrayList<LoginSwitchBean> loginSwitch;
	
		/*红包数量*/
    private int redPacketCount;

	
	public int getCouponMsgStatus() {
		return couponMsgStatus;
	}
	public int getGoodsCouponCount() {
		return goodsCouponCount;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public void setGoodsCouponCount(int goodsCouponCount) {
		this.goodsCouponCount = goodsCouponCount;
	}
	/**
	 * Stores any int; nothing here limits it to the 0 and 1 values named on the field.
	 */
	public void setCouponMsgStatus(int couponMsgStatus) {
		this.couponMsgStatus = couponMsgStatus;
	}
	public String getCouponMsg() {
		return couponMsg;
	}
	public void setCouponMsg(String couponMsg) {
		this.couponMsg = couponMsg;
	}
	/**
	 * Returns the raw flag, which is false both when the call failed and when the flag was never
	 * set.
	 */
	public boolean getSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	/**
	 * Returns an empty string instead of null when no message was set, so callers can use the
	 * result without a null check; setErrorMsg still stores null as given.
	 */
	public String getErrorMsg() {
		return errorMsg == null ? "" : errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public int getCartCount() {
		return cartCount;
	}
	public void setCartCount(int cartCount) {
		this.cartCount = cartCount;
	}
	public int getOnlineTicketCount() {
		return onlineTicketCount;
	}
	public void setOnlineTicketCount(int onlineTicketCount) {
		this.onlineTicketCount = onlineTicketCount;
	}
	public int getGoodsOrderCount() {
		return goodsOrderCount;
	}
	public void setGoodsOrderCount(int goodsOrderCount) {
		this.goodsOrderCount = goodsOrderCount;
	}
	public int getCouponCount() {
		return couponCount;
	}
	/**
	 * Stores the value without checks; zero is the case the field comment marks as not shown.
	 */
	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}
	public int getWantMovieCount() {
		return wantMovieCount;
	}
	public void setWantMovieCount(int wantMovieCount) {
		this.wantMovieCount = wantMovieCount;
	}
	public int getNeoWantMovieCount() {
		return neoWantMovieCount;
	}
	public void setNeoWantMovieCount(int neoWantMovieCount) {
		this.neoWantMovieCount = neoWantMovieCount;
	}
	public int getSeenMovieCount() {
		return seenMovieCount;
	}
	public void setSeenMovieCount(int seenMovieCount) {
		this.seenMovieCount = seenMovieCount;
	}
	public int getFavoriteCount() {
		return favoriteCount;
	}
	public void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}
	public int getFavoriteCinemaCount() {
		return favoriteCinemaCount;
	}
	public void setFavoriteCinemaCount(int favoriteCinemaCount) {
		this.favoriteCinemaCount = favoriteCinemaCount;
	}
	public int getMtimeCardCount() {
		return mtimeCardCount;
	}
	public void setMtimeCardCount(int mtimeCardCount) {
		this.mtimeCardCount = mtimeCardCount;
	}
	public ArrayList<LoginSwitchBean> getLoginSwitch() {
		return loginSwitch;
	}
	public void setLoginSwitch(ArrayList<LoginSwitchBean> loginSwitch) {
		this.loginSwitch = loginSwitch;
	}
	public int getRedPacketCount() {
		return redPacketCount;
	}
	public void setRedPacketCount(int redPacketCount) {
		this.redPacketCount = redPacketCount;
	}
	public int getGoodsWaitPayCount() {
		return goodsWaitPayCount;
	}
	public void setGoodsWaitPayCount(int goodsWaitPayCount) {
		this.goodsWaitPayCount = goodsWaitPayCount;
	}
}
