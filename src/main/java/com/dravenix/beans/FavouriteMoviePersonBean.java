/*
 * Holds one entry of a favourite-person list: a name in two forms, profession, sex, birth date,
 * location, a reason, rating, image, id and a totalCount carried on the entry. Each field is set
 * and read as is, with no checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class FavouriteMoviePersonBean {
    private String name;
    private String nameEn;
    private String profession;
    /**
     * sex is a bare int; the class defines no constants for its values.
     */
    private int sex;
    /**
     * The birth date is kept as three separate ints, each 0 until set, so a caller that builds a
     * date must handle a 0 part: a person set with only setBirthYear(1980) reads 1980, 0, 0.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private String location;
    private String reason;
    /**
     * The rating is a string, so numeric use needs a parse first.
     */
    private String rating;
    private String image;
    private int personId;
    /**
     * totalCount is a per-entry field; nothing here checks that the entries of one list agree on
     * it.
     */
    private int totalCount;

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

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
