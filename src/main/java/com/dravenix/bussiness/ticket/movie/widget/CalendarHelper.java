/*
 * Writes a movie's release day into the device calendar as an all-day event titled with the
 * movie's name, and removes events by that name. Each public method takes one of two movie bean
 * types, returns at once on a null bean, and passes the name (and the release date) to a private
 * method. Adding uses the first calendar the provider lists and does nothing when there is none.
 * Deleting matches on title alone.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.common.utils.DateUtil;

import java.util.TimeZone;

/**
 * Puts a movie's release day into the device calendar as an all-day event titled with the movie's
 * name, and takes it out again.
 */
public class CalendarHelper {

    /** Adds the event to the first calendar of the device; does nothing when there is none. */
    public static void addCalendarEvent(MovieDetailBean movie, Context context) {
        // A null movie does nothing.
        if (movie != null) {
            addCalendarEvent(movie.getName(), movie.getReleaseDate(), context);
        }
    }

    /** The same for the older movie page's bean. */
    public static void addCalendarEvent(com.dravenix.beans.MovieDetailBean movie, Context context) {
        if (movie != null) {
            addCalendarEvent(movie.getName(), movie.getReleaseDate(), context);
        }
    }

    /**
     * Returns without a write when the context is null or the device lists no calendar.
     */
    private static void addCalendarEvent(String name, String releaseDate, Context context) {
        if (context == null) {
            return;
        }
        long calendarId = firstCalendarId(context.getContentResolver());
        if (calendarId < 0) {
            return;
        }
        // The date string is parsed with DateUtil's sdf9 format.
        long start = DateUtil.getDateToLong(DateUtil.sdf9, releaseDate);
        // The default zone's offset at that instant is added so the same wall-clock time is
        // expressed in UTC, as an all-day event in UTC expects; in a UTC+8 zone 8 hours are added.
        start += TimeZone.getDefault().getOffset(start);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, name);
        values.put(CalendarContract.Events.DTSTART, start);
        // The end is exactly 24 hours after the start, 86,400,000 ms, so the event covers one day.
        values.put(CalendarContract.Events.DTEND, start + 24L * 60 * 60 * 1000);
        values.put(CalendarContract.Events.ALL_DAY, 1);
        // All-day events are read in UTC, matching the shifted start time.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
    }

    /** Removes the events with the movie's name. */
    public static void deleteCalendarEvent(MovieDetailBean movie, Context context) {
        // A null movie does nothing.
        if (movie != null) {
            deleteCalendarEvent(movie.getName(), context);
        }
    }

    public static void deleteCalendarEvent(com.dravenix.beans.MovieDetailBean movie, Context context) {
        if (movie != null) {
            deleteCalendarEvent(movie.getName(), context);
        }
    }

    private static void deleteCalendarEvent(String name, Context context) {
        // A null name returns, so no delete runs with a null argument in the selection.
        if (context == null || name == null) {
            return;
        }
        // The selection matches on title only, so every event with that exact title is removed, in
        // any calendar and whoever made it.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + "=?", new String[]{name});
    }

    /**
     * Returns the _ID of the first row the provider returns, or -1 when the query gives no cursor
     * or no rows.
     */
    private static long firstCalendarId(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            // The cursor is closed in finally, on both the found and the empty path.
            cursor.close();
        }
    }
}
