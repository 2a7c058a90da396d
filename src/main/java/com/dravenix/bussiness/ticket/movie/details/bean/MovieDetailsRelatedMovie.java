/*
 * Holds the related-movie entry type used by associated movie lists; Movie reports a second item
 * type for id -100.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravenix.base.bean.MBaseBean;

/**
 * Movies related to a movie.
 */
public class MovieDetailsRelatedMovie extends MBaseBean {

    public static class Movie extends MBaseBean implements MultiItemEntity {
        public long movieID;
        public String typeName;
        public boolean isFilter;
        public String img;
        public String rating;
        public String title;

        @Override
        public int getItemType() {
            // A movieID of -100 selects item type 1, and any other id selects type 0.
            return movieID == -100 ? 1 : 0;
        }
    }
}
