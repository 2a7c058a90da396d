/*
 * Carries one watched movie's data as a mutable bean: three separate name strings, an image, the
 * user's comment, a rating, director, two actors, year text and the field MId. Each getter returns
 * its field as stored and each setter overwrites it without checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class HasSeenMovieBean {
    private String nameCn;
    /**
     * The fields name, nameCn and nameEn are independent; setting one never fills the others, so a
     * caller choosing a display name must handle any of them being null.
     */
    private String name;
    private String nameEn;
    private String img;
    private String comment;
    /**
     * A double that reads 0.0 until set.
     */
    private double rating;
    private String director;
    private String actor1;
    private String actor2;
    /**
     * The year is held as text, not as an int.
     */
    private String year;
    private int MId;

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getActor1() {
        return actor1;
    }

    public void setActor1(String actor1) {
        this.actor1 = actor1;
    }

    public String getActor2() {
        return actor2;
    }

    public void setActor2(String actor2) {
        this.actor2 = actor2;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMId() {
        return MId;
    }

    public void setMId(int MId) {
        this.MId = MId;
    }
}
