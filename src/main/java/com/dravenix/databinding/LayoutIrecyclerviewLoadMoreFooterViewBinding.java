/*
 * Binds the combined load-more footer, whose three parts (error, loading and the-end) are each
 * wrapped in their own binding type. inflate adds the layout's children straight into the given
 * parent and then binds that parent, so the parent becomes this binding's root. bind looks up the
 * three part views in a fixed order, and hands each one to its own binding's bind. The first part
 * that is missing stops the lookup and raises a NullPointerException that names it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class LayoutIrecyclerviewLoadMoreFooterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterErrorViewBinding errorView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding loadingView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding theEndView;

  private LayoutIrecyclerviewLoadMoreFooterViewBinding(@NonNull View rootView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterErrorViewBinding errorView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding loadingView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding theEndView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.theEndView = theEndView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's content is added into it and parent itself becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, so no separate addView is needed
    // here.
    inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_view, parent);
    // The parent, not an inflated view, is bound, so the part ids are searched among parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind casts the found view to TextView; a view of another class throws
      // ClassCastException even though the id was found.
      LayoutIrecyclerviewLoadMoreFooterErrorViewBinding binding_errorView = LayoutIrecyclerviewLoadMoreFooterErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding binding_loadingView = LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding.bind(loadingView);

      id = R.id.theEndView;
      View theEndView = ViewBindings.findChildViewById(rootView, id);
      if (theEndView == null) {
        break missingId;
      }
      // The nested bind does its own lookup for tvTheEnd and can throw its own missing-id error
      // from inside this call.
      LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding binding_theEndView = LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding.bind(theEndView);

      return new LayoutIrecyclerviewLoadMoreFooterViewBinding(rootView, binding_errorView,
          binding_loadingView, binding_theEndView);
    }
    // For example, if loadingView is absent, id still equals R.id.loadingView and the message
    // names that resource; theEndView is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
