/*
 * Backs the upcoming-release list. Each row shows a poster, a release day that appears only where
 * it changes from the row above, the month, how many people want to see the film with up to three
 * genres, and the director. It also shows either a pre-sale button or a trailer button and a
 * reminder check box. Reminder state lives in isSelected, keyed by row position and seeded in the
 * constructor from PurchaseIDs or from the ReleaseReminder store. Toggling the box works locally
 * when no push channel is saved, and otherwise goes through RemoteService and is applied in that
 * row's callback. Each applied change updates isSelected, ReleaseReminder and an AlarmManager
 * alarm for the movie, then redraws the list.
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.net.RequestCallback;
import com.frame.utils.TextUtil;
import com.dravenix.R;
import com.dravenix.beans.IncomingBean;
import com.dravenix.beans.RemindBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.service.RemoteService;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.ReleaseReminder;
import com.dravenix.util.UIUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 
 * 上映列表适配器
 * 
 */

public class IncomingAdapter extends BaseAdapter {
	private BaseActivity context = null;
	private List<IncomingBean> data = null;
	private DisplayImageOptions options;
	/**
	 * Maps row position to reminder flag: true means a reminder is set and the box shows the
	 * cancel label.
	 */
	HashMap<Integer, Boolean> isSelected;
	/**
	 * Rebuilt for each row in getView, so these fields only hold the callbacks of the row bound
	 * last.
	 */
	private RequestCallback deleteRemindMovieCallback;
	private RequestCallback addRemindMovieCallback;
	/**
	 * tempRemind, tempBean and pos are written on every reminder click. The callbacks keep their
	 * own copies under the same names, which shadow these fields.
	 */
	private CheckBox tempRemind; // 记录一次临时用checkBox
	private IncomingBean tempBean; // 记录一次临时用bean
	int pos = 0;

	@SuppressLint("UseSparseArrays")
	public IncomingAdapter(BaseActivity context, List<IncomingBean> data, final String[] PurchaseIDs) {
		this.context = context;
		this.data = data;
		options = ImageOptions.getList();
		isSelected = new HashMap<Integer, Boolean>();
		// Seeds one flag per row before any row is drawn, because getView reads isSelected for
		// every row that is not on pre-sale.
		for (int i = 0; i < this.data.size(); i++) {
			
			if(PurchaseIDs != null){
				// A matching id stores true and stops, and each miss before it stores false. For
				// example, ids [a, b] with row id b write false and then true. An empty array
				// stores nothing for that row.
				for (int k = 0; k < PurchaseIDs.length; k++) {
					if(data.get(i).getId().equals(PurchaseIDs[k])){
						isSelected.put(i, true);
						break;
					}else{
						isSelected.put(i, false);
					}
				}
			}else{
				// Without PurchaseIDs, the flag comes from whether ReleaseReminder already holds
				// this movie id.
				if(!ReleaseReminder.getInstance().contains(data.get(i).getId()))
					isSelected.put(i, false);
				else{
					isSelected.put(i, true);
				}
			}
			
		}
		
	}

	public int getCount() {
		return data != null ? data.size() : 0;
	}

	public Object getItem(int position) {
		return data != null ? data.get(position) : null;
	}

	public long getItemId(int position) {
		// Ids are positions, which matches the position keys of isSelected.
		return position;
	}
	static class ViewHolder {
		TextView day;// 上映日
		TextView month;
		View greenLine;
		ImageView img;
		TextView title;// 影片标题
		TextView movieType;// 电影类型
		TextView director;// 导演
		/*
		 * 预告片播放按钮
		 */
		Button forenotice;
		
		// 预购按钮
		Button preSellBtn;
		CheckBox remind;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		holder = null;
		// Rows are reused: a fresh row stores its ViewHolder as the tag and a recycled row takes
		// it back, so every view below must be set on every call to clear the previous row's
		// state.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.incoming_list_item, null);

			holder.day = (TextView) convertView.findViewById(R.id.day);
			holder.month = (TextView) convertView.findViewById(R.id.month);
			holder.greenLine = convertView.findViewById(R.id.green_line);
			holder.img = (ImageView) convertView.findViewById(R.id.image);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.movieType = (TextView) convertView.findViewById(R.id.movieType);
			holder.director = (TextView) convertView.findViewById(R.id.director);
			holder.forenotice = (Button) convertView.findViewById(R.id.forenotice);
			holder.preSellBtn = (Button) convertView.findViewById(R.id.preSell);
			holder.remind = (CheckBox) convertView.findViewById(R.id.remind);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final IncomingBean bean = data.get(position);

		if(holder != null){
		View topView = convertView.findViewById(R.id.top);
		// The top header appears only above the first row.
		if (position == 0) {
			topView.setVisibility(View.VISIBLE);
		}else {
			topView.setVisibility(View.GONE);
		}
		
		// 图片
		if (holder.img != null) {
			String url = bean.getImage();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
			context.imageLoader.displayImage(url, holder.img, options, new AnimateFirstDisplayListener());
		}
		
		// 上映日day
		if (holder.day != null) {
			if (bean.getDay() != null) {
				
				// Consecutive rows with the same day show the day once. Days 12, 12, 15 show 12 on
				// rows 0 and 2 and hide it on row 1; row 0 always shows its day.
				if (position!=0) {
					final IncomingBean lastBean = data.get(position-1);
					if (!bean.getDay().equals(lastBean.getDay())) {
						holder.day.setVisibility(View.VISIBLE);
						holder.greenLine.setVisibility(View.VISIBLE);
						holder.day.setText(bean.getDay());
					}else{
						holder.greenLine.setVisibility(View.GONE);
						holder.day.setVisibility(View.GONE);
					}
				}else{
					holder.day.setVisibility(View.VISIBLE);
					holder.greenLine.setVisibility(View.VISIBLE);
					holder.day.setText(bean.getDay());
				}
			}else{
				holder.greenLine.setVisibility(View.GONE);
				holder.day.setVisibility(View.GONE);
			}
		}
		
		//上映日月
		if (holder.month != null) {
			// Runs after the day block, so a non-null month makes the green line visible even on
			// rows where the day was hidden.
			if (bean.getMonth() != null) {

				holder.month.setVisibility(View.VISIBLE);
				holder.greenLine.setVisibility(View.VISIBLE);
				holder.month.setText(bean.getMonth() + "月");
			}else{
				holder.greenLine.setVisibility(View.GONE);
				holder.month.setVisibility(View.GONE);
			}
		}
		
		View greenLine = holder.greenLine;

		// 影片标题
		if (holder.title != null) {
			holder.title.setText(bean.getTitle());
		}
		
		// 影片类型信息
		if (holder.movieType != null) {
			// 例如: 478人想看-动作/冒险/科幻
			StringBuffer buf = new StringBuffer();
			bean.getWantedCount();
			// Builds the genre suffix from up to three non-empty parts joined by slashes with the
			// trailing slash removed, or from the first three parts when there are more. For
			// example, 478 and "动作/冒险/科幻" give "478人想看-动作/冒险/科幻", while an empty type leaves only
			// "478人想看".
			String[] array = bean.getType().split("/");
			if (array != null && array.length > 0) {
				buf.append("-");
				
				if (array.length <= 3) {
					for (String str : array) {
						if (!str.equals("")) {
							buf.append(str);
							buf.append("/");
						}
					}
					buf.delete(buf.length() - 1, buf.length());
				} else {
					buf.append(array[0]+"/");
					buf.append(array[1]+"/");
					buf.append(array[2]);						
				}

				if (buf.length() == 1)
					buf.delete(0, 1);
			}
			holder.movieType.setText(String.valueOf(String.valueOf(bean.getWantedCount()))+"人想看" + buf.toString());
		}
		
		// 导演
		if (holder.director != null) {
			String director = "导演：";
			// A director that fails the TextUtil check shows as "--" after the label.
			if (TextUtil.stringIsNotNull(bean.getDirector())) {
				director += bean.getDirector();

			} else {
				director += "--";
			}
			holder.director.setText(director);
		}
		
		// Pre-sale rows replace the trailer button and reminder box with a pre-sale button. That
		// button starts the screen for its code with movie_isticket set to true and the movie id.
		if(bean.isPreSell()){
			holder.forenotice.setVisibility(View.GONE);
			holder.remind.setVisibility(View.GONE);
			holder.preSellBtn.setVisibility(View.VISIBLE);
			
			holder.preSellBtn.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View view) {
					Intent intent = new Intent();
					intent.putExtra("movie_isticket", true);
					intent.putExtra("movie_id", bean.getId());
					context.startActivity("2200013", intent);
				}
			});
		} else {
		
		// Other rows restore both views, because a recycled row may have come from a pre-sale row.
		holder.forenotice.setVisibility(View.VISIBLE);
		holder.remind.setVisibility(View.VISIBLE);
		holder.preSellBtn.setVisibility(View.GONE);
		// 预告片播放按钮
		if (holder.forenotice != null) {
			// 预告片播放点击事件
			View.OnClickListener playClick = new View.OnClickListener() {
				public void onClick(View v) {

					Intent intent = new Intent();
					// A null trailer URL shows the no-address toast and an empty one does nothing.
					// Otherwise the URL, the title and the id of the first entry in getVideos go
					// to the screen started for that code.
					if (bean.getFirstVideoUrl() == null) {
						Toast.makeText(IncomingAdapter.this.context, context.getString(R.string.s_no_addresss), Toast.LENGTH_SHORT).show();
					} else {
						if (bean.getFirstVideoUrl() != null && bean.getFirstVideoUrl().length() > 0) {
							intent.putExtra("movie_trailer", bean.getFirstVideoUrl());
							intent.putExtra("movie_name", bean.getTitle());
							intent.putExtra("movie_id", bean.getVideos().get(0).getVideoId());
							context.startActivity("200009", intent);
						}
					}
				}
			};
			// The listener is set either way, but a disabled button does not deliver clicks, so
			// only rows with isVideo can play.
			if (bean.isVideo()) {
				holder.forenotice.setClickable(true);
				holder.forenotice.setEnabled(true);
			} else {
				holder.forenotice.setClickable(false);
				holder.forenotice.setEnabled(false);
			}
			holder.forenotice.setOnClickListener(playClick);
		}
		
		if (holder.remind != null) {
			
			// Checked state and label come from isSelected, overriding whatever the recycled box
			// showed before.
			holder.remind.setChecked(isSelected.get(position));
			if (isSelected.get(position)) {
				holder.remind.setText(R.string.s_cancel_reminder);
			} else {
				holder.remind.setText(R.string.s_remind);
			}
			
			/**
			 * 取消提醒回调
			 */
			final CheckBox rowRemind = holder.remind;
			// Captures this row's bean, box and position in its own fields, so a response applies
			// to the row that was tapped even after other rows have been bound.
			deleteRemindMovieCallback = new RequestCallback() {
				private final IncomingBean tempBean = bean;
				private final CheckBox tempRemind = rowRemind;
				private final int pos = position;

				public void onSuccess(Object o) {
					SuccessBean successBean = (SuccessBean) o;
					
					UIUtil.dismissLoadingDialog();
					// The success flag arrives as text and is parsed with Boolean.parseBoolean, so
					// only "true" in any letter case counts. When it is not true, a non-empty
					// server error message is shown instead.
					if (Boolean.parseBoolean(successBean.getSuccess())) {
						/**
						 * 由于这里需要刷新整个列表 所以用一个temp来记录上次的点击事件 
						 */
						isSelected.put(pos, false);
						ReleaseReminder.getInstance().remove(tempBean.getId());

						AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
						Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
						intent.putExtra("MovieTitle", tempBean.getTitle());
						intent.putExtra("MovieID", tempBean.getId());
						// Intents that differ only in extras match the same PendingIntent, so the
						// movie id's hash is the request code and each movie has its own alarm.
						PendingIntent pi = PendingIntent.getBroadcast(context, tempBean.getId().hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
						// Cancelling needs a PendingIntent with the same action and request code
						// as the one used when the reminder was saved.
						am.cancel(pi);
						Toast.makeText(context, context.getString(R.string.s_remind_clear), Toast.LENGTH_SHORT).show();
						tempRemind.setText(R.string.s_remind);
						notifyDataSetChanged();
					} else if (successBean.getError() != null && !"".equals(successBean.getError())) {
						Toast.makeText(context, successBean.getError(), Toast.LENGTH_SHORT).show();
					}
				}

				public void onFail(Exception e) {

				}

			};

			/**
			 * 保存提醒回调
			 */
			addRemindMovieCallback = new RequestCallback() {
				private final IncomingBean tempBean = bean;
				private final CheckBox tempRemind = rowRemind;
				private final int pos = position;

				public void onSuccess(Object o) {
					SuccessBean successBean = (SuccessBean) o;
					
					UIUtil.dismissLoadingDialog();
					if (Boolean.parseBoolean(successBean.getSuccess())) {
						/**
						 * 由于这里需要刷新整个列表 所以用一个temp来记录上次的点击事件 
						 */
						isSelected.put(pos, true);
						
						String date  = tempBean.getReleaseDate();
						// The record and alarm are added only when the movie is not already
						// stored, so a repeated success does not duplicate them. The alarm fires
						// at getDate as wall-clock milliseconds and wakes the device.
						if (!ReleaseReminder.getInstance().contains(tempBean.getId())) {
							ReleaseReminder.getInstance().add(new RemindBean(tempBean.getId(),date,tempBean.getTitle(),tempBean.getDate()));
							Toast.makeText(context, context.getString(R.string.s_save_remind), Toast.LENGTH_SHORT).show();
							tempRemind.setText(R.string.s_cancel_reminder);
							AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
							Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
							intent.putExtra("MovieTitle", tempBean.getTitle());
							intent.putExtra("MovieID", tempBean.getId());
							PendingIntent pi = PendingIntent.getBroadcast(context, tempBean.getId().hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
							am.set(AlarmManager.RTC_WAKEUP, tempBean.getDate(), pi);
						}

						notifyDataSetChanged();
					} else if (successBean.getError() != null && !"".equals(successBean.getError())) {
						Toast.makeText(context, successBean.getError(), Toast.LENGTH_SHORT).show();
					}
				}

				public void onFail(Exception e) {

				}
			};

			// Copies this row's callbacks into locals because the fields are replaced when the
			// next row is bound, and the click must use the callbacks built for this row.
			final RequestCallback rowDeleteCallback = deleteRemindMovieCallback;
			final RequestCallback rowAddCallback = addRemindMovieCallback;
			final ViewHolder remindHolder = holder;
			holder.remind.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					
					UIUtil.showLoadingDialog(context);
					tempRemind = remindHolder.remind;
					tempBean = bean;
					// A push binding needs both channel_id and user_id from the default
					// preferences; if either is missing, the reminder is toggled locally at once.
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
					String channelId = sp.getString("channel_id", "");
					String clientId = sp.getString("user_id", "");
					pos = position;
					if ("".equals(channelId) || "".equals(clientId)){
						// 未绑定推送时只在本地设置提醒
						UIUtil.dismissLoadingDialog();
						if (isSelected.get(position)) {
							isSelected.put(position, false);
							
							ReleaseReminder.getInstance().remove(bean.getId());
							
							AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
							Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
							intent.putExtra("MovieTitle", bean.getTitle());
							intent.putExtra("MovieID", bean.getId());
							PendingIntent pi = PendingIntent.getBroadcast(context, bean.getId().hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
							am.cancel(pi);
							Toast.makeText(context, "上映提醒已清除.", Toast.LENGTH_SHORT).show();
							remindHolder.remind.setText("提醒");
						
						} else {
							isSelected.put(position, true);

							String date  = bean.getReleaseDate();
							
							if (!ReleaseReminder.getInstance().contains(bean.getId())) {
									ReleaseReminder.getInstance().add(new RemindBean(bean.getId(),date,bean.getTitle(),bean.getDate()));
									
									Toast.makeText(context, "上映提醒已保存.", Toast.LENGTH_SHORT).show();
									remindHolder.remind.setText("取消提醒");
									AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
									Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
									intent.putExtra("MovieTitle", bean.getTitle());
									intent.putExtra("MovieID", bean.getId());
									PendingIntent pi = PendingIntent.getBroadcast(context, bean.getId().hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
									am.set(AlarmManager.RTC_WAKEUP, bean.getDate(), pi);

							}
						
						}
					} else {
						// With a binding, the request key is the channel and user joined by a dot.
						// The current flag picks whether to remove or add, and the flag itself
						// changes only in the callback.
						channelId += "." + clientId;
						if (isSelected.get(position)) {
							/**
							 * 移除提醒
							 */
							RemoteService.getInstance().deleteRemindMovie(context, rowDeleteCallback, bean.getId(), channelId);
						} else {
							/**
							 * 添加提醒
							 */
							RemoteService.getInstance().addRemindMovie(context, rowAddCallback, bean.getId(), channelId);
						}
					}
					// A CheckBox flips itself when clicked, and redrawing resets it from
					// isSelected. In the remote case the box therefore shows the stored state
					// until the callback updates it.
					notifyDataSetChanged();
				}
			});
		}
		}
		}
		// Tapping elsewhere on the row starts the screen for that code with the movie id as a
		// string and the reminder date.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					String movieId= String.valueOf(bean.getId());
					Intent intent = new Intent();
					intent.putExtra("movie_id", movieId);
					intent.putExtra("remind_date", bean.getDate()); 
					context.startActivity("2200008", intent);
				}
		});
		return convertView;
	}
}
