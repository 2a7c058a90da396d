/*
 * Records which entry kinds are present for a movie and how many items some of them have. Six
 * boolean flags and four counts are set and read independently, and nothing ties a flag to its
 * count, so a count can be set while its flag stays false. With no constructor, every flag starts
 * false and every count starts at 0.
 */
package com.dravenix.beans;

public class MovieDataBankEntryBean {

    /**
     * Because the fields already begin with "is", the getters are named isClassicLines and so on,
     * while the setters drop the prefix, as in setClassicLines.
     */
    private boolean isClassicLines;
    private boolean isCompany;
    private boolean isMediaReview;
    /**
     * Behind and more have a flag but no matching count field.
     */
    private boolean isBehind;
    private boolean isSound;
    private boolean isMore;

    private int classicLinesCount;
    private int companyCount;
    private int mediaReviewCount;
    private int soundCount;

    public boolean isClassicLines() {
        return isClassicLines;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public boolean isMediaReview() {
        return isMediaReview;
    }

    public boolean isBehind() {
        return isBehind;
    }

    public boolean isSound() {
        return isSound;
    }

    public boolean isMore() {
        return isMore;
    }

    public int getClassicLinesCount() {
        return classicLinesCount;
    }

    public int getCompanyCount() {
        return companyCount;
    }

    public int getMediaReviewCount() {
        return mediaReviewCount;
    }

    public int getSoundCount() {
        return soundCount;
    }

    public void setClassicLines(boolean isClassicLines) {
        this.isClassicLines = isClassicLines;
    }

    public void setClassicLinesCount(int classicLinesCount) {
        this.classicLinesCount = classicLinesCount;
    }

    public void setCompany(boolean isCompany) {
        this.isCompany = isCompany;
    }

    public void setCompanyCount(int companyCount) {
        this.companyCount = companyCount;
    }

    public void setMediaReview(boolean isMediaReview) {
        this.isMediaReview = isMediaReview;
    }

    public void setMediaReviewCount(int mediaReviewCount) {
        this.mediaReviewCount = mediaReviewCount;
    }

    public void setBehind(boolean isBehind) {
        this.isBehind = isBehind;
    }

    public void setSound(boolean isSound) {
        this.isSound = isSound;
    }

    public void setSoundCount(int soundCount) {
        this.soundCount = soundCount;
    }

    public void setMore(boolean isMore) {
        this.isMore = isMore;
    }
}
