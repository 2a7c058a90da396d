/*
 * Mutable record of the movie or person a story points to. The type field tells which one it is,
 * and the class doc gives 1 as a movie. Plain accessors read and write the id, names, picture,
 * rating and release details.
 */
package com.dravenix.beans;

/**
 * A movie (type 1) or person that a news story or review is about: id, names, picture, rating, and
 * the release date and place.
 */
public class Relation {
    private int id;
    private int type;
    private String name;
    private String nameEn;
    private String image;
    /**
     * The rating is a double that reads 0.0 when unset, which looks the same as a real zero
     * rating.
     */
    private double rating;
    /**
     * The release date is kept as text exactly as received; nothing here parses or checks it.
     */
    private String releaseDate;
    private String relaseLocation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setRelaseLocation(String relaseLocation) {
        this.relaseLocation = relaseLocation;
    }
}
