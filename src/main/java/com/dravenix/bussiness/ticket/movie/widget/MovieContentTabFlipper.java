/*
 * Holds the basic and interpretation tab bodies and shows one at a time, acting as the flipper
 * that the tab header drives through setDisplayedChild. It starts with the basic body visible and
 * the interpretation body GONE. setValue passes the same result to both bodies.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.adapter.MovieDetailAdapter;

/**
 * 电影详情模块类ViewPager+Tab+FrameLayout以及它们以内部的所有组件
 */
@Deprecated
public class MovieContentTabFlipper extends FrameLayout {
    private MovieContentTabBasic basic;
    private MovieContentTabInterpretation interpretation;

    public MovieContentTabFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(MovieInfoActivity activity, MovieDetailAdapter.MovieDetailData result) {
        // A null result hides both bodies with INVISIBLE, which keeps their space in the layout
        // instead of collapsing it.
        if (result == null) {
            basic.setVisibility(View.INVISIBLE);
            interpretation.setVisibility(View.INVISIBLE);
        } else {
            basic.setValue(activity, result);
            interpretation.setValue(activity, result);
        }
    }

    /**
     * Index 1 shows the interpretation body. Every other value, including the -1 the header uses
     * before any selection, shows the basic body.
     */
    public void setDisplayedChild(int mWhichChild) {
        switch (mWhichChild) {
            case 0:
            default:
                interpretation.setVisibility(View.GONE);
                basic.setVisibility(View.VISIBLE);
                break;
            case 1:
                basic.setVisibility(View.GONE);
                interpretation.setVisibility(View.VISIBLE);
                break;
        }
    }

    public MovieContentTabBasic getBasicView() {
        return basic;
    }

    public MovieVideoAndPic getVideoView() {
        if (basic != null) {
            return basic.getVideoView();
        }
        return null;
    }

    public MovieContentTabInterpretation getInterpretationView() {
        return interpretation;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        interpretation = (MovieContentTabInterpretation) findViewById(R.id.movie_interpretation);
        basic = (MovieContentTabBasic) findViewById(R.id.movie_tab_basic);

        interpretation.setVisibility(View.GONE);
    }
}
