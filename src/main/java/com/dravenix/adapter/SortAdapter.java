package com.dravenix.adapter;

import android.content.Context;

import java.util.Arrays;

/** The sort row of the movie filter: the position picked is the sort type (0 first), in method 1. */
public class SortAdapter extends ChooseFilterAdapter<String> {

    private static final java.util.List<String> NAMES = Arrays.asList("热度", "评分", "时间");

    public interface SortClickListener extends ItemClickListener {
    }

    public SortAdapter(Context context) {
        super(context, NAMES);
        setSelectedId("0");
    }

    @Override
    protected String getId(String item) {
        return String.valueOf(NAMES.indexOf(item));
    }

    @Override
    protected String getName(String item) {
        return item;
    }

    public int getSortType() {
        return Integer.parseInt(getSelectedId());
    }

    public int getSortMethod() {
        return 1;
    }
}
