/*
 * Gives typed access to the dialog_privacy layout: a scrolling content area, title and body text,
 * two action texts, and a row holding two link texts. Callers create it through inflate, which
 * produces the view tree and passes it to bind, or they call bind on a tree they already have.
 * bind requires all eight children. One null lookup stops construction, and the exception names
 * the missing id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentNs;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final LinearLayout urlLl;

  @NonNull
  public final TextView userAgreementTv;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView contentNs,
      @NonNull TextView mCancel, @NonNull TextView mContent, @NonNull TextView mSure,
      @NonNull TextView mTitle, @NonNull TextView privacyPolicyTv, @NonNull LinearLayout urlLl,
      @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.contentNs = contentNs;
    this.mCancel = mCancel;
    this.mContent = mContent;
    this.mSure = mSure;
    this.mTitle = mTitle;
    this.privacyPolicyTv = privacyPolicyTv;
    this.urlLl = urlLl;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump with break to the single error path below,
    // skipping construction. Only a complete set of eight views reaches the return.
    missingId: {
      id = R.id.contentNs;
      // findChildViewById returns null when no matching child exists, and also when rootView is
      // not a ViewGroup, so passing a bare View fails here with this id reported.
      NestedScrollView contentNs = ViewBindings.findChildViewById(rootView, id);
      if (contentNs == null) {
        break missingId;
      }

      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.urlLl;
      LinearLayout urlLl = ViewBindings.findChildViewById(rootView, id);
      if (urlLl == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root type throws ClassCastException
      // here even though every child was found.
      return new DialogPrivacyBinding((RelativeLayout) rootView, contentNs, mCancel, mContent,
          mSure, mTitle, privacyPolicyTv, urlLl, userAgreementTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
