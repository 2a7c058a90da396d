/*
 * Describes one group: its category, id, name, image and description, member and post counts,
 * subjects, joined users and creator, plus the current user's type and a result code and message.
 * Each field sits behind a plain getter and setter, and hasJoin is the only method that derives a
 * value. The counts are held twice, as numbers and as ready-made strings, and the two forms are
 * set independently.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

/**
 * 小组详情
 */
public class GroupDetailBean implements BaseBean {

    private long primaryCategoryId;
    private String primaryCategoryName;
    private long groupId;
    private String groupName;
    private String groupImg;
    private String groupDes;
    /**
     * Setting groupPeopleCount leaves groupPeopleCountStr unchanged, and the reverse; a caller
     * that updates one must update the other itself.
     */
    private int groupPeopleCount;
    private int groupPostsCount;
    /**
     * Lists are stored by reference and are null until set, so callers must check before
     * iterating.
     */
    private List<GroupSubjectBean> subject;
    private List<GroupUserBean> groupJoinUserList;
    private GroupUserBean groupCreateUser;
    /**
     * userType feeds hasJoin; 5 is the only value treated as not joined, and the default is 0.
     */
    private int userType;
    /**
     * status starts at 2 rather than 0, so a bean whose status is never assigned still reports 2
     * from getStatus.
     */
    private int status = 2;
    private String uploadId;
    /**
     * bizCode and bizMsg default to 0 and null; this class does not interpret either of them.
     */
    private int bizCode;
    private String bizMsg;

    private String groupPeopleCountStr;
    private String groupPostsCountStr;
    /**
     * administratorCount is a separate number from any list size, and nothing here ties it to
     * groupJoinUserList.
     */
    private int administratorCount;
    /**
     * joinPermission is stored as given, with no range checked here.
     */
    private int joinPermission;

    public long getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    public void setPrimaryCategoryId(long primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    public String getPrimaryCategoryName() {
        return primaryCategoryName;
    }

    public void setPrimaryCategoryName(String primaryCategoryName) {
        this.primaryCategoryName = primaryCategoryName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupDes() {
        return groupDes;
    }

    public void setGroupDes(String groupDes) {
        this.groupDes = groupDes;
    }

    public int getGroupPeopleCount() {
        return groupPeopleCount;
    }

    public void setGroupPeopleCount(int groupPeopleCount) {
        this.groupPeopleCount = groupPeopleCount;
    }

    public int getGroupPostsCount() {
        return groupPostsCount;
    }

    public void setGroupPostsCount(int groupPostsCount) {
        this.groupPostsCount = groupPostsCount;
    }

    public List<GroupSubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<GroupSubjectBean> subject) {
        this.subject = subject;
    }

    public List<GroupUserBean> getGroupJoinUserList() {
        return groupJoinUserList;
    }

    public void setGroupJoinUserList(List<GroupUserBean> groupJoinUserList) {
        this.groupJoinUserList = groupJoinUserList;
    }

    public GroupUserBean getGroupCreateUser() {
        return groupCreateUser;
    }

    public void setGroupCreateUser(GroupUserBean groupCreateUser) {
        this.groupCreateUser = groupCreateUser;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

    /**
     * Returns false only for userType 5; any other value, including an unset 0, returns true. For
     * example userType 3 gives true and 5 gives false.
     */
    public boolean hasJoin() {
        return (userType != 5);
    }

    public String getGroupPeopleCountStr() {
        return groupPeopleCountStr;
    }

    public void setGroupPeopleCountStr(String groupPeopleCountStr) {
        this.groupPeopleCountStr = groupPeopleCountStr;
    }

    public String getGroupPostsCountStr() {
        return groupPostsCountStr;
    }

    public void setGroupPostsCountStr(String groupPostsCountStr) {
        this.groupPostsCountStr = groupPostsCountStr;
    }

    public int getAdministratorCount() {
        return administratorCount;
    }

    public void setAdministratorCount(int administratorCount) {
        this.administratorCount = administratorCount;
    }

    public int getJoinPermission() {
        return joinPermission;
    }

    public void setJoinPermission(int joinPermission) {
        this.joinPermission = joinPermission;
    }
}
