/*
 * Vertical LinearLayout that records its laid-out height and can be shifted by setting its top
 * margin. move passes the distance through an AsyncTask, which hands it back to the UI thread,
 * where the margin is applied. The view must sit inside a RelativeLayout.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MoveLayout extends LinearLayout {
	
	private int init_height;

	public MoveLayout(Context context, AttributeSet attrs) {
		super(context,attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Updated on every layout pass, so it holds the latest laid-out height, not only the
		// first.
		init_height = b-t;
	}
	
	public int getInit_height() {
		return init_height;
	}
	
	public void move(int distance) {
		new AsynMove().execute(distance);
	}
	
	private class AsynMove extends AsyncTask<Integer, Integer, Void> {

		@Override
		protected Void doInBackground(Integer... params) {
			// Passes the distance straight to onProgressUpdate, which runs on the UI thread, where
			// layout params may be changed.
			publishProgress(params);
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// The cast fails unless the parent is a RelativeLayout. The distance becomes an
			// absolute top margin, not an offset.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
			params.topMargin = values[0];
			setLayoutParams(params);
		}
		
	}

}
