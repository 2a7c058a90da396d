package com.dravenix.adapterv2;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of T that the screen hands in with setList; each subclass makes the
 * rows.
 */
public abstract class ArrayListBaseAdapter<T> extends BaseAdapter {

    protected final Context context;
    private List<T> list = new ArrayList<T>();

    public ArrayListBaseAdapter(Context context) {
        this.context = context;
    }

    public List<T> getList() {
        return list;
    }

    /** Shows list (none when null) in place of the rows shown before. */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
