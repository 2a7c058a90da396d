/*
 * Builds fixed in-memory Movie lists to use in place of real remote data. Each call creates fresh
 * Movie objects, so callers may change the returned lists and entries without affecting later
 * calls.
 */
package com.dravenix.util;

import com.dravenix.data.Movie;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟数据
 */
public class MockDataFactory {

    /**
     * Returns nine entries: the three sample movies repeated three times in the same order, each
     * repeat being its own set of objects.
     */
    public static List<Movie> getComingMovies() {
        List<Movie> list = getRecentMovies();
        list.addAll(getRecentMovies());
        list.addAll(getRecentMovies());
        return list;
    }

    /**
     * Returns a growable ArrayList rather than a fixed-size list, which getComingMovies relies on
     * when it appends further entries.
     */
    private static List<Movie> getRecentMovies() {
        List<Movie> list = new ArrayList<Movie>();

        Movie m1 = new Movie();
        m1.setName("十月围城");
        m1.setRatingScore(7.3);
        m1.setDirectorName("陈德森");
        m1.setActorName1("甄子丹");
        m1.setActorName2("谢霆锋");
        m1.setDuration("120分钟");
        m1.setCinemaCount(12);
        m1.setShowtimeCount(34);
        m1.setShowdate(3242432234L);
        list.add(m1);

        Movie m2 = new Movie();
        m2.setName("三枪拍案惊奇");
        m2.setRatingScore(4.8);
        m2.setDirectorName("张艺谋");
        m2.setActorName1("小沈阳");
        m2.setActorName2("孙红雷");
        m2.setDuration("94分钟");
        m2.setShowdate(32242342341L);
        m2.setCinemaCount(44);
        m2.setShowtimeCount(147);
        list.add(m2);

        Movie m3 = new Movie();
        m3.setName("阿凡达");
        m3.setRatingScore(9.4);
        m3.setDirectorName("詹姆斯·卡梅隆");
        m3.setActorName1("萨姆·沃辛顿");
        m3.setActorName2("佐伊·索尔达娜");
        m3.setDuration("162分钟");
        m3.setShowdate(32432432L);
        m3.setCinemaCount(53);
        m3.setShowtimeCount(887);
        list.add(m3);

        return list;
    }

}
