/*
 * Poster panel that, after XML inflation, stores the four poster ImageViews poster_1 to poster_4
 * at list indices 0 to 3 and registers itself as its own click listener. onRefreshViev,
 * clearMemory and onClick have empty bodies, so refreshing or clicking changes nothing on screen.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;

import java.util.ArrayList;

/*
* purpose:
* 电影详情 基本资料、预告版块 
**/

public class MovieContentPosterView extends LinearLayout implements View.OnClickListener {

	private ArrayList<ImageView> img_poster_list = new ArrayList<ImageView>();

	public MovieContentPosterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	private void init() {
		// findViewById returns null for an id absent from the layout, and that null is still
		// stored at its index.
		img_poster_list.add(0, (ImageView) findViewById(R.id.poster_1));
		img_poster_list.add(1, (ImageView) findViewById(R.id.poster_2));
		img_poster_list.add(2, (ImageView) findViewById(R.id.poster_3));
		img_poster_list.add(3, (ImageView) findViewById(R.id.poster_4));
		this.setOnClickListener(this);
	}
	
	public void onRefreshViev(MovieDetailBean movieDetailBean, String moienName) {
	}

	protected void clearMemory() {
	}

	@Override
	public void onClick(View v) {
	}
}
