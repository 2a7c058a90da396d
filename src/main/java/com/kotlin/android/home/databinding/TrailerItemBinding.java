/*
 * Hand-written data binding for trailer_item that finds five child views by id, as view binding
 * does, but extends ViewDataBinding so it can take a variable. setVariable accepts only BR.item
 * and calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings then
 * clears the flag and writes the trailer's big picture, title and release date into the views, or
 * nulls when no item is set. bind needs a LinearLayout root that contains all five ids.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import app.image.ImageBindingAdapter;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.recommend.bean.TrailerItem;

/**
 * Data binding for trailer_item: the list's holder hands each row its trailer under "item", and
 * the row shows the trailer's picture, title and release date.
 */
public final class TrailerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView trailerImage;

  @NonNull
  public final TextView trailerInfo;

  @NonNull
  public final TextView trailerName;

  /**
   * Null until setVariable is called; executeBindings then passes a null image URL and null text.
   */
  @Nullable
  private TrailerItem item;

  /**
   * Starts true, so a new binding reports pending bindings before its first pass.
   */
  private boolean dirty = true;

  private TrailerItemBinding(@NonNull LinearLayout rootView, @NonNull android.view.View line,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull ImageView trailerImage, @NonNull TextView trailerInfo, @NonNull TextView trailerName) {
    // No binding component and no observed local fields, which is why onFieldChange can always
    // return false.
    super((Object) null, rootView, 0);
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.trailerImage = trailerImage;
    this.trailerInfo = trailerInfo;
    this.trailerName = trailerName;
  }

  @NonNull
  public static TrailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the view bindings: the root is inflated against the parent for its layout
    // params, then attached by hand only if asked.
    View root = inflater.inflate(R.layout.trailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerItemBinding bind(@NonNull View rootView) {
    // id keeps the current lookup, so the throw after the block names the first view that is
    // missing.
    int id;
    missingId: {
      id = R.id.line;
      android.view.View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The trailerImage field is looked up under the id trailer_img_a.
      id = R.id.trailer_img_a;
      ImageView trailerImage = ViewBindings.findChildViewById(rootView, id);
      if (trailerImage == null) {
        break missingId;
      }

      id = R.id.trailer_info;
      TextView trailerInfo = ViewBindings.findChildViewById(rootView, id);
      if (trailerInfo == null) {
        break missingId;
      }

      id = R.id.trailer_name;
      TextView trailerName = ViewBindings.findChildViewById(rootView, id);
      if (trailerName == null) {
        break missingId;
      }

      // All five views were found; the cast assumes trailer_item's root element is a LinearLayout.
      return new TrailerItemBinding((LinearLayout) rootView, line, refreshLayout, trailerImage, trailerInfo, trailerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item != variableId) {
      return false;
    }
    // A value of another type under BR.item throws ClassCastException here; null is accepted and
    // clears the row on the next pass.
    this.item = (TrailerItem) variable;
    // Storing the field alone would not update the views; invalidateAll schedules the pass that
    // does.
    invalidateAll();
    return true;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the views are set, so hasPendingBindings returns false while this pass runs.
    dirty = false;
    TrailerItem trailer = item;
    ImageBindingAdapter.loadImage(trailerImage, trailer == null ? null : trailer.getBigPic(), 0, 0, false, null, null);
    trailerName.setText(trailer == null ? null : trailer.getTitle());
    // With no item, setText(null) leaves both text views empty.
    trailerInfo.setText(trailer == null ? null : trailer.getReleaseDate());
  }
}
