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

    public boolean hasIntro() {
        return !TextUtils.isEmpty(story);
    }

    public MovieDetailsIntro getIntroBean() {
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
        bean.setDatas(actors);
        return bean;
    }

    public boolean hasStageImg() {
        return stageImg != null && stageImg.list != null && !stageImg.list.isEmpty();
    }

    public StageImg getStageImg() {
        stageImg.movieId = movieId;
        stageImg.name = name;
        return stageImg;
    }

    public boolean hasAward() {
        return award != null && (award.totalWinAward > 0 || award.totalNominateAward > 0);
    }

    public Award getAward() {
        award.movieId = movieId;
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
                return imgId == -100 ? 1 : 0;
            }
        }
    }

    public static class Award extends MBaseBean {
        public long movieId;
        public int totalWinAward;
        public int totalNominateAward;
    }
}
