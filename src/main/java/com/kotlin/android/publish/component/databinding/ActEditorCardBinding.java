/*
 * Binds the act_editor_card layout, a smaller editor screen with a title field, title counter,
 * editing area and a card footer. inflate builds the layout and hands its root to bind. bind
 * resolves eight children by id and keeps them in public final fields with the LinearLayout root.
 * A missing id stops construction with a NullPointerException naming that id, so every field of a
 * returned instance is non-null.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterCardView;
import com.kotlin.android.publish.component.widget.article.view.EditorLayout;

public final class ActEditorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divideView1;

  @NonNull
  public final View divideView2;

  @NonNull
  public final EditorLayout editorLayout;

  @NonNull
  public final EditorFooterCardView footerCardView;

  @NonNull
  public final TextView titleCountView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final EditText titleView;

  @NonNull
  public static ActEditorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent must be non-null,
    // since addView is called on it directly before binding.
    View root = inflater.inflate(R.layout.act_editor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditorCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Falling out of this block via break skips the return and reaches the throw below, with id
    // set to the view that was not found.
    missingId: {
      id = R.id.contentLayout;
      // Lookups run in this order, so the exception reports the first missing view in this
      // sequence, not every missing one.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divideView1;
      View divideView1 = ViewBindings.findChildViewById(rootView, id);
      if (divideView1 == null) {
        break missingId;
      }

      id = R.id.divideView2;
      View divideView2 = ViewBindings.findChildViewById(rootView, id);
      if (divideView2 == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      EditorLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.footerCardView;
      EditorFooterCardView footerCardView = ViewBindings.findChildViewById(rootView, id);
      if (footerCardView == null) {
        break missingId;
      }

      id = R.id.titleCountView;
      TextView titleCountView = ViewBindings.findChildViewById(rootView, id);
      if (titleCountView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      EditText titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; any other type fails
      // here with ClassCastException.
      return new ActEditorCardBinding((LinearLayout) rootView, contentLayout, divideView1,
          divideView2, editorLayout, footerCardView, titleCountView, titleLayout, titleView);
    }
    // Converts the failing numeric id into its resource name so the message points at the exact
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActEditorCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull View divideView1, @NonNull View divideView2, @NonNull EditorLayout editorLayout,
      @NonNull EditorFooterCardView footerCardView, @NonNull TextView titleCountView,
      @NonNull FrameLayout titleLayout, @NonNull EditText titleView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.divideView1 = divideView1;
    this.divideView2 = divideView2;
    this.editorLayout = editorLayout;
    this.footerCardView = footerCardView;
    this.titleCountView = titleCountView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
