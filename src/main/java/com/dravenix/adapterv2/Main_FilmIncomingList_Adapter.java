/*
 * Binds a list of upcoming films into list rows, each being either a month header or a film row
 * with poster, release day, genre and region, wanted count, director, a trailer button, a presale
 * button and a release-reminder toggle. getView recycles rows through a view holder kept in the
 * row tag and resets most per-row widgets on every bind. Whether a film is reminded is read from
 * ids given to setRemindIds and from the ReleaseReminder singleton. Toggling a reminder works
 * locally when no channel or user id is stored in default preferences; otherwise RemoteService is
 * asked, and a per-row callback updates both stores, an RTC_WAKEUP alarm and the button text, then
 * refreshes the list.
 */
package com.dravenix.adapterv2;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.net.RequestCallback;
import com.frame.utils.LogWriter;
import com.dravenix.R;
import com.dravenix.beans.IncomingBean;
import com.dravenix.beans.RemindBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.service.RemoteService;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.ReleaseReminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 即将上映数据适配器
 * 
 */
@SuppressLint("UseSparseArrays")
public class Main_FilmIncomingList_Adapter extends ArrayListBaseAdapter<IncomingBean> {
	/**
	 * Cast from the constructor's Context, so building the adapter with a Context that is not a
	 * BaseActivity throws ClassCastException; its imageLoader and its startActivity taking a code
	 * and an Intent are used by the rows.
	 */
	private BaseActivity mContext;
	private DisplayImageOptions options;
	/**
	 * Rebuilt on every bind of a non-presale row, so these fields only ever hold the callbacks of
	 * the most recently bound row; click handlers use their own captured copies instead.
	 */
	private RequestCallback deleteRemindMovieCallback;
	private RequestCallback addRemindMovieCallback;
	/**
	 * These hold the last clicked remind button and its film. Each server callback keeps the button
	 * and film of the row it was built for.
	 */
	private Button tempRemind;
	private IncomingBean tempBean;
	/**
	 * Reminded film ids; setRemindIds appends without clearing and the add paths append without
	 * checking, so an id can appear more than once while each removal drops only one copy.
	 */
	private List<String> remindMovieIDs = new ArrayList<String>();
	/**
	 * Zero means not measured yet; once set from the first inflated row it is shared by all later
	 * rows.
	 */
	int dateMinWidth = 0;
	/**
	 * Overwritten with the clicked row's position on each remind click.
	 */
	int pos = 0;

	/**
	 * Appends to the existing list; a null list throws NullPointerException from addAll.
	 */
	public void setRemindIds(List<String> p) {
		this.remindMovieIDs.addAll(p);
	}

	public Main_FilmIncomingList_Adapter(Context context) {
		super(context);
		this.mContext = (BaseActivity) context;
		this.options = ImageOptions.getList();
	}

	/**
	 * Resolves the row for position, inflating and caching views only when convertView is null,
	 * and then writes the film's data into the holder's views.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			holder = new HolderView();
			// Devices at API 16 or lower get a separate layout; both layouts must expose the same
			// view ids because the lookups below are shared.
			if (Build.VERSION.SDK_INT <= 16) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.adapter_filmlist_off_lowapi, null);
			} else {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.adapter_filmlist_off, null);
			}

			holder.movieName = (TextView) convertView
					.findViewById(R.id.item_moviename);
			holder.movietype = (TextView) convertView
					.findViewById(R.id.item_movietype);
			holder.showdate = (TextView) convertView
					.findViewById(R.id.item_moviedate);
			// Measuring "29日", a two-digit day, gives one minimum width so single-digit days line
			// up with two-digit ones in the date column.
			TextPaint p = holder.showdate.getPaint();
			if (dateMinWidth == 0)
				dateMinWidth = (int) Layout.getDesiredWidth("29日", 0, "29日"
						.length(), p);
			holder.showdate.setMinWidth(dateMinWidth);
			holder.director = (TextView) convertView
					.findViewById(R.id.item_moviedirector);
			holder.wantseenNum = (TextView) convertView
					.findViewById(R.id.item_wantseen_num);
			holder.dividerLinelong = (ImageView) convertView
					.findViewById(R.id.divider_line_long);
			holder.dividerLineShort = (ImageView) convertView
					.findViewById(R.id.divider_line_short);
			holder.moviePhoto = (ImageView) convertView
					.findViewById(R.id.movie_list_item_iv_photo);
			holder.tagNew = (ImageView) convertView
					.findViewById(R.id.movie_list_item_tag_new);
			holder.presell = (Button) convertView
					.findViewById(R.id.button_presell);
			holder.video = (Button) convertView.findViewById(R.id.button_vedio);
			holder.remind = (Button) convertView
					.findViewById(R.id.button_remind);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		final IncomingBean incoming = getItem(position);

		// The new-film tag is hidden on every bind regardless of the film.
		holder.tagNew.setVisibility(View.GONE);
		// 加载图片
		String url = incoming.getImage();
		// The raw image path is turned into a request URL for the STANDARD style before loading;
		// AnimateFirstDisplayListener receives the load events.
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.STANDARD);
		mContext.imageLoader.displayImage(url, holder.moviePhoto, options,
				new AnimateFirstDisplayListener());

		// These two views are looked up on every bind rather than cached in the holder.
		final TextView titleView = (TextView) convertView
				.findViewById(R.id.text);
		final LinearLayout itemLayout = (LinearLayout) convertView
				.findViewById(R.id.layout_item);
		// The day is cleared when absent, so a recycled row does not keep the previous day.
		if (holder.showdate != null && !TextUtils.isEmpty(incoming.getDay())) {
			holder.showdate.setText(incoming.getDay() + "日");
		} else if (holder.showdate != null) {
			holder.showdate.setText("");
		}
		// Header rows show only the month title, for example month "5" shows "5月", and use the
		// long divider; film rows hide the title and use the short one.
		if (incoming.isHead()) {
			titleView.setVisibility(View.VISIBLE);
			itemLayout.setVisibility(View.GONE);
			titleView.setText(incoming.getMonth() + "月");
			holder.dividerLinelong.setVisibility(View.VISIBLE);
			holder.dividerLineShort.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.GONE);
			itemLayout.setVisibility(View.VISIBLE);
			holder.dividerLinelong.setVisibility(View.GONE);
			holder.dividerLineShort.setVisibility(View.VISIBLE);
		}

		// The title is only written when non-empty, so a recycled row bound to a film without a
		// title keeps the previous film's name.
		if (!TextUtils.isEmpty(incoming.getTitle()))
			holder.movieName.setText(incoming.getTitle());

		// With exactly one video, a non-blank trailer URL opens code "200009" with the trailer,
		// the title when not blank and the first video's id; with several videos, code "900010"
		// gets the film id; with none, the click does nothing.
		if (incoming.isVideo()) {
			holder.video.setVisibility(View.VISIBLE);
			holder.video.setClickable(true);
			holder.video.setEnabled(true);
			holder.video.setTag(incoming);
			holder.video.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					if (incoming.getVideoCount() == 1) {
						String trailer = incoming.getFirstVideoUrl();
						if (trailer != null && !"".equals(trailer.trim())
								&& trailer.length() > 0) {
							intent.putExtra("movie_trailer", trailer);
							String titleCnStr = incoming.getTitle();
							if (titleCnStr != null
									&& titleCnStr.trim().length() > 0) {
								intent.putExtra("movie_name", titleCnStr);
							}
							intent.putExtra("movie_id", incoming
									.getVideos().get(0).getVideoId());
							mContext.startActivity("200009", intent);
						}
					} else if (incoming.getVideoCount() > 1) {
						intent.putExtra("movie_id", incoming.getId());
						mContext.startActivity("900010", intent);
					}
				}
			});
		} else {
			holder.video.setVisibility(View.GONE);
		}

		// Presale films hide the remind button; the handler reads the film from the button tag, so
		// a recycled button always acts on the film of its last bind.
		if (incoming.isTicket()) {// 预售
			holder.remind.setVisibility(View.GONE);
			holder.presell.setVisibility(View.VISIBLE);
			holder.presell.setTag(incoming);
			holder.presell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					IncomingBean currentItem = (IncomingBean) v.getTag();
					Intent intent = new Intent();
					intent.putExtra("movie_isticket", true);
					intent.putExtra("movie_e_name", currentItem.getTitle());
					intent.putExtra("movie_id", currentItem.getId());// 影片id
					mContext.startActivity("2200013", intent);
				}
			});

		} else {
			holder.remind.setVisibility(View.VISIBLE);
			holder.presell.setVisibility(View.GONE);
			// 上映通知
			if (holder.remind != null) {
				boolean hasReminded = false;
				boolean isremind = false;
				// A film counts as reminded if its id is in the local list; otherwise the
				// ReleaseReminder singleton decides.
				if (remindMovieIDs.size() > 0
						&& remindMovieIDs.contains(incoming.getId())) {
					hasReminded = true;
				}
				isremind = hasReminded ? hasReminded : ReleaseReminder
						.getInstance().contains(incoming.getId());
				if (isremind)
					holder.remind.setText(R.string.s_cancel_reminder);
				else
					holder.remind
							.setText(R.string.str_filmactivity_button_remind);
				// Both callbacks are rebuilt on every bind and the field keeps the latest. They
				// act on the row being bound.
				final Button rowRemind = holder.remind;
				// On a reply whose success flag is not "true", only the server's error is toasted;
				// on success the id leaves both stores, the film's alarm is cancelled and the
				// button returns to the remind text.
				deleteRemindMovieCallback = new RequestCallback() {
					private final IncomingBean tempBean = incoming;
					private final Button tempRemind = rowRemind;

					@Override
					public void onSuccess(Object t) {
						SuccessBean bean = (SuccessBean) t;
						// Boolean.parseBoolean is true only for "true" in any case, so a null or
						// other value is handled as failure.
						if (!Boolean.parseBoolean(bean.getSuccess())) {
							Toast.makeText(mContext, bean.getError(),
									Toast.LENGTH_SHORT).show();
						} else {
							remindMovieIDs.remove(tempBean.getId());
							ReleaseReminder.getInstance().remove(
									tempBean.getId());
							AlarmManager am = (AlarmManager) mContext
									.getSystemService(mContext.ALARM_SERVICE);
							Intent intent = new Intent(
									"com.dravenix.REMINDER_MOVIE");
							intent.putExtra("MovieTitle", tempBean.getTitle());
							intent.putExtra("MovieID", tempBean.getId());

							// Cancelling matches by action and the film's request code. Extras are not
							// compared when PendingIntents are matched.
							PendingIntent pi = PendingIntent.getBroadcast(
									mContext, tempBean.getId().hashCode(), intent,
									PendingIntent.FLAG_CANCEL_CURRENT);
							am.cancel(pi);
							Toast.makeText(mContext,
									mContext.getString(R.string.s_remind_clear),
									Toast.LENGTH_SHORT).show();
							tempRemind.setText(R.string.s_remind);
							// Rebinding recomputes every visible button text from the stores,
							// which is what keeps the bind-time reminded flag current.
							notifyDataSetChanged();
						}
					}

					// A failed request leaves the stores, alarm and button text unchanged and
					// shows nothing.
					@Override
					public void onFail(Exception e) {

					}
				};
				// On success the id is added, ReleaseReminder gains one RemindBean per id, and an
				// alarm fires the reminder broadcast at the film's date.
				addRemindMovieCallback = new RequestCallback() {
					private final IncomingBean tempBean = incoming;
					private final Button tempRemind = rowRemind;

					@Override
					public void onSuccess(Object t) {
						SuccessBean bean = (SuccessBean) t;
						if (!Boolean.parseBoolean(bean.getSuccess())) {
							Toast.makeText(mContext, bean.getError(),
									Toast.LENGTH_SHORT).show();
						} else {
							remindMovieIDs.add(tempBean.getId());
							if (!ReleaseReminder.getInstance().contains(
									tempBean.getId())) {
								ReleaseReminder.getInstance().add(
										new RemindBean(tempBean.getId(),
												tempBean.getReleaseDate(),
												tempBean.getTitle(), tempBean
														.getDate()));
							}
							Toast.makeText(mContext,
									mContext.getString(R.string.s_save_remind),
									Toast.LENGTH_SHORT).show();
							tempRemind
									.setText(R.string.s_cancel_reminder);
							AlarmManager am = (AlarmManager) mContext
									.getSystemService(mContext.ALARM_SERVICE);
							Intent intent = new Intent(
									"com.dravenix.REMINDER_MOVIE");
							intent.putExtra("MovieTitle", tempBean.getTitle());
							intent.putExtra("MovieID", tempBean.getId());

							// The request code is the film id's hashCode, so adding and cancelling
							// refer to the same PendingIntent, and FLAG_CANCEL_CURRENT replaces an
							// earlier one for that film so re-adding leaves a single alarm.
							PendingIntent pi = PendingIntent.getBroadcast(
									mContext, tempBean.getId().hashCode(), intent,
									PendingIntent.FLAG_CANCEL_CURRENT);
							// getDate is used as wall-clock milliseconds for RTC_WAKEUP;
							// getReleaseDate is only stored in the RemindBean.
							am.set(AlarmManager.RTC_WAKEUP,
									tempBean.getDate(), pi);
							notifyDataSetChanged();
						}
					}

					@Override
					public void onFail(Exception e) {

					}
				};

				final RequestCallback rowDeleteCallback = deleteRemindMovieCallback;
				final RequestCallback rowAddCallback = addRemindMovieCallback;
				holder.remind.setTag(incoming);
				final HolderView view = holder;
				// The reminded state is frozen at bind time; the click decides add or delete from
				// this snapshot, which stays correct only because every change calls
				// notifyDataSetChanged and rebinds the row.
				final boolean isReminded = isremind;
				holder.remind.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						IncomingBean currentItem = (IncomingBean) v.getTag();
						// These adapter fields are written on each click, but the callbacks and
						// the local path use their own captured row and film.
						tempRemind = view.remind;
						tempBean = currentItem;
						SharedPreferences sp = PreferenceManager
								.getDefaultSharedPreferences(mContext);
						String channelId = sp.getString("channel_id", "");
						String clientId = sp.getString("user_id", "");
						Log.d("ticketmovies", "incoming....channel id is "
								+ channelId + ", client id is " + clientId);
						pos = position;
						// Without both a channel id and a user id the toggle is done locally with
						// the same store and alarm steps as the callbacks, using fixed Chinese
						// strings instead of resources, and the early return skips the server
						// request.
						if ("".equals(channelId) || "".equals(clientId)) {
							if (isReminded) {
								remindMovieIDs.remove(incoming.getId());
								ReleaseReminder.getInstance().remove(
										incoming.getId());
								AlarmManager am = (AlarmManager) mContext
										.getSystemService(mContext.ALARM_SERVICE);
								Intent intent = new Intent(
										"com.dravenix.REMINDER_MOVIE");
								intent.putExtra("MovieTitle",
										currentItem.getTitle());
								intent.putExtra("MovieID", currentItem.getId());

								PendingIntent pi = PendingIntent.getBroadcast(
										mContext, currentItem.getId().hashCode(), intent,
										PendingIntent.FLAG_CANCEL_CURRENT);
								am.cancel(pi);
								Toast.makeText(mContext, "上映提醒已清除.",
										Toast.LENGTH_SHORT).show();
								view.remind.setText("提醒");
							} else {
								Toast.makeText(mContext, "上映提醒已保存.",
										Toast.LENGTH_SHORT).show();
								remindMovieIDs.add(currentItem.getId());
								view.remind.setText("取消提醒");
								AlarmManager am = (AlarmManager) mContext
										.getSystemService(mContext.ALARM_SERVICE);
								Intent intent = new Intent(
										"com.dravenix.REMINDER_MOVIE");
								intent.putExtra("MovieTitle",
										currentItem.getTitle());
								intent.putExtra("MovieID", currentItem.getId());
								PendingIntent pi = PendingIntent.getBroadcast(
										mContext, currentItem.getId().hashCode(), intent,
										PendingIntent.FLAG_CANCEL_CURRENT);
								am.set(AlarmManager.RTC_WAKEUP,
										currentItem.getDate(), pi);
								if (!ReleaseReminder.getInstance().contains(
										currentItem.getId())) {
									ReleaseReminder.getInstance().add(
											new RemindBean(
													currentItem.getId(),
													currentItem.getReleaseDate(),
													currentItem.getTitle(),
													currentItem.getDate()));
								}
							}
							notifyDataSetChanged();
							return;
						}
						LogWriter.e("mylog", "channelId:" + channelId
								+ ",clientId:" + clientId);
						// The server key joins both ids with a dot, for example channel "abc" and
						// user "42" give "abc.42".
						channelId += "." + clientId;
						if (isReminded) {
							RemoteService.getInstance().deleteRemindMovie(
									mContext, rowDeleteCallback,
									currentItem.getId(), channelId);
						} else {
							RemoteService.getInstance().addRemindMovie(
									mContext, rowAddCallback,
									currentItem.getId(), channelId);
						}
						// This refresh happens before the server replies, so the button keeps its
						// old text until the callback's own refresh.
						notifyDataSetChanged();
					}
				});
			}
		}
		/**
		 * 类型+地区
		 */
		if (holder.movietype != null) {
			// Builds "-" plus up to three genres and the region; for example "剧情/爱情/动作/喜剧" with
			// region "美国" gives "-剧情/爱情/动作/美国", and without a region the trailing slash is
			// dropped.
			StringBuffer buf = new StringBuffer();
			String type = incoming.getType();
			// String.split drops trailing empty parts, so a type made only of slashes yields an
			// empty array and takes the region-only branch; an empty type yields one empty part
			// and ends as "" or "-region". A null type throws.
			String[] array = type.split("/");
			if (array != null && array.length > 0) {
				buf.append("-");
				// With more than three parts the first three are kept as they are, even empty
				// ones; with three or fewer, empty parts are skipped.
				if (array.length > 3) {
					buf.append(array[0] + "/");
					buf.append(array[1] + "/");
					buf.append(array[2] + "/");
				} else
					for (String str : array) {
						if (!str.equals("")) {
							buf.append(str);
							buf.append("/");
						}

					}
				if (!TextUtils.isEmpty(incoming.getLocationName()))
					buf.append(incoming.getLocationName());
				else {
					if (buf.length() >= 1)
						buf.delete(buf.length() - 1, buf.length());
				}
			} else {
				if (!TextUtils.isEmpty(incoming.getLocationName()))
					buf.append("-" + incoming.getLocationName());
			}
			holder.wantseenNum.setText(String.valueOf(incoming.getWantedCount()));
			// The count sits in its own view and this text follows it, for example "人想看-剧情/爱情/美国".
			holder.movietype.setText("人想看" + buf.toString());
		}
		/**
		 * 导演
		 */
		if (holder.director != null) {
			String director = "导演：";
			if (!TextUtils.isEmpty(incoming.getDirector())) {
				director += incoming.getDirector();
				holder.director.setVisibility(View.VISIBLE);
			} else {
				// A missing director is made INVISIBLE rather than GONE, so the row keeps its
				// height and alignment.
				director += "--";
				holder.director.setVisibility(View.INVISIBLE);
			}
			
			holder.director.setText(director);
		}
		return convertView;
	}

	/**
	 * Holds the row's looked-up views and is stored in the row's tag, so a recycled row skips the
	 * findViewById calls.
	 */
	private class HolderView {
		TextView movieName;// 影片名
		TextView movietype;// 电影类型
		TextView showdate;// 上映时间
		TextView director;// 导演
		ImageView moviePhoto;// 剧照
		ImageView tagNew;// 新片标记
		Button presell;// 预售按钮
		Button remind;// 上映提醒按钮
		Button video;// 视频预告
		TextView wantseenNum;
		ImageView dividerLineShort;
		ImageView dividerLinelong;
	}

}
