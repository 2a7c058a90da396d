/*
 * Maps this module's seven card layouts to their binding classes, so that the data binding runtime
 * can turn an inflated view into the right binding object. A layout resource id is first
 * translated through sLayoutIds into a small local code. The view's tag string is then checked
 * against the expected "layout/<name>_0" value before the matching BindingImpl is built.
 * getLayoutId runs the reverse path, from tag string back to resource id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies lists the mappers of other modules that
 * this one builds on.
 */
package com.kotlin.android.community.card.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.card.component.databinding.ItemCommunityCardAdBindingImpl;
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardLongReviewBindingImpl;
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardPkPostBindingImpl;
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardPostLongreviewDailyBindingImpl;
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardShortReviewBindingImpl;
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardTopBindingImpl;
import com.kotlin.android.community.card.component.databinding.ViewCommunityCardCommonBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_AD = 1;

  private static final int LAYOUT_LONGREVIEW = 2;

  private static final int LAYOUT_PKPOST = 3;

  private static final int LAYOUT_POSTLONGREVIEWDAILY = 4;

  private static final int LAYOUT_SHORTREVIEW = 5;

  private static final int LAYOUT_TOP = 6;

  private static final int LAYOUT_VIEWCOMMUNITYCARDCOMMONBOTTOM = 7;

  /**
   * Resource id to local code, sized for the seven entries put in the static block below.
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(7);

  static {
    sLayoutIds.put(R.layout.item_community_card_ad, LAYOUT_AD);
    sLayoutIds.put(R.layout.item_community_card_long_review, LAYOUT_LONGREVIEW);
    sLayoutIds.put(R.layout.item_community_card_pk_post, LAYOUT_PKPOST);
    sLayoutIds.put(R.layout.item_community_card_post_longreview_daily, LAYOUT_POSTLONGREVIEWDAILY);
    sLayoutIds.put(R.layout.item_community_card_short_review, LAYOUT_SHORTREVIEW);
    sLayoutIds.put(R.layout.item_community_card_top, LAYOUT_TOP);
    sLayoutIds.put(R.layout.view_community_card_common_bottom, LAYOUT_VIEWCOMMUNITYCARDCOMMONBOTTOM);
  }

  /**
   * Builds a new list on each call holding five mappers: the androidx base adapters mapper plus
   * four from other app modules.
   */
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
   * Returns null when layoutId is not in sLayoutIds, so a caller can try another mapper. For a
   * known layout, the root view's tag must equal that layout's "_0" tag: a null tag throws
   * RuntimeException, and any other value throws IllegalArgumentException. Example:
   * R.layout.item_community_card_top gives code 6, and a view tagged
   * "layout/item_community_card_top_0" yields an ItemCommunityCardTopBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means an unknown layout, since every stored code is between 1 and 7.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AD: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and leads to the IllegalArgumentException below.
          if ("layout/item_community_card_ad_0".equals(tag)) {
            return new ItemCommunityCardAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LONGREVIEW: {
          if ("layout/item_community_card_long_review_0".equals(tag)) {
            return new ItemCommunityCardLongReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card_long_review is invalid. Received: " + tag);
        }
        case  LAYOUT_PKPOST: {
          if ("layout/item_community_card_pk_post_0".equals(tag)) {
            return new ItemCommunityCardPkPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card_pk_post is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLONGREVIEWDAILY: {
          if ("layout/item_community_card_post_longreview_daily_0".equals(tag)) {
            return new ItemCommunityCardPostLongreviewDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card_post_longreview_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTREVIEW: {
          if ("layout/item_community_card_short_review_0".equals(tag)) {
            return new ItemCommunityCardShortReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card_short_review is invalid. Received: " + tag);
        }
        case  LAYOUT_TOP: {
          if ("layout/item_community_card_top_0".equals(tag)) {
            return new ItemCommunityCardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_card_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYCARDCOMMONBOTTOM: {
          if ("layout/view_community_card_common_bottom_0".equals(tag)) {
            return new ViewCommunityCardCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_card_common_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, because each of the seven codes has a case
    // that returns or throws.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout, the first view must carry a tag or
   * RuntimeException is thrown. No binding is built here, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup: a tag such as "layout/item_community_card_ad_0" gives
   * R.layout.item_community_card_ad. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids outside 0 to 3, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variable ids and their names. The binding classes' setVariable reacts only to BR.data.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "rankUser");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first reads it, through
   * Java's lazy class initialisation.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/item_community_card_ad_0", R.layout.item_community_card_ad);
      sKeys.put("layout/item_community_card_long_review_0", R.layout.item_community_card_long_review);
      sKeys.put("layout/item_community_card_pk_post_0", R.layout.item_community_card_pk_post);
      sKeys.put("layout/item_community_card_post_longreview_daily_0", R.layout.item_community_card_post_longreview_daily);
      sKeys.put("layout/item_community_card_short_review_0", R.layout.item_community_card_short_review);
      sKeys.put("layout/item_community_card_top_0", R.layout.item_community_card_top);
      sKeys.put("layout/view_community_card_common_bottom_0", R.layout.view_community_card_common_bottom);
    }
  }
}
