/*
 * Mutable record of one subway line: its id, name, line-map address and its stations in list
 * order. The station list is held by reference, so edits made through the returned list change the
 * bean, and the list is null until set.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read. */
public class SubwayBaseBean {
    private List<StationBaseBean> stations;
    private String lineMap;
    private String name;
    private int id;

    public List<StationBaseBean> getStations() {
        return stations;
    }

    public void setStations(List<StationBaseBean> stations) {
        this.stations = stations;
    }

    public String getLineMap() {
        return lineMap;
    }

    public void setLineMap(String lineMap) {
        this.lineMap = lineMap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
