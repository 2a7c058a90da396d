/*
 * Pager adapter with one full-size TextView page per MovieDetailsTab; each page title is resolved
 * from the tab's string resource through the App instance. Views are created lazily and kept in a
 * position-keyed SparseArray. As a result, instantiateItem and destroyItem attach and detach the
 * same TextView for a given position instead of building a new one.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsTab;
import com.dravenix.frame.App;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailsTabAdapter extends PagerAdapter {
    private final SparseArray<TextView> views = new SparseArray<>();
    private List<MovieDetailsTab> tabs = new ArrayList<>();

    public MovieDetailsTabAdapter(List<MovieDetailsTab> tabs) {
        this.tabs = tabs;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the cached view. It stays in the array and is reattached by the next
        // instantiateItem for this position.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return App.getInstance().getResources().getString(tabs.get(position).titleResid);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView tabCell = views.get(position);
        if (tabCell == null) {
            tabCell = new TextView(container.getContext());
            tabCell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.put(position, tabCell);
        }
        // A view may have only one parent, so a cached cell still attached to another container is
        // removed first; without this, addView would throw IllegalStateException.
        if (tabCell.getParent() != null) {
            ViewGroup oldGroup = (ViewGroup) tabCell.getParent();
            oldGroup.removeView(tabCell);
        }
        container.addView(tabCell);
        return tabCell;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the TextView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }
}
