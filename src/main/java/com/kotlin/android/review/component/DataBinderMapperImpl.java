/*
 * Maps layout resource ids to the binding classes of this module's twelve layouts, and chains to
 * thirteen mappers from other packages for everything else. Binding creation runs through
 * LAYOUT_IDS, which turns a resource id into a local code from 1 to 12. A switch then checks the
 * root view's tag before constructing the matching BindingImpl. The reverse path, from a tag
 * string back to a resource id, and the lookup of variable names by id use two nested holder
 * classes whose tables are filled on first access. Every table is static and is written only
 * during class initialization.
 */
package com.kotlin.android.review.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.review.component.databinding.ActMovieReviewListBindingImpl;
import com.kotlin.android.review.component.databinding.ActRatingDetailBindingImpl;
import com.kotlin.android.review.component.databinding.ActivityReviewComponentDetailBindingImpl;
import com.kotlin.android.review.component.databinding.ActivityReviewDebugBindingImpl;
import com.kotlin.android.review.component.databinding.ActivityReviewShareBindingImpl;
import com.kotlin.android.review.component.databinding.FragMovieShortCommentListBindingImpl;
import com.kotlin.android.review.component.databinding.ItemMovieReviewBindingImpl;
import com.kotlin.android.review.component.databinding.ItemMovieReviewUserBindingImpl;
import com.kotlin.android.review.component.databinding.ItemRatingDetailRatingRatiosItemBindingImpl;
import com.kotlin.android.review.component.databinding.ItemRatingDetailSubRatingBindingImpl;
import com.kotlin.android.review.component.databinding.ItemReviewBindingImpl;
import com.kotlin.android.review.component.databinding.ItemReviewShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, whose methods the data binding runtime calls with
 * R.layout ids and view tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_ACT_MOVIE_REVIEW_LIST = 1;

  private static final int LAYOUT_ACT_RATING_DETAIL = 2;

  private static final int LAYOUT_ACTIVITY_REVIEW_COMPONENT_DETAIL = 3;

  private static final int LAYOUT_ACTIVITY_REVIEW_DEBUG = 4;

  private static final int LAYOUT_ACTIVITY_REVIEW_SHARE = 5;

  private static final int LAYOUT_FRAG_MOVIE_SHORT_COMMENT_LIST = 6;

  private static final int LAYOUT_ITEM_MOVIE_REVIEW = 7;

  private static final int LAYOUT_ITEM_MOVIE_REVIEW_USER = 8;

  private static final int LAYOUT_ITEM_RATING_DETAIL_RATING_RATIOS_ITEM = 9;

  private static final int LAYOUT_ITEM_RATING_DETAIL_SUB_RATING = 10;

  private static final int LAYOUT_ITEM_REVIEW = 11;

  private static final int LAYOUT_ITEM_REVIEW_SHARE = 12;

  /**
   * Capacity 12 matches the twelve entries put below; the keys are resource ids from R.layout.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);

  static {
    // Each resource id gets its local code; for example, R.layout.act_rating_detail maps to 2,
    // which selects the act_rating_detail case in getDataBinder.
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.act_movie_review_list, LAYOUT_ACT_MOVIE_REVIEW_LIST);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.act_rating_detail, LAYOUT_ACT_RATING_DETAIL);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.activity_review_component_detail, LAYOUT_ACTIVITY_REVIEW_COMPONENT_DETAIL);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.activity_review_debug, LAYOUT_ACTIVITY_REVIEW_DEBUG);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.activity_review_share, LAYOUT_ACTIVITY_REVIEW_SHARE);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.frag_movie_short_comment_list, LAYOUT_FRAG_MOVIE_SHORT_COMMENT_LIST);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.item_movie_review, LAYOUT_ITEM_MOVIE_REVIEW);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.item_movie_review_user, LAYOUT_ITEM_MOVIE_REVIEW_USER);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.item_rating_detail_rating_ratios_item, LAYOUT_ITEM_RATING_DETAIL_RATING_RATIOS_ITEM);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.item_rating_detail_sub_rating, LAYOUT_ITEM_RATING_DETAIL_SUB_RATING);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.item_review, LAYOUT_ITEM_REVIEW);
    LAYOUT_IDS.put(com.kotlin.android.review.component.R.layout.item_review_share, LAYOUT_ITEM_REVIEW_SHARE);
  }

  /**
   * Returns the mappers of the packages this one depends on, so that their layouts can be resolved
   * as well; capacity 13 equals the thirteen entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The base adapters mapper comes first, and the remaining twelve come from other
    // com.kotlin.android packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.comment.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.player.DataBinderMapperImpl());
    result.add(new com.kotlin.android.qrcode.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.share.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ugc.detail.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ugc.web.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR variable id into its name through BrNameLookup; an id outside 0 to 4 yields null
   * from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.BR_NAMES.get(localId);
  }

  /**
   * Builds the binding for a single root view in three steps: the resource id is translated to a
   * local code, the view's tag must match the tag string for that layout, and then the matching
   * BindingImpl is constructed. A resource id not in LAYOUT_IDS gives code 0 and returns null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_review yields 11, so only the tag "layout/item_review_0" is
    // accepted, and an ItemReviewBindingImpl is returned.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched, so this fails with RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACT_MOVIE_REVIEW_LIST: {
          // The _0 suffix is part of the expected tag; any other tag for this layout throws
          // IllegalArgumentException naming the value received, and every case below follows the
          // same rule.
          if("layout/act_movie_review_list_0".equals(tag)) {
            return new ActMovieReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_movie_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACT_RATING_DETAIL: {
          if("layout/act_rating_detail_0".equals(tag)) {
            return new ActRatingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rating_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REVIEW_COMPONENT_DETAIL: {
          if("layout/activity_review_component_detail_0".equals(tag)) {
            return new ActivityReviewComponentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_component_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REVIEW_DEBUG: {
          if("layout/activity_review_debug_0".equals(tag)) {
            return new ActivityReviewDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REVIEW_SHARE: {
          if("layout/activity_review_share_0".equals(tag)) {
            return new ActivityReviewShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAG_MOVIE_SHORT_COMMENT_LIST: {
          if("layout/frag_movie_short_comment_list_0".equals(tag)) {
            return new FragMovieShortCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_movie_short_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MOVIE_REVIEW: {
          if("layout/item_movie_review_0".equals(tag)) {
            return new ItemMovieReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MOVIE_REVIEW_USER: {
          if("layout/item_movie_review_user_0".equals(tag)) {
            return new ItemMovieReviewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_review_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RATING_DETAIL_RATING_RATIOS_ITEM: {
          if("layout/item_rating_detail_rating_ratios_item_0".equals(tag)) {
            return new ItemRatingDetailRatingRatiosItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_detail_rating_ratios_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RATING_DETAIL_SUB_RATING: {
          if("layout/item_rating_detail_sub_rating_0".equals(tag)) {
            return new ItemRatingDetailSubRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_detail_sub_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_REVIEW: {
          if("layout/item_review_0".equals(tag)) {
            return new ItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_REVIEW_SHARE: {
          if("layout/item_review_share_0".equals(tag)) {
            return new ItemReviewShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_share is invalid. Received: " + tag);
        }
      }
    }
    // Null marks the layout as not handled by this mapper.
    return null;
  }

  /**
   * The reverse of the tag check: a root tag string is mapped back to its layout resource id, and
   * a null or unknown tag gives 0; for example, "layout/act_rating_detail_0" gives
   * R.layout.act_rating_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup here is what initializes its table.
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null. For a known
   * layout the first view must carry a tag, or a RuntimeException is thrown. No binding is
   * constructed from an array here, so the result is otherwise null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose table is built on first access from convertBrIdToString, not when the
   * mapper loads.
   */
  private static class BrNameLookup {
    /**
     * Five ids, 0 to 4, each mapped to a variable name; the capacity matches the entry count.
     */
    static final SparseArray<String> BR_NAMES = new SparseArray<>(5);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "data");
      BR_NAMES.put(2, "provider");
      BR_NAMES.put(3, "rankUser");
      BR_NAMES.put(4, "viewModel");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call; it maps each root tag string to its
   * R.layout id, the inverse of the tag checks in getDataBinder.
   */
  private static class LayoutTagLookup {
    /**
     * Twelve entries, one per layout in LAYOUT_IDS; a layout added to one table needs a matching
     * entry in the other and a new switch case.
     */
    static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(12);

    static {
      LAYOUT_ID_BY_TAG.put("layout/act_movie_review_list_0", com.kotlin.android.review.component.R.layout.act_movie_review_list);
      LAYOUT_ID_BY_TAG.put("layout/act_rating_detail_0", com.kotlin.android.review.component.R.layout.act_rating_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_review_component_detail_0", com.kotlin.android.review.component.R.layout.activity_review_component_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_review_debug_0", com.kotlin.android.review.component.R.layout.activity_review_debug);
      LAYOUT_ID_BY_TAG.put("layout/activity_review_share_0", com.kotlin.android.review.component.R.layout.activity_review_share);
      LAYOUT_ID_BY_TAG.put("layout/frag_movie_short_comment_list_0", com.kotlin.android.review.component.R.layout.frag_movie_short_comment_list);
      LAYOUT_ID_BY_TAG.put("layout/item_movie_review_0", com.kotlin.android.review.component.R.layout.item_movie_review);
      LAYOUT_ID_BY_TAG.put("layout/item_movie_review_user_0", com.kotlin.android.review.component.R.layout.item_movie_review_user);
      LAYOUT_ID_BY_TAG.put("layout/item_rating_detail_rating_ratios_item_0", com.kotlin.android.review.component.R.layout.item_rating_detail_rating_ratios_item);
      LAYOUT_ID_BY_TAG.put("layout/item_rating_detail_sub_rating_0", com.kotlin.android.review.component.R.layout.item_rating_detail_sub_rating);
      LAYOUT_ID_BY_TAG.put("layout/item_review_0", com.kotlin.android.review.component.R.layout.item_review);
      LAYOUT_ID_BY_TAG.put("layout/item_review_share_0", com.kotlin.android.review.component.R.layout.item_review_share);
    }
  }
}
