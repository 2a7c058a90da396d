/*
 * Holds one search suggestion as sixteen independent fields: three int codes (type, contentType,
 * movieType) plus titles, year, director, name, business, address, sex, birth data, profession,
 * cover and RLocation. Nothing links the codes to which other fields are set, so any text field
 * may read null and any number 0. Every accessor plainly reads or replaces its own field.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class Suggestion {
    /**
     * Three separate int codes are stored (type, contentType and movieType). This class gives none
     * of their values a meaning and does not check one against another.
     */
    private int type;
    /**
     * year and birth are text, not dates, so sorting by them compares characters. For example,
     * "999" sorts after "1999" because '9' is greater than '1'.
     */
    private String year;
    private String titlecn;
    private String titleen;
    private String director;
    private int contentType;
    private int movieType;
    private String name;
    private String business;
    private String address;
    private String sex;
    private String birth;
    private String birthLocation;
    private String profession;
    private String cover;
    /**
     * The field name starts with a capital R, and its accessors are getRLocation and setRLocation.
     * Renaming the field changes the name that any reflection-based mapping sees.
     */
    private String RLocation;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTitlecn() {
        return titlecn;
    }

    public void setTitlecn(String titlecn) {
        this.titlecn = titlecn;
    }

    public String getTitleen() {
        return titleen;
    }

    public void setTitleen(String titleen) {
        this.titleen = titleen;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getMovieType() {
        return movieType;
    }

    public void setMovieType(int movieType) {
        this.movieType = movieType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getBirthLocation() {
        return birthLocation;
    }

    public void setBirthLocation(String birthLocation) {
        this.birthLocation = birthLocation;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRLocation() {
        return RLocation;
    }

    public void setRLocation(String RLocation) {
        this.RLocation = RLocation;
    }
}
