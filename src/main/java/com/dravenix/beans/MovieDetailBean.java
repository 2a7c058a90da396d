/*
 * Holds the detail data for one movie as a serializable bean: names, dates, rating, story, type
 * list, director, actors, and nested beans for video, awards, festivals, stage images, quiz and
 * community. Every field is set and read on its own, with two exceptions: the director has two
 * accessor pairs over one field, and getTypeString turns the type list into a display string. The
 * status field is public and has no accessor, so callers read and write it directly. Lists and
 * nested beans are stored as the same objects passed in, so changes made through a kept reference
 * show up here.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.movie.bean.V2_ActorsBean;
import com.dravenix.bussiness.ticket.movie.bean.CommunityBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieVideoItem;
import com.dravenix.bussiness.ticket.movie.bean.MovieAwardsItem;
import com.dravenix.bussiness.ticket.movie.bean.ActorStyle;
import com.dravenix.bussiness.ticket.movie.bean.MovieStageImgBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailFestivals;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.bean.QuizGameBean;
import com.dravenix.beansv2.V2_DirectorBean;

import java.io.Serializable;
import java.util.List;

/**
 * 电影详情
 *
 */
public class MovieDetailBean implements Serializable {
    /**
     * Part of the serialized form: changing it makes instances written before the change fail to
     * deserialize with an InvalidClassException. Writing an instance fails with
     * NotSerializableException if any non-null field holds an object whose class is not itself
     * Serializable.
     */
    private static final long serialVersionUID = -5126882246523099513L;

    /**
     * 电影title
     */
    private String name;

    /**
     * 电影英文名
     */
    private String nameEn;

    /**
     * 电影播放时长
     */
    private String mins;

    // 上映日期
    private String releaseDate;

    /**
     * A second release-date string, independent of releaseDate; setRd and setReleaseDate each
     * write only their own field, so the two can differ.
     */
    private String rd;

    /**
     * 上映地区
     */
    private String releaseArea;

    /**
     * 评论特殊标识
     */
    private String commentSpecial;

    /**
     * 剧情简介
     */
    private String story;

    /**
     * 综合评分
     */
    private double overallRating;

    /**
     * 类型List
     */
    private List<String> type;

    /**
     * 详情页分享链接
     */
    private String url;

    /**
     * 电影缩略图
     */
    private String img;

    /**
     * 导演相关信息
     */
    private V2_DirectorBean director;

    /**
     * 主演List
     */
    private List<V2_ActorsBean> actors;

    /**
     * 风格
     */
    private ActorStyle style;

    /**
     * 获奖信息有关
     */
    private MovieAwardsItem award;

    /**
     * 视频信息
     */
    private MovieVideoItem video;

    /**
     * 专业人士评论总人数
     */
    private int personCount;

    /**
     * 热门排名
     */
    private int hotRanking;

    /**
     * 提示信息
     */
    private String message;

    /**
     * 电影节信息
     */
    private List<MovieDetailFestivals> festivals;

    /**
     * The four format flags are stored separately, so isIMAX3D is not derived from isIMAX and is3D
     * both being true; each flag is set through its own setis... method.
     */
    private boolean isIMAX;

    private boolean is3D;

    private boolean isIMAX3D;

    private boolean isDMAX;

    private MovieStageImgBean stageImg;

    /**
     * Starts false, as the other flags do, until setisTicket is called.
     */
    private boolean isTicket;

    /**
     * Both counts start at 0, and their setters accept any int, including negatives.
     */
    private int showtimeCount;

    private int showCinemaCount;

    /**
     * Read through getisEggHunt and written through setisEggHunt, in the same way as the format
     * flags.
     */
    private boolean isEggHunt;
    /**
     * 是否过滤
     */
    private boolean isFilter;
    /**
     * 详情页接口数据中status字段
     */
    public TargetObjStatus status;

    /**
     * 趣味投票数据
     */
    private QuizGameBean quizGame;

    /**
     * 社区圈子信息
     */
    private CommunityBean community;

    public MovieStageImgBean getStageImg() {
        return stageImg;
    }

    public void setStageImg(MovieStageImgBean bean) {
        stageImg = bean;
    }

    public MovieVideoItem getVideo() {
        return video;
    }

    public void setVideo(MovieVideoItem video) {
        this.video = video;
    }

    public MovieAwardsItem getAward() {
        return award;
    }

    public void setAward(MovieAwardsItem award) {
        this.award = award;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getCommentSpecial() {
        return commentSpecial;
    }

    public void setCommentSpecial(String commentSpecial) {
        this.commentSpecial = commentSpecial;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setRd(String date) {
        rd = date;
    }

    public String getRd() {
        return rd;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public void setReleaseArea(String releaseArea) {
        this.releaseArea = releaseArea;
    }

    public String getMins() {
        return mins;
    }

    public void setMins(String mins) {
        this.mins = mins;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getStory() {
        return story;
    }

    /**
     * Stays 0.0 when never set, and a caller cannot tell that apart from a real rating of zero.
     */
    public double getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(double overallRating) {
        this.overallRating = overallRating;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public List<MovieDetailFestivals> getFestivals() {
        return festivals;
    }

    public void setFestivals(List<MovieDetailFestivals> festivals) {
        this.festivals = festivals;
    }

    public void setStyle(ActorStyle style) {
        this.style = style;
    }

    public ActorStyle getStyle() {
        return style;
    }

    /**
     * These flag accessors keep the field's spelling after get or set, for example getis3D and
     * setis3D, rather than the usual isX form.
     */
    public boolean getis3D() {
        return is3D;
    }

    public void setis3D(boolean is3D) {
        this.is3D = is3D;
    }

    public void setisDMAX(boolean isDMAX) {
        this.isDMAX = isDMAX;
    }

    public boolean getisDMAX() {
        return isDMAX;
    }

    public void setisIMAX3D(boolean isIMAX3D) {
        this.isIMAX3D = isIMAX3D;
    }

    public boolean getisIMAX3D() {
        return this.isIMAX3D;
    }

    public boolean getisIMAX() {
        return isIMAX;
    }

    public void setisIMAX(boolean isIMAX) {
        this.isIMAX = isIMAX;
    }

    /**
     * getV2_DirectorBean and getdirector read the same field, and setV2_DirectorBean and
     * setdirector both write it, so whichever setter ran last decides what both getters return.
     */
    public V2_DirectorBean getV2_DirectorBean() {
        return director;
    }

    public void setV2_DirectorBean(V2_DirectorBean director) {
        this.director = director;
    }


    public int getshowtimeCount() {
        return showtimeCount;
    }

    public void setshowtimeCount(int showtimeCount) {
        this.showtimeCount = showtimeCount;
    }

    public int getshowCinemaCount() {
        return showCinemaCount;
    }

    public void setshowCinemaCount(int showCinemaCount) {
        this.showCinemaCount = showCinemaCount;
    }

    public boolean getisTicket() {
        return isTicket;
    }

    public void setisTicket(boolean isTicket) {
        this.isTicket = isTicket;
    }

    public int getpersonCount() {
        return personCount;
    }

    public void setpersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int gethotRanking() {
        return hotRanking;
    }

    public void sethotRanking(int hotRanking) {
        this.hotRanking = hotRanking;
    }

    public boolean getisEggHunt() {
        return isEggHunt;
    }

    public void setisEggHunt(boolean isEggHunt) {
        this.isEggHunt = isEggHunt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public V2_DirectorBean getdirector() {
        return director;
    }

    public void setdirector(V2_DirectorBean director) {
        this.director = director;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean's actors.
     */
    public List<V2_ActorsBean> getactors() {
        return actors;
    }

    public void setactors(List<V2_ActorsBean> actors) {
        this.actors = actors;
    }

    /**
     * Same rule as in MovieDetail: the first three entries of type are joined and the last
     * separator is removed. For example, ["A","B"] gives "A / B". Returns null when type is null
     * or empty.
     */
    public String getTypeString() {
        String result = null;

        // For example, ["A","B","C","D"] stops after three entries and gives "A / B / C", and
        // [null] gives "null" because StringBuilder writes a null as that text.
        if (type != null && type.size() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < type.size() && i < 3; i++) {
                stringBuilder.append(type.get(i)).append(" / ");
            }

            // The list is non-empty here, so at least one three-character separator was appended
            // and this cut removes only the trailing " / ".
            if (stringBuilder.length() > 2) {
                stringBuilder.setLength(stringBuilder.length() - 3);
            }

            result = stringBuilder.toString();
        }

        return result;
    }

    /**
     * quizGame and community are plain references with no default value, so they stay null until
     * they are set.
     */
    public void setQuizGame(QuizGameBean quizGame) {
        this.quizGame = quizGame;
    }

    public QuizGameBean getQuizGame() {
        return quizGame;
    }

    /**
     * The setter is setIsFilter, while the getter is isFilter() in the boolean form, unlike the
     * getis... methods above.
     */
    public void setIsFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setCommunity(CommunityBean bean) {
        this.community = bean;
    }

    public CommunityBean getCommunity() {
        return community;
    }

}
