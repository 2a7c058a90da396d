package com.dravenix.beans;

import java.io.Serializable;

/** A cinema the user marked as often gone to, kept on the device by SaveOffenGo. */
public class CinemaOffenGoBean implements Serializable {
    private int id;
    private String name;
    private String adress;
    /** The id of the signed-in user's favorite record of this cinema (what cancelling sends). */
    private int favoriteId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }
}
