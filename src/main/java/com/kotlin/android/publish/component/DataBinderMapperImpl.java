/*
 * Maps this module's layout resource ids to their data-binding classes and checks each root view's
 * tag before constructing a binding. getDataBinder first turns a layout id into a local code
 * through layoutCodeById, then compares the view's tag with the expected tag string for that code.
 * getLayoutId runs the reverse path, from tag to layout id, through LayoutTags.
 * collectDependencies lists mapper instances from other modules, and convertBrIdToString reads
 * names from BrIdNames. The lookup tables are static and are filled in static initializers when
 * their class loads.
 */
package com.kotlin.android.publish.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.publish.component.databinding.ActPreviewVideoBindingImpl;
import com.kotlin.android.publish.component.databinding.ActVideoPublishBindingImpl;
import com.kotlin.android.publish.component.databinding.ItemPublishSubRatingBindingImpl;
import com.kotlin.android.publish.component.databinding.ItemVideoPublishClassBindingImpl;
import com.kotlin.android.publish.component.databinding.ItemVideoPublishRelatedMovieBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mark a
   * layout this mapper does not own.
   */
  private static final int ACT_PREVIEW_VIDEO = 1;

  private static final int ACT_VIDEO_PUBLISH = 2;

  private static final int ITEM_PUBLISH_SUB_RATING = 3;

  private static final int ITEM_VIDEO_PUBLISH_CLASS = 4;

  private static final int ITEM_VIDEO_PUBLISH_RELATED_MOVIE = 5;

  /**
   * Keyed by R.layout id and valued by the local codes above; each code needs a matching case in
   * getDataBinder and a matching tag in LayoutTags.
   */
  private static final SparseIntArray layoutCodeById;

  static {
    layoutCodeById = new SparseIntArray(5);
    layoutCodeById.put(R.layout.act_preview_video, ACT_PREVIEW_VIDEO);
    layoutCodeById.put(R.layout.act_video_publish, ACT_VIDEO_PUBLISH);
    layoutCodeById.put(R.layout.item_publish_sub_rating, ITEM_PUBLISH_SUB_RATING);
    layoutCodeById.put(R.layout.item_video_publish_class, ITEM_VIDEO_PUBLISH_CLASS);
    layoutCodeById.put(R.layout.item_video_publish_related_movie, ITEM_VIDEO_PUBLISH_RELATED_MOVIE);
  }

  /**
   * Builds a new list on every call; the capacity of 12 matches the twelve mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.bonus.scene.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.comment.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.js.sdk.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.player.DataBinderMapperImpl());
    result.add(new com.kotlin.android.search.newcomponent.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * An id outside 0 to 4 gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.namesById.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this is 0, so the method goes straight to returning
    // null.
    int localizedLayoutId = layoutCodeById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because the layout is confirmed by its string as well as its id; a
      // missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACT_PREVIEW_VIDEO: {
          // The tag must equal this exact string; for example, an act_preview_video view tagged
          // with any other value throws IllegalArgumentException.
          if("layout/act_preview_video_0".equals(tag)) {
            return new ActPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_preview_video is invalid. Received: " + tag);
        }
        case  ACT_VIDEO_PUBLISH: {
          if("layout/act_video_publish_0".equals(tag)) {
            return new ActVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_publish is invalid. Received: " + tag);
        }
        case  ITEM_PUBLISH_SUB_RATING: {
          if("layout/item_publish_sub_rating_0".equals(tag)) {
            return new ItemPublishSubRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_sub_rating is invalid. Received: " + tag);
        }
        case  ITEM_VIDEO_PUBLISH_CLASS: {
          if("layout/item_video_publish_class_0".equals(tag)) {
            return new ItemVideoPublishClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_publish_class is invalid. Received: " + tag);
        }
        case  ITEM_VIDEO_PUBLISH_RELATED_MOVIE: {
          if("layout/item_video_publish_related_movie_0".equals(tag)) {
            return new ItemVideoPublishRelatedMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_publish_related_movie is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Reverse lookup: "layout/act_video_publish_0" yields R.layout.act_video_publish, while a null
   * or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return before any tag is read, so views[0] is never indexed on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutCodeById.get(layoutId) > 0) {
      // Only the first view's tag is checked, and a missing one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names for binding variable ids 0 to 4, read by convertBrIdToString.
   */
  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<String>(5);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "data");
      namesById.put(2, "provider");
      namesById.put(3, "rankUser");
      namesById.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; its keys are the same strings that getDataBinder compares
   * against.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);

    static {
      layoutIdByTag.put("layout/act_preview_video_0", R.layout.act_preview_video);
      layoutIdByTag.put("layout/act_video_publish_0", R.layout.act_video_publish);
      layoutIdByTag.put("layout/item_publish_sub_rating_0", R.layout.item_publish_sub_rating);
      layoutIdByTag.put("layout/item_video_publish_class_0", R.layout.item_video_publish_class);
      layoutIdByTag.put("layout/item_video_publish_related_movie_0", R.layout.item_video_publish_related_movie);
    }
  }
}
