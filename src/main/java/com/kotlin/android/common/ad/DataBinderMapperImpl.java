/*
 * Data binding asks this mapper for a binding by layout id and root view tag. getDataBinder first
 * turns the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * view's tag and builds the matching binding class. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString gives a BR id's name. collectDependencies adds the base
 * adapters mapper, so it can be asked about layouts this mapper does not cover.
 */
package com.kotlin.android.common.ad;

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
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ITEMDETAILBINDERAD = 1;

  private static final int LAYOUT_ITEMHOMERECOMMENDAD = 2;

  /**
   * Its capacity of 2 matches the two layouts registered in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.common.ad.R.layout.item_detail_binder_ad, LAYOUT_ITEMDETAILBINDERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.common.ad.R.layout.item_home_recommend_ad, LAYOUT_ITEMHOMERECOMMENDAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0, fails the greater-than-zero check and reaches the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDETAILBINDERAD: {
          // The tag must match exactly; for example, "layout/item_detail_binder_ad_0" gives a new
          // ItemDetailBinderAdBindingImpl, and any other tag throws with that tag in the message.
          if ("layout/item_detail_binder_ad_0".equals(tag)) {
            return new com.kotlin.android.common.ad.databinding.ItemDetailBinderAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_binder_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDAD: {
          if ("layout/item_home_recommend_ad_0".equals(tag)) {
            return new com.kotlin.android.common.ad.databinding.ItemHomeRecommendAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both paths return null, so no binding is ever built from an array of root views here.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 81 are not stored, so SparseArray.get returns null for them.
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
    /**
     * Holds 82 pairs, for ids 0 to 81, matching BR entry for entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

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
      sKeys.put(34, "auctionBinder");
      sKeys.put(35, "auctionBuyBinder");
      sKeys.put(36, "basicInfo");
      sKeys.put(37, "blackListed");
      sKeys.put(38, "chart");
      sKeys.put(39, "checked");
      sKeys.put(40, "condition");
      sKeys.put(41, "creatorTask");
      sKeys.put(42, "entity");
      sKeys.put(43, "familyBinder");
      sKeys.put(44, "filmList");
      sKeys.put(45, "filmListEntity");
      sKeys.put(46, "g");
      sKeys.put(47, "headSize");
      sKeys.put(48, "hidden");
      sKeys.put(49, "item");
      sKeys.put(50, "itemBinder");
      sKeys.put(51, "longClickListener");
      sKeys.put(52, "mainContentViewProperty");
      sKeys.put(53, "model");
      sKeys.put(54, "movie");
      sKeys.put(55, "mtimeKtx");
      sKeys.put(56, "pageMovies");
      sKeys.put(57, "praiseHeader");
      sKeys.put(58, "presenter");
      sKeys.put(59, "rankListItemBinder");
      sKeys.put(60, "replyBinder");
      sKeys.put(61, "reviewBinder");
      sKeys.put(62, "rewardInfo");
      sKeys.put(63, "routeProvider");
      sKeys.put(64, "searchLayout");
      sKeys.put(65, "selected");
      sKeys.put(66, "shareBinder");
      sKeys.put(67, "taskBinder");
      sKeys.put(68, "taskInfo");
      sKeys.put(69, "title");
      sKeys.put(70, "topListInfo");
      sKeys.put(71, "topicFamily");
      sKeys.put(72, "userAddress");
      sKeys.put(73, "userBinder");
      sKeys.put(74, "userHome");
      sKeys.put(75, "userHomeViewBean");
      sKeys.put(76, "variable");
      sKeys.put(77, "variableId");
      sKeys.put(78, "viewBean");
      sKeys.put(79, "viewData");
      sKeys.put(80, "visible");
      sKeys.put(81, "worksItem");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tags that getDataBinder accepts, so this map and
     * INTERNAL_LAYOUT_ID_LOOKUP stay inverse to each other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_detail_binder_ad_0", com.kotlin.android.common.ad.R.layout.item_detail_binder_ad);
      sKeys.put("layout/item_home_recommend_ad_0", com.kotlin.android.common.ad.R.layout.item_home_recommend_ad);
    }
  }
}
