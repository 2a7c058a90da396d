/*
 * Binds hot long-review beans to list rows showing the reviewer avatar, title, nickname, rating
 * and a date line, with the body clipped to three lines by MyTextView. getView reuses rows through
 * a HolderView tag and takes each bean from the ArrayListBaseAdapter base through getItem. After
 * setting the body, it colors the tail of the ellipsis text in blue. It shows the rating, its
 * label and a marker after the date only for reviews rated above zero.
 */
package com.dravenix.adapterv2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beansv2.V2_MovieHotLongCommentBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.mtmovie.widgetsv2.MyTextView;
import com.dravenix.util.ImageOptions;

import java.util.regex.Pattern;

/**
 * 热门长评列表Adapter
 */
public class HotLongCommentsList_Adapter extends ArrayListBaseAdapter<V2_MovieHotLongCommentBean>{
	private BaseActivity mContext;
	private DisplayImageOptions options;

	private class HolderView {
		TextView comment_hotLong_nickname;
		TextView comment_hotLong_rating;
		TextView comment_hotLong_time;
		ImageView comment_hotLong_img; //头像
		TextView comment_hotLong_tlt;
		MyTextView comment_hotLong_txt;
	}
	
	public HotLongCommentsList_Adapter(Context context){
		super(context);
		// The context must be a BaseActivity, because its imageLoader loads the avatars.
		mContext = (BaseActivity) context;
		options = ImageOptions.getList();
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView hold;
		if (convertView == null) {
			hold = new HolderView();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_movie_comment_long, null);
			hold.comment_hotLong_tlt = (TextView) convertView.findViewById(R.id.comment_hotLong_tlt);
			
			//展开收起
			hold.comment_hotLong_txt = (MyTextView) convertView.findViewById(R.id.comment_hotLong_txt);
			// Set only when a row is inflated, so recycled rows keep the three-line limit and the
			// ellipsis text.
			hold.comment_hotLong_txt.setMaxLines(3);
			hold.comment_hotLong_txt.setEllipsis( "...查看全部>"); 
			
			hold.comment_hotLong_nickname = (TextView) convertView.findViewById(R.id.comment_hotLong_nickname);
			hold.comment_hotLong_time = (TextView) convertView.findViewById(R.id.comment_hotLong_time);
			hold.comment_hotLong_rating = (TextView) convertView.findViewById(R.id.comment_hotLong_rating);
			hold.comment_hotLong_img = (ImageView) convertView.findViewById(R.id.comment_hotLong_img);
			convertView.setTag(hold);
		}else {
			hold = (HolderView) convertView.getTag();
		}
		
		V2_MovieHotLongCommentBean com = (V2_MovieHotLongCommentBean) getItem(position);
		
		//头像
		if(hold.comment_hotLong_img != null) {
			String headImgUrl = com.getHeadurl();
			headImgUrl = ImageManager.getInstance().getRequestURL(headImgUrl, ImageManager.ImageStyle.STANDARD);
			mContext.imageLoader.displayImage(headImgUrl, hold.comment_hotLong_img, options, new AnimateFirstDisplayListener() {
				
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					super.onLoadingComplete(imageUri, view, loadedImage);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					super.onLoadingFailed(imageUri, view, failReason);
				}
				
			});
		}
		
		// Removes every whitespace character, not only line breaks; for example, "a b" followed by
		// a newline and "c" becomes "abc". The pattern is compiled again on each bind.
		Pattern p = Pattern.compile("\\s*|\t|\r|\n");	//去掉空格换行
		String ret = p.matcher(com.getContent()).replaceAll("");
		
		hold.comment_hotLong_txt.setText(ret);	
		
		// When the shown text contains the ellipsis, the ellipsis is appended once more. The color
		// span starts 3 characters past the first ellipsis, skipping its three dots, and runs to
		// the end of the string.
		if((hold.comment_hotLong_txt.getText().toString().contains(hold.comment_hotLong_txt.getEllipsis())) &&
				(hold.comment_hotLong_txt.getText().toString().lastIndexOf(hold.comment_hotLong_txt.getEllipsis()) != -1)){
			String s = hold.comment_hotLong_txt.getText().toString() + hold.comment_hotLong_txt.getEllipsis();
			SpannableStringBuilder style = new SpannableStringBuilder(s);
			//	蓝色部分
			style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_movie_main_0075c4)), s.indexOf(hold.comment_hotLong_txt.getEllipsis())+3, 
					s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			hold.comment_hotLong_txt.setText(style);
		}
		
		hold.comment_hotLong_tlt.setText(com.getTitle());
		hold.comment_hotLong_nickname.setText(com.getNickname());
		// A rating of 0 or below means no rating. The rating and its label then turn INVISIBLE, so
		// they keep their space in the row.
		if(com.getRatin()>0.0){
			hold.comment_hotLong_rating.setText(String.format("%.1f", com.getRatin()));
			// Caps the shown value, so 10.0 shows "10" rather than "10.0" while 7.5 shows "7.5".
			// The one-decimal format follows the default locale.
			if (com.getRatin() >= 10)
				hold.comment_hotLong_rating.setText("10");
			hold.comment_hotLong_rating.setVisibility(View.VISIBLE);
			((TextView) convertView.findViewById(R.id.comment_hotLong_rating_txt)).setVisibility(View.VISIBLE);
		}else{
			hold.comment_hotLong_rating.setVisibility(View.INVISIBLE);
			((TextView) convertView.findViewById(R.id.comment_hotLong_rating_txt)).setVisibility(View.INVISIBLE);
		}
		
		long  time=com.getModifyTime();
		String date = DateUtil.getLongToDate(DateUtil.sdf6,time);
		// The tab always follows the date. The marker text is added after it only for rated
		// reviews, using the same test as the rating above.
		String isLook = "\t";
		if(com.getRatin() >0.0){
			isLook = "\t"+"看过";
		}else{
			isLook = "\t";
		}
		//date加tab isLookStr区域
		hold.comment_hotLong_time.setText(
				date+
						isLook);

		return convertView;
	}

}
