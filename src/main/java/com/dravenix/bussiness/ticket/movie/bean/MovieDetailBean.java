/*
 * Holds a movie's basic detail data: screening-format and sale flags, Chinese and English names,
 * rating, release place and date, cinema and showtime counts, genre list, running time, image,
 * link, trailer, award, community data, actors, director, story, festivals, quiz game, stage
 * image, ranking and want-to-see count. Nearly every member is a plain accessor. getTypeString is
 * the one method that derives a value: it joins at most the first three genres into a display
 * string. The director field is read by two getter names and written by two setter names.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.bean.QuizGameBean;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;

import java.io.Serializable;
import java.util.List;

/**
 * 电影详情的基本信息
 *
 */
@Deprecated
public class MovieDetailBean extends MBaseBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize with InvalidClassException. Non-transient object fields such as video, award
     * and community must hold serializable values for writing to succeed.
     */
    private static final long serialVersionUID = -5126882246523099513L;
    /**
     * - is3D : 是否3D，boolean - isIMAX： 是否支持IMAX，boolean -
     * isIMAX3D：是否支持3D专IMAX，boolean - isEggHunt ：是否是彩蛋电影，在“排片”标签中显示，boolean -
     * isDMAX：是否支持D-MAX，boolean
     */
    private boolean is3D = false;
    private boolean isIMAX = false;
    private boolean isIMAX3D = false;
    private boolean isEggHunt = false;
    private boolean isDMAX = false;
    /** isTicket :是否在售票，boolean */
    private boolean isTicket = false;
    /** ?isFilter是否在放映，boolean */
    private boolean isFilter = false;
    /** - 预约得图片，String */
    private String message = null;
    /** - 电影得中文名，String */
    private String name = null;
    /** - 电影得英文名，String */
    private String nameEn = null;
    /** - 电影得分，double */
    private double overallRating;
    /**
     * - releaseArea : 电影上映地点，兼容老版，String - ?releaseDate
     * ：电影上映日期，兼容老版，String
     */
    private String releaseArea = null;
    private String releaseDate = null;
    /** - showCinemaCount影院数量，Integer */
    private int showCinemaCount = 0;
    /** - showtimeCount电影场次数量，Integer */
    private int showtimeCount = 0;
    /** - type 电影类型，String */
    private List<String> type = null;
    /** - isDMAX：以上为would see的数据， mins:电影时长，String */
    private String mins = null;
    /** - rd：电影上映时间，String */
    private String rd = null;
    /**
     * - img : 电影图片，String - url ：电影连接，String - video :宣传片，String
     */
    private String img = null;
    private String url = null;
    private MovieVideoItem video;

    public MovieAwardsItem getAward() {
        return award;
    }

    public void setAward(MovieAwardsItem award) {
        this.award = award;
    }

    /** 奖项 **/
    private MovieAwardsItem award;

    public String getCommentSpecial() {
        return commentSpecial;
    }

    public void setCommentSpecial(String commentSpecial) {
        this.commentSpecial = commentSpecial;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public void setCommunity(CommunityBean community) {
        this.community = community;
    }

    /** 电影社区板块的数据 **/
    private CommunityBean community;
    /** 评论特色 **/
    private String commentSpecial;

    private List<V2_ActorsBean> actors;
    private V2_DirectorBean director;
    private String story;

    /** 角色版演员信息 **/
    private ActorStyle style;

    public List<MovieDetailFestivals> getFestivals() {
        return festivals;
    }

    public void setFestivals(List<MovieDetailFestivals> festivals) {
        this.festivals = festivals;
    }

    /** 电影节奖项信息 **/
    private List<MovieDetailFestivals> festivals;

    public QuizGameBean getQuizGame() {
        return quizGame;
    }

    public void setQuizGame(QuizGameBean quizGame) {
        this.quizGame = quizGame;
    }

    private QuizGameBean quizGame;

    public MovieStageImgBean getStageImg() {
        return stageImg;
    }

    public void setStageImg(MovieStageImgBean stageImg) {
        this.stageImg = stageImg;
    }

    private MovieStageImgBean stageImg;
    /**
     * - hotRanking：电影日排名，int - personCount想看人数，int - isEggHunt ：是否是彩蛋电影，boolean -
     * overallRating:电影评分
     */
    private int hotRanking;
    /**
     * hotRanking and personCount have no initializer, so they start at 0.
     */
    private int personCount;

    public boolean isFilter() {
        return isFilter;
    }

    /**
     * The setter is named setIsFilter while the getter is isFilter(), so JavaBeans introspection
     * sees two different property names, isFilter and filter.
     */
    public void setIsFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public String getMins() {
        return mins;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * An unset rating reads as 0.0, the default for a double field, and cannot be told apart from
     * a real zero rating.
     */
    public double getOverallRating() {
        return overallRating;
    }

    public String getRd() {
        return rd;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getStory() {
        return story;
    }

    public ActorStyle getStyle() {
        return style;
    }

    public void setStyle(ActorStyle style) {
        this.style = style;
    }

    /**
     * Returns null for a null or empty type list; otherwise joins the genres with " / " and
     * ignores any beyond the third.
     */
    public String getTypeString() {
        if (type == null || type.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < type.size(); i++) {
            // Stops after index 2, so ["Drama","Comedy","War","Crime"] yields "Drama / Comedy /
            // War".
            if (i >= 3)
                break;
            // StringBuilder appends a null element as the text null.
            builder.append(type.get(i));
            builder.append(" / ");
        }
        // The list is non-empty here, so at least one three-character separator was appended and
        // this test always passes. A single empty-string genre gives " / " cut down to the empty
        // string.
        if (builder.length() > 2) {
            // Deletes the last separator. For example, ["Drama","Comedy"] gives "Drama / Comedy".
            builder.setLength(builder.length() - 3);
        }
        return builder.toString();
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the same director field as getdirector; the two names are interchangeable.
     */
    public V2_DirectorBean getV2_DirectorBean() {
        return director;
    }

    public MovieVideoItem getVideo() {
        return video;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMins(String mins) {
        this.mins = mins;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setOverallRating(double d) {
        this.overallRating = d;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setReleaseArea(String releaseArea) {
        this.releaseArea = releaseArea;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes the same director field as setdirector, so whichever of the two runs last wins.
     */
    public void setV2_DirectorBean(V2_DirectorBean director) {
        this.director = director;
    }

    public void setVideo(MovieVideoItem video) {
        this.video = video;
    }

    /**
     * JavaBeans introspection takes property names from the text after get or set, so getactors
     * exposes actors and getis3D exposes is3D.
     */
    public List<V2_ActorsBean> getactors() {
        return actors;
    }

    public V2_DirectorBean getdirector() {
        return director;
    }

    public int gethotRanking() {
        return hotRanking;
    }

    public boolean getis3D() {
        return is3D;
    }

    public boolean getisDMAX() {
        return isDMAX;
    }

    public boolean getisEggHunt() {
        return isEggHunt;
    }

    public boolean getisIMAX() {
        return isIMAX;
    }

    public boolean getisIMAX3D() {
        return isIMAX3D;
    }

    public boolean getisTicket() {
        return isTicket;
    }

    public int getpersonCount() {
        return personCount;
    }

    public int getshowCinemaCount() {
        return showCinemaCount;
    }

    public int getshowtimeCount() {
        return showtimeCount;
    }

    public void setactors(List<V2_ActorsBean> actors) {
        this.actors = actors;
    }

    public void setdirector(V2_DirectorBean director) {
        this.director = director;
    }

    public void sethotRanking(int hotRanking) {
        this.hotRanking = hotRanking;
    }

    public void setis3D(boolean is3D) {
        this.is3D = is3D;
    }

    public void setisDMAX(boolean isDMAX) {
        this.isDMAX = isDMAX;
    }

    public void setisEggHunt(boolean isEggHunt) {
        this.isEggHunt = isEggHunt;
    }

    public void setisIMAX(boolean isIMAX) {
        this.isIMAX = isIMAX;
    }

    public void setisIMAX3D(boolean isIMAX3D) {
        this.isIMAX3D = isIMAX3D;
    }

    public void setisTicket(boolean isTicket) {
        this.isTicket = isTicket;
    }

    public void setpersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setshowCinemaCount(int showCinemaCount) {
        this.showCinemaCount = showCinemaCount;
    }

    public void setshowtimeCount(int showtimeCount) {
        this.showtimeCount = showtimeCount;
    }

    /**
     * Public field with no accessor. It defaults to null and is read and written directly.
     */
    public TargetObjStatus status;

}
