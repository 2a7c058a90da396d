/*
 * Registers itself on a SmartTabLayout as both page-change listener and tab view provider.
 * createTabView inflates each tab from one of two layouts chosen by the tab type, sets the title
 * from the adapter and the subtitle from the stored subtitles, and collects subtitle views in
 * build order. onPageSelected enlarges and bolds the new title and sets the previous one back to
 * 15 without bold, tracking it in selectedTab. Subtitles are read only while tabs are built, so
 * they must be set beforehand; selectFirstTab and refresh post their styling to the layout's queue
 * so it runs after the tabs exist.
 */
package com.dravenix.bussiness.common.widget;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class TabLayoutHelper implements ViewPager.OnPageChangeListener, SmartTabLayout.TabProvider {

    private final SmartTabLayout tabLayout;
    private final int tabType;
    /**
     * Subtitle text keyed by tab position.
     */
    private final SparseArray<String> subtitles = new SparseArray<>();
    /**
     * Subtitle views in build order; the index matches the tab position only if every built tab
     * had a subtitle view.
     */
    private final List<TextView> subtitleViews = new ArrayList<>();
    /**
     * The tab currently styled as selected, so it can be set back when another tab is chosen.
     */
    private View selectedTab;

    public TabLayoutHelper(@NonNull SmartTabLayout tabLayout, @TabLayoutType int type) {
        this.tabLayout = tabLayout;
        tabType = type;
        tabLayout.setOnPageChangeListener(this);
        tabLayout.setCustomTabView(this);
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        if (position == 0) {
            // Position 0 starts a new build of the strip, so views from an earlier build are
            // dropped instead of piling up.
            subtitleViews.clear();
        }
        int layoutRes = R.layout.common_layout_custom_tab;
        if (tabType == TYPE_WITH_SUBTITLE) {
            layoutRes = R.layout.common_layout_custom_tab_with_weight_and_subtitle;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View tab = inflater.inflate(layoutRes, container, false);
        TextView title = tab.findViewById(R.id.common_layout_custom_tab_title_tv);
        title.setText(adapter.getPageTitle(position));
        TextView subtitle = tab.findViewById(R.id.common_layout_custom_tab_subtitle_tv);
        if (subtitle != null) {
            // A missing or empty subtitle hides the view with GONE, so it takes no space.
            if (!TextUtils.isEmpty(subtitles.get(position))) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(subtitles.get(position));
            } else {
                subtitle.setVisibility(View.GONE);
            }
            subtitleViews.add(subtitle);
        }

        return tab;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        View newTab = tabLayout.getTabAt(position);
        // If no tab exists at the position, nothing is restyled and selectedTab is kept.
        if (newTab != null) {
            if (selectedTab != null) {
                TextView title = selectedTab.findViewById(R.id.common_layout_custom_tab_title_tv);
                title.setTextSize(15);
                title.getPaint().setFakeBoldText(false);
            }
            TextView newTitle = newTab.findViewById(R.id.common_layout_custom_tab_title_tv);
            newTitle.setTextSize(17);
            newTitle.getPaint().setFakeBoldText(true);
            selectedTab = newTab;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setSubtitle(int pos, String subtitle) {
        // SparseArray.append acts like put when the key is not larger than the last one, so
        // setting a position again replaces its text. Text set after the tabs are built shows only
        // after a rebuild; getSubtitleView gives direct access.
        subtitles.append(pos, subtitle);
    }

    public TextView getSubtitleView(int pos) {
        // Returns null only when no subtitle views exist; a position past the end throws
        // IndexOutOfBoundsException.
        return CollectionUtils.isNotEmpty(subtitleViews) ? subtitleViews.get(pos) : null;
    }

    /**
     * Called once the strip has its pager: styles the first tab as selected (see selectFirstTab).
     */
    public void init() {
        selectFirstTab();
    }

    public void selectFirstTab() {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Styles tab 0 whatever page the pager currently shows.
                onPageSelected(0);
            }
        });
    }

    /**
     * Styles the selected tab again after the tab strip was built anew for the same pager (the
     * new tab views start unstyled). Deferred like selectFirstTab.
     */
    public void refresh() {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The stored tab belongs to the old strip, so it is dropped instead of being set
                // back.
                selectedTab = null;
                // Relies on getTabAt returning null past the last tab; if no tab is selected,
                // nothing is styled and selectedTab stays null.
                for (int i = 0; tabLayout.getTabAt(i) != null; i++) {
                    if (tabLayout.getTabAt(i).isSelected()) {
                        onPageSelected(i);
                        return;
                    }
                }
            }
        });
    }

    public void setSubtitles(List<String> subtitles) {
        // Fills positions from 0 upward; entries at higher positions that are already stored are
        // kept, and a null list throws.
        for (int i = 0; i < subtitles.size(); i++) {
            this.subtitles.append(i, subtitles.get(i));
        }
    }

    /**
     * Lint checks callers against these constants; any value other than TYPE_WITH_SUBTITLE gets
     * the plain tab layout.
     */
    @IntDef({TYPE_NORMAL, TYPE_WITH_SUBTITLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabLayoutType{}

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_WITH_SUBTITLE = 1;
}
