/*
 * Holds a game's brag-share data; it is read-only from outside because the fields have getters but
 * no setters.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 一局的炫耀分享：昵称、头像、答对题数、胜负（1 胜 2 负 3 平）与二维码
 */
public class GShowOffBean extends MBaseBean {
    private String nickName;
    private String headImg;
    private int correctValue;
    private int battleResults;
    private String qrCodeUrl;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getCorrectValue() {
        return correctValue;
    }

    public int getBattleResults() {
        return battleResults;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
