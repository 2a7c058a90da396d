/*
 * Feeds a ViewPager with poster pages, each an image loaded through the activity's image loader.
 * With more than one poster, each page position wraps onto the list by remainder, so swiping seems
 * endless. A tap on a poster that has a goto page hands that page to JumpToAdv.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dravenix.R;
import com.dravenix.beans.FirstPageAdvList;
import com.dravenix.util.JumpToAdv;
import com.frame.activity.BaseActivity;

import java.util.List;

/** The old home tab's top posters; loops when there is more than one. A tap opens the poster's page. */
public class GalleryHomeTopPosterAdapter extends PagerAdapter {
    private final BaseActivity activity;
    private final List<FirstPageAdvList> posters;

    public GalleryHomeTopPosterAdapter(BaseActivity activity, List<FirstPageAdvList> posters, String pageName) {
        this.activity = activity;
        this.posters = posters;
    }

    public List<FirstPageAdvList> getPosterList() {
        return posters;
    }

    @Override
    public int getCount() {
        // Example: 3 posters give a huge count, and page 7 shows poster 7 % 3 = 1, the second;
        // with one poster or none the count is just the list size.
        return posters.size() > 1 ? Integer.MAX_VALUE : posters.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final FirstPageAdvList poster = posters.get(position % posters.size());
        View view = View.inflate(activity, R.layout.home_topposter_item, null);
        activity.imageLoader.displayImage(poster.getImg(), (ImageView) view.findViewById(R.id.imageview));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A poster without a goto page ignores taps.
                if (poster.getGotoPage() != null) {
                    new JumpToAdv().JumpHomeAd(activity, poster.getGotoPage().getGotoType(), -1, null, -1, false, false, poster.getGotoPage());
                }
            }
        });
        // The view is added to the container and returned as the page object, which
        // isViewFromObject matches by identity and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
