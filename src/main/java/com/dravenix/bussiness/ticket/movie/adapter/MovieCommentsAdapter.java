/*
 * Keeps its own copy of the short comments and gives a list view one two-line row each, with the
 * nickname over the content. setData replaces the copy and resets the visible count to its full
 * size. setCount and setShowMore then narrow or widen what getCount reports, and getView reads
 * each row from the copy by position. setShowMore does not refresh the view itself, so it takes
 * effect on the next setData, setCount or refresh.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravenix.bussiness.ticket.movie.bean.MovieCommentsMiniItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a movie's short comments: the writer's name over the comment. The count limits how
 * many rows show; with showMore one more row than the count is allowed when the list has it.
 */
public class MovieCommentsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter owns this list: setData clears and refills it, so later adds or removes on the
     * caller's list do not reach the rows. getList hands out this same instance.
     */
    private final List<MovieCommentsMiniItem> list = new ArrayList<>();
    private int count;
    private boolean showMore;

    public MovieCommentsAdapter(Context context, String movieName, String statistic) {
        this.context = context;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setData(List<MovieCommentsMiniItem> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        // A new data set shows every row until setCount narrows it; null data gives an empty list
        // and a count of 0.
        count = list.size();
        notifyDataSetChanged();
    }

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    public List<MovieCommentsMiniItem> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // With 10 comments, count 3 and showMore set, this gives min(10, 4) = 4 rows; with only 2
        // comments the list size caps it at 2.
        return Math.min(list.size(), showMore ? count + 1 : count);
    }

    @Override
    public MovieCommentsMiniItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        MovieCommentsMiniItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getNickname());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getContent());
        return view;
    }
}
