/*
 * Maps this module's data-binding layouts to their generated binding classes. getDataBinder turns
 * a layout resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and then builds the matching binding. getLayoutId and convertBrIdToString
 * translate in the other direction through two nested tables, and collectDependencies lists the
 * mappers of the modules this one builds on.
 */
package com.kotlin.android.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.widget.databinding.BinderLabelBindingImpl;
import com.kotlin.android.widget.databinding.BinderSmallLabelBindingImpl;
import com.kotlin.android.widget.databinding.FragRankListBindingImpl;
import com.kotlin.android.widget.databinding.ItemRankListBindingImpl;
import com.kotlin.android.widget.databinding.ItemRankListTopBindingImpl;
import com.kotlin.android.widget.databinding.ItemRankListUserBindingImpl;
import com.kotlin.android.widget.databinding.LayoutDatabindingDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * always means the layout is not one of these.
   */
  private static final int LAYOUT_BINDERLABEL = 1;

  private static final int LAYOUT_BINDERSMALLLABEL = 2;

  private static final int LAYOUT_FRAGRANKLIST = 3;

  private static final int LAYOUT_ITEMRANKLIST = 4;

  private static final int LAYOUT_ITEMRANKLISTTOP = 5;

  private static final int LAYOUT_ITEMRANKLISTUSER = 6;

  private static final int LAYOUT_LAYOUTDATABINDINGDATA = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binder_label, LAYOUT_BINDERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binder_small_label, LAYOUT_BINDERSMALLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_list, LAYOUT_FRAGRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_top, LAYOUT_ITEMRANKLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_user, LAYOUT_ITEMRANKLISTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_databinding_data, LAYOUT_LAYOUTDATABINDINGDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_rank_list gives 4 and leads to ItemRankListBindingImpl; an
    // unknown layout gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is a hard error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDERLABEL: {
          // The tag has to equal "layout/<name>_0" exactly; any other value throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/binder_label_0".equals(tag)) {
            return new BinderLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binder_label is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDERSMALLLABEL: {
          if ("layout/binder_small_label_0".equals(tag)) {
            return new BinderSmallLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binder_small_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRANKLIST: {
          if ("layout/frag_rank_list_0".equals(tag)) {
            return new FragRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTTOP: {
          if ("layout/item_rank_list_top_0".equals(tag)) {
            return new ItemRankListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTUSER: {
          if ("layout/item_rank_list_user_0".equals(tag)) {
            return new ItemRankListUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATABINDINGDATA: {
          if ("layout/layout_databinding_data_0".equals(tag)) {
            return new LayoutDatabindingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_databinding_data is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts maps to a multi-root binding, so even a known layout with a tagged
    // first view ends at null; the only other outcome is the exception for an untagged first view.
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
    // Null and unknown tags both give 0; for example, "layout/frag_rank_list_0" gives
    // R.layout.frag_rank_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds five new mapper instances, and the capacity matches the five adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class it is initialized on first use, so its table is filled only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "rankUser");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder checks, so a new layout needs entries in
   * both places as well as in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/binder_label_0", R.layout.binder_label);
      sKeys.put("layout/binder_small_label_0", R.layout.binder_small_label);
      sKeys.put("layout/frag_rank_list_0", R.layout.frag_rank_list);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_rank_list_top_0", R.layout.item_rank_list_top);
      sKeys.put("layout/item_rank_list_user_0", R.layout.item_rank_list_user);
      sKeys.put("layout/layout_databinding_data_0", R.layout.layout_databinding_data);
    }
  }
}
