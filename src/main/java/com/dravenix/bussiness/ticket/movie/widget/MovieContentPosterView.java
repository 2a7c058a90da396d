/*
 * LinearLayout that, once its children are inflated, collects four poster ImageViews by id into
 * posters and registers itself as its own click listener. The bind, refresh and click methods have
 * empty bodies, so nothing is shown or handled yet.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;

import java.util.ArrayList;

public class MovieContentPosterView extends LinearLayout implements
		View.OnClickListener {
	private ArrayList<ImageView> posters;

	public MovieContentPosterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		posters = new ArrayList<ImageView>();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initPosterViews();
	}

	private void initPosterViews() {
		// Runs from onFinishInflate because the child views only exist then; list indexes 0 to 3
		// hold poster_1 to poster_4 in order.
		posters.add(0, (ImageView) findViewById(R.id.poster_1));
		posters.add(1, (ImageView) findViewById(R.id.poster_2));
		posters.add(2, (ImageView) findViewById(R.id.poster_3));
		posters.add(3, (ImageView) findViewById(R.id.poster_4));
		setOnClickListener(this);
	}

	protected void onBindPosters() {

	}

	public void onRefreshViev(MovieDetailBean bean, String title) {
	}

	@Override
	public void onClick(View v) {

	}
}
