/*
 * Holds the detail of one post: result code and message, the group with the viewer's role, the
 * author, the body and related movies. getCreateUserUI and getRelatedMovieUI build small view
 * objects that copy references out of this bean. Group turns the numeric role into yes/no checks
 * and can be written to and read from an Android Parcel.
 */
package com.dravenix.bussiness.community.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.helen.obfuscator.BaseBean;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;

import java.util.List;

public class GroupPostDetailBean implements BaseBean {
    public int bizCode;
    public String bizMsg;

    /**
     * 用户权限-1申请加入1创建人2管理员3普通成员4禁言
     */
    public Group group;

    /**
     * 创建用户
     */
    public GroupUserBean postCreateUser;

    /**
     * 内容详情
     */
    public PostDetailBean postDetail;

    /**
     * 相关影片
     */
    public List<ArticleDetailListShowBean.RelatedMovieBean> relatedMovies;

    /**
     * Each call builds a new CreateUserUI; it reads postDetail.createTime, so a null postDetail
     * makes the constructor throw a NullPointerException.
     */
    public CreateUserUI getCreateUserUI() {
        return new CreateUserUI(this);
    }

    public static class CreateUserUI {
        public GroupUserBean postCreateUser;
        public String createTime;

        /**
         * Private, so only GroupPostDetailBean can build it; it copies the author reference and
         * the creation time string.
         */
        private CreateUserUI(GroupPostDetailBean bean) {
            this.postCreateUser = bean.postCreateUser;
            this.createTime = bean.postDetail.createTime;
        }
    }

    public RelatedMovieUI getRelatedMovieUI() {
        RelatedMovieUI ui = new RelatedMovieUI();
        ui.relatedMovies = relatedMovies;
        return ui;
    }

    public static class RelatedMovieUI {
        public List<ArticleDetailListShowBean.RelatedMovieBean> relatedMovies;

    }

    public boolean hasRelatedMovie() {
        return relatedMovies != null && relatedMovies.size() > 0;
    }


    public static class Group implements BaseBean, Parcelable {
        /**
         * Fields are read in the same order writeToParcel writes them: id, image, name, time,
         * role. Changing one order without the other scrambles the values.
         */
        protected Group(Parcel in) {
            groupId = in.readLong();
            groupImg = in.readString();
            groupName = in.readString();
            createTime = in.readString();
            userRole = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(groupId);
            dest.writeString(groupImg);
            dest.writeString(groupName);
            dest.writeString(createTime);
            dest.writeInt(userRole);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Group> CREATOR = new Creator<Group>() {
            @Override
            public Group createFromParcel(Parcel in) {
                return new Group(in);
            }

            @Override
            public Group[] newArray(int size) {
                return new Group[size];
            }
        };

        /**
         * 小组id
         */
        public long groupId;
        /**
         * 小组图片
         */
        public String groupImg;
        /**
         * 小组名字
         */
        public String groupName;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 用户权限值-1申请加入1创建人2管理员3普通成员4禁言
         */
        public int userRole;

        public Group() {
        }

        /**
         * Only roles 2 and 3 count as joined; role 1 returns false here even though canPublishPost
         * accepts it.
         */
        public boolean isJoined() {
            return 3 == userRole || 2 == userRole;
        }

        public boolean isOwner() {
            return 1 == userRole;
        }

        public boolean isBlocked() {
            return 4 == userRole;
        }

        public boolean isJoining() {
            return -1 == userRole;
        }

        public boolean isManager() {
            return 2 == userRole;
        }

        public boolean isNotJoin() {
            return 5 == userRole;
        }

        /**
         * Roles 1, 2 and 3 may publish; -1, 4, 5 and any other value, including the default 0 from
         * the no-argument constructor, may not.
         */
        public boolean canPublishPost() {
            return userRole == 1 || userRole == 2 || 3 == userRole;
        }

    }

    public boolean isNormal() {
        return bizCode == 1;
    }
}
