/*
 * Converts a movie search result into a flat record with public fields, built by the static from
 * method, with helpers that pick a title and test for optional text.
 */
package com.dravenix.bussiness.community.group.bean;

import android.text.TextUtils;

import com.helen.obfuscator.BaseBean;
import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.search.bean.MovieResultBean;

public class GroupSearchMovieBean extends MBaseBean implements BaseBean {
    public long movieId;
    public String year;
    public String locationName;
    public String movieType;//片种
    public boolean isFilter;//是否需要过滤
    public String titleCn;
    public String titleEn;
    public String img;

    public static GroupSearchMovieBean from(MovieResultBean bean) {
        GroupSearchMovieBean groupMovie = new GroupSearchMovieBean();
        groupMovie.img = bean.getImg();
        groupMovie.titleCn = bean.getName();
        groupMovie.titleEn = bean.getNameEn();
        groupMovie.year = bean.getYear();
        groupMovie.movieId = bean.getMovieId();
        groupMovie.movieType = bean.getMovieType();
        groupMovie.isFilter = bean.isFilter();
        String locationName = bean.getLocationName();
        // Falls back to getRLocation when the location name is null or empty; for example an empty
        // name with a non-empty getRLocation value stores that value.
        groupMovie.locationName = TextUtils.isEmpty(locationName) ? bean.getRLocation() : locationName;
        return groupMovie;
    }

    public String getTitle() {
        // A titleCn of only spaces counts as missing, so titleEn is returned instead, and titleEn
        // may itself be null.
        if (titleCn != null && !titleCn.trim().isEmpty()) {
            return titleCn;
        }
        return titleEn;
    }

    public boolean hasYear() {
        return !TextUtils.isEmpty(year);
    }

    public boolean hasLocationName() {
        return !TextUtils.isEmpty(locationName);
    }
}
