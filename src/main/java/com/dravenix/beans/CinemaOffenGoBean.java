package com.dravenix.beans;

import java.io.Serializable;

/** A cinema the user marked as often gone to, kept on the device by SaveOffenGo. */
public class CinemaOffenGoBean implements Serializable {
    private int id;
    private String name;
    private String adress;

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
}
