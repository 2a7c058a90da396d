/*
 * A user's id, nickname and avatar picture URL, held as plain data.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

public class LAUserInfoBean extends MBaseBean {
    public long uid;
    public String nickname;
    public String avatarUrlPic;
}
