/*
 * Six lists for one city, each with a plain getter and setter. The cinemas, districts, business
 * areas and subway lines are kept beside two link lists that pair cinemas with areas and with
 * lines. Getters return each list as stored, so any of them may be null.
 */
package com.dravenix.beans;

import java.util.List;

/** A bean of the old movie screens, with the members their callers read: the cinemas of a city with its districts, business areas and subway lines. */
public class BaseCityBean {
    private List<CinemaBaseBean> cinemas;
    private List<DistrictBaseBean> districts;
    private List<BusinessAreaBean> businessAreas;
    private List<SubwayBaseBean> subways;
    /**
     * Each entry pairs a cinema id (cId) with a business area id (busId). One cinema can appear
     * under several areas.
     */
    private List<BusinessBaseCinema> businessCinemas;
    private List<SubwayCinemaBaseBean> subwayCinemas;

    public List<CinemaBaseBean> getCinemas() {
        return cinemas;
    }

    public void setCinemas(List<CinemaBaseBean> cinemas) {
        this.cinemas = cinemas;
    }

    public List<DistrictBaseBean> getDistricts() {
        return districts;
    }

    public void setDistricts(List<DistrictBaseBean> districts) {
        this.districts = districts;
    }

    public List<BusinessAreaBean> getBusinessAreas() {
        return businessAreas;
    }

    public void setBusinessAreas(List<BusinessAreaBean> businessAreas) {
        this.businessAreas = businessAreas;
    }

    public List<SubwayBaseBean> getSubways() {
        return subways;
    }

    public void setSubways(List<SubwayBaseBean> subways) {
        this.subways = subways;
    }

    public List<BusinessBaseCinema> getBusinessCinemas() {
        return businessCinemas;
    }

    public void setBusinessCinemas(List<BusinessBaseCinema> businessCinemas) {
        this.businessCinemas = businessCinemas;
    }

    public List<SubwayCinemaBaseBean> getSubwayCinemas() {
        return subwayCinemas;
    }

    public void setSubwayCinemas(List<SubwayCinemaBaseBean> subwayCinemas) {
        this.subwayCinemas = subwayCinemas;
    }
}
