// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
// The injector calls sit beside the app's own handling, so they only observe.
package com.growingio.android.sdk.autotrack.inject;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

public class ViewClickInjector {
    public static void viewOnClick(Object listener, View view) {
    }

    public static void adapterViewOnItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void compoundButtonOnChecked(Object listener, CompoundButton button, boolean checked) {
    }

    public static void expandableListViewOnGroupClick(Object listener, ExpandableListView parent, View view, int groupPosition, long id) {
    }

    public static void expandableListViewOnChildClick(Object listener, ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
    }
}
