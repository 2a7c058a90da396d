/*
 * Carries one upcoming movie's data as a mutable bean: text id and image, day and month text,
 * title, wanted count, type, director, flags for presale, video, head, ticket and want-see,
 * trailer data, the release date in two forms and a location name. Each accessor stores or returns
 * its field unchanged with no checks, so the class keeps no rule between related fields.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class IncomingBean {
    /**
     * The id is a String here, not an int.
     */
    private String id;
    private String image;
    /**
     * The fields day, month, releaseDate and date each hold a form of the date separately;
     * updating one leaves the others as they were.
     */
    private String day;
    private String month;
    private String title;
    private int wantedCount;
    private String type;
    private String director;
    /**
     * Like head, ticket and wantSee, a boolean with an is-prefixed getter that reads false until
     * set.
     */
    private boolean preSell;
    private String firstVideoUrl;
    /**
     * setVideos keeps the list reference it is given, so later changes to that list show here;
     * firstVideoUrl, video and videoCount are not derived from it and can disagree with it.
     */
    private List<VideoBean> videos;
    private boolean video;
    private String releaseDate;
    /**
     * A long, unlike the text date fields, and 0 until set.
     */
    private long date;
    private boolean head;
    private int videoCount;
    private boolean ticket;
    private String locationName;
    private boolean wantSee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWantedCount() {
        return wantedCount;
    }

    public void setWantedCount(int wantedCount) {
        this.wantedCount = wantedCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public boolean isPreSell() {
        return preSell;
    }

    public void setPreSell(boolean preSell) {
        this.preSell = preSell;
    }

    public String getFirstVideoUrl() {
        return firstVideoUrl;
    }

    public void setFirstVideoUrl(String firstVideoUrl) {
        this.firstVideoUrl = firstVideoUrl;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public boolean isWantSee() {
        return wantSee;
    }

    public void setWantSee(boolean wantSee) {
        this.wantSee = wantSee;
    }
}
