/*
 * Serves a ListView, showing each FeedbackListBean as a feedback message with an optional reply
 * under it. Rows reuse convertView, and a FeedbackViewHolder kept in the view's tag avoids
 * repeated lookups. The nickname and avatar come from the signed-in user through UserManager, not
 * from the bean, so all rows show the same person. Creation and reply times appear as minutes or
 * hours ago when under a day old, and otherwise as a date formatted with DateUtil.sdf6.
 */
package com.dravenix.bussiness.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kotlin.android.user.UserManager;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.FeedbackListBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.BaseActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class FeedbackListAdapter extends BaseAdapter {
	private final BaseActivity activity;
	private final List<FeedbackListBean> feedbacks;

	public FeedbackListAdapter(BaseActivity activity, List<FeedbackListBean> feedbacks) {
		this.activity = activity;
		this.feedbacks = feedbacks;
	}

	@Override
	public int getCount() {
		return feedbacks.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the FeedbackListBean at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FeedbackViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new FeedbackViewHolder();
			convertView = activity.getLayoutInflater().inflate(R.layout.feedbacklist_item, null);

			viewHolder.photoView = (ImageView) convertView.findViewById(R.id.user_photo);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.text_content);
			viewHolder.nickNameText = (TextView) convertView.findViewById(R.id.user_nick_name);
			viewHolder.contentTimeText = (TextView) convertView.findViewById(R.id.content_time);
			viewHolder.replyContentText = (TextView) convertView.findViewById(R.id.replay_content);
			viewHolder.replyTimeText = (TextView) convertView.findViewById(R.id.replay_time);
			viewHolder.replyLayout = (LinearLayout) convertView.findViewById(R.id.replay_lin);
			// Storing the holder in the tag lets the else branch reuse the views on recycled rows.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FeedbackViewHolder) convertView.getTag();
		}
		UserManager.Companion manager = UserManager.Companion;
		//加载个人信息昵称
		if (manager.getInstance().getUser() != null) {
			viewHolder.nickNameText.setText(manager.getInstance().getNickname());
		} else {
			viewHolder.nickNameText.setText("--");
		}
		// 用户反馈回复内容
		if (feedbacks.get(position).getReplyContent() != null && !feedbacks.get(position).getReplyContent().equals("")) {
			viewHolder.replyLayout.setVisibility(View.VISIBLE);
			viewHolder.replyContentText.setText(feedbacks.get(position).getReplyContent());
			// 用户反馈回复时间
			long diff_minute = (System.currentTimeMillis() / 1000 - feedbacks.get(position).getReplyTime()) / 60;
			// When the stored time is later than now, the difference is computed again with the
			// time zone's raw offset added to now. For example, an offset of 28,800,000 ms moves
			// now forward by 480 minutes.
			if (diff_minute < 0) {
				TimeZone tz = Calendar.getInstance().getTimeZone();
				diff_minute = ((System.currentTimeMillis() + tz.getRawOffset()) / 1000 - feedbacks.get(position).getReplyTime()) / 60;
			}
			String out_date = "";
			// Under 60 minutes shows minutes. Under 1440 minutes shows hours using integer
			// division, so 150 minutes becomes "2小时前".
			if (diff_minute < 60) {
				out_date = String.format("%d分钟前", diff_minute);
			} else if (diff_minute < 24 * 60) {
				out_date = String.format("%d小时前", diff_minute / 60);
			} else {
				// A day or more falls back to a full date formatted with the sdf6 pattern.
				out_date = DateUtil.getLongToDate(DateUtil.sdf6, feedbacks.get(position).getReplyTime());
			}
			viewHolder.replyTimeText.setText(out_date);
		} else {
			viewHolder.replyLayout.setVisibility(View.GONE);
		}
		// 用户反馈内容
		viewHolder.contentText.setText(feedbacks.get(position).getContent());
		// 计算反馈时间
		long diff_minute = (System.currentTimeMillis() / 1000 - feedbacks.get(position).getCreateTime()) / 60;
		if (diff_minute < 0) {
			TimeZone tz = Calendar.getInstance().getTimeZone();
			diff_minute = ((System.currentTimeMillis() + tz.getRawOffset()) / 1000 - feedbacks.get(position).getCreateTime()) / 60;
		}
		String out_date = "";
		if (diff_minute < 60) {
			out_date = String.format("%d分钟前", diff_minute);
		} else if (diff_minute < 24 * 60) {
			out_date = String.format("%d小时前", diff_minute / 60);
		} else {
			out_date = DateUtil.getLongToDate(DateUtil.sdf6, feedbacks.get(position).getCreateTime());
		}
		viewHolder.contentTimeText.setText(out_date);
		// 加载用户头像
		activity.imageLoader.displayImage(activity.imageLoader, manager.getInstance().getHeadPic(), viewHolder.photoView, R.drawable.profile_default_head_h90, R.drawable.profile_default_head_h90, Utils
				.dip2px(activity, 45.0F), Utils.dip2px(activity, 45.0F), 1, null);
		return convertView;
	}

	/**
	 * Caches the row's views, and getView creates one per inflated row.
	 */
	class FeedbackViewHolder {
		ImageView photoView;
		TextView contentText;
		TextView nickNameText;
		TextView contentTimeText;
		TextView replyContentText;
		TextView replyTimeText;
		LinearLayout replyLayout;
	}
}
