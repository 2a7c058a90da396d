/*
 * Binds the actor_detail_listview layout: a RelativeLayout root holding a comment input, a
 * comments view, a recycler list, a cover image, an inner RelativeLayout and three nested bindings
 * for the loading-failure block, the navigation bar and the whole-name block. Both inflate methods
 * end in bind, and bind can also take an already inflated root. bind first takes the root itself
 * as container and then resolves nine ids in a fixed order, failing on the first one that is
 * absent. An instance that exists therefore has every field set, and none of the fields change
 * after construction.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.AppraiseOfPerson;
import com.dravenix.bussiness.ticket.widget.CommentsInputView;

public final class ActorDetailListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Not a separate child: bind stores rootView itself here, so container and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CommentsInputView commentsInputHolder;

  @NonNull
  public final AppraiseOfPerson commentsView;

  @NonNull
  public final LoadingFailedLayoutBinding loadingFailedLayout;

  @NonNull
  public final TitleBarNormalBinding navigation;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View preloadLayout;

  /**
   * Bound to the first view with id root_list found under the root.
   */
  @NonNull
  public final IRecyclerView rootList;

  @NonNull
  public final ImageView scaleCover;

  @NonNull
  public final RelativeLayout viewRoot;

  @NonNull
  public final ShowWholeNameBinding wholeName;

  @NonNull
  public static ActorDetailListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorDetailListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches by hand; if attachToParent is
    // true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.actor_detail_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorDetailListviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run from comments_input_holder through whole_name. If preload_layout and scale_cover
    // are both missing, the thrown message names preload_layout, because it is checked first.
    missingId: {
      // Needs no lookup and so can never break out, but the cast throws ClassCastException before
      // any id is checked if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.comments_input_holder;
      CommentsInputView commentsInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputHolder == null) {
        break missingId;
      }

      id = R.id.comments_view;
      AppraiseOfPerson commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.loading_failed_layout;
      View loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout == null) {
        break missingId;
      }
      // Built right after its view is found, so an exception from the nested bind propagates
      // before navigation and the later ids are looked up.
      LoadingFailedLayoutBinding binding_loadingFailedLayout = LoadingFailedLayoutBinding.bind(loadingFailedLayout);

      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_navigation = TitleBarNormalBinding.bind(navigation);

      id = R.id.preload_layout;
      View preloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (preloadLayout == null) {
        break missingId;
      }

      id = R.id.root_list;
      IRecyclerView rootList = ViewBindings.findChildViewById(rootView, id);
      if (rootList == null) {
        break missingId;
      }

      id = R.id.scale_cover;
      ImageView scaleCover = ViewBindings.findChildViewById(rootView, id);
      if (scaleCover == null) {
        break missingId;
      }

      id = R.id.view_root;
      RelativeLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.whole_name;
      View wholeName = ViewBindings.findChildViewById(rootView, id);
      if (wholeName == null) {
        break missingId;
      }
      ShowWholeNameBinding binding_wholeName = ShowWholeNameBinding.bind(wholeName);

      // rootView is passed twice, as the root and as container, so both fields hold the same
      // object.
      return new ActorDetailListviewBinding((RelativeLayout) rootView, container, commentsInputHolder,
          commentsView, binding_loadingFailedLayout, binding_navigation, preloadLayout, rootList,
          scaleCover, viewRoot, binding_wholeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Reached only from bind, after all nine lookups have succeeded, so every argument is non-null.
   */
  private ActorDetailListviewBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull CommentsInputView commentsInputHolder,
      @NonNull AppraiseOfPerson commentsView, @NonNull LoadingFailedLayoutBinding loadingFailedLayout,
      @NonNull TitleBarNormalBinding navigation, @NonNull View preloadLayout,
      @NonNull IRecyclerView rootList, @NonNull ImageView scaleCover,
      @NonNull RelativeLayout viewRoot, @NonNull ShowWholeNameBinding wholeName) {
    this.root = root;
    this.container = container;
    this.commentsInputHolder = commentsInputHolder;
    this.commentsView = commentsView;
    this.loadingFailedLayout = loadingFailedLayout;
    this.navigation = navigation;
    this.preloadLayout = preloadLayout;
    this.rootList = rootList;
    this.scaleCover = scaleCover;
    this.viewRoot = viewRoot;
    this.wholeName = wholeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
