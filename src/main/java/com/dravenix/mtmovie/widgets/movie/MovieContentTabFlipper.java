/*
 * Stacks the basic and interpretation tabs in one frame and shows one at a time. setValue passes
 * the same MovieData to both, setDisplayedChild switches which one is visible, and getVideoView
 * reaches through to the basic tab's video section. The interpretation tab starts GONE after
 * inflation, so the basic tab shows first.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.R;
import com.dravenix.adapter.MovieCommentAdapter2;
import com.dravenix.mtmovie.MovieInfoActivity;

public class MovieContentTabFlipper extends FrameLayout {

	private MovieContentTabBasic basic;
	private MovieContentTabInterpretation interpretation;
	
	public MovieContentTabFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		interpretation = (MovieContentTabInterpretation)this.findViewById(R.id.movie_interpretation);
		basic = (MovieContentTabBasic) this.findViewById(R.id.movie_tab_basic);
		interpretation.setVisibility(View.GONE);
	}
	
	
	
	public void setValue(MovieInfoActivity activity,MovieCommentAdapter2.MovieData data) {
		if(data==null){
			// A null MovieData hides both tabs with INVISIBLE, which keeps their space in the
			// layout; a later setDisplayedChild makes one visible again.
			basic.setVisibility(View.INVISIBLE);
			interpretation.setVisibility(View.INVISIBLE);
		}else{
			basic.setValue(activity, data);
			interpretation.setValue(activity, data);
		}
	}

	/**
	 * index:1 shows the interpretation tab, anything else the basic tab
	 * @param index
	 */
	public void setDisplayedChild(int index){
		if(index==1){
			basic.setVisibility(View.GONE);
			interpretation.setVisibility(View.VISIBLE);
		}else{
			interpretation.setVisibility(View.GONE);
			basic.setVisibility(View.VISIBLE);
		}
	}
	
	public MovieContentTabInterpretation getInterpretationView(){
		return interpretation;
	}
	
	public MovieContentTabBasic getBasicView(){
		return basic;
	}
	
	public MovieVideoAndPic getVideoView(){
		// basic stays null until inflation has found it, so callers may receive null.
		if(basic!=null){
			return basic.getVideoView();
		}
		return null;
	}
}
