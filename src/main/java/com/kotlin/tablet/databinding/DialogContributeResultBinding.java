/*
 * Holds direct references to the contribute result dialog's views without data binding. inflate
 * creates the layout detached, optionally adds it to parent, and then calls bind. bind resolves
 * six required children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The root ConstraintLayout is stored twice, as rootView for
 * getRoot and as contentLayout, so both refer to the same view.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

public final class DialogContributeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView contributeContentText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final TextView successText;

  @NonNull
  public final Button goOnButton;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final LinearLayoutCompat resultBottomLayout;

  /**
   * Arguments arrive in the order bind resolves them, except contentLayout, which bind takes from
   * the root instead of looking it up.
   */
  private DialogContributeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView contributeContentText,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView successIcon,
      @NonNull TextView successText, @NonNull Button goOnButton, @NonNull Button repeatButton,
      @NonNull LinearLayoutCompat resultBottomLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contributeContentText = contributeContentText;
    this.contentLayout = contentLayout;
    this.successIcon = successIcon;
    this.successText = successText;
    this.goOnButton = goOnButton;
    this.repeatButton = repeatButton;
    this.resultBottomLayout = resultBottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContributeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContributeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the returned view is the layout's own root rather than the
    // parent, which bind needs because it casts that view to ConstraintLayout; adding it to parent
    // afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.dialog_contribute_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContributeResultBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several views are absent: the back button is
    // checked first, then the content text, the icon, the success text, the two buttons and the
    // bottom layout, so a tree missing both mGoOnBtn and mResultBottomLay reports mGoOnBtn.
    missingId: {
      id = R.id.mBackBtn;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mContributeContentTv;
      TextView contributeContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contributeContentText == null) {
        break missingId;
      }

      // Taken from the root, so no lookup or missing-view check applies; a root of another type
      // fails with ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mContributeSuccessIv;
      AppCompatImageView successIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.mContributeSuccessTv;
      TextView successText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.mGoOnBtn;
      Button goOnButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goOnButton == null) {
        break missingId;
      }

      id = R.id.mRepeatBtn;
      Button repeatButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.mResultBottomLay;
      LinearLayoutCompat resultBottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (resultBottomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every @NonNull field receives a
      // non-null value.
      return new DialogContributeResultBinding((ConstraintLayout) rootView, backButton,
          contributeContentText, contentLayout, successIcon, successText, goOnButton, repeatButton,
          resultBottomLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
