/*
 * Binds the user info layout without data binding: bind looks up fourteen child views by id and
 * builds an immutable holder, or throws if any of them is missing. Both inflate overloads go
 * through bind, so a binding is always created from a complete view tree. The root
 * ConstraintLayout is stored twice, as the private rootView returned by getRoot and as the public
 * rootConstraintLayout, and both refer to the same object.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * Implements ViewBinding rather than extending ViewDataBinding, so nothing here is rebound; the
 * fields only hold references.
 */
public final class LayoutFragMineUserInfoBinding implements ViewBinding {
  /**
   * This is the value getRoot returns for the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authRoleTv;

  @NonNull
  public final View fansLineView;

  @NonNull
  public final AppCompatTextView fansTv;

  @NonNull
  public final AppCompatTextView followTv;

  @NonNull
  public final AppCompatImageView levelIv;

  @NonNull
  public final ConstraintLayout levelRoleCl;

  @NonNull
  public final AppCompatTextView levelTv;

  @NonNull
  public final AppCompatTextView mEcommerceAuthTv;

  @NonNull
  public final AppCompatTextView mEcommercePayTv;

  @NonNull
  public final AppCompatTextView nickNameTv;

  @NonNull
  public final AppCompatTextView personHomePageTv;

  @NonNull
  public final AppCompatImageView userAuthTypeIv;

  @NonNull
  public final CardView userHeadCard;

  @NonNull
  public final AppCompatImageView userHeadIv;

  /**
   * The same view as rootView, exposed under its own name because the layout's root carries an id.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Private, so bind is the only way to create an instance, and it ensures every argument is
   * non-null.
   */
  private LayoutFragMineUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authRoleTv, @NonNull View fansLineView,
      @NonNull AppCompatTextView fansTv, @NonNull AppCompatTextView followTv,
      @NonNull AppCompatImageView levelIv, @NonNull ConstraintLayout levelRoleCl,
      @NonNull AppCompatTextView levelTv, @NonNull AppCompatTextView mEcommerceAuthTv,
      @NonNull AppCompatTextView mEcommercePayTv, @NonNull AppCompatTextView nickNameTv,
      @NonNull AppCompatTextView personHomePageTv, @NonNull AppCompatImageView userAuthTypeIv,
      @NonNull CardView userHeadCard, @NonNull AppCompatImageView userHeadIv,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.authRoleTv = authRoleTv;
    this.fansLineView = fansLineView;
    this.fansTv = fansTv;
    this.followTv = followTv;
    this.levelIv = levelIv;
    this.levelRoleCl = levelRoleCl;
    this.levelTv = levelTv;
    this.mEcommerceAuthTv = mEcommerceAuthTv;
    this.mEcommercePayTv = mEcommercePayTv;
    this.nickNameTv = nickNameTv;
    this.personHomePageTv = personHomePageTv;
    this.userAuthTypeIv = userAuthTypeIv;
    this.userHeadCard = userHeadCard;
    this.userHeadIv = userHeadIv;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, but the parent still supplies
    // layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_frag_mine_user_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragMineUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the exception below.
    missingId: {
      // The id is set before each lookup so that, when the lookup fails, the exception names the
      // view that is missing and not one that was found earlier.
      id = R.id.authRoleTv;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id.
      AppCompatTextView authRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (authRoleTv == null) {
        break missingId;
      }

      id = R.id.fansLineView;
      View fansLineView = ViewBindings.findChildViewById(rootView, id);
      if (fansLineView == null) {
        break missingId;
      }

      id = R.id.fansTv;
      AppCompatTextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.followTv;
      AppCompatTextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AppCompatImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.levelRoleCl;
      ConstraintLayout levelRoleCl = ViewBindings.findChildViewById(rootView, id);
      if (levelRoleCl == null) {
        break missingId;
      }

      id = R.id.levelTv;
      AppCompatTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.mEcommerceAuthTv;
      AppCompatTextView mEcommerceAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (mEcommerceAuthTv == null) {
        break missingId;
      }

      id = R.id.mEcommercePayTv;
      AppCompatTextView mEcommercePayTv = ViewBindings.findChildViewById(rootView, id);
      if (mEcommercePayTv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      AppCompatTextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.personHomePageTv;
      AppCompatTextView personHomePageTv = ViewBindings.findChildViewById(rootView, id);
      if (personHomePageTv == null) {
        break missingId;
      }

      id = R.id.userAuthTypeIv;
      AppCompatImageView userAuthTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (userAuthTypeIv == null) {
        break missingId;
      }

      id = R.id.userHeadCard;
      CardView userHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (userHeadCard == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      AppCompatImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      // The root is not looked up by id; the cast fails with a ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // Reached only when all fourteen lookups succeed, so every field is non-null.
      return new LayoutFragMineUserInfoBinding((ConstraintLayout) rootView, authRoleTv,
          fansLineView, fansTv, followTv, levelIv, levelRoleCl, levelTv, mEcommerceAuthTv,
          mEcommercePayTv, nickNameTv, personHomePageTv, userAuthTypeIv, userHeadCard, userHeadIv,
          rootConstraintLayout);
    }
    // getResourceName gives the full name of the id, one ending in id/authRoleTv when the first
    // lookup fails, for example.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not IllegalStateException, so callers catching a missing layout
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
