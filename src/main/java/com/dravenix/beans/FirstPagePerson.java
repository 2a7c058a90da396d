/*
 * Holds a person's numeric id, two names and an image string behind getters only; with no setter,
 * a fresh instance reads 0 and nulls.
 */
package com.dravenix.beans;

/** The person of FirstPageHotPerson. */
public class FirstPagePerson {
    private int personId;
    private String nameCn;
    private String nameEn;
    private String image;

    public int getPersonId() {
        return personId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getImage() {
        return image;
    }
}
