package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.MovieProducerType;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;

import java.util.List;
import java.util.Map;

/**
 * The companies of a movie grouped by kind; the group and company rows come from the row maps, and
 * the pinned header shows the kind of the group on top.
 */
public class CompanyExpandableAdapter extends SimpleExpandableListAdapter implements MovieStarsListView.HeaderAdapter {

    private final List<MovieProducerType> types;

    public CompanyExpandableAdapter(Context context, List<MovieProducerType> types, MovieStarsListView listView,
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
