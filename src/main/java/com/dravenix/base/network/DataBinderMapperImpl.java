package com.dravenix.base.network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "analysisBinder");
      sKeys.put(2, "authHeader");
      sKeys.put(3, "bean");
      sKeys.put(4, "binder");
      sKeys.put(5, "creatorModel");
      sKeys.put(6, "data");
      sKeys.put(7, "detail");
      sKeys.put(8, "earthModel");
      sKeys.put(9, "headerWidth");
      sKeys.put(10, "homeProvider");
      sKeys.put(11, "isAdd");
      sKeys.put(12, "isInBlackList");
      sKeys.put(13, "isOfficial");
      sKeys.put(14, "isShow");
      sKeys.put(15, "isUser");
      sKeys.put(16, "levelInfo");
      sKeys.put(17, "lineData");
      sKeys.put(18, "longClick");
      sKeys.put(19, "mainContent");
      sKeys.put(20, "multiple");
      sKeys.put(21, "multipleHeader");
      sKeys.put(22, "provider");
      sKeys.put(23, "rankUser");
      sKeys.put(24, "time");
      sKeys.put(25, "todayData");
      sKeys.put(26, "topListDetailViewModel");
      sKeys.put(27, "topListTypeViewModel");
      sKeys.put(28, "toplistInfo");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "vm");
      sKeys.put(31, "vmBuy");
      sKeys.put(32, "adapter");
      sKeys.put(33, "analysisData");
      sKeys.put(34, "basicInfo");
      sKeys.put(35, "blackListed");
      sKeys.put(36, "chart");
      sKeys.put(37, "checked");
      sKeys.put(38, "condition");
      sKeys.put(39, "creatorTask");
      sKeys.put(40, "entity");
      sKeys.put(41, "familyBinder");
      sKeys.put(42, "filmList");
      sKeys.put(43, "filmListEntity");
      sKeys.put(44, "g");
      sKeys.put(45, "headSize");
      sKeys.put(46, "hidden");
      sKeys.put(47, "item");
      sKeys.put(48, "itemBinder");
      sKeys.put(49, "longClickListener");
      sKeys.put(50, "mainContentViewProperty");
      sKeys.put(51, "model");
      sKeys.put(52, "movie");
      sKeys.put(53, "mtimeKtx");
      sKeys.put(54, "pageMovies");
      sKeys.put(55, "praiseHeader");
      sKeys.put(56, "presenter");
      sKeys.put(57, "rankListItemBinder");
      sKeys.put(58, "replyBinder");
      sKeys.put(59, "reviewBinder");
      sKeys.put(60, "rewardInfo");
      sKeys.put(61, "routeProvider");
      sKeys.put(62, "selected");
      sKeys.put(63, "shareBinder");
      sKeys.put(64, "taskBinder");
      sKeys.put(65, "taskInfo");
      sKeys.put(66, "title");
      sKeys.put(67, "topListInfo");
      sKeys.put(68, "topicFamily");
      sKeys.put(69, "userAddress");
      sKeys.put(70, "userBinder");
      sKeys.put(71, "userHome");
      sKeys.put(72, "userHomeViewBean");
      sKeys.put(73, "variable");
      sKeys.put(74, "variableId");
      sKeys.put(75, "viewBean");
      sKeys.put(76, "viewData");
      sKeys.put(77, "visible");
      sKeys.put(78, "worksItem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
