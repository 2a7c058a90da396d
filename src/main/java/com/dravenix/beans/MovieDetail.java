/*
 * Holds a movie's detail data under short field names, exposed through descriptive getters and
 * setters, and adds two derived strings for display. getTypeString joins up to three entries of
 * the type list, and getTwoActor combines the two actor names. Both read the current field values
 * on each call, so they reflect whatever setters ran last. Lists are stored as the same objects
 * passed in, and several count-like values, such as the rating count and the comment count, are
 * kept as strings.
 */
package com.dravenix.beans;

import java.util.List;

public class MovieDetail {
    /**
     * t is written by setTitle and read by getTitle; each short name in this class is reached only
     * through accessors like these.
     */
    private String t;

    private String tEn;

    private double r;

    private String rc;

    private String year;

    private String url;

    private String wapUrl;

    private String isFavorite;

    private String img;

    private String video;

    private String videoId;

    private int videoCount;

    /**
     * Reads dN, which is declared further down; its only writer is setDirectorName.
     */
    public String getDirectorName() {
        return dN;
    }

    private String rd;

    /**
     * A long read through getRTime, kept apart from the release date string rd.
     */
    private long rTime;

    private String rLocation;

    private String d;

    private String pt;

    private String totalCommentCount;

    /**
     * Source for getTypeString; setPtypes keeps the caller's list itself, so later changes to that
     * list show up in the joined string.
     */
    private List<String> p;

    private String dN;

    /**
     * aN1 and aN2 are combined by getTwoActor.
     */
    private String aN1;

    private String aN2;

    private List<DetailActorImage> actorimg;

    private List<DetailMovieImage> movieimg;

    private List<DetailComment> cts;

    public void setDirectorName(String directorName) {
        this.dN = directorName;
    }

    public void setActorName1(String actorName1) {
        this.aN1 = actorName1;
    }

    public void setActorName2(String actorName2) {
        this.aN2 = actorName2;
    }

    public long getRTime() {
        return rTime;
    }

    public void setRTime(long rTime) {
        this.rTime = rTime;
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getTitleEn() {
        return tEn;
    }

    public void setTitleEn(String titleEn) {
        this.tEn = titleEn;
    }

    public double getRating() {
        return r;
    }

    public void setRating(double rating) {
        this.r = rating;
    }

    public String getRcount() {
        return rc;
    }

    public void setRcount(String ratingCount) {
        this.rc = ratingCount;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getActorName1() {
        return aN1;
    }

    public String getActorName2() {
        return aN2;
    }

    public List<String> getPtypes() {
        return p;
    }

    public void setPtypes(List<String> ptypes) {
        this.p = ptypes;
    }

    public String getReleaseDate() {
        return rd;
    }

    public void setReleaseDate(String releaseDate) {
        this.rd = releaseDate;
    }

    public String getReleaseLocation() {
        return rLocation;
    }

    public void setReleaseLocation(String rLocation) {
        this.rLocation = rLocation;
    }

    public String getDuration() {
        return d;
    }

    public void setDuration(String duration) {
        this.d = duration;
    }

    public String getContent() {
        return pt;
    }

    public void setContent(String content) {
        this.pt = content;
    }

    public String getTotalCommentCount() {
        return totalCommentCount;
    }

    public void setTotalCommentCount(String totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    public List<DetailComment> getComments() {
        return cts;
    }

    public void setComments(List<DetailComment> comments) {
        this.cts = comments;
    }

    public List<DetailActorImage> getActorImages() {
        return actorimg;
    }

    public void setActorImages(List<DetailActorImage> actorimg) {
        this.actorimg = actorimg;
    }

    public List<DetailMovieImage> getMovieImages() {
        return movieimg;
    }

    public void setMovieImages(List<DetailMovieImage> movieimg) {
        this.movieimg = movieimg;
    }

    /**
     * Joins at most the first three types with " / " and then deletes the last separator. For
     * example, ["A","B","C","D"] gives "A / B / C". Returns null, not an empty string, when the
     * list is null or empty.
     */
    public String getTypeString() {
        String result = null;

        if (p != null && p.size() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // The bound i < 3 caps the output at three entries even for longer lists, and a null
            // entry is appended as the text "null", so ["A", null] gives "A / null".
            for (int i = 0; i < p.size() && i < 3; i++) {
                stringBuilder.append(p.get(i)).append(" / ");
            }

            // Because the list is non-empty, at least one " / " was appended, so cutting three
            // characters removes exactly the trailing separator.
            if (stringBuilder.length() > 2) {
                stringBuilder.setLength(stringBuilder.length() - 3);
            }

            result = stringBuilder.toString();
        }

        return result;
    }

    /**
     * Returns "--" when aN1 is null or empty, aN1 alone when aN2 is null or blank, and otherwise
     * both names joined by one space. For example, aN1 "X" with aN2 "  " gives "X", and aN1 "X"
     * with aN2 "Y" gives "X Y".
     */
    public String getTwoActor() {
        String s = "--";
        if (aN1 != null && !"".equals(aN1)) {
            s = aN1;
            // aN2 is tested after trim, so an all-space value is dropped, but aN1 was tested
            // untrimmed, so an aN1 made only of spaces is returned as it is.
            if (aN2 != null && !"".equals(aN2.trim())) {
                s = aN1 + " " + aN2;
            }
        }
        return s.toString();
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

}
