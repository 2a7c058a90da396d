/*
 * Serializable holder for three lists: genre types, years and areas, each null until set. With no
 * explicit serialVersionUID, Java derives one from the class structure, so adding or removing
 * fields changes it and older serialized copies fail to load.
 */
package com.dravenix.beans;

import java.io.Serializable;
import java.util.List;

public class ChooseMovieAllBean implements Serializable {
    private List<ChooseMovieGenreTypeBean> genreTypes;
    private List<ChooseMovieYearBean> years;
    private List<ChooseMovieAreaBean> area;

    public List<ChooseMovieAreaBean> getArea() {
        return area;
    }

    public void setArea(List<ChooseMovieAreaBean> area) {
        this.area = area;
    }

    public List<ChooseMovieGenreTypeBean> getGenreTypes() {
        return genreTypes;
    }

    public void setGenreTypes(List<ChooseMovieGenreTypeBean> genreTypes) {
        this.genreTypes = genreTypes;
    }

    public List<ChooseMovieYearBean> getYears() {
        return years;
    }

    public void setYears(List<ChooseMovieYearBean> years) {
        this.years = years;
    }

}
