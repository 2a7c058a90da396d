/*
 * Holds typed references to the root and nine child views of the editor_footer_layout_card layout.
 * It follows the same inflate-then-bind path as the article footer binding. Here the cover and
 * image slots are the card variants, and the layout adds count and price text views. It has no
 * origin, article-option or permission views. bind checks each id in field order and throws naming
 * the first one absent; otherwise it builds an instance whose references are all non-null and
 * fixed.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.article.label.AddCardCoverView;
import com.kotlin.android.publish.component.widget.article.label.AddCardImagesView;
import com.kotlin.android.publish.component.widget.article.label.EditorOptionView;

public final class EditorFooterLayoutCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the same id name as the article footer's cover view, but this layout holds an
   * AddCardCoverView there, so this lookup is typed to that class.
   */
  @NonNull
  public final AddCardCoverView addCoverView;

  @NonNull
  public final AddCardImagesView addImagesView;

  @NonNull
  public final TextView copyrightView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView disclaimerView;

  @NonNull
  public final EditorOptionView optionActorView;

  @NonNull
  public final EditorOptionView optionLabelView;

  @NonNull
  public final EditorOptionView optionMovieView;

  @NonNull
  public final TextView priceView;

  /**
   * Private so that only bind, after all nine lookups succeed, can create an instance.
   */
  private EditorFooterLayoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull AddCardCoverView addCoverView, @NonNull AddCardImagesView addImagesView,
      @NonNull TextView copyrightView, @NonNull TextView countView,
      @NonNull TextView disclaimerView, @NonNull EditorOptionView optionActorView,
      @NonNull EditorOptionView optionLabelView, @NonNull EditorOptionView optionMovieView,
      @NonNull TextView priceView) {
    this.rootView = rootView;
    this.addCoverView = addCoverView;
    this.addImagesView = addImagesView;
    this.copyrightView = copyrightView;
    this.countView = countView;
    this.disclaimerView = disclaimerView;
    this.optionActorView = optionActorView;
    this.optionLabelView = optionLabelView;
    this.optionMovieView = optionMovieView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFooterLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFooterLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. The explicit addView
    // follows, and passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.editor_footer_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFooterLayoutCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // The shared id variable tracks the lookup in progress, so a break leaves it on the first
    // missing view; for example, a layout lacking countView reports countView even if priceView is
    // also absent.
    missingId: {
      id = R.id.addCoverView;
      AddCardCoverView addCoverView = ViewBindings.findChildViewById(rootView, id);
      if (addCoverView == null) {
        break missingId;
      }

      id = R.id.addImagesView;
      AddCardImagesView addImagesView = ViewBindings.findChildViewById(rootView, id);
      if (addImagesView == null) {
        break missingId;
      }

      id = R.id.copyrightView;
      TextView copyrightView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.disclaimerView;
      TextView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.optionActorView;
      EditorOptionView optionActorView = ViewBindings.findChildViewById(rootView, id);
      if (optionActorView == null) {
        break missingId;
      }

      id = R.id.optionLabelView;
      EditorOptionView optionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (optionLabelView == null) {
        break missingId;
      }

      id = R.id.optionMovieView;
      EditorOptionView optionMovieView = ViewBindings.findChildViewById(rootView, id);
      if (optionMovieView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new EditorFooterLayoutCardBinding((LinearLayout) rootView, addCoverView, addImagesView,
          copyrightView, countView, disclaimerView, optionActorView, optionLabelView,
          optionMovieView, priceView);
    }
    // Reports the missing view by its full resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
