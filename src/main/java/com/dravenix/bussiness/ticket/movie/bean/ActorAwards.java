/*
 * Holds one festival's award data for a person: a list of wins and a list of nominations, each
 * with its own count. isEmpty treats the bean as empty only when the festival id and both counts
 * are zero and both lists are null or empty.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class ActorAwards extends MBaseBean {
    private int  festivalId;
    private List<ActorWinAwards> winAwards; // 获奖
    /**
     * The counts are stored apart from the lists; nothing here keeps winCount equal to
     * winAwards.size().
     */
    private int winCount;
    private List<ActorNominates> nominateAwards; // 提名
    private int nominateCount;

    /**
     * Every condition must hold, so winCount 1 with winAwards null still returns false, and an
     * empty list counts the same as null.
     */
    public boolean isEmpty() {
        return festivalId == 0 && winCount == 0 && nominateCount == 0 &&
                (winAwards == null || winAwards.isEmpty()) &&
                (nominateAwards == null || nominateAwards.isEmpty());
    }

    public int getFestivalId() {
        return festivalId;
    }

    public List<ActorNominates> getNominateAwards() {
        return nominateAwards;
    }

    public int getNominateCount() {
        return nominateCount;
    }

    public List<ActorWinAwards> getWinAwards() {
        return winAwards;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setFestivalId(int festivalId) {
        this.festivalId = festivalId;
    }

    public void setNominateAwards(List<ActorNominates> nominateAwards) {
        this.nominateAwards = nominateAwards;
    }

    public void setNominateCount(int nominateCount) {
        this.nominateCount = nominateCount;
    }

    public void setWinAwards(List<ActorWinAwards> winAwards) {
        this.winAwards = winAwards;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }
}
