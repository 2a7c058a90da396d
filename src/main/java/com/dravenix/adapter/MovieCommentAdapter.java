/*
 * Adapts comments for a ListView whose row 0 is always the header view given to the constructor,
 * followed by one row per MovieCommentBean, so position p maps to mComments.get(p - 1).
 * setCommentList must supply a list first, because the add and clear methods do nothing while it
 * is null. getView caches a ViewHolder per row, puts the total from setCommentCount on the first
 * comment row, and loads avatars through the activity's image loader.
 */
package com.dravenix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.MovieCommentBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.ScoreLabel;

import java.util.List;

/**
 * 影片评论适配器类
 */
public class MovieCommentAdapter extends BaseAdapter {
	
	private DisplayImageOptions options;
	
	public MovieCommentAdapter(BaseActivity ctx, View topView){
		mCtx = ctx;
		mInflater = LayoutInflater.from(ctx);
		mTopView = topView;
		options = ImageOptions.getList(R.drawable.head_h54);
	}
	
	/**
	 * 通过UserComments列表设置适配器数据
	 * @param pCommentList
	 */
	public void setCommentList(List<MovieCommentBean> pCommentList){
		// The caller's list is kept by reference, so later add and clear calls change that same
		// list object.
		mComments = pCommentList;
		notifyDataSetChanged();
	}
	
	/**
	 * 设置评论数
	 * @param commentCount
	 */
	public void setCommentCount(int commentCount){
		// Only stores the total and does not call notifyDataSetChanged, so the count label changes
		// the next time the first comment row is bound.
		mCommentCount = commentCount;
	}
	
	/**
	 * 添加更多评论列表
	 * @param pCommentList
	 */
	public void addCommentList(List<MovieCommentBean> pCommentList ){
		if(mComments != null){
			mComments.addAll(pCommentList);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 在列表首位添加一条评论数据
	 * @param pComment
	 */
	public void addCommentToFirst(MovieCommentBean pComment){
		if(mComments != null){
			// Index 0 in the data is position 1 in the list, directly under the header, so the new
			// comment also takes over the count label.
			mComments.add(0, pComment);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 清空数据
	 */
	public void clearCommentList(){
		if(mComments != null){
			mComments.clear();
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 获取数据集合
	 */
	public List<MovieCommentBean> getCommentList(){
		return mComments;
	}
	
	private final View mTopView;				//头部视图
	private List<MovieCommentBean> mComments;	//评论数据列表
	private final BaseActivity mCtx;
	private final LayoutInflater mInflater;
	private int mCommentCount;
	
	@Override
	public int getCount() {
		// One extra row for the header; with no list set, only the header is shown.
		return (mComments != null ? mComments.size() + 1 : 1);
	}

	@Override
	public Object getItem(int position) {
		// Returns null for the header position and for null data; otherwise shifts by one, e.g.
		// position 3 returns the comment at index 2.
		return (mComments == null || position == 0) ? null : mComments.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position + 1;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view is reused only when its tag is a ViewHolder; otherwise a fresh
		// comm_item_comment row is inflated, even for position 0, where it is then replaced by the
		// header.
		if(convertView != null && (convertView.getTag() instanceof ViewHolder)){
			holder = (ViewHolder) convertView.getTag();
		}else{
			LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			vp.setMargins(0, 10, 0, 0);
			
			convertView = mInflater.inflate(R.layout.comm_item_comment, null);
			holder = new ViewHolder();
			holder.tv_left_label = (TextView) convertView.findViewById(R.id.item_discuss_tv_left_label);
			holder.tv_left_count = (TextView) convertView.findViewById(R.id.item_discuss_tv_left_count);
			holder.iv_icon = (ImageView) convertView.findViewById(R.id.item_discuss_iv_icon);
			holder.tv__name = (TextView) convertView.findViewById(R.id.item_discuss_tv_name);
			holder.ll_score_container = (LinearLayout) convertView.findViewById(R.id.item_discuss_ll_score_container);
			holder.score_label = (ScoreLabel) convertView.findViewById(R.id.item_discuss_score_label);
			holder.tv_content = (EllipsizingTextView) convertView.findViewById(R.id.item_discuss_tv_content);
			holder.tv_content.setMaxLines(4);
			holder.tv_reply = (TextView) convertView.findViewById(R.id.item_discuss_tv_reply);
			convertView.setTag(holder);
		}
		
		if(position == 0 ){
			convertView = mTopView;
		}else{
			MovieCommentBean comment = mComments.get(position - 1);
			// Only the first comment row shows the label and total, and other rows hide them
			// because a recycled row may still show them. For example, 42 gives (42), 99 gives
			// (99), and 100 or more gives (99+).
			if(position == 1){
				holder.tv_left_label.setVisibility(View.VISIBLE);
				holder.tv_left_count.setVisibility(View.VISIBLE);
				if(mCommentCount < 100)
					holder.tv_left_count.setText("("+mCommentCount+")");
				else
					holder.tv_left_count.setText("(99+)");
			}else{
				holder.tv_left_label.setVisibility(View.GONE);
				holder.tv_left_count.setVisibility(View.GONE);
			}
			
			holder.tv__name.setText(comment.getCa());
			// A rating above zero is shown with one decimal, e.g. 8 becomes 8.0; zero or below
			// hides the whole score container.
			if(comment.getCr() > 0){
				holder.score_label.setText(String.format("%.1f", comment.getCr()));
				holder.ll_score_container.setVisibility(View.VISIBLE);
			}else{
				holder.ll_score_container.setVisibility(View.GONE);
			}
			
			holder.tv_content.setText(comment.getCe());
			
			String url = comment.getCaimg();
			// The raw avatar address is rewritten to its THUMB-style request URL before the image
			// loader fetches it into the icon.
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
			mCtx.imageLoader.displayImage(url, holder.iv_icon, options, new AnimateFirstDisplayListener());
			// The reply label appears only for a positive count, e.g. 5 gives 回复（5）.
			if(comment.getCommentCount() > 0){
				holder.tv_reply.setVisibility(View.VISIBLE);
				holder.tv_reply.setText("回复（" + comment.getCommentCount() + "）");
			}else{
				holder.tv_reply.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}

	public static class ViewHolder{
		public TextView tv_left_label;
		public TextView tv_left_count;
		public ImageView iv_icon;
		public TextView tv__name;
		public LinearLayout ll_score_container;
		public ScoreLabel score_label;
		public EllipsizingTextView tv_content;
		public TextView tv_reply;
	}
}
