/*
 * Builds data-binding objects for the twelve layouts of this module, names its three binding ids
 * and lists twelve other mappers as dependencies. getDataBinder turns an R.layout id into a local
 * id from 1 to 12 through layoutIds, checks the root view's tag against the single string expected
 * for that layout and constructs the matching binding class. getLayoutId goes the other way, from
 * tag string to R.layout id, so its result can be passed straight to getDataBinder. All three
 * tables are static, filled once at class initialization and only read afterwards.
 */
package com.kotlin.android.live.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.databinding.ActivityLiveDetailBindingImpl;
import com.kotlin.android.live.component.databinding.ActivityLiveSharePosterBindingImpl;
import com.kotlin.android.live.component.databinding.FragmentCommentListBindingImpl;
import com.kotlin.android.live.component.databinding.FragmentLiveDetailBindingImpl;
import com.kotlin.android.live.component.databinding.FragmentLiveListBindingImpl;
import com.kotlin.android.live.component.databinding.ItemCameraStandBindingImpl;
import com.kotlin.android.live.component.databinding.ItemLiveChatBindingImpl;
import com.kotlin.android.live.component.databinding.ItemLiveDetailNewsBindingImpl;
import com.kotlin.android.live.component.databinding.ItemLiveDetailVideoBindingImpl;
import com.kotlin.android.live.component.databinding.ItemLiveListBindingImpl;
import com.kotlin.android.live.component.databinding.ItemLiveListTitleBindingImpl;
import com.kotlin.android.live.component.databinding.ItemLiveSharePosterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 12 and are all positive, because layoutIds.get yields 0 for a
   * layout it doesn't hold and the getDataBinder methods treat 0 as not handled; a new layout
   * needs the next free number, a layoutIds entry, a tag entry and a switch case.
   */
  private static final int activityLiveDetailId = 1;

  private static final int activityLiveSharePosterId = 2;

  private static final int fragmentCommentListId = 3;

  private static final int fragmentLiveDetailId = 4;

  private static final int fragmentLiveListId = 5;

  private static final int itemCameraStandId = 6;

  private static final int itemLiveChatId = 7;

  private static final int itemLiveDetailNewsId = 8;

  private static final int itemLiveDetailVideoId = 9;

  private static final int itemLiveListId = 10;

  private static final int itemLiveListTitleId = 11;

  private static final int itemLiveSharePosterId = 12;

  /**
   * Keys are R.layout resource ids, values the local ids above; capacity 12 matches the twelve
   * puts.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.activity_live_detail, activityLiveDetailId);
    layoutIds.put(R.layout.activity_live_share_poster, activityLiveSharePosterId);
    layoutIds.put(R.layout.fragment_comment_list, fragmentCommentListId);
    layoutIds.put(R.layout.fragment_live_detail, fragmentLiveDetailId);
    layoutIds.put(R.layout.fragment_live_list, fragmentLiveListId);
    layoutIds.put(R.layout.item_camera_stand, itemCameraStandId);
    layoutIds.put(R.layout.item_live_chat, itemLiveChatId);
    layoutIds.put(R.layout.item_live_detail_news, itemLiveDetailNewsId);
    layoutIds.put(R.layout.item_live_detail_video, itemLiveDetailVideoId);
    layoutIds.put(R.layout.item_live_list, itemLiveListId);
    layoutIds.put(R.layout.item_live_list_title, itemLiveListTitleId);
    layoutIds.put(R.layout.item_live_share_poster, itemLiveSharePosterId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the twelve mappers added; each call creates a new list and new mapper
    // instances, in the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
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
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    result.add(new com.kotlin.chat_component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id not put into BrIdMap, so only 0, 1 and 2 get names;
    // convertBrIdToString(1) gives "data".
    return BrIdMap.brNames.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_live_chat maps to 7; a layout id from another module maps to 0, skips
    // the block and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check runs before any tag comparison, so an untagged root view of a known
      // layout throws a RuntimeException rather than falling through to null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0"; for local
      // id 7 the tag "layout/item_live_chat_0" yields an ItemLiveChatBindingImpl for the given
      // view, while any other non-null tag throws IllegalArgumentException naming the layout and
      // the received tag.
      switch(localizedLayoutId) {
        case  activityLiveDetailId: {
          if ("layout/activity_live_detail_0".equals(tag)) {
            return new ActivityLiveDetailBindingImpl(component, view);
          }
          // Reached when the layout id belongs to this module but the view carries another tag,
          // for instance a view tagged "layout/item_live_list_0" passed with
          // R.layout.item_live_chat.
          throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
        }
        case  activityLiveSharePosterId: {
          if ("layout/activity_live_share_poster_0".equals(tag)) {
            return new ActivityLiveSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_share_poster is invalid. Received: " + tag);
        }
        case  fragmentCommentListId: {
          if ("layout/fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
        }
        case  fragmentLiveDetailId: {
          if ("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  fragmentLiveListId: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  itemCameraStandId: {
          if ("layout/item_camera_stand_0".equals(tag)) {
            return new ItemCameraStandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_stand is invalid. Received: " + tag);
        }
        case  itemLiveChatId: {
          if ("layout/item_live_chat_0".equals(tag)) {
            return new ItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
        }
        case  itemLiveDetailNewsId: {
          if ("layout/item_live_detail_news_0".equals(tag)) {
            return new ItemLiveDetailNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_detail_news is invalid. Received: " + tag);
        }
        case  itemLiveDetailVideoId: {
          if ("layout/item_live_detail_video_0".equals(tag)) {
            return new ItemLiveDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_detail_video is invalid. Received: " + tag);
        }
        case  itemLiveListId: {
          if ("layout/item_live_list_0".equals(tag)) {
            return new ItemLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
        }
        case  itemLiveListTitleId: {
          if ("layout/item_live_list_title_0".equals(tag)) {
            return new ItemLiveListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list_title is invalid. Received: " + tag);
        }
        case  itemLiveSharePosterId: {
          if ("layout/item_live_share_poster_0".equals(tag)) {
            return new ItemLiveSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_share_poster is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, because every case of the switch returns
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers get 0 for "not handled
    // here" in both cases.
    if (tag == null) {
      return 0;
    }
    // Looks up the tag in LayoutIdMap, whose keys are the same strings the switch in getDataBinder
    // accepts; "layout/item_live_list_0" returns R.layout.item_live_list.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module the first view must carry a tag, otherwise a RuntimeException is
    // thrown; no case builds a binding from a view array, so the result is null whether or not the
    // check passes.
    if(layoutIds.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class LayoutIdMap {
    /**
     * Nested holder class: Java initializes it, running its static block, on first use of
     * layoutTags, that is the first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(12);

    static {
      layoutTags.put("layout/activity_live_detail_0", R.layout.activity_live_detail);
      layoutTags.put("layout/activity_live_share_poster_0", R.layout.activity_live_share_poster);
      layoutTags.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      layoutTags.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
      layoutTags.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      layoutTags.put("layout/item_camera_stand_0", R.layout.item_camera_stand);
      layoutTags.put("layout/item_live_chat_0", R.layout.item_live_chat);
      layoutTags.put("layout/item_live_detail_news_0", R.layout.item_live_detail_news);
      layoutTags.put("layout/item_live_detail_video_0", R.layout.item_live_detail_video);
      layoutTags.put("layout/item_live_list_0", R.layout.item_live_list);
      layoutTags.put("layout/item_live_list_title_0", R.layout.item_live_list_title);
      layoutTags.put("layout/item_live_share_poster_0", R.layout.item_live_share_poster);
    }
  }

  private static class BrIdMap {
    /**
     * Binding id names indexed by id, also filled lazily on the first convertBrIdToString call
     * through this nested class.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "rankUser");
    }
  }
}
