/*
 * Maps this module's eight layout resources to their data-binding classes. A layout resource ID is
 * first turned into a local number from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId goes the other way, from tag string to resource ID.
 * convertBrIdToString maps variable IDs to names, and collectDependencies lists the mappers of
 * other modules, which handle their own layouts.
 */
package com.kotlin.android.comment.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.comment.component.databinding.ActivityCommentDetailBindingImpl;
import com.kotlin.android.comment.component.databinding.BindItemCommentItemBindingImpl;
import com.kotlin.android.comment.component.databinding.BindItemCommentTitleBindingImpl;
import com.kotlin.android.comment.component.databinding.ItemCommentListBindingImpl;
import com.kotlin.android.comment.component.databinding.ItemCommentListTitleBindingImpl;
import com.kotlin.android.comment.component.databinding.ItemCommentReplyDetailBindingImpl;
import com.kotlin.android.comment.component.databinding.ItemCommentReplyItemBindingImpl;
import com.kotlin.android.comment.component.databinding.ItemNoCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITY_COMMENT_DETAIL = 1;

  private static final int LAYOUT_BINDITEMCOMMENTITEM = 2;

  private static final int LAYOUT_BINDITEMCOMMENTTITLE = 3;

  private static final int LAYOUT_ITEMCOMMENTLIST = 4;

  private static final int LAYOUT_ITEMCOMMENTLISTTITLE = 5;

  private static final int LAYOUT_ITEMCOMMENTREPLYDETAIL = 6;

  private static final int LAYOUT_ITEMCOMMENTREPLYITEM = 7;

  private static final int LAYOUT_ITEMNOCOMMENT = 8;

  /**
   * Capacity 8 matches the eight layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITY_COMMENT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item_comment_item, LAYOUT_BINDITEMCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item_comment_title, LAYOUT_BINDITEMCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_title, LAYOUT_ITEMCOMMENTLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply_detail, LAYOUT_ITEMCOMMENTREPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply_item, LAYOUT_ITEMCOMMENTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_comment, LAYOUT_ITEMNOCOMMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine dependency mappers added below, which let data binding resolve
    // layouts owned by the base adapters and the other listed modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.share.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ugc.web.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_no_comment gives 8 and reaches the last case, while an ID from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a layout this module owns must carry its layout tag. Without one it cannot be
      // matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_COMMENT_DETAIL: {
          // Any other tag string, even for a known layout, throws IllegalArgumentException rather
          // than building a binding over the wrong view structure.
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDITEMCOMMENTITEM: {
          if ("layout/bind_item_comment_item_0".equals(tag)) {
            return new BindItemCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_item_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDITEMCOMMENTTITLE: {
          if ("layout/bind_item_comment_title_0".equals(tag)) {
            return new BindItemCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_item_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTITLE: {
          if ("layout/item_comment_list_title_0".equals(tag)) {
            return new ItemCommentListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTREPLYDETAIL: {
          if ("layout/item_comment_reply_detail_0".equals(tag)) {
            return new ItemCommentReplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTREPLYITEM: {
          if ("layout/item_comment_reply_item_0".equals(tag)) {
            return new ItemCommentReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOCOMMENT: {
          if ("layout/item_no_comment_0".equals(tag)) {
            return new ItemNoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_comment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the dependency mappers
    // can try it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_comment_list_0" yields R.layout.item_comment_list, while an
    // unregistered tag gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is checked for a tag. No layout here has a case for several root views, so
    // every path ends in null.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Index 0, "_all", stands for every variable. Indexes 1 and 2 name the bindable variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "rankUser");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Being a nested class,
     * it is not initialized until getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/bind_item_comment_item_0", R.layout.bind_item_comment_item);
      sKeys.put("layout/bind_item_comment_title_0", R.layout.bind_item_comment_title);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_comment_list_title_0", R.layout.item_comment_list_title);
      sKeys.put("layout/item_comment_reply_detail_0", R.layout.item_comment_reply_detail);
      sKeys.put("layout/item_comment_reply_item_0", R.layout.item_comment_reply_item);
      sKeys.put("layout/item_no_comment_0", R.layout.item_no_comment);
    }
  }
}
