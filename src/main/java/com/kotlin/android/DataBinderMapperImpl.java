/*
 * Maps this module's data-binding layouts to their generated binding classes. getDataBinder turns
 * a resource id into a local constant through layoutIds, checks the root view's tag against that
 * layout's expected tag, and builds the matching binding. getLayoutId and convertBrIdToString
 * answer reverse lookups from static tables, and collectDependencies lists the mappers of the
 * other modules.
 */
package com.kotlin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.databinding.DialogItemProblemBindingImpl;
import com.kotlin.android.databinding.DialogRankProblemBindingImpl;
import com.kotlin.android.databinding.PopupEverywhereBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGITEMPROBLEM = 1;

  private static final int LAYOUT_DIALOGRANKPROBLEM = 2;

  private static final int LAYOUT_POPUPEVERYWHERE = 3;

  /**
   * Keys are resource ids and values are the local constants 1 to 3. SparseIntArray.get returns 0
   * for a missing key, which is why both lookups test for a value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.dialog_item_problem, LAYOUT_DIALOGITEMPROBLEM);
    layoutIds.put(R.layout.dialog_rank_problem, LAYOUT_DIALOGRANKPROBLEM);
    layoutIds.put(R.layout.popup_everywhere, LAYOUT_POPUPEVERYWHERE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without binding tags cannot be matched, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGITEMPROBLEM: {
          // The tag must equal this layout's exact tag string. For example, popup_everywhere's tag
          // passed with dialog_item_problem's id throws rather than building the wrong binding.
          if("layout/dialog_item_problem_0".equals(tag)) {
            return new DialogItemProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANKPROBLEM: {
          if("layout/dialog_rank_problem_0".equals(tag)) {
            return new DialogRankProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rank_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEVERYWHERE: {
          if("layout/popup_everywhere_0".equals(tag)) {
            return new PopupEverywhereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_everywhere is invalid. Received: " + tag);
        }
      }
    }
    // Ids absent from layoutIds look up as 0 and end here with null.
    return null;
  }

  /**
   * No layout here has a multi-view case, so even for a known id this overload returns null once
   * the empty-array and tag checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // An unknown tag yields 0, the same as a null tag.
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null, and id 0 is the "_all" entry.
    String tmpVal = BrIdMap.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> cs = new ArrayList<DataBinderMapper>(4);
    cs.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    cs.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    cs.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    cs.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return cs;
  }

  /**
   * Maps binding variable ids to their names. Java initialises the table on first access to this
   * nested class.
   */
  private static class BrIdMap {
    static final SparseArray<String> namesById = new SparseArray<String>(4);

    static {
      namesById.put(1, "data");
      namesById.put(2, "lineData");
      namesById.put(3, "rankUser");
      namesById.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to full resource ids, loaded on the first getLayoutId call with a non-null
   * tag.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(3);

    static {
      idsByTag.put("layout/dialog_item_problem_0", com.kotlin.android.R.layout.dialog_item_problem);
      idsByTag.put("layout/dialog_rank_problem_0", com.kotlin.android.R.layout.dialog_rank_problem);
      idsByTag.put("layout/popup_everywhere_0", com.kotlin.android.R.layout.popup_everywhere);
    }
  }
}
