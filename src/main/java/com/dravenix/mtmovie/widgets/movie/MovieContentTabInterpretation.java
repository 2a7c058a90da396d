/*
 * Holds the interpretation tab's awards, event, related-topic and related-movies sections. They
 * are found inside this layout on inflation and all set GONE, and the tab gets a minimum height of
 * one screen. It also stores a firstItemPosition that callers set and read back; nothing here
 * changes it.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravenix.R;
import com.dravenix.adapter.MovieCommentAdapter2;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.MovieInfoActivity;

public class MovieContentTabInterpretation extends LinearLayout{

	private int firstItemPosition=0;
	/**获奖情况**/
	private MovieContentAwards awardsView;
	private MovieEventView eventView;
	/**相关话题**/
	private MovieRelationView relationView;
	/**延伸阅读**/
    private RelativeLayout relatedMoviesTitle;
	private RelatedMoviesView relatedMoviesView;
	public MovieContentTabInterpretation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		awardsView = (MovieContentAwards) this.findViewById(R.id.movie_awards);
		eventView= (MovieEventView) this.findViewById(R.id.movie_event);
		relationView= (MovieRelationView) this.findViewById(R.id.movie_relation);
		relatedMoviesTitle =(RelativeLayout) this.findViewById(R.id.movie_related_movies_title);
		relatedMoviesView  = (RelatedMoviesView) this.findViewById(R.id.related_movies);
		// These ids match those used in the basic tab, but findViewById searches only this
		// layout's own subtree, so these are separate views.
		awardsView.setVisibility(View.GONE);
		eventView.setVisibility(View.GONE);
		relationView.setVisibility(View.GONE);
		relatedMoviesTitle.setVisibility(View.GONE);
		relatedMoviesView.setVisibility(View.GONE);
		// Keeps the tab at least a screen tall even with every section GONE.
		this.setMinimumHeight(FrameConstant.SCREEN_HEIGHT);
	}

	public void setValue(MovieInfoActivity activity,MovieCommentAdapter2.MovieData data) {
	}

	public void setFirstItemPosition(int firstItemPosition) {
		this.firstItemPosition=firstItemPosition;
	}

	public int getFirstItemPosition() {
		return firstItemPosition;
	}
}
