/*
 * Lets the data binding runtime turn a layout resource of this module into its generated binding,
 * and turn a root view's tag back into a layout id. getDataBinder first maps the resource id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag and
 * constructs the matching BindingImpl. getLayoutId uses InnerLayoutIdLookup to go from tag to
 * resource id, and convertBrIdToString uses InnerBrLookup to go from a BR number to its name. The
 * same 32 layouts appear in the first table, in the switch and in the tag table, so a layout added
 * to one needs the other two. collectDependencies names the one further mapper this module relies
 * on.
 */
package com.kotlin.android.home;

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
   * Local constants are only compared inside the switch, so they need only be distinct and above
   * 0; 0 is what the lookup returns for a layout outside this module.
   */
  private static final int LAYOUT_ACTFINDMOVIE = 1;

  private static final int LAYOUT_ACTORIGINAL = 2;


  /**
   * 3 is not used, and neither are 9, 13, 14, 21 to 24 or 26. Gaps and out-of-order values such as
   * 34 below do no harm, because nothing counts or indexes by these numbers.
   */
  private static final int LAYOUT_FAGORIGINALSUBPAGE = 4;

  private static final int LAYOUT_FRAGHOME = 5;



  private static final int LAYOUT_ITEMFILMFILTERCONDITIONLAYOUT = 6;

  private static final int LAYOUT_ITEMFILMFILTERRESULT = 7;

  private static final int LAYOUT_ITEMHOMEBALL = 8;

  private static final int LAYOUT_ITEMHOMERECOMMENDBALLITEM = 34;




  private static final int LAYOUT_ITEMTASHUORCMDFOLLOWITEM = 11;

  private static final int LAYOUT_ITEMTASHUORCMDFOLLOWLIST = 12;



  private static final int LAYOUT_ITEMTIMELISTLAYOUT = 15;












  private static final int LAYOUT_SUPERLIVETASHUOFEATUREDCARD = 27;

  private static final int LAYOUT_ITEMSHOWINGCOMINGMOVIE = 10;

  private static final int LAYOUT_ITEMTRAILERPLAY = 25;

  private static final int LAYOUT_ITEMHOMEBANNER = 28;

  private static final int LAYOUT_ITEMSHOWINGCOMINGCATEGORY = 29;

  private static final int LAYOUT_FRAGTOPLISTTYPE = 16;

  private static final int LAYOUT_ITEMTOPLISTCATEGORYFIRST = 17;

  private static final int LAYOUT_ITEMTOPLISTCATEGORYOTHER = 18;

  private static final int LAYOUT_ITEMTOPLISTSELECT = 19;

  private static final int LAYOUT_ITEMTOPLISTSELECTMOVIE = 20;

  private static final int LAYOUT_ITEMTOPLISTDETAILRELATED = 38;

  private static final int LAYOUT_ACTTOPLISTDETAIL = 30;

  private static final int LAYOUT_LAYOUTTOPLISTDETAILHEAD = 31;

  private static final int LAYOUT_ITEMTOPLISTDETAILMOVIE = 32;

  private static final int LAYOUT_ITEMTOPLISTDETAILPERSON = 33;

  private static final int LAYOUT_ITEMTRAILERLISTITEM = 35;

  private static final int LAYOUT_ITEMTIMELISTCONTAINLAYOUT = 36;

  private static final int LAYOUT_ITEMTIMELISTCONTAINITEMLAYOUT = 37;

  private static final int LAYOUT_ITEMSUPERLIVERECOMMENDCARD = 39;

  private static final int LAYOUT_SUPERLIVETASHUORCMDFOLLOW = 40;

  /**
   * 41 is the largest constant; 32 distinct values are in use, one for each layout in the tables
   * below.
   */
  private static final int LAYOUT_SUPERLIVETRAILERPREVIEW = 41;

  /**
   * Maps R.layout ids, which are large resource numbers, to the local constants. It is sized for
   * the 32 layouts, and get on a missing key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialized; the order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.act_find_movie, LAYOUT_ACTFINDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.act_original, LAYOUT_ACTORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_film_filter_condition_layout, LAYOUT_ITEMFILMFILTERCONDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_film_filter_result, LAYOUT_ITEMFILMFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.fag_original_sub_page, LAYOUT_FAGORIGINALSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_home_ball, LAYOUT_ITEMHOMEBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_home_recommend_ball_item, LAYOUT_ITEMHOMERECOMMENDBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_ta_shuo_rcmd_follow_item, LAYOUT_ITEMTASHUORCMDFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_ta_shuo_rcmd_follow_list, LAYOUT_ITEMTASHUORCMDFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_time_list_layout, LAYOUT_ITEMTIMELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.super_live_ta_shuo_featured_card, LAYOUT_SUPERLIVETASHUOFEATUREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_showing_coming_movie, LAYOUT_ITEMSHOWINGCOMINGMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_trailer_play, LAYOUT_ITEMTRAILERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_showing_coming_category, LAYOUT_ITEMSHOWINGCOMINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.frag_toplist_type, LAYOUT_FRAGTOPLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_category_first, LAYOUT_ITEMTOPLISTCATEGORYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_category_other, LAYOUT_ITEMTOPLISTCATEGORYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_select, LAYOUT_ITEMTOPLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_select_movie, LAYOUT_ITEMTOPLISTSELECTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_detail_related, LAYOUT_ITEMTOPLISTDETAILRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.act_toplist_detail, LAYOUT_ACTTOPLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.layout_toplist_detail_head, LAYOUT_LAYOUTTOPLISTDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_detail_movie, LAYOUT_ITEMTOPLISTDETAILMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_toplist_detail_person, LAYOUT_ITEMTOPLISTDETAILPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_trailer_list_item, LAYOUT_ITEMTRAILERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_time_list_contain_layout, LAYOUT_ITEMTIMELISTCONTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_time_list_contain_item_layout, LAYOUT_ITEMTIMELISTCONTAINITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.item_super_live_recommend_card, LAYOUT_ITEMSUPERLIVERECOMMENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.super_live_ta_shuo_rcmd_follow, LAYOUT_SUPERLIVETASHUORCMDFOLLOW);
    // Each layout put here must also have a case in getDataBinder and a tag in
    // InnerLayoutIdLookup; otherwise binding it or looking up its tag yields null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.home.R.layout.super_live_trailer_preview, LAYOUT_SUPERLIVETRAILERPREVIEW);
  }

  /**
   * Builds the binding for a single root view. The layoutId says which layout the caller expects,
   * and the view's tag must agree with it. Returns null for layouts this module doesn't register,
   * and throws when the tag is absent or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource id to local constant; any layout not registered above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 goes straight to the null return, which is how this mapper passes on a layout it doesn't
    // hold.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was built from, in the form layout/<name>_0.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with a RuntimeException before the
      // switch, so it never reaches the more specific IllegalArgumentException.
      if(tag == null) {
        // This message names no layout, unlike the per-layout messages below.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant in INTERNAL_LAYOUT_ID_LOOKUP has a case, and each case either returns or
      // throws, so a registered layout never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTFINDMOVIE: {
          // The literal is on the left, so a tag that isn't a String just compares false and then
          // throws below, rather than failing on a cast.
          if ("layout/act_find_movie_0".equals(tag)) {
            // Each call constructs a new binding on the given view; nothing is cached here.
            return new com.kotlin.android.home.databinding.ActFindMovieBindingImpl(component, view);
          }
          // A tag for a different layout ends here with that tag in the message; for example,
          // layout/frag_home_0 on a view passed with act_find_movie's id.
          throw new IllegalArgumentException("The tag for act_find_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMFILTERCONDITIONLAYOUT: {
          if ("layout/item_film_filter_condition_layout_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemFilmFilterConditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_filter_condition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMFILTERRESULT: {
          if ("layout/item_film_filter_result_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemFilmFilterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_filter_result is invalid. Received: " + tag);
        }
        // act_original has the second constant but sits fourth in the switch; the case order
        // follows neither the numbering nor the tables.
        case  LAYOUT_ACTORIGINAL: {
          if ("layout/act_original_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ActOriginalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_original is invalid. Received: " + tag);
        }
        case  LAYOUT_FAGORIGINALSUBPAGE: {
          if ("layout/fag_original_sub_page_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.FagOriginalSubPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fag_original_sub_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWINGCOMINGMOVIE: {
          if ("layout/item_showing_coming_movie_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemShowingComingMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showing_coming_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAILERPLAY: {
          if ("layout/item_trailer_play_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTrailerPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trailer_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWINGCOMINGCATEGORY: {
          if ("layout/item_showing_coming_category_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemShowingComingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showing_coming_category is invalid. Received: " + tag);
        }
        // Example: a view inflated from frag_home carries the tag layout/frag_home_0. Its resource
        // id maps to 5, this case matches, and a new FragHomeBindingImpl is built on that view
        // with the given component.
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERLIVERECOMMENDCARD: {
          if ("layout/item_super_live_recommend_card_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemSuperLiveRecommendCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_super_live_recommend_card is invalid. Received: " + tag);
        }
        // super_live_ta_shuo_rcmd_follow, item_ta_shuo_rcmd_follow_item and
        // item_ta_shuo_rcmd_follow_list are three separate layouts with separate tags, and a view
        // of one is not bound as another.
        case  LAYOUT_SUPERLIVETASHUORCMDFOLLOW: {
          if ("layout/super_live_ta_shuo_rcmd_follow_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.SuperLiveTaShuoRcmdFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_live_ta_shuo_rcmd_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERLIVETRAILERPREVIEW: {
          if ("layout/super_live_trailer_preview_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.SuperLiveTrailerPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_live_trailer_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBALL: {
          if ("layout/item_home_ball_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemHomeBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ball is invalid. Received: " + tag);
        }
        // Local constant 34, although it is declared among the low numbers; only its identity
        // matters here.
        case  LAYOUT_ITEMHOMERECOMMENDBALLITEM: {
          if ("layout/item_home_recommend_ball_item_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemHomeRecommendBallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_ball_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASHUORCMDFOLLOWITEM: {
          if ("layout/item_ta_shuo_rcmd_follow_item_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTaShuoRcmdFollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ta_shuo_rcmd_follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASHUORCMDFOLLOWLIST: {
          if ("layout/item_ta_shuo_rcmd_follow_list_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTaShuoRcmdFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ta_shuo_rcmd_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELISTLAYOUT: {
          if ("layout/item_time_list_layout_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTimeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_list_layout is invalid. Received: " + tag);
        }
        // Constant 27; the tag must match character for character, so any other spelling of it is
        // rejected below.
        case  LAYOUT_SUPERLIVETASHUOFEATUREDCARD: {
          if ("layout/super_live_ta_shuo_featured_card_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.SuperLiveTaShuoFeaturedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_live_ta_shuo_featured_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTOPLISTTYPE: {
          if ("layout/frag_toplist_type_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.FragToplistTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_toplist_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTCATEGORYFIRST: {
          if ("layout/item_toplist_category_first_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistCategoryFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_category_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTCATEGORYOTHER: {
          if ("layout/item_toplist_category_other_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistCategoryOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_category_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTSELECT: {
          if ("layout/item_toplist_select_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTSELECTMOVIE: {
          if ("layout/item_toplist_select_movie_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistSelectMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_select_movie is invalid. Received: " + tag);
        }
        // The case bodies are independent of each other, so reordering the cases doesn't change
        // which binding is built.
        case  LAYOUT_ITEMTOPLISTDETAILRELATED: {
          if ("layout/item_toplist_detail_related_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistDetailRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_detail_related is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTOPLISTDETAIL: {
          if ("layout/act_toplist_detail_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ActToplistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_toplist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPLISTDETAILHEAD: {
          if ("layout/layout_toplist_detail_head_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.LayoutToplistDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toplist_detail_head is invalid. Received: " + tag);
        }
        // item_toplist_detail_movie and item_toplist_detail_person differ only in the last word of
        // the tag, and each case checks its own.
        case  LAYOUT_ITEMTOPLISTDETAILMOVIE: {
          if ("layout/item_toplist_detail_movie_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistDetailMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_detail_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTDETAILPERSON: {
          if ("layout/item_toplist_detail_person_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemToplistDetailPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toplist_detail_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAILERLISTITEM: {
          if ("layout/item_trailer_list_item_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTrailerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trailer_list_item is invalid. Received: " + tag);
        }
        // item_time_list_contain_layout and item_time_list_contain_item_layout are distinct
        // layouts; equals compares whole strings, so neither tag matches the other.
        case  LAYOUT_ITEMTIMELISTCONTAINLAYOUT: {
          if ("layout/item_time_list_contain_layout_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTimeListContainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_list_contain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELISTCONTAINITEMLAYOUT: {
          if ("layout/item_time_list_contain_item_layout_0".equals(tag)) {
            return new com.kotlin.android.home.databinding.ItemTimeListContainItemLayoutBindingImpl(component, view);
          }
          // This is the last of the 32 cases. A new layout needs its own case like these, plus a
          // constant above and entries in both tables.
          throw new IllegalArgumentException("The tag for item_time_list_contain_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id isn't in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // id returns or throws inside the switch.
    return null;
  }

  /**
   * Returns null for every input, so this mapper never builds a binding from an array of root
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Non-empty arrays get the same null as empty ones.
    return null;
  }

  /**
   * Works in the opposite direction: from a root view tag to its R.layout id, with 0 for a null
   * tag or a tag this module doesn't know.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first builds its table, so the map costs nothing until a
    // tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes first because the conditional's type is int, so tmpVal is unboxed only
    // when a value is present.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number into the property's name; for example, 30 gives vm. A number outside 0 to 81
   * gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: only the data binding library's base adapters mapper,
   * created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads it, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 82 BR ids, 0 to 81.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Each key and name here equals the matching constant in BR; a renumbered BR field needs the
      // same change here, or its name comes back wrong or null.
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

  /**
   * Holder class for the tag table, built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings in the form layout/<name>_0; values are the same R.layout ids
     * used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag here is the one getDataBinder accepts for the same layout, so getLayoutId on a
      // bound root's tag returns the id that getDataBinder expects.
      sKeys.put("layout/act_find_movie_0", com.kotlin.android.home.R.layout.act_find_movie);
      sKeys.put("layout/act_original_0", com.kotlin.android.home.R.layout.act_original);
      sKeys.put("layout/item_film_filter_condition_layout_0", com.kotlin.android.home.R.layout.item_film_filter_condition_layout);
      sKeys.put("layout/item_film_filter_result_0", com.kotlin.android.home.R.layout.item_film_filter_result);
      sKeys.put("layout/fag_original_sub_page_0", com.kotlin.android.home.R.layout.fag_original_sub_page);
      sKeys.put("layout/item_showing_coming_movie_0", com.kotlin.android.home.R.layout.item_showing_coming_movie);
      sKeys.put("layout/item_trailer_play_0", com.kotlin.android.home.R.layout.item_trailer_play);
      sKeys.put("layout/item_home_banner_0", com.kotlin.android.home.R.layout.item_home_banner);
      sKeys.put("layout/item_showing_coming_category_0", com.kotlin.android.home.R.layout.item_showing_coming_category);
      sKeys.put("layout/frag_home_0", com.kotlin.android.home.R.layout.frag_home);
      sKeys.put("layout/item_home_ball_0", com.kotlin.android.home.R.layout.item_home_ball);
      sKeys.put("layout/item_home_recommend_ball_item_0", com.kotlin.android.home.R.layout.item_home_recommend_ball_item);
      sKeys.put("layout/item_ta_shuo_rcmd_follow_item_0", com.kotlin.android.home.R.layout.item_ta_shuo_rcmd_follow_item);
      sKeys.put("layout/item_ta_shuo_rcmd_follow_list_0", com.kotlin.android.home.R.layout.item_ta_shuo_rcmd_follow_list);
      sKeys.put("layout/item_time_list_layout_0", com.kotlin.android.home.R.layout.item_time_list_layout);
      sKeys.put("layout/super_live_ta_shuo_featured_card_0", com.kotlin.android.home.R.layout.super_live_ta_shuo_featured_card);
      sKeys.put("layout/frag_toplist_type_0", com.kotlin.android.home.R.layout.frag_toplist_type);
      sKeys.put("layout/item_toplist_category_first_0", com.kotlin.android.home.R.layout.item_toplist_category_first);
      sKeys.put("layout/item_toplist_category_other_0", com.kotlin.android.home.R.layout.item_toplist_category_other);
      sKeys.put("layout/item_toplist_select_0", com.kotlin.android.home.R.layout.item_toplist_select);
      sKeys.put("layout/item_toplist_select_movie_0", com.kotlin.android.home.R.layout.item_toplist_select_movie);
      sKeys.put("layout/item_toplist_detail_related_0", com.kotlin.android.home.R.layout.item_toplist_detail_related);
      sKeys.put("layout/act_toplist_detail_0", com.kotlin.android.home.R.layout.act_toplist_detail);
      sKeys.put("layout/layout_toplist_detail_head_0", com.kotlin.android.home.R.layout.layout_toplist_detail_head);
      sKeys.put("layout/item_toplist_detail_movie_0", com.kotlin.android.home.R.layout.item_toplist_detail_movie);
      sKeys.put("layout/item_toplist_detail_person_0", com.kotlin.android.home.R.layout.item_toplist_detail_person);
      sKeys.put("layout/item_trailer_list_item_0", com.kotlin.android.home.R.layout.item_trailer_list_item);
      sKeys.put("layout/item_time_list_contain_layout_0", com.kotlin.android.home.R.layout.item_time_list_contain_layout);
      sKeys.put("layout/item_time_list_contain_item_layout_0", com.kotlin.android.home.R.layout.item_time_list_contain_item_layout);
      sKeys.put("layout/item_super_live_recommend_card_0", com.kotlin.android.home.R.layout.item_super_live_recommend_card);
      sKeys.put("layout/super_live_ta_shuo_rcmd_follow_0", com.kotlin.android.home.R.layout.super_live_ta_shuo_rcmd_follow);
      // The 32nd entry; this table and INTERNAL_LAYOUT_ID_LOOKUP list the same layouts in
      // different orders, which doesn't matter to either map.
      sKeys.put("layout/super_live_trailer_preview_0", com.kotlin.android.home.R.layout.super_live_trailer_preview);
    }
  }
}
