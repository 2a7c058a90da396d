/*
 * Shows up to four thumbnails of an actor's photos and opens the full photo list when tapped.
 * onDrawView must run first: it stores the activity and info, hides the view when there are no
 * images, and otherwise registers itself as click listener and loads each thumbnail through the
 * activity's image loader. onClick reads those stored fields, logs two analytics events, then
 * starts PhotoListActivity with the person id.
 */
package com.dravenix.mtmovie.widgets.actor;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.ActorImage;
import com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity;
import com.dravenix.bussiness.ticket.movie.bean.ActorInfoBean;
import com.dravenix.mtmovie.PhotoListActivity;
import com.dravenix.util.StatHelper;

import java.util.List;

/**
 * 影人图片相关的View，负责为ActorViewActivity提供影人图片展示
 */
public class ActorImagesView extends RelativeLayout implements View.OnClickListener {
	private ActorViewActivity activity;
	private ActorInfoBean info;

	public ActorImagesView(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();		
	}

	/**
	 * 使用影人信息来绘制控件
	 */
	public void onDrawView(ActorViewActivity activity, ActorInfoBean info) {
		this.activity = activity;
		this.info = info;
		
		// With no info the click listener is never set, so the hidden view stays inert.
		if(info == null) {
			setVisibility(GONE);
			return;
		}

		List<ActorImage> images = info.getImages();
		if(images == null || images.isEmpty()) {
			setVisibility(GONE);
		} else {
			setOnClickListener(this);
			
			int[] ids = new int[]{
					R.id.actor_detail_picture_1,
					R.id.actor_detail_picture_2,
					R.id.actor_detail_picture_3,
					R.id.actor_detail_picture_4
			};
			
			// Capped by the four slots in ids; e.g. 7 images fill slots 1 to 4, while 2 images
			// fill slots 1 and 2 and leave 3 and 4 as inflated.
			int minSize = images.size() > 4 ? 4 : images.size();
			for(int i = 0; i < minSize; i++) {
				ImageView imageView = (ImageView)findViewById(ids[i]);
				imageView.setVisibility(VISIBLE);
								
				// The same dimension is passed as width and height, so every thumbnail is
				// requested square.
				int defaultWidth = this.getResources().getDimensionPixelSize(R.dimen.actor_detail_picture_item_height);
				this.activity.imageLoader.loadSizedImage(images.get(i).getImage(), imageView,
						R.drawable.img_default, R.drawable.img_default, defaultWidth, defaultWidth, 0, null);
			}
		}
		
	}

	/**
	 * 点击该控件，进入影人图片列表
	 */
	@Override
	public void onClick(View v) {
		// Guards against a click arriving before onDrawView has stored both fields.
		if(activity == null || info == null) {
			return;
		}
		StatService.onEvent(activity, "10116", "影人图集区域");
		StatHelper.sendEvent(activity.getStatPageName(), activity.buildStatParams("images" ,null,null,null,null,null), "personID", 
				activity.personId);
		
		Intent intent = new Intent();
		intent.putExtra("photo_list_target_type", 0);
		// 目标是影人
		intent.putExtra("photo_list_target_id", activity.personId);
		intent.putExtra("photo_list_title", info.getNameCn());
		activity.openActivity(PhotoListActivity.class, intent);
	}
	
}
