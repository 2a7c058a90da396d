/*
 * Builds a tabbed screen of a movie's media reviews: one tab per outlet, each page a plain list of
 * that outlet's comment texts. C sets the layout, finds the back, title, tab and pager views and
 * sets the title; W reads the outlets from l and builds the pages, so it relies on the views found
 * in C. onClick handles only the back view.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.adapter.MediaReviewPagerAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MediaReviewBean;
import com.dravenix.bussiness.ticket.movie.bean.Medias;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of a movie's media reviews under a sub-page title bar: one tab an outlet, each page listing
 * that outlet's reviews.
 */
public class MovieMediaReviewHolder extends com.kk.taurus.uiframe.v.g_2<MediaReviewBean> {
    /**
     * These four views are found in C and are null before it runs.
     */
    ImageView backView;
    TextView titleView;
    SmartTabLayout tabLayout;
    ViewPager viewPager;

    public MovieMediaReviewHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();
        z(R.layout.activity_movie_media_review);
        backView = (ImageView) k(R.id.layout_movie_sub_page_back_iv);
        titleView = (TextView) k(R.id.layout_movie_sub_page_title_tv);
        tabLayout = (SmartTabLayout) k(R.id.activity_movie_media_review_smarttablayout);
        viewPager = (ViewPager) k(R.id.activity_movie_media_review_viewpager);
        // The title is the fixed st_media_info string, not taken from the data.
        titleView.setText(D().getString(R.string.st_media_info));
        // The back view goes to this class's onClick.
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; taps from any other id are ignored.
        if (v.getId() == R.id.layout_movie_sub_page_back_iv) {
            K(1001, null);
        }
    }

    /** A null or empty outlet list leaves the pages as they are. */
    @Override
    public void W() {
        super.W();
        List<Medias> medias = l.getMedias();
        if (CollectionUtils.isEmpty(medias)) return;

        ArrayList<View> pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // One page and one title are added per outlet in the same order, so tab i always names
        // page i; an outlet with null comments still gets a tab with an empty list.
        for (Medias media : medias) {
            List<String> contents = new ArrayList<>();
            if (media.getComments() != null) {
                for (Medias.Comment comment : media.getComments()) {
                    contents.add(comment.getContent());
                }
            }
            ListView page = new ListView(a);
            // Each row is an item_movie_media_review view with the comment text in its summary
            // TextView.
            page.setAdapter(new ArrayAdapter<>(a, R.layout.item_movie_media_review,
                    R.id.item_movie_media_review_summary_tv, contents));
            pages.add(page);
            titles.add(media.getName());
        }
        viewPager.setAdapter(new MediaReviewPagerAdapter(pages, titles));
        // SmartTabLayout builds its tabs from the pager's adapter, so the adapter is set before
        // the pager is handed over.
        tabLayout.setViewPager(viewPager);
    }
}
