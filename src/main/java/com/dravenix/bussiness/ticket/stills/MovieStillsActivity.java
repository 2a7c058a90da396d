/*
 * Hosts a tabbed screen of photo grids: a title from the intent, a SmartTabLayout strip, and a
 * ViewPager whose pages are MovieStillsFragment instances. C() sets up the views, the custom tab
 * look and an adapter that starts with no pages. bindPhotoAll later fills fragmentPairs with one
 * title and fragment pair per photo type that has photos, then refreshes the adapter and attaches
 * the tab strip. Each page change passes the selected tab's title as "name" in a bundle to K(0,
 * ...). The back button finishes the screen.
 */
package com.dravenix.bussiness.ticket.stills;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kk.taurus.uiframe.v.g_2;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.beans.Photo;
import com.dravenix.beans.PhotoAll;
import com.dravenix.beans.PhotoType;
import com.dravenix.bussiness.ticket.widget.TabSizeTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

class MovieStillsActivity extends g_2<Void> {

    TextView titleText;
    SmartTabLayout tabLayout;
    ViewPager viewPager;
    ImageView backButton;

    private StillTabAdapter pagerAdapter;
    /**
     * Backing list for StillTabAdapter, in tab order. In each pair, first is the tab title and
     * second is the page fragment. The list is filled only by bindPhotoAll.
     */
    private final List<Pair<String, MovieStillsFragment>> fragmentPairs = new ArrayList<>();
    private int targetType;

    MovieStillsActivity(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();

        z(R.layout.activity_movie_stills_layout);

        titleText = d_3.findViewById(R.id.movie_title_tv);
        tabLayout = d_3.findViewById(R.id.pager_tab);
        viewPager = d_3.findViewById(R.id.view_pager);
        backButton = d_3.findViewById(R.id.title_back);

        String title = getIntent().getStringExtra("photo_list_title");
        titleText.setText(title);
        // Passed unchanged into each fragment's arguments under "type".
        targetType = getIntent().getIntExtra("photo_list_target_type", -1);

        // SmartTabLayout builds its tab views when setViewPager is called in bindPhotoAll, so this
        // provider has to be in place before then.
        tabLayout.setCustomTabView((ViewGroup container, int position, PagerAdapter adapter) -> {
            TabSizeTextView tv = new TabSizeTextView(container.getContext());
            tv.setGravity(Gravity.CENTER);

            tv.setTextColor(a.getResources().
                    getColorStateList(R.color.color_movie_still_tab_text));

            tv.setSelectedTextSize(17);
            tv.setDefaultTextSize(15);
            tv.setSelectedBold(true);

            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);

            tv.setLayoutParams(layoutParams);
            // The first and last tabs get 15dp on their outer side and 25dp on the inner side, and
            // middle tabs get 25dp on both sides, all with 5dp at the bottom. With a single tab,
            // position 0 matches first, so it takes the first-tab padding.
            if (position == 0) {
                tv.setPadding(MScreenUtils.dp2px(15), 0, MScreenUtils.dp2px(25), MScreenUtils.dp2px(5));
            } else {
                int max = adapter.getCount() - 1;
                if (position == max) {
                    tv.setPadding(MScreenUtils.dp2px(25), 0, MScreenUtils.dp2px(15), MScreenUtils.dp2px(5));
                } else {
                    tv.setPadding(MScreenUtils.dp2px(25), 0, MScreenUtils.dp2px(25), MScreenUtils.dp2px(5));
                }
            }

            tv.setText(adapter.getPageTitle(position));
            return tv;
        });
        ((LinearLayout) tabLayout.getChildAt(0))
                .setGravity(Gravity.BOTTOM);
        pagerAdapter = new StillTabAdapter();
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on each tab switch, whether by swipe or by tapping a tab, and the title
                // comes from fragmentPairs through the adapter.
                Bundle bundle = new Bundle();
                bundle.putCharSequence("name", pagerAdapter.getPageTitle(position));
                K(0, bundle);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class StillTabAdapter extends FragmentPagerAdapter {

        private StillTabAdapter() {
            // FragmentPagerAdapter keeps its fragments in the activity's fragment manager and
            // reuses them by position, so entries in fragmentPairs must not be reordered once
            // pages exist.
            super(getActivity().getSupportFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentPairs.get(position).second;
        }

        @Override
        public int getCount() {
            return fragmentPairs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentPairs.get(position).first;
        }
    }

    void bindPhotoAll(PhotoAll photoAll) {
        // A null response, or one with no types or no images, hides the tab strip and adds no
        // pages.
        if (photoAll == null
                || CollectionUtils.isEmpty(photoAll.imageTypes)
                || CollectionUtils.isEmpty(photoAll.images)) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        List<PhotoType> types = photoAll.imageTypes;
        for (PhotoType type : types) {
            ArrayList<Photo> photos = new ArrayList<>();

            // A positive type keeps only the images whose type equals it. A type of zero or below
            // collects every image.
            if (type.type > 0) {
                for (Photo photo : photoAll.images) {
                    if (type.type == photo.type) {
                        photos.add(photo);
                    }
                }
            } else {
                photos.addAll(photoAll.images);
            }

            // A type that matches no image gets neither a tab nor a page, so the page count can be
            // smaller than types.size().
            if (CollectionUtils.isNotEmpty(photos)) {
                Fragment fragment = new MovieStillsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("images", photos);
                bundle.putInt("type", targetType);
                fragment.setArguments(bundle);

                Pair<String, MovieStillsFragment> pair =
                        Pair.create(type.typeName, (MovieStillsFragment) fragment);
                fragmentPairs.add(pair);
            }
        }
        // The adapter is refreshed before setViewPager so that the strip builds its tabs from the
        // filled list.
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager);
        // This counts the types in the response, not the pages built, when deciding to hide the
        // strip.
        if (types.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }
}
