/*
 * Binds the editor-origin layout, a LinearLayout holding two LabelViews, articleOriginView and
 * signatureOriginView. inflate creates R.layout.merge_editor_origin, and bind finds the two labels
 * by id. The root LinearLayout itself fills both rootLayout and container. A missing label stops
 * bind with a NullPointerException naming that id.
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
import com.kotlin.android.publish.component.widget.article.label.LabelView;

public final class MergeEditorOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LabelView articleOriginView;

  /**
   * Refers to the same LinearLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LabelView signatureOriginView;

  @NonNull
  public static MergeEditorOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeEditorOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the LinearLayout root, so
    // bind receives it and can cast it.
    View root = inflater.inflate(R.layout.merge_editor_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeEditorOriginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleOriginView;
      LabelView articleOriginView = ViewBindings.findChildViewById(rootView, id);
      if (articleOriginView == null) {
        break missingId;
      }

      // container is the root itself, and the root's own id is never looked up, because
      // findChildViewById searches only below rootView. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.signatureOriginView;
      LabelView signatureOriginView = ViewBindings.findChildViewById(rootView, id);
      if (signatureOriginView == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as container, so both fields hold one
      // object.
      return new MergeEditorOriginBinding(container, articleOriginView, container,
          signatureOriginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MergeEditorOriginBinding(@NonNull LinearLayout rootView,
      @NonNull LabelView articleOriginView, @NonNull LinearLayout container,
      @NonNull LabelView signatureOriginView) {
    this.rootLayout = rootView;
    this.articleOriginView = articleOriginView;
    this.container = container;
    this.signatureOriginView = signatureOriginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
