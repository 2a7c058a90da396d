/*
 * Wraps the act_editor layout so callers get typed references instead of calling findViewById.
 * inflate builds the view tree from that layout and passes its root to bind. bind looks up sixteen
 * child views by id and stores them in public final fields beside the LinearLayout root. These
 * cover the title field and its counter, the editing area, the menu, the rating view, the tips
 * marquee and several footer views. bind is all-or-nothing: the first id it cannot find aborts
 * with a NullPointerException that names that id, so an instance exists only when every listed
 * view was found.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterArticleView;
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterPostView;
import com.kotlin.android.publish.component.widget.article.label.AddImagesView;
import com.kotlin.android.publish.component.widget.article.view.EditorLayout;
import com.kotlin.android.publish.component.widget.editor.EditorMenuView;
import com.kotlin.android.publish.component.widget.editor.FilmRatingView;
import com.kotlin.android.widget.marquee.MarqueeTextView;

public final class ActEditorBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever view it receives to LinearLayout, so getRoot
   * can return that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView deleteCommentView;

  @NonNull
  public final View divideView1;

  @NonNull
  public final View divideView2;

  @NonNull
  public final EditorLayout editorLayout;

  @NonNull
  public final EditorMenuView editorMenuView;

  @NonNull
  public final FilmRatingView filmRatingView;

  @NonNull
  public final EditorFooterArticleView footerArticleView;

  @NonNull
  public final AddImagesView footerImagesView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final EditorFooterPostView footerPostView;

  @NonNull
  public final View footerShadowView;

  @NonNull
  public final MarqueeTextView tipsView;

  @NonNull
  public final TextView titleCountView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final EditText titleView;

  /**
   * Inflates with no parent, so the layout's root has no container to resolve its layout params
   * against, and the result comes back detached.
   */
  @NonNull
  public static ActEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants attaching; parent only
    // supplies layout params here, and the add is done explicitly below. Passing attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActEditorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return at the end of this block to the throw after it. Reaching
    // that return means every lookup succeeded.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the root's descendants for the id. Lookups run in this fixed
      // order, so when several views are missing, the message names the earliest one, e.g.
      // contentLayout rather than titleView.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteCommentView;
      ImageView deleteCommentView = ViewBindings.findChildViewById(rootView, id);
      if (deleteCommentView == null) {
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

      id = R.id.editorMenuView;
      EditorMenuView editorMenuView = ViewBindings.findChildViewById(rootView, id);
      if (editorMenuView == null) {
        break missingId;
      }

      id = R.id.filmRatingView;
      FilmRatingView filmRatingView = ViewBindings.findChildViewById(rootView, id);
      if (filmRatingView == null) {
        break missingId;
      }

      id = R.id.footerArticleView;
      EditorFooterArticleView footerArticleView = ViewBindings.findChildViewById(rootView, id);
      if (footerArticleView == null) {
        break missingId;
      }

      id = R.id.footerImagesView;
      AddImagesView footerImagesView = ViewBindings.findChildViewById(rootView, id);
      if (footerImagesView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footerPostView;
      EditorFooterPostView footerPostView = ViewBindings.findChildViewById(rootView, id);
      if (footerPostView == null) {
        break missingId;
      }

      id = R.id.footerShadowView;
      View footerShadowView = ViewBindings.findChildViewById(rootView, id);
      if (footerShadowView == null) {
        break missingId;
      }

      id = R.id.tipsView;
      MarqueeTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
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

      // The cast expects the layout's top element to be a LinearLayout; any other root type makes
      // this throw ClassCastException instead of the missing-view error.
      return new ActEditorBinding((LinearLayout) rootView, contentLayout, deleteCommentView,
          divideView1, divideView2, editorLayout, editorMenuView, filmRatingView, footerArticleView,
          footerImagesView, footerLayout, footerPostView, footerShadowView, tipsView,
          titleCountView, titleLayout, titleView);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActEditorBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull ImageView deleteCommentView, @NonNull View divideView1, @NonNull View divideView2,
      @NonNull EditorLayout editorLayout, @NonNull EditorMenuView editorMenuView,
      @NonNull FilmRatingView filmRatingView, @NonNull EditorFooterArticleView footerArticleView,
      @NonNull AddImagesView footerImagesView, @NonNull FrameLayout footerLayout,
      @NonNull EditorFooterPostView footerPostView, @NonNull View footerShadowView,
      @NonNull MarqueeTextView tipsView, @NonNull TextView titleCountView,
      @NonNull FrameLayout titleLayout, @NonNull EditText titleView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.deleteCommentView = deleteCommentView;
    this.divideView1 = divideView1;
    this.divideView2 = divideView2;
    this.editorLayout = editorLayout;
    this.editorMenuView = editorMenuView;
    this.filmRatingView = filmRatingView;
    this.footerArticleView = footerArticleView;
    this.footerImagesView = footerImagesView;
    this.footerLayout = footerLayout;
    this.footerPostView = footerPostView;
    this.footerShadowView = footerShadowView;
    this.tipsView = tipsView;
    this.titleCountView = titleCountView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  /**
   * Returns the LinearLayout captured in bind: the view inflate produced, or the view the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
