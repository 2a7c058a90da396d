/*
 * Gives typed access to the six views of the activity_editor layout under its LinearLayout root.
 * Either inflate overload inflates the layout and hands the new root to bind. bind looks up every
 * child by id in a fixed order and builds the binding only when all of them are found. A missing
 * id ends the lookup at once and is reported by its resource name, so a binding that is returned
 * never holds a null view. Every field is final and assigned once in the private constructor.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for activity_editor.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.publish.component.widget.article.footer.EditorFooterArticleView articleFooter;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final com.kotlin.android.publish.component.widget.article.label.AddImagesView journalImages;

  @NonNull
  public final com.kotlin.android.publish.component.widget.article.footer.EditorFooterPostView postFooter;

  @NonNull
  public final android.view.View tipsView;

  @NonNull
  public final com.kotlin.android.widget.titlebar.TitleBar titleView;

  private ActivityEditorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.publish.component.widget.article.footer.EditorFooterArticleView articleFooter, @NonNull android.view.View contentView, @NonNull com.kotlin.android.publish.component.widget.article.label.AddImagesView journalImages, @NonNull com.kotlin.android.publish.component.widget.article.footer.EditorFooterPostView postFooter, @NonNull android.view.View tipsView, @NonNull com.kotlin.android.widget.titlebar.TitleBar titleView) {
    this.rootView = rootView;
    this.articleFooter = articleFooter;
    this.contentView = contentView;
    this.journalImages = journalImages;
    this.postFooter = postFooter;
    this.tipsView = tipsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into LayoutParams, so
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not the parent, and
    // the parent only supplies LayoutParams. Attaching is done separately below. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id variable still names the
    // first missing view. For example, if journal_images is absent, the message ends in that id's
    // resource name and the later ids are never searched.
    missingId: {
      id = R.id.article_footer;
      com.kotlin.android.publish.component.widget.article.footer.EditorFooterArticleView articleFooter = ViewBindings.findChildViewById(rootView, id);
      if (articleFooter == null) {
        break missingId;
      }

      id = R.id.contentView;
      android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.journal_images;
      com.kotlin.android.publish.component.widget.article.label.AddImagesView journalImages = ViewBindings.findChildViewById(rootView, id);
      if (journalImages == null) {
        break missingId;
      }

      id = R.id.post_footer;
      com.kotlin.android.publish.component.widget.article.footer.EditorFooterPostView postFooter = ViewBindings.findChildViewById(rootView, id);
      if (postFooter == null) {
        break missingId;
      }

      id = R.id.tipsView;
      android.view.View tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.titleView;
      com.kotlin.android.widget.titlebar.TitleBar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all six children were found.
      return new ActivityEditorBinding((android.widget.LinearLayout) rootView, articleFooter, contentView, journalImages, postFooter, tipsView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
