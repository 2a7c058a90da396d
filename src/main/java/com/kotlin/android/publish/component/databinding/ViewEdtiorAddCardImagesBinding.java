/*
 * Binds the view_edtior_add_card_images layout. bind looks up four ImageViews (addView, imageView,
 * imageView2, imageView3) and one TextView, tipsView, below a LinearLayout root. inflate creates
 * the layout and passes its root to bind. bind either returns a binding with every field set or
 * throws a NullPointerException for the first id it cannot find.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class ViewEdtiorAddCardImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public static ViewEdtiorAddCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdtiorAddCardImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. parent.addView attaches the view afterwards,
    // so bind casts the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_edtior_add_card_images, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdtiorAddCardImagesBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order listed. For instance, if imageView2 and tipsView are both
    // absent, bind stops at imageView2 after two successful lookups, and the message names only
    // imageView2.
    missingId: {
      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The four ImageView arguments share one type, so keeping them in constructor order is what
      // maps each one to its field.
      return new ViewEdtiorAddCardImagesBinding((LinearLayout) rootView, addView, imageView,
          imageView2, imageView3, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewEdtiorAddCardImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addView, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView tipsView) {
    this.rootLayout = rootView;
    this.addView = addView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
