/*
 * Lists the comments of one media outlet, one row per comment, showing only the comment text. A
 * null list counts as empty.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.Medias;

import java.util.List;

/**
 * The comments of one media outlet, one row a comment, showing its text.
 */
public class MediaCommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<Medias.Comment> comments;

    public MediaCommentAdapter(Context context, List<Medias.Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Medias.Comment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only get their text reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_media_comment, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.media_comment_text)).setText(getItem(position).getContent());
        return convertView;
    }
}
