/*
 * Mutable holder for one person's profile: names, sex, birth data, picture, numeric id,
 * profession, an int loveDeep, a rating kept as text, and the list of movies tied to the person.
 * Every getter returns its field as is and every setter replaces it, with no validation or
 * copying. Callers therefore share the list instance they pass in or get back.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class PersionResultBean {
    private String name;
    /**
     * The rating is text rather than a number, so any arithmetic or sorting needs parsing first.
     * Readers must handle a null or empty value themselves.
     */
    private String rating;
    private String nameEn;
    private String sex;
    private String birthday;
    private String birthLocation;
    private String constellation;
    private String img;
    /**
     * An unset id reads 0, which a reader cannot tell apart from a real id of 0.
     */
    private int id;
    private String profession;
    private int loveDeep;
    /**
     * The list is kept by reference, so adding to the list returned by getPersonMovies changes
     * this bean's contents. It is null until set.
     */
    private List<SearchResultPersonMoviesBean> personMovies;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthLocation() {
        return birthLocation;
    }

    public void setBirthLocation(String birthLocation) {
        this.birthLocation = birthLocation;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getLoveDeep() {
        return loveDeep;
    }

    public void setLoveDeep(int loveDeep) {
        this.loveDeep = loveDeep;
    }

    public List<SearchResultPersonMoviesBean> getPersonMovies() {
        return personMovies;
    }

    /**
     * Replaces the whole list rather than merging into it; passing null clears it.
     */
    public void setPersonMovies(List<SearchResultPersonMoviesBean> personMovies) {
        this.personMovies = personMovies;
    }
}
