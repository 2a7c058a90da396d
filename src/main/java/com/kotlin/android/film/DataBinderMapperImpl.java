/*
 * Resolves data-binding layouts and binding-variable ids for the film module, and hands back its
 * dependency mappers through collectDependencies. Its own layout tables are empty. As a result,
 * both getDataBinder overloads return null, and getLayoutId returns 0 for every tag. Only
 * convertBrIdToString maps anything: the three variable names.
 */
package com.kotlin.android.film;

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
  private static final SparseIntArray tagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The widget mapper is not listed: the app's merged mapper adds every module mapper by name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tagId = tagIds.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and tagIds is empty, so this tag check is
    // skipped for every layoutId.
    if(tagId > 0) {
      Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no root view, so this returns before views[0] can be indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagId = tagIds.get(layoutId);
    if(tagId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // Unboxing a null Integer would throw, so a tag that is not in the map yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
     // SparseArray.get returns null for any id other than 0, 1 or 2.
     return BrIdNames.idNames.get(localId);
  }

  private static class BrIdNames {
    static final SparseArray<String> idNames = new SparseArray<String>(3);
    static {
      idNames.put(0, "_all");
      idNames.put(1, "data");
      idNames.put(2, "rankUser");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
