package com.dravenix.bussiness.videotab.film.adapter.binder;

/** What the rows of the films and TV page hand to the page. */
public class FilmCallbacks {

    public interface FilmCallback {
        /** The page's own link. */
        void openPage();

        /** A section's (type) slide. */
        void onSlideClick(int type);

        /** A section's (type) "more"; url is where it leads. */
        void onTypeClick(int type, String url);

        /**
         * An item of a section: the low 16 bits of eventId are the section type, the bits above
         * it the video source of a trailer; url is the movie id (the video id of a trailer).
         */
        void onItemClick(int eventId, String url, int position);
    }
}
