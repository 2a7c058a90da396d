/*
 * Adapts TweetReply items into rows showing the author's avatar, nickname, content and formatted
 * time, plus a reply button. The constructor casts its BaseActivity to TwitterActivity, so it
 * works only inside that activity, whose tweetReplyId field and startActivityForResult(String,
 * Intent) overload the reply button uses. Pressing reply ties the row to the shared EditText
 * passed in: a logged-in user gets a focused editor prefilled with the reply prefix, while
 * otherwise the prefix becomes a hint and the activity is called with its own intent.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.TweetReply;
import com.dravenix.mtmovie.TwitterActivity;
import com.dravenix.util.Constant;

import java.util.List;

public class TwitterAdapter extends BaseAdapter {
	private TwitterActivity context;
	private List<TweetReply> dataList = null;
	private final EditText editInfo;

	public TwitterAdapter(BaseActivity context, List<TweetReply> data, EditText editInfo) {
		this.context = (TwitterActivity) context;
		this.dataList = data;
		this.editInfo = editInfo;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(R.layout.twitter_item, null);
			holder.userImageView = (ImageView) convertView.findViewById(R.id.comment_photo);
			holder.name = (TextView) convertView.findViewById(R.id.comment_name);
			holder.content = (TextView) convertView.findViewById(R.id.twitter_head_content);
			holder.time = (TextView) convertView.findViewById(R.id.comment_time);
			holder.replyBtn = (TextView) convertView.findViewById(R.id.comment_reply);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Declared final so the click listener can capture it; the listener is replaced on every
		// bind, so a recycled button always answers the row now shown.
		final TweetReply reply = dataList.get(position);
		String url = reply.getUserImage();
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
		context.imageLoader.displayImage(url, holder.userImageView);
		holder.name.setText(reply.getNickname());
		holder.content.setText(reply.getContent());
		final String date = DateUtil.getLongToDate(DateUtil.sdf5, reply.getStampTime());
		holder.time.setText(date);

		holder.replyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 判断用户是否登陆
				if (Constant.isLogin) {
					editInfo.setFocusable(true);
					editInfo.setFocusableInTouchMode(true);
					editInfo.requestFocus();
					InputMethodManager inputManager = (InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					// toggleSoftInput flips the keyboard's state rather than forcing it open.
					inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					editInfo.setText("回复@" + reply.getNickname() + ":");
					// Moves the cursor past the prefix so the user types after it.
					editInfo.setSelection(editInfo.getText().length());
					context.tweetReplyId = String.valueOf(reply.getReponseId());

				} else {
					Intent intent = context.getIntent();
					// The reply id is stored here too, and the prefix goes into the hint rather
					// than the text, leaving the editor's content unchanged.
					context.tweetReplyId = String.valueOf(reply.getReponseId());
					editInfo.setHint("回复@" + reply.getNickname() + ":");
					context.startActivityForResult("110001", intent);
				}

			}
		});
		return convertView;
	}

	public static final class ViewHolder {

		ImageView userImageView;

		TextView name;

		TextView content;

		TextView time;

		TextView replyBtn;
	}
}
