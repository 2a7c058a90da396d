/*
 * Holds typed references to the root and the eleven child views of the
 * editor_footer_layout_article layout, so callers reach them without their own id lookups. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root to bind. bind looks up each required child by id in a fixed order. It
 * then either builds the binding or throws an error naming the first id it could not find. Every
 * reference is final and set once in the private constructor.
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
import com.kotlin.android.publish.component.widget.article.label.AddCoverView;
import com.kotlin.android.publish.component.widget.article.label.AddImagesView;
import com.kotlin.android.publish.component.widget.article.label.EditorOptionView;

public final class EditorFooterLayoutArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddCoverView addCoverView;

  @NonNull
  public final AddImagesView addImagesView;

  @NonNull
  public final TextView copyrightView;

  @NonNull
  public final TextView disclaimerView;

  /**
   * Wraps the view found under R.id.editorOrigin in its own binding, so that view's children are
   * reached through this field rather than through this class.
   */
  @NonNull
  public final MergeEditorOriginBinding editorOriginBinding;

  @NonNull
  public final EditorOptionView optionActorView;

  @NonNull
  public final EditorOptionView optionArticleView;

  @NonNull
  public final EditorOptionView optionLabelView;

  @NonNull
  public final EditorOptionView optionMovieView;

  @NonNull
  public final TextView permissionDescView;

  @NonNull
  public final TextView permissionView;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has succeeded
   * and so never passes null.
   */
  private EditorFooterLayoutArticleBinding(@NonNull LinearLayout rootView,
      @NonNull AddCoverView addCoverView, @NonNull AddImagesView addImagesView,
      @NonNull TextView copyrightView, @NonNull TextView disclaimerView,
      @NonNull MergeEditorOriginBinding editorOriginBinding,
      @NonNull EditorOptionView optionActorView, @NonNull EditorOptionView optionArticleView,
      @NonNull EditorOptionView optionLabelView, @NonNull EditorOptionView optionMovieView,
      @NonNull TextView permissionDescView, @NonNull TextView permissionView) {
    this.rootView = rootView;
    this.addCoverView = addCoverView;
    this.addImagesView = addImagesView;
    this.copyrightView = copyrightView;
    this.disclaimerView = disclaimerView;
    this.editorOriginBinding = editorOriginBinding;
    this.optionActorView = optionActorView;
    this.optionArticleView = optionArticleView;
    this.optionLabelView = optionLabelView;
    this.optionMovieView = optionMovieView;
    this.permissionDescView = permissionDescView;
    this.permissionView = permissionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFooterLayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // params, and the root is not added anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFooterLayoutArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent here only supplies layout
    // params; the root is added by hand below. With attachToParent true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.editor_footer_layout_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFooterLayoutArticleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.addCoverView;
      AddCoverView addCoverView = ViewBindings.findChildViewById(rootView, id);
      if (addCoverView == null) {
        break missingId;
      }

      id = R.id.addImagesView;
      AddImagesView addImagesView = ViewBindings.findChildViewById(rootView, id);
      if (addImagesView == null) {
        break missingId;
      }

      id = R.id.copyrightView;
      TextView copyrightView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightView == null) {
        break missingId;
      }

      id = R.id.disclaimerView;
      TextView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.editorOrigin;
      View editorOrigin = ViewBindings.findChildViewById(rootView, id);
      if (editorOrigin == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a found view.
      MergeEditorOriginBinding editorOriginBinding = MergeEditorOriginBinding.bind(editorOrigin);

      id = R.id.optionActorView;
      EditorOptionView optionActorView = ViewBindings.findChildViewById(rootView, id);
      if (optionActorView == null) {
        break missingId;
      }

      id = R.id.optionArticleView;
      EditorOptionView optionArticleView = ViewBindings.findChildViewById(rootView, id);
      if (optionArticleView == null) {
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

      id = R.id.permissionDescView;
      TextView permissionDescView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescView == null) {
        break missingId;
      }

      id = R.id.permissionView;
      TextView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type fails here with
      // ClassCastException, even when all children were found.
      return new EditorFooterLayoutArticleBinding((LinearLayout) rootView, addCoverView,
          addImagesView, copyrightView, disclaimerView, editorOriginBinding, optionActorView,
          optionArticleView, optionLabelView, optionMovieView, permissionDescView, permissionView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
