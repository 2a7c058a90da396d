/*
 * Plain holder for three parallel entries. Each entry is made of the same six String values
 * (cards, cardsDesc, image, nickName, rank, userId), and a suffix of 1, 2 or 3 tells the entries
 * apart. Every getter returns its field as stored, and every setter overwrites it with no check.
 * Null or empty values pass through unchanged, and a field that was never set reads back as null.
 * Nothing ties the suffixes together, so a caller filling one entry must set all six fields with
 * the same suffix itself.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 总榜排名列表的头bean
 */
public class TotalRankListHeaderBean extends MBaseBean {
    /**
     * Fields with the same suffix describe the same entry. For example, cards1 goes with
     * cardsDesc1, image1, nickName1, rank1 and userId1.
     */
    private String cards1;

    private String cards2;

    private String cards3;

    private String cardsDesc1;

    private String cardsDesc2;

    private String cardsDesc3;

    private String image1;

    private String image2;

    private String image3;

    private String nickName1;

    private String nickName2;

    private String nickName3;

    /**
     * Rank is held as text, so any sorting or arithmetic on it needs parsing by the caller.
     * Nothing here checks that rank1, rank2 and rank3 differ or are in order.
     */
    private String rank1;

    private String rank2;

    private String rank3;

    /**
     * User ids are Strings, so comparing two of them needs equals rather than ==.
     */
    private String userId1;

    private String userId2;

    private String userId3;

    public String getCards1() {
        return cards1;
    }

    public String getCards2() {
        return cards2;
    }

    public String getCards3() {
        return cards3;
    }

    public String getCardsDesc1() {
        return cardsDesc1;
    }

    public String getCardsDesc2() {
        return cardsDesc2;
    }

    public String getCardsDesc3() {
        return cardsDesc3;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getNickName1() {
        return nickName1;
    }

    public String getNickName2() {
        return nickName2;
    }

    public String getNickName3() {
        return nickName3;
    }

    public String getRank1() {
        return rank1;
    }

    public String getRank2() {
        return rank2;
    }

    public String getRank3() {
        return rank3;
    }

    public String getUserId1() {
        return userId1;
    }

    public String getUserId2() {
        return userId2;
    }

    public String getUserId3() {
        return userId3;
    }

    /**
     * Each setter replaces one field only, accepts null, and leaves the other five fields of that
     * entry as they were.
     */
    public void setCards1(String cards1) {
        this.cards1 = cards1;
    }

    public void setCards2(String cards2) {
        this.cards2 = cards2;
    }

    public void setCards3(String cards3) {
        this.cards3 = cards3;
    }

    public void setCardsDesc1(String cardsDesc1) {
        this.cardsDesc1 = cardsDesc1;
    }

    public void setCardsDesc2(String cardsDesc2) {
        this.cardsDesc2 = cardsDesc2;
    }

    public void setCardsDesc3(String cardsDesc3) {
        this.cardsDesc3 = cardsDesc3;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setNickName1(String nickName1) {
        this.nickName1 = nickName1;
    }

    public void setNickName2(String nickName2) {
        this.nickName2 = nickName2;
    }

    public void setNickName3(String nickName3) {
        this.nickName3 = nickName3;
    }

    public void setRank1(String rank1) {
        this.rank1 = rank1;
    }

    public void setRank2(String rank2) {
        this.rank2 = rank2;
    }

    public void setRank3(String rank3) {
        this.rank3 = rank3;
    }

    public void setUserId1(String userId1) {
        this.userId1 = userId1;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }

    public void setUserId3(String userId3) {
        this.userId3 = userId3;
    }
}
