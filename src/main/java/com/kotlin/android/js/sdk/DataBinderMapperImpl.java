/*
 * Connects this module's single data-binding layout, frag_h5, to FragH5BindingImpl. A resource id
 * goes through LAYOUT_IDS to local id 1. getDataBinder checks the root tag and builds the binding,
 * and getLayoutId maps the tag back to the resource id through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids from InnerBrLookup, and collectDependencies lists the
 * mappers of other modules this one relies on.
 */
package com.kotlin.android.js.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.js.sdk.databinding.FragH5Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads
   * as a layout not handled here.
   */
  private static final int FRAG_H5_LAYOUT_ID = 1;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(com.kotlin.android.js.sdk.R.layout.frag_h5, FRAG_H5_LAYOUT_ID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // R.layout.frag_h5 gives 1 and reaches the case below; any other id gives 0 and ends in return
    // null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout with an untagged root throws instead of returning null; a wrong tag throws
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  FRAG_H5_LAYOUT_ID: {
          if("layout/frag_h5_0".equals(tag)) {
            return new com.kotlin.android.js.sdk.databinding.FragH5BindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_h5 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is read; with no cases in the switch, a mapped id still ends in
    // null after the tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags give 0; "layout/frag_h5_0" gives R.layout.frag_h5.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for ids outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh instances on every call; capacity 8 equals the eight mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.share.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "rankUser");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/frag_h5_0", com.kotlin.android.js.sdk.R.layout.frag_h5);
    }
  }
}
