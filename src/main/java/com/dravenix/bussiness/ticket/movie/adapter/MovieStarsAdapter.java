package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsType;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;

import java.util.List;
import java.util.Map;

/**
 * A movie's credits grouped by kind of work; the group and person rows come from the row maps, and
 * the pinned header shows the group's kind in Chinese and English on top.
 */
public class MovieStarsAdapter extends SimpleExpandableListAdapter implements MovieStarsListView.HeaderAdapter {

    private final List<MovieStarsType> types;

    public MovieStarsAdapter(Context context, List<MovieStarsType> types, MovieStarsListView listView,
                             List<? extends Map<String, ?>> groupData, int groupLayout, String[] groupFrom,
                             int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
                             int childLayout, String[] childFrom, int[] childTo) {
        super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
        this.types = types;
    }

    @Override
    public void configureHeader(View header, int groupPosition) {
        TextView title = header.findViewById(R.id.groupto);
        if (title != null && groupPosition < types.size()) {
            MovieStarsType type = types.get(groupPosition);
            title.setText(type.getTypeName() + " " + type.getTypeNameEn());
        }
    }
}
