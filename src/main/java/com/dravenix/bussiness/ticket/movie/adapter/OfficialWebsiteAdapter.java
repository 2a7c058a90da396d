/*
 * Adapts a caller-supplied list of official site entries for a list view, one row per entry, and
 * sets each row's text from the entry's text. The list is kept by reference, not copied, so
 * changes the caller makes show after a refresh. A null list shows no rows.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.MovieMoreInfoBean;

import java.util.List;

/**
 * A movie's official websites, one row a site, showing its text.
 */
public class OfficialWebsiteAdapter extends BaseAdapter {

    private final Context context;
    private final List<MovieMoreInfoBean.OfficialWebsite> sites;

    public OfficialWebsiteAdapter(Context context, List<MovieMoreInfoBean.OfficialWebsite> sites) {
        this.context = context;
        this.sites = sites;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows from it.
        return sites == null ? 0 : sites.size();
    }

    @Override
    public MovieMoreInfoBean.OfficialWebsite getItem(int position) {
        return sites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when no recycled one is given; the text view is looked up again
            // on each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_official_website, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.official_website_text)).setText(getItem(position).getText());
        return convertView;
    }
}
