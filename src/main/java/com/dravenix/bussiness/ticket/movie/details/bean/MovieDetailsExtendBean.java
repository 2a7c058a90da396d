/*
 * Holds the extended detail sections and hands them out as list items. The article, events and
 * data bank getters write movieId onto the held section, and for articles also movieName and a
 * title string resource, then return that same object. movieId and movieName therefore have to be
 * set before these getters run, and each getter dereferences its section, so the matching hasX
 * must be true. getClassicLines returns its section unchanged.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import android.text.TextUtils;

import com.dravenix.R;
import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the extended detail request: dialogue and original articles, events, classic lines,
 * the data bank and the associated movies. movieId and movieName are set by the details screen
 * and handed on to the section items.
 */
public class MovieDetailsExtendBean extends MBaseBean {

    public long movieId;
    public String movieName;

    public MovieDetailsArticle timeTalks;
    public MovieDetailsArticle timeOriginal;
    public MovieDetailsEvents events;
    public MovieDetailsDataBank.ClassicLines classicLines;
    public MovieDetailsDataBank dataBankEntry;

    public boolean hasTimeTalks() {
        return timeTalks != null;
    }

    public MovieDetailsArticle getTimeTalks() {
        return article(timeTalks, R.string.movie_details_mtime_dialogue_title);
    }

    public boolean hasTimeOriginal() {
        return timeOriginal != null;
    }

    public MovieDetailsArticle getTimeOriginal() {
        return article(timeOriginal, R.string.movie_details_mtime_original_title);
    }

    /**
     * The passed article is changed in place, not copied; the dialogue and original articles
     * differ only in the title resource they receive.
     */
    private MovieDetailsArticle article(MovieDetailsArticle article, int titleResId) {
        article.titleResId = titleResId;
        article.movieId = movieId;
        article.movieName = movieName;
        return article;
    }

    public boolean hasEvents() {
        // Events with a null or empty list count as absent, even when eventCount is above zero.
        return events != null && events.list != null && !events.list.isEmpty();
    }

    public MovieDetailsEvents getEvents() {
        events.movieId = movieId;
        return events;
    }

    public boolean hasClassicLines() {
        // Classic lines need non-empty text; classicUrl is not checked.
        return classicLines != null && !TextUtils.isEmpty(classicLines.classicLine);
    }

    public MovieDetailsDataBank.ClassicLines getClassicLines() {
        return classicLines;
    }

    public boolean hasDataBankEntry() {
        return dataBankEntry != null;
    }

    public MovieDetailsDataBank getDataBankEntry() {
        dataBankEntry.movieId = movieId;
        return dataBankEntry;
    }

    public static class AssociatedMovies extends MBaseBean {
        public long movieId;
        public List<MovieDetailsRelatedMovie.Movie> list = new ArrayList<>();

        /**
         * A null list counts as 0.
         */
        public int getCount() {
            return list == null ? 0 : list.size();
        }
    }
}
