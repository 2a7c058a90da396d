/*
 * Resolves data-binding requests for the post component's ten layouts. getDataBinder turns an app
 * layout resource id into a local index through layoutIds, checks the root view's layout tag and
 * builds the matching binding class. For a layout it does not own, it returns null, and the
 * framework can then ask the mappers listed by collectDependencies. getLayoutId and
 * convertBrIdToString use lazily built lookup tables to translate between tag strings, layout ids
 * and BR variable ids.
 */
package com.kotlin.android.community.post.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.databinding.ActivityPostDetailBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterAudioBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterContentBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterFilmCommentBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterVideoBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemCommunityPostBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemPkCommentBindingImpl;
import com.kotlin.android.community.post.component.databinding.ItemPkVoteBindingImpl;
import com.kotlin.android.community.post.component.databinding.ViewCommunityPostBattlePanelBindingImpl;
import com.kotlin.android.community.post.component.databinding.ViewCommunityPostHotCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 1;

  private static final int LAYOUT_ITEMCOMMUNITYCENTERAUDIO = 2;

  private static final int LAYOUT_ITEMCOMMUNITYCENTERCONTENT = 3;

  private static final int LAYOUT_ITEMCOMMUNITYCENTERFILMCOMMENT = 4;

  private static final int LAYOUT_ITEMCOMMUNITYCENTERVIDEO = 5;

  private static final int LAYOUT_ITEMCOMMUNITYPOST = 6;

  private static final int LAYOUT_ITEMPKCOMMENT = 7;

  private static final int LAYOUT_ITEMPKVOTE = 8;

  private static final int LAYOUT_VIEWCOMMUNITYPOSTBATTLEPANEL = 9;

  private static final int LAYOUT_VIEWCOMMUNITYPOSTHOTCOMMENT = 10;

  /**
   * Maps each R.layout id to its local index and is filled once in the static block; both
   * getDataBinder overloads depend on it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    layoutIds.put(R.layout.item_community_center_audio, LAYOUT_ITEMCOMMUNITYCENTERAUDIO);
    layoutIds.put(R.layout.item_community_center_content, LAYOUT_ITEMCOMMUNITYCENTERCONTENT);
    layoutIds.put(R.layout.item_community_center_film_comment, LAYOUT_ITEMCOMMUNITYCENTERFILMCOMMENT);
    layoutIds.put(R.layout.item_community_center_video, LAYOUT_ITEMCOMMUNITYCENTERVIDEO);
    layoutIds.put(R.layout.item_community_post, LAYOUT_ITEMCOMMUNITYPOST);
    layoutIds.put(R.layout.item_pk_comment, LAYOUT_ITEMPKCOMMENT);
    layoutIds.put(R.layout.item_pk_vote, LAYOUT_ITEMPKVOTE);
    layoutIds.put(R.layout.view_community_post_battle_panel, LAYOUT_VIEWCOMMUNITYPOSTBATTLEPANEL);
    layoutIds.put(R.layout.view_community_post_hot_comment, LAYOUT_VIEWCOMMUNITYPOSTHOTCOMMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the libraries this module depends on, so bindings for their layouts can
    // also be found; the capacity of 15 equals the number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.bonus.scene.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.comment.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.common.ad.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.js.sdk.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.player.DataBinderMapperImpl());
    result.add(new com.kotlin.android.share.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ugc.detail.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ugc.web.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_pk_vote gives 8, while a layout id from another module gives 0,
    // which skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated root view carries a tag such as "layout/item_pk_vote_0", which ties the
      // inflated view to the layout variant it came from, so a missing tag is an error rather than
      // a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          // The tag must match exactly: "layout/activity_post_detail_0" produces
          // ActivityPostDetailBindingImpl, while any other value for this layout throws
          // IllegalArgumentException and includes the received tag in the message.
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCENTERAUDIO: {
          if ("layout/item_community_center_audio_0".equals(tag)) {
            return new ItemCommunityCenterAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_center_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCENTERCONTENT: {
          if ("layout/item_community_center_content_0".equals(tag)) {
            return new ItemCommunityCenterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_center_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCENTERFILMCOMMENT: {
          if ("layout/item_community_center_film_comment_0".equals(tag)) {
            return new ItemCommunityCenterFilmCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_center_film_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCENTERVIDEO: {
          if ("layout/item_community_center_video_0".equals(tag)) {
            return new ItemCommunityCenterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_center_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPOST: {
          if ("layout/item_community_post_0".equals(tag)) {
            return new ItemCommunityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKCOMMENT: {
          if ("layout/item_pk_comment_0".equals(tag)) {
            return new ItemPkCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKVOTE: {
          if ("layout/item_pk_vote_0".equals(tag)) {
            return new ItemPkVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYPOSTBATTLEPANEL: {
          if ("layout/view_community_post_battle_panel_0".equals(tag)) {
            return new ViewCommunityPostBattlePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_post_battle_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYPOSTHOTCOMMENT: {
          if ("layout/view_community_post_hot_comment_0".equals(tag)) {
            return new ViewCommunityPostHotCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_post_hot_comment is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives the several root views of a multi-root layout. None of this module's
    // layouts is built here from a view array, so it only checks the first view's tag for an owned
    // layout and otherwise returns null.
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
    // Maps a tag like "layout/item_pk_comment_0" back to R.layout.item_pk_comment; null or unknown
    // tags yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, it is initialized only the first time sKeys is read, so the BR names are
   * built only if convertBrIdToString is called. Its entries are BR ids 0 to 3 with their variable
   * names.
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
   * Reverse table of the tags checked in getDataBinder. It is loaded the first time getLayoutId
   * reads it, and each key must match the tag string used in the corresponding switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      sKeys.put("layout/item_community_center_audio_0", R.layout.item_community_center_audio);
      sKeys.put("layout/item_community_center_content_0", R.layout.item_community_center_content);
      sKeys.put("layout/item_community_center_film_comment_0", R.layout.item_community_center_film_comment);
      sKeys.put("layout/item_community_center_video_0", R.layout.item_community_center_video);
      sKeys.put("layout/item_community_post_0", R.layout.item_community_post);
      sKeys.put("layout/item_pk_comment_0", R.layout.item_pk_comment);
      sKeys.put("layout/item_pk_vote_0", R.layout.item_pk_vote);
      sKeys.put("layout/view_community_post_battle_panel_0", R.layout.view_community_post_battle_panel);
      sKeys.put("layout/view_community_post_hot_comment_0", R.layout.view_community_post_hot_comment);
    }
  }
}
