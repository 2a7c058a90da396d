/*
 * Maps this module's layout resource ids and binding tags to generated data-binding classes for
 * the DataBinding framework. getDataBinder looks a layout up in layoutIdsByBr, checks the root
 * view's tag and builds the binding. getLayoutId and convertBrIdToString answer reverse lookups
 * from two holder tables. collectDependencies lists the mappers of other modules so their layouts
 * can be resolved too. The local index 1, the layout entry and the tag string must stay in step
 * across both tables.
 */
package com.kotlin.android.person;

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
  private static final int ITEM_LAYOUT_ID = 1;

  /**
   * Maps a layout resource id to a local index. An absent key reads as 0, which is why indexes
   * start at 1.
   */
  private static final SparseIntArray layoutIdsByBr = new SparseIntArray(1);

  static {
    layoutIdsByBr.put(R.layout.item_person_filmography, ITEM_LAYOUT_ID);
  }

  

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByBr.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ITEM_LAYOUT_ID: {
          // The tag must match exactly, including the _0 suffix. Any other non-null tag is
          // rejected with an exception rather than ignored.
          if("layout/item_person_filmography_0".equals(tag)) {
            return new com.kotlin.android.person.databinding.ItemPersonFilmographyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_filmography is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not registered in layoutIdsByBr.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBr.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so these tables are only built when a
   * reverse lookup first touches them.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(3);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "data");
      brIds.put(2, "rankUser");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/item_person_filmography_0", com.kotlin.android.person.R.layout.item_person_filmography);
    }
  }
}
