/*
 * Holds a movie's basic details and builds the section items from them. Each hasX reports whether
 * a section has content. The intro and actors getters build a new item on each call. The stage
 * image and award getters instead write movieId and name onto the nested object already held and
 * return that same object, so they need a non-null section, which their hasX checks. Actor and Img
 * report a second item type when their id is -100.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic information of a movie. The section items (intro, actors, stage images, awards) carry the
 * movie's id and name for the click events.
 */
public class MovieDetailsBasic extends MBaseBean {

    public long movieId;
    public String name;
    public String nameEn;
    public String img;
    public String releaseDate;
    public int attitude;
    public int movieType;
    public int isFavorite;
    public boolean isTicket;
    public String story;
    public List<Actor> actors;
    public StageImg stageImg;
    public Award award;
    public List<String> type;
    public String mins;
    public List<String> versions;
    public String commentSpecial;
    public String eggDesc;
    public double overallRating;
    public String ratingCountShow;
    public String wantToSeeNumShow;
    public List<SubItemRating> subItemRatings;

    /** "剧情 / 爱情  2020-05-01  120分钟", leaving out the parts that are empty. */
    public String getTypeInfo() {
        // Joins the present parts with two spaces. For example, type ["A","B"], releaseDate
        // "2020-05-01" and mins "120分钟" give "A / B  2020-05-01  120分钟".
        StringBuilder info = new StringBuilder();
        if (type != null && !type.isEmpty()) info.append(TextUtils.join(" / ", type));
        // The separator is added only when something comes before it, so a movie with only mins
        // gives "120分钟" with no leading spaces.
        if (!TextUtils.isEmpty(releaseDate)) info.append(info.length() > 0 ? "  " : "").append(releaseDate);
        if (!TextUtils.isEmpty(mins)) info.append(info.length() > 0 ? "  " : "").append(mins);
        return info.toString();
    }

    public boolean hasIntro() {
        return !TextUtils.isEmpty(story);
    }

    public MovieDetailsIntro getIntroBean() {
        // A new intro is built on each call, so later changes to story do not reach an intro
        // already handed out.
        MovieDetailsIntro intro = new MovieDetailsIntro();
        intro.movieId = movieId;
        intro.name = name;
        intro.story = story;
        return intro;
    }

    public boolean hasActorsBean() {
        return actors != null && !actors.isEmpty();
    }

    public MovieDetailsActors getActorsBean() {
        MovieDetailsActors bean = new MovieDetailsActors();
        bean.movieId = movieId;
        bean.name = name;
        // setDatas copies the actor list and turns null into an empty list.
        bean.setDatas(actors);
        return bean;
    }

    public boolean hasStageImg() {
        return stageImg != null && stageImg.list != null && !stageImg.list.isEmpty();
    }

    public StageImg getStageImg() {
        // This mutates the held stageImg and returns it, so stageImg must be non-null; every call
        // returns the same instance.
        stageImg.movieId = movieId;
        stageImg.name = name;
        return stageImg;
    }

    public boolean hasAward() {
        // Only the two totals decide; awardList and festivals are not checked, so a positive count
        // with a null awardList still counts as having awards.
        return award != null && (award.totalWinAward > 0 || award.totalNominateAward > 0);
    }

    public Award getAward() {
        award.movieId = movieId;
        award.movieName = name;
        return award;
    }

    public static class Actor extends MBaseBean implements MultiItemEntity {
        public long actorId;
        public String img;
        public String name;
        public String nameEn;
        public String roleName;
        public boolean isDirector;

        @Override
        public int getItemType() {
            // An actorId of -100 selects item type 1, and any other id selects type 0.
            return actorId == -100 ? 1 : 0;
        }
    }

    public static class StageImg extends MBaseBean {
        public long movieId;
        public String name;
        public List<Img> list = new ArrayList<>();

        public static class Img extends MBaseBean implements MultiItemEntity {
            public long imgId;
            public String imgUrl;

            @Override
            public int getItemType() {
                // Same rule as Actor: an imgId of -100 gives type 1, anything else gives 0.
                return imgId == -100 ? 1 : 0;
            }
        }
    }

    public static class Award extends MBaseBean {
        public long movieId;
        public String movieName;
        public int totalWinAward;
        public int totalNominateAward;
        public List<AwardList> awardList;
        public List<Festivals> festivals;

        /** The wins and nominations of the movie at one festival. */
        public static class AwardList extends MBaseBean {
            public int festivalId;
            public int winCount;
            public int nominateCount;
            public List<WinAward> winAwards;
            public List<WinAward> nominateAwards;

            public static class WinAward extends MBaseBean {
                public String festivalEventYear;
                public String awardName;
                public int sequenceNumber;
                public List<Person> persons;

                public static class Person extends MBaseBean {
                    public String nameCn;
                    public String nameEn;
                }
            }
        }
    }

    /** A festival the movie was shown at; isExpand is the list row's open state. */
    public static class Festivals extends MBaseBean {
        public int festivalId;
        public String img;
        public String nameCn;
        public String nameEn;
        public boolean isExpand;
    }

    public static class SubItemRating extends MBaseBean {
        public String title;
        public double rating;
    }
}
