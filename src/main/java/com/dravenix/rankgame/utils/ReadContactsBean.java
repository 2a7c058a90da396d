/*
 * Holds contacts read from the phone's address book as a string, a list and a map; hasPhone is
 * true only when the list exists and is non-empty.
 */
package com.dravenix.rankgame.utils;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.rankgame.bean.GFriendInviteMsgBean;

import java.util.List;
import java.util.Map;

/**
 * 从手机通讯录获取的联系人数据
 */
public class ReadContactsBean extends MBaseBean {

    public String phonesStr;

    public List<GFriendInviteMsgBean> phoneList;

    public Map<String, GFriendInviteMsgBean> phoneMap;

    public boolean hasPhone(){
        return phoneList != null  && !phoneList.isEmpty();
    }
}
