/*
 * Maps layout ids to data bindings for this module but knows no layouts of its own. Both
 * getDataBinder variants only enforce the tag rule and then return null, and the layout-id table
 * is empty. The other mappers come from collectDependencies, while convertBrIdToString and
 * getLayoutId answer from the two nested lookup tables.
 */
package com.kotlin.android.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns 0 for every id and neither tag check can throw.
     */
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int l) {
        if (tagRequiredLayouts.get(l) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int l) {
        // Guards the views[0] access below, so null or empty input yields null instead of an
        // exception.
        if (views == null || views.length == 0) {
            return null;
        } else if (tagRequiredLayouts.get(l) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below, and a fresh list is built on every
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
        result.add(new com.kotlin.android.bonus.scene.component.DataBinderMapperImpl());
        result.add(new com.kotlin.android.image.DataBinderMapperImpl());
        result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
        result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
        result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
        result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Unknown ids give null; for example, id 2 gives "rankUser".
        String tmpVal = BrIdLookup.brNames.get(id);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, and with the table empty every tag currently does.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder classes build their table only when the owning method first touches it.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray(3);
            brNames.put(0, "_all");
            brNames.put(1, "data");
            brNames.put(2, "rankUser");
        }
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap(0);
        }
    }
}
