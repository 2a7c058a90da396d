/*
 * Receives a movie reminder broadcast and posts a notification that opens the session-selection
 * screen for that showtime. The movie, cinema and showtime come from the intent extras, and
 * tapping the notification passes them on to MovieSessionSelectedActivity with "from_alarm" set.
 */
package com.dravenix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dravenix.util.MtimeUtils;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class MovieReminderAlarm extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {		
		List<Cookie> loginCookies = MtimeUtils.getCookies();
		// Shows the reminder when no cookie list exists, or when the list is non-empty and the
		// "settings_coming_notify" setting is on; an empty list shows nothing.
		if (loginCookies ==null || (loginCookies.size() !=0 && MtimeUtils.getNotifySetting(context, "settings_coming_notify") )) {
			String movieName = intent.getExtras().getString("movie_name");
			int movieId = intent.getExtras().getInt("movie_id");
			String cinemaName = intent.getExtras().getString("cinema_name");
			int showtimeId = intent.getExtras().getInt("showtime_id");			
			NotificationManager notification = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			context.getString(R.string.app_name);		
			String from = movieName;
			String message = intent.getExtras().getString("message");
			Intent goIntent = new Intent();
			goIntent.setClass(context, MovieSessionSelectedActivity.class);
			goIntent.putExtra("from_alarm", true);
			goIntent.putExtra("movie_id", movieId);
			goIntent.putExtra("movie_name", movieName);
			goIntent.putExtra("cinema_name", cinemaName);
			goIntent.putExtra("showtime_id", showtimeId);
			// Uses the movie id as the request code, and FLAG_UPDATE_CURRENT replaces the extras
			// of an existing pending intent with that code.
			PendingIntent contentIntent = PendingIntent.getActivity(context, movieId, goIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			Notification notif = new Notification(R.drawable.stat_sample, message, System.currentTimeMillis());
			notif.setLatestEventInfo(context, from, message, contentIntent );		
			// Waits 100 ms, vibrates 250 ms, pauses 100 ms, then vibrates 500 ms.
			notif.vibrate = new long[]{100,250,100,500};
			Log.d("Alarm", "MovieReminder:" + (R.string.alarm_notification+movieId) + "," + movieId);
			// The notification id adds the movie id to a resource id, so a later reminder for the
			// same movie replaces the earlier notification instead of adding another.
			notification.notify(R.string.alarm_notification+movieId, notif);		
		}
		
				
	}

}
