/*
 * Minimal user entry (nickname, avatar URL, id), used for AnswerEndBean's winners list.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

public class LiveSimpleUserInfoBean extends MBaseBean {
    public String nickName;
    public String avatarUrl;
    public long userId;

}
