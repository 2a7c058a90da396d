package com.dravenix.adapter;

import android.content.Context;

import com.dravenix.adapterv2.ArrayListBaseAdapter;

import java.util.ArrayList;

/** A list adapter over an ArrayList the screen hands in (setData) and reads back (getData). */
public abstract class BaseListAdapter<T> extends ArrayListBaseAdapter<T> {

    public BaseListAdapter(Context context) {
        super(context);
    }

    public void setData(ArrayList<T> list) {
        setList(list);
    }

    public ArrayList<T> getData() {
        return (ArrayList<T>) getList();
    }
}
