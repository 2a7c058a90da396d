/*
 * Holds one rank list: a description, the listed users and the player's own entry. Only getters
 * are declared and no constructor assigns the fields, so any field that was never filled returns
 * null.
 */
package com.dravenix.liveanswer.bean;

import java.util.List;

/**
 * 答题排行榜（上期或总榜）：上榜用户、自己的名次，以及榜单说明
 */
public class RankListBean {

    private String rankDesc;
    private List<UserListBean> userList;
    private SelfWinnerInfoBean selfWinnerInfo;

    public String getRankDesc() {
        return rankDesc;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public SelfWinnerInfoBean getSelfWinnerInfo() {
        return selfWinnerInfo;
    }

    /** 榜上的一个用户：名次、头像、昵称、奖金（复活卡）数与说明 */
    public static class UserListBean {
        private String userId;
        /**
         * Rank and the card count are strings and are shown as received, with no numeric parsing
         * here.
         */
        private String rank;
        private String image;
        private String nickName;
        private String cards;
        private String cardsDesc;

        public String getUserId() {
            return userId;
        }

        public String getRank() {
            return rank;
        }

        public String getImage() {
            return image;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCards() {
            return cards;
        }

        public String getCardsDesc() {
            return cardsDesc;
        }
    }

    /** 自己在榜上的名次（未上榜时 rank 为 0） */
    public static class SelfWinnerInfoBean extends UserListBean {
    }
}
