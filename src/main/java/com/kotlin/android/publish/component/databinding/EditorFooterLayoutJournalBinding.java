/*
 * Holds typed references to the editor_footer_layout_journal layout, whose LinearLayout root has
 * one required child, an AddImagesView. The layout is either inflated through an inflate overload
 * or passed already inflated to bind, and bind performs the single lookup.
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

public final class EditorFooterLayoutJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImagesView addImagesView;

  private EditorFooterLayoutJournalBinding(@NonNull LinearLayout rootView,
      @NonNull AddImagesView addImagesView) {
    this.rootView = rootView;
    this.addImagesView = addImagesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFooterLayoutJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFooterLayoutJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.editor_footer_layout_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFooterLayoutJournalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // Only one lookup can fail here, so any thrown message always names addImagesView.
    missingId: {
      id = R.id.addImagesView;
      AddImagesView addImagesView = ViewBindings.findChildViewById(rootView, id);
      if (addImagesView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new EditorFooterLayoutJournalBinding((LinearLayout) rootView, addImagesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
