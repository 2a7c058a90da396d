package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.RelatedTypeMoviesBean;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;

import java.util.List;
import java.util.Map;

/**
 * The related movies grouped by type; the group and movie rows come from the row maps, and the
 * pinned header shows the type name of the group on top.
 */
public class ExpandableMovieAdapter extends SimpleExpandableListAdapter implements MovieStarsListView.HeaderAdapter {

    private final List<RelatedTypeMoviesBean> types;

    public ExpandableMovieAdapter(Context context, List<RelatedTypeMoviesBean> types, MovieStarsListView listView,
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
            title.setText(types.get(groupPosition).getTypeName());
        }
    }
}
