package com.dravenix.bussiness.information.toplist.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The rows of a top list's page, read from the article detail through JSON: its title and its
 * movies or persons (the detail's top list names the same fields).
 */
public class TopListDetailBean extends MBaseBean {

    public static class TopListTitleBean extends MBaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class MoviesBean extends MBaseBean {
        private long movieId;
        private String name;
        private String img;
        /** true: the signed-in user wants to see the movie. */
        public boolean currentUserWantSee;
        /** true: the last row shown before "more" (drawn with a line under it). */
        private boolean more;

        public long getMovieId() {
            return movieId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }

    public static class PersonsBean extends MBaseBean {
        private long personId;
        private String name;
        private String img;
        private boolean more;

        public long getPersonId() {
            return personId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }
}
