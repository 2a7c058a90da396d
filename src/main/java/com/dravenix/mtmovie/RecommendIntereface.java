/*
 * The setup and load steps that a recommend page implements, plus getView to return the view it
 * draws into.
 */
package com.dravenix.mtmovie;

import android.view.View;

public interface RecommendIntereface {
	public void onInitVariable();
	
	public void onInitView();

	public void onInitEvent();

	public void onLoadData();

	public void onUnloadData();

	public void onRequestData();
	
	public View getView();

}
