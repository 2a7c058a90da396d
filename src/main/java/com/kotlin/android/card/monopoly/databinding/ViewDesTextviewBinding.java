/*
 * Binds the view_des_textview layout, a LinearLayout root holding an image and two text views, to
 * typed fields. The inflate overloads create the layout and hand its root to bind, which resolves
 * the children in order and throws on the first one absent.
 */
package com.kotlin.android.card.monopoly.databinding;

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

import com.kotlin.android.card.monopoly.R;

/**
 * Field names differ from the layout IDs: leftImage, leftText and rightText come from ivLeft,
 * tvLeft and tvRight respectively.
 */
public final class ViewDesTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private ViewDesTextviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDesTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDesTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_des_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDesTextviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ViewDesTextviewBinding((LinearLayout) rootView, leftImage, leftText, rightText);
    }
    // id holds the ID whose lookup failed, since it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
