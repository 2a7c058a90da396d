/*
 * Holds typed references to the editor_footer_layout_post layout: a LinearLayout root with an
 * image picker view, a group option view and a PK option view. Both inflate overloads inflate the
 * layout and end in bind. bind resolves the three children in the order addImagesView,
 * groupOptionView, pkOptionView, and either returns a binding with all three set or throws naming
 * the first one missing.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.article.label.AddImagesView;
import com.kotlin.android.publish.component.widget.article.label.EditorGroupOptionView;
import com.kotlin.android.publish.component.widget.article.label.EditorPKOptionView;

public final class EditorFooterLayoutPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImagesView addImagesView;

  @NonNull
  public final EditorGroupOptionView groupOptionView;

  @NonNull
  public final EditorPKOptionView pkOptionView;

  private EditorFooterLayoutPostBinding(@NonNull LinearLayout rootView,
      @NonNull AddImagesView addImagesView, @NonNull EditorGroupOptionView groupOptionView,
      @NonNull EditorPKOptionView pkOptionView) {
    this.rootView = rootView;
    this.addImagesView = addImagesView;
    this.groupOptionView = groupOptionView;
    this.pkOptionView = pkOptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFooterLayoutPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFooterLayoutPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. The root is attached through
    // addView only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.editor_footer_layout_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFooterLayoutPostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // id always holds the id of the lookup in progress. If groupOptionView is absent, the error
    // names it and pkOptionView is never checked.
    missingId: {
      id = R.id.addImagesView;
      AddImagesView addImagesView = ViewBindings.findChildViewById(rootView, id);
      if (addImagesView == null) {
        break missingId;
      }

      id = R.id.groupOptionView;
      EditorGroupOptionView groupOptionView = ViewBindings.findChildViewById(rootView, id);
      if (groupOptionView == null) {
        break missingId;
      }

      id = R.id.pkOptionView;
      EditorPKOptionView pkOptionView = ViewBindings.findChildViewById(rootView, id);
      if (pkOptionView == null) {
        break missingId;
      }

      // The only construction point, reached only when all three views were found; the cast
      // requires a LinearLayout root.
      return new EditorFooterLayoutPostBinding((LinearLayout) rootView, addImagesView,
          groupOptionView, pkOptionView);
    }
    // Converts the numeric id to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
