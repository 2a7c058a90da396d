package com.dravenix.bussiness.ticket;

/**
 * Callbacks of the ticket pages' tab titles.
 */
public class TicketTabCallbacks {

    /** Hears a switch between the movie-ticket tab (true) and the e-ticket tab (false). */
    public interface TabSwitchCallback {
        void onTabSwitched(boolean isMovieTicketTab);
    }
}
