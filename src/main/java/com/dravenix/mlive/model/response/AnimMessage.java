/*
 * Data model for a gift or red-packet message in the live room. Its fields are public and have
 * plain getters; LPGiftManager displays userName and giftTitle.
 */
package com.dravenix.mlive.model.response;

import com.dravenix.mlive.base.LPBaseModel;

/**
 * 直播间送出的礼物（红包）消息：收到礼物的用户、礼物标题与说明、券名和确认按钮文字
 */
public class AnimMessage extends LPBaseModel {
    public int userId;
    public String userName;
    public String giftTitle;
    public String giftDesc;
    public String couponName;
    public String cfm;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCfm() {
        return cfm;
    }
}
