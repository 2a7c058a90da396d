/*
 * Maps this module's data-binding layouts to their binding classes and back. A framework layout id
 * passed to getDataBinder is first turned into a small local id by INTERNAL_LAYOUT_ID_LOOKUP. The
 * switch then checks the root view's tag against the one expected string for that layout and
 * builds the matching binding, or throws on a mismatch. getLayoutId runs the other way, from tag
 * string to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric BR id
 * into its property name through InnerBrLookup. collectDependencies lists the mappers of the other
 * modules this one pairs with; all lookup tables are static and filled once when their class
 * loads.
 */
package com.kotlin.android.derivative;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.derivative.databinding.ActivityDerivativeHomeBinding;
import com.kotlin.android.derivative.databinding.FragmentHotPostBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyBannerBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyRecommendBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyTopBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeFamilyTopItemBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeBannerBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeBannerItemBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeFunctionBallBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsCarouselBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsCarouselItemBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsItemBinding;
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsListBinding;
import com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendFamilyBinding;
import com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendFamilyItemBinding;
import com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendThemeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps and never use 0, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder reads 0 as a layout this module does not own. A new layout
   * needs the next free number, a put in the static block below, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYDERIVATIVEHOME = 1;

  private static final int LAYOUT_FRAGMENTHOTPOST = 2;

  private static final int LAYOUT_ITEMDERIVATIVEFAMILYBANNER = 3;

  private static final int LAYOUT_ITEMDERIVATIVEFAMILYRECOMMEND = 4;

  private static final int LAYOUT_ITEMDERIVATIVEFAMILYTOP = 5;

  private static final int LAYOUT_ITEMDERIVATIVEFAMILYTOPITEM = 6;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEBANNER = 7;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEBANNERITEM = 8;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEFUNCTIONBALL = 9;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEGOODSCAROUSEL = 10;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEGOODSCAROUSELITEM = 11;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEGOODSITEM = 12;

  private static final int LAYOUT_ITEMDERIVATIVEHOMEGOODSLIST = 13;

  private static final int LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDFAMILY = 14;

  private static final int LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDFAMILYITEM = 15;

  private static final int LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDTHEME = 16;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; the initial capacity 16
   * equals the number of puts in the static block, so adding a layout without raising it only
   * costs a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_derivative_home, LAYOUT_ACTIVITYDERIVATIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_post, LAYOUT_FRAGMENTHOTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_family_banner, LAYOUT_ITEMDERIVATIVEFAMILYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_family_recommend, LAYOUT_ITEMDERIVATIVEFAMILYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_family_top, LAYOUT_ITEMDERIVATIVEFAMILYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_family_top_item, LAYOUT_ITEMDERIVATIVEFAMILYTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_banner, LAYOUT_ITEMDERIVATIVEHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_banner_item, LAYOUT_ITEMDERIVATIVEHOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_function_ball, LAYOUT_ITEMDERIVATIVEHOMEFUNCTIONBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_goods_carousel, LAYOUT_ITEMDERIVATIVEHOMEGOODSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_goods_carousel_item, LAYOUT_ITEMDERIVATIVEHOMEGOODSCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_goods_item, LAYOUT_ITEMDERIVATIVEHOMEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_derivative_home_goods_list, LAYOUT_ITEMDERIVATIVEHOMEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_hot_post_recommend_family, LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_hot_post_recommend_family_item, LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDFAMILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_hot_post_recommend_theme, LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDTHEME);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not among the
   * sixteen layouts in INTERNAL_LAYOUT_ID_LOOKUP; for a known layout it needs a non-null tag on
   * view equal to the one string for that layout, else it throws. Example:
   * R.layout.fragment_hot_post looks up to 2, and a view tagged layout/fragment_hot_post_0 yields
   * a FragmentHotPostBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray lookup from the app-wide resource id to the local 1 to 16 numbering; absent
    // ids come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero here means the id is not one of this module's layouts, so every such call falls through
    // to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is read before the switch so a missing tag fails with this one message for any of
      // the sixteen layouts, ahead of the per-layout tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0, compared
      // with equals, so a tag of another type or spelling lands on that case's
      // IllegalArgumentException, which prints the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDERIVATIVEHOME: {
          if ("layout/activity_derivative_home_0".equals(tag)) {
            // A fresh binding is built on each matching call; nothing is cached in this mapper.
            return new com.kotlin.android.derivative.databinding.ActivityDerivativeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_derivative_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTPOST: {
          if ("layout/fragment_hot_post_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.FragmentHotPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEFAMILYBANNER: {
          if ("layout/item_derivative_family_banner_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeFamilyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_family_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEFAMILYRECOMMEND: {
          if ("layout/item_derivative_family_recommend_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeFamilyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_family_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEFAMILYTOP: {
          if ("layout/item_derivative_family_top_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeFamilyTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_family_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEFAMILYTOPITEM: {
          if ("layout/item_derivative_family_top_item_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeFamilyTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_family_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEBANNER: {
          if ("layout/item_derivative_home_banner_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEBANNERITEM: {
          if ("layout/item_derivative_home_banner_item_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEFUNCTIONBALL: {
          if ("layout/item_derivative_home_function_ball_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeFunctionBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_function_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEGOODSCAROUSEL: {
          if ("layout/item_derivative_home_goods_carousel_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_goods_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEGOODSCAROUSELITEM: {
          if ("layout/item_derivative_home_goods_carousel_item_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_goods_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEGOODSITEM: {
          if ("layout/item_derivative_home_goods_item_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDERIVATIVEHOMEGOODSLIST: {
          if ("layout/item_derivative_home_goods_list_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_derivative_home_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDFAMILY: {
          if ("layout/item_family_hot_post_recommend_family_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_hot_post_recommend_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDFAMILYITEM: {
          if ("layout/item_family_hot_post_recommend_family_item_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendFamilyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_hot_post_recommend_family_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYHOTPOSTRECOMMENDTHEME: {
          if ("layout/item_family_hot_post_recommend_theme_0".equals(tag)) {
            return new com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_hot_post_recommend_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the lookup; every known id either returns a binding or throws
    // inside its case, since all sixteen local ids have a case.
    return null;
  }

  /**
   * Multi-root overload: returns null for a null or empty array, throws if the first view of a
   * known layout has no tag, and otherwise returns null, since no layout in this table is matched
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array returns before the lookup, so views[0] below is always present.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the layout lookups: turns a root tag such as
   * layout/item_derivative_home_goods_item_0 into R.layout.item_derivative_home_goods_item. A null
   * tag, or one absent from InnerLayoutIdLookup, gives 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null check is needed before unboxing; without it an
    // unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id in InnerBrLookup; 4 gives viewModel, and any id outside 0 to 4 gives null
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper per other module, ten in all, the capacity
   * matching the count; the order of the adds is the order of the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.bonus.scene.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.community.card.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.community.family.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.qrcode.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR ids 0 to 4 mapped to property names; filled once when convertBrIdToString first touches the
   * class, since a nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // _all takes id 0, so the remaining names start at 1: data, detail, rankUser, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "detail");
      sKeys.put(3, "rankUser");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, one entry per layout, sixteen in all, each tag the same literal the
   * matching getDataBinder case compares against; keep the two in step or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys carry the same _0 suffix as the view tags checked in getDataBinder.
      sKeys.put("layout/activity_derivative_home_0", com.kotlin.android.derivative.R.layout.activity_derivative_home);
      sKeys.put("layout/fragment_hot_post_0", com.kotlin.android.derivative.R.layout.fragment_hot_post);
      sKeys.put("layout/item_derivative_family_banner_0", com.kotlin.android.derivative.R.layout.item_derivative_family_banner);
      sKeys.put("layout/item_derivative_family_recommend_0", com.kotlin.android.derivative.R.layout.item_derivative_family_recommend);
      sKeys.put("layout/item_derivative_family_top_0", com.kotlin.android.derivative.R.layout.item_derivative_family_top);
      sKeys.put("layout/item_derivative_family_top_item_0", com.kotlin.android.derivative.R.layout.item_derivative_family_top_item);
      sKeys.put("layout/item_derivative_home_banner_0", com.kotlin.android.derivative.R.layout.item_derivative_home_banner);
      sKeys.put("layout/item_derivative_home_banner_item_0", com.kotlin.android.derivative.R.layout.item_derivative_home_banner_item);
      sKeys.put("layout/item_derivative_home_function_ball_0", com.kotlin.android.derivative.R.layout.item_derivative_home_function_ball);
      sKeys.put("layout/item_derivative_home_goods_carousel_0", com.kotlin.android.derivative.R.layout.item_derivative_home_goods_carousel);
      sKeys.put("layout/item_derivative_home_goods_carousel_item_0", com.kotlin.android.derivative.R.layout.item_derivative_home_goods_carousel_item);
      sKeys.put("layout/item_derivative_home_goods_item_0", com.kotlin.android.derivative.R.layout.item_derivative_home_goods_item);
      sKeys.put("layout/item_derivative_home_goods_list_0", com.kotlin.android.derivative.R.layout.item_derivative_home_goods_list);
      sKeys.put("layout/item_family_hot_post_recommend_family_0", com.kotlin.android.derivative.R.layout.item_family_hot_post_recommend_family);
      sKeys.put("layout/item_family_hot_post_recommend_family_item_0", com.kotlin.android.derivative.R.layout.item_family_hot_post_recommend_family_item);
      sKeys.put("layout/item_family_hot_post_recommend_theme_0", com.kotlin.android.derivative.R.layout.item_family_hot_post_recommend_theme);
    }
  }
}
