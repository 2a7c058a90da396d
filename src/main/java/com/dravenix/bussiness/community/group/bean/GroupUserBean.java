/*
 * Describes one group user: id, name, avatar, a role code in userType, whether they are followed,
 * and two display flags for selection and group end. Plain getters and setters wrap each field,
 * and only getUserName changes a value on the way out.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

public class GroupUserBean implements ObfuscatorKeep {
    /**
     * Role codes for userType. The apply code is the only negative one, and per its note it is
     * used only for userType.
     */
    public static final int USER_TYPE_APPLY = -1; // 申请者//这个只用于userType
    public static final int USER_TYPE_CREATOR = 1; // 创建者
    public static final int USER_TYPE_ADMINISTRATOR = 2; // 管理
    public static final int USER_TYPE_MEMBER = 3; // 普通成员
    public static final int USER_TYPE_BLACK_LIST = 4; // 黑名单

    private long userId;
    private int userType;
    private String userName;
    private String userImg;
    private boolean hasFollowed;    //是否被当前登录用户关注
    private boolean checked;
    private boolean isGroupEnd;

    public long getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        // Maps a null name to "" so callers can concatenate or measure it without a null check; an
        // empty name stays empty.
        return userName == null ? "" : userName;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isGroupEnd() {
        return isGroupEnd;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The setter drops the "is" prefix while the field keeps it; setGroupEnd and isGroupEnd are
     * the pair for this flag.
     */
    public void setGroupEnd(boolean groupEnd) {
        isGroupEnd = groupEnd;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
