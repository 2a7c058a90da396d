/*
 * Binds the activity_feedback layout. It covers the save button, three input fields for email,
 * contact and content, two separator images, an award description text, the feedback container and
 * a nested TitleBarNormalBinding. inflate creates the tree and calls bind, which resolves nine ids
 * in a fixed order and wraps the navigation bar in its own binding. The first id that is not found
 * ends the lookups and is named in a NullPointerException. Every field is final and is set once,
 * in the constructor.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView rather than Button, so the view with id btn_savefeedback must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageView emailSeparateImage;

  @NonNull
  public final TextView awardDescText;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final ImageView separatedImage;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final EditText contentEditText;

  /**
   * The argument order follows the lookup order in bind, with the nested title-bar binding in
   * place of its raw view.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveButton,
      @NonNull EditText emailEditText, @NonNull ImageView emailSeparateImage,
      @NonNull TextView awardDescText, @NonNull LinearLayout feedbackLayout,
      @NonNull TitleBarNormalBinding titleBar, @NonNull ImageView separatedImage,
      @NonNull EditText contactEditText, @NonNull EditText contentEditText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.emailEditText = emailEditText;
    this.emailSeparateImage = emailSeparateImage;
    this.awardDescText = awardDescText;
    this.feedbackLayout = feedbackLayout;
    this.titleBar = titleBar;
    this.separatedImage = separatedImage;
    this.contactEditText = contactEditText;
    this.contentEditText = contentEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the root is added by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_savefeedback;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // The field name differs from the resource id; only the id decides which view is found.
      id = R.id.email_seperate;
      ImageView emailSeparateImage = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparateImage == null) {
        break missingId;
      }

      id = R.id.feedback_awarddesc;
      TextView awardDescText = ViewBindings.findChildViewById(rootView, id);
      if (awardDescText == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // navigationbar is found as a plain View and then wrapped by TitleBarNormalBinding.bind, so
      // callers reach the bar's views through titleBar.
      id = R.id.navigationbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_titleBar = TitleBarNormalBinding.bind(titleBar);

      id = R.id.seperated;
      ImageView separatedImage = ViewBindings.findChildViewById(rootView, id);
      if (separatedImage == null) {
        break missingId;
      }

      id = R.id.txt_contanct;
      EditText contactEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactEditText == null) {
        break missingId;
      }

      // If eight views are present and only txt_feedcontent is absent, all earlier lookups and the
      // title-bar binding run first, and the break then leaves id at txt_feedcontent for the
      // message.
      id = R.id.txt_feedcontent;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, saveButton, emailEditText,
          emailSeparateImage, awardDescText, feedbackLayout, binding_titleBar, separatedImage,
          contactEditText, contentEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
