/*
 * Maps the numeric page ids of the older screens to fully qualified Activity class names, in one
 * static table filled when the class loads. intentFor turns an id into an intent aimed at that
 * class by name. idOf goes the other way, from a class name back to an id. Several ids can name
 * the same screen, so the reverse lookup must choose among them.
 */
package com.frame.activity;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The page ids of the old movie screens (BaseActivity.startActivity("2200008", intent) and the
 * like): which screen each id opens. Read from the callers: the extras they hand on and the screen
 * that reads them; where a screen stands twice, the copy in the build.
 */
public final class ActivityIds {

    /**
     * Keyed by page id as a decimal string, with class names as values, so no screen class is
     * referenced when this class loads. A HashMap gives no iteration order, which idOf allows for.
     */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("100002", "com.dravenix.bussiness.location.CityChangeActivity");
        PAGES.put("110001", "com.dravenix.bussiness.mine.login.activity.LoginActivity");
        PAGES.put("110003", "com.dravenix.bussiness.mine.login.activity.RegisterPhoneActivity");
        PAGES.put("200008", "com.dravenix.mtmovie.MovieViewActivity");
        // A second id for a screen already listed. Either id opens the same class, and idOf
        // reports the smaller one.
        PAGES.put("2200008", "com.dravenix.mtmovie.MovieViewActivity");
        PAGES.put("200009", "com.dravenix.mtmovie.MovieTrailerActivity");
        PAGES.put("900010", "com.dravenix.mtmovie.MovieTrailerActivity");
        PAGES.put("200010", "com.dravenix.bussiness.ticket.movie.activity.ActorListActivity");
        PAGES.put("200011", "com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity");
        PAGES.put("200013", "com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity");
        PAGES.put("2200013", "com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity");
        PAGES.put("2200015", "com.dravenix.bussiness.ticket.movie.activity.FindFilmReviewDetailActivity");
        PAGES.put("300002", "com.dravenix.mtmovie.CouponExplainActivity");
        PAGES.put("300003", "com.dravenix.mtmovie.NoCouponActivity");
        PAGES.put("300004", "com.dravenix.mtmovie.ConnectionActivity");
        PAGES.put("400006", "com.dravenix.bussiness.ticket.movie.activity.FindFilmReviewDetailActivity");
        PAGES.put("400007", "com.dravenix.bussiness.common.FindTopMovieDetailActivity");
        PAGES.put("400008", "com.dravenix.bussiness.information.NewsDetailActivity");
        PAGES.put("400010", "com.dravenix.mtmovie.RecommendGuideCoverActivity");
        PAGES.put("400012", "com.dravenix.bussiness.information.NewsDetailActivity");
        PAGES.put("400014", "com.dravenix.mtmovie.NewsPhotoDetailActivity");
        PAGES.put("500001", "com.kotlin.android.film.ui.seat.SeatActivity");
        PAGES.put("500006", "com.dravenix.bussiness.ticket.movie.activity.ETicketConfirmActivity");
        PAGES.put("500011", "com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity");
        PAGES.put("800005", "com.dravenix.bussiness.mine.activity.RechargeActivity");
        PAGES.put("800006", "com.dravenix.bussiness.ticket.movie.activity.OrderDetailActivity");
        PAGES.put("800010", "com.dravenix.bussiness.common.AdvRecommendActivity");
        PAGES.put("800012", "com.dravenix.bussiness.mine.activity.AcountActivity");
        PAGES.put("800018", "com.dravenix.bussiness.common.CaptureActivity");
        PAGES.put("800019", "com.dravenix.mtmovie.MsgActivity");
        PAGES.put("880001", "com.dravenix.bussiness.mine.activity.FavouriteActivity");
        PAGES.put("880002", "com.dravenix.bussiness.mine.activity.WantSeeMovieActivity");
        PAGES.put("880003", "com.dravenix.bussiness.common.RemindTicketsActivity");
        PAGES.put("900001", "com.dravenix.bussiness.ticket.cinema.activity.OffenGoCinemaActivity");
        PAGES.put("900002", "com.dravenix.bussiness.ticket.cinema.activity.AddOftenGoCinemaActivity");
        PAGES.put("901003", "com.dravenix.bussiness.ticket.movie.activity.FindTopGlobalActivity");
        PAGES.put("901005", "com.dravenix.mtmovie.OrderRemindActivity");
        PAGES.put("901010", "com.dravenix.mtmovie.MainFragmentTabActivity");
        PAGES.put("990001", "com.dravenix.mtmovie.ScoreActivity");
        PAGES.put("990002", "com.dravenix.mtmovie.PhotoListActivity");
    }

    /**
     * No instances: the table is reached only through the static methods.
     */
    private ActivityIds() {
    }

    /** The page id of a screen (the lowest of those that open it), or null. */
    public static String idOf(String screen) {
        // Scans every entry because the map is keyed by id, not by screen. found stays null when
        // no entry names the screen, and a null screen matches nothing, since equals is called on
        // the stored value.
        String found = null;
        for (Map.Entry<String, String> page : PAGES.entrySet()) {
            // Compares the ids as numbers and keeps the smallest, so the answer does not depend on
            // iteration order. Example: MovieViewActivity is under 200008 and 2200008; 200008 <
            // 2200008, so 200008 is returned.
            if (page.getValue().equals(screen) && (found == null || Long.parseLong(page.getKey()) < Long.parseLong(found))) {
                found = page.getKey();
            }
        }
        return found;
    }

    /** intent (a new one when null) aimed at the screen of id; an id no screen answers is refused. */
    public static Intent intentFor(Context context, String id, Intent intent) {
        String screen = PAGES.get(id);
        // Throwing here stops the caller before any activity is started for an unknown id.
        if (screen == null) {
            throw new IllegalArgumentException("no screen for page id " + id);
        }
        // A given intent is changed in place and keeps its extras and flags. Only its target
        // component is replaced.
        Intent result = intent == null ? new Intent() : intent;
        result.setClassName(context, screen);
        return result;
    }
}
