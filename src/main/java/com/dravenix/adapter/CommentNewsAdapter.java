/*
 * Binds an expandable list of audience comments. Each group row is a top-level comment and its
 * child rows are that comment's replies, both read directly from the shared bean list. Group rows
 * show the author, text, source app with time, a reply count and an avatar. Child rows show each
 * reply's author, text and date. Tapping a group's reply label stores that comment's id in
 * commentId, then either starts the login flow or focuses the activity's input box with the
 * keyboard, so the stored id is ready to be read through getCommentId.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.CommendNewsListBean;
import com.dravenix.beans.Reply;
import com.dravenix.mtmovie.RecommendCommentActivity;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.Constant;
import com.dravenix.util.ImageOptions;

import java.util.ArrayList;

/**
 * 观众推荐
 */
public class CommentNewsAdapter extends BaseExpandableListAdapter {
	private final ArrayList<CommendNewsListBean> newsMainBeans;
	private final RecommendCommentActivity context;
	private final EditText editInfo;
	private DisplayImageOptions options;
	/**
	 * Id of the comment a reply targets. It starts as "0", is overwritten by each reply tap, and
	 * can also be replaced through setCommentId.
	 */
	private String commentId = "0";

	public CommentNewsAdapter(ArrayList<CommendNewsListBean> nBeans,
			RecommendCommentActivity context, EditText editInfo) {
		newsMainBeans = nBeans;
		this.context = context;
		this.editInfo = editInfo;
		options = ImageOptions.getList(R.drawable.pic_temp_photo);
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	/**
	 * One holder type serves both row kinds: group rows fill only the first seven fields and child
	 * rows only the last five. A holder read back from a recycled view's tag is therefore expected
	 * to come from a view of the same kind.
	 */
	class Holder {
		ImageView imgPhoto;
		TextView name;
		TextView info;
		TextView time;
		TextView reply;
		TextView replyNum;
		View groupGrayLine;

		ImageView childImgPhoto;
		TextView childName;
		TextView childInfo;
		TextView childTime;
		View childGrayLine;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return newsMainBeans.get(groupPosition).getReplies().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child and group ids are plain positions, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.comment_child_item, null);
			// 子查看回复
			holder.childImgPhoto = (ImageView) convertView
					.findViewById(R.id.comment_child_photo);
			holder.childInfo = (TextView) convertView
					.findViewById(R.id.comment_child_info);
			holder.childName = (TextView) convertView
					.findViewById(R.id.comment_child_name);
			holder.childTime = (TextView) convertView
					.findViewById(R.id.comment_child_time);
			holder.childGrayLine = convertView.findViewById(R.id.gray_line);
			convertView.setTag(holder);

		} else {
			holder = (Holder) convertView.getTag();
		}

		holder.childName.setText(newsMainBeans.get(groupPosition)
				.getReplies().get(childPosition).getNickname());
		holder.childInfo.setText(newsMainBeans.get(groupPosition)
				.getReplies().get(childPosition).getContent());
		holder.childTime.setText(newsMainBeans.get(groupPosition)
				.getReplies().get(childPosition).getDate());

		// The gray divider shows only under a group's last reply. For example, with 3 replies only
		// childPosition 2 shows it, and the else branch hides it again on views recycled from a
		// last row.
		if (childPosition == newsMainBeans.get(groupPosition).getReplies()
				.size() - 1) {
			holder.childGrayLine.setVisibility(View.VISIBLE);
		} else {
			holder.childGrayLine.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return newsMainBeans.get(groupPosition).getReplies().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return newsMainBeans.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return newsMainBeans.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.news_discuss_item, null);
			holder.imgPhoto = (ImageView) convertView
					.findViewById(R.id.comment_photo);
			holder.name = (TextView) convertView.findViewById(R.id.comment_name);
			holder.reply = (TextView) convertView
					.findViewById(R.id.comment_reply);
			holder.info = (TextView) convertView.findViewById(R.id.comment_info);
			holder.time = (TextView) convertView.findViewById(R.id.comment_time);
			holder.replyNum = (TextView) convertView
					.findViewById(R.id.comment_reply_num);
			holder.groupGrayLine = convertView.findViewById(R.id.gray_line);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		holder.name.setText(newsMainBeans.get(groupPosition).getNickname());
		holder.info.setText(newsMainBeans.get(groupPosition).getContent());
		// The comment bean is stored on the reply label at every bind, so the click handler below
		// reads the bean of the row currently shown rather than one left from a recycled view's
		// earlier position.
		holder.reply.setTag(newsMainBeans.get(groupPosition));
		// The date must contain at least one colon because newsDate[1] is read. Text after the
		// second colon is dropped, so a value ending "14:30:05" displays as ending "14:30", with
		// the source app and a space in front.
		String[] newsDate = newsMainBeans.get(groupPosition).getDate()
				.split(":");
		holder.time.setText(newsMainBeans.get(groupPosition).getFromApp() + " "
				+ newsDate[0] + ":" + newsDate[1]);

		// As with replies, only the last group shows its divider.
		if (groupPosition == newsMainBeans.size() - 1) {
			holder.groupGrayLine.setVisibility(View.VISIBLE);
		} else {
			holder.groupGrayLine.setVisibility(View.GONE);
		}

		// The count label hides when there are no replies; with 4 replies it reads 回复(4).
		if (newsMainBeans.get(groupPosition).getReplies().size() > 0) {
			holder.replyNum.setVisibility(View.VISIBLE);
			holder.replyNum.setText("回复("
					+ newsMainBeans.get(groupPosition).getReplies().size() + ")");
		} else {
			holder.replyNum.setVisibility(View.GONE);
		}

		context.imageLoader.displayImage(newsMainBeans.get(groupPosition)
				.getUserImage(), holder.imgPhoto, options,
				new AnimateFirstDisplayListener());

		// A fresh listener is attached on every bind; it takes the bean from the clicked view's
		// tag, so it stays correct after recycling.
		holder.reply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommendNewsListBean commendNewsListBean = (CommendNewsListBean) v
						.getTag();
				commentId = String.valueOf(commendNewsListBean.getId());
				// 先判断用户是否登录
				if (!Constant.isLogin) {
					Intent intent = context.getIntent();
					context.startActivityForResult("110001", intent);
				} else {
					editInfo.setFocusable(true);
					editInfo.setFocusableInTouchMode(true);
					editInfo.requestFocus();
					InputMethodManager imm = (InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
