/*
 * Adapts a caller-owned list of HTML strings for a list view, one row per story. Each bind parses
 * the entry with Html.fromHtml and sets the styled result, reusing recycled rows. A null list
 * shows no rows.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;

import java.util.List;

/**
 * The behind-the-scenes list of a movie: one row a story, its HTML text shown styled.
 */
public class SecretAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public SecretAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_movie_secret, parent, false);
        }
        TextView text = convertView.findViewById(R.id.movie_secret_text);
        String html = getItem(position);
        // A null entry sets empty text instead of being parsed, so a recycled row does not keep
        // the previous story's text.
        text.setText(html == null ? "" : Html.fromHtml(html));
        return convertView;
    }
}
