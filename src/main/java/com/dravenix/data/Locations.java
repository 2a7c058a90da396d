package com.dravenix.data;

import java.util.List;

/** A province or city of the location list; a province holds its cities. */
public class Locations {
    private int id;
    private String name;
    private List<Locations> cities;

    public Locations() {
    }

    public Locations(int id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public List<Locations> getCities() {
        return cities;
    }
}
