/*
 * Gives typed access to the views of the medal detail dialog layout, either after inflating it or
 * from an existing root. The inflate overloads pass their result to bind. bind finds six children
 * by id in order and throws a NullPointerException naming the first one that is absent. The root
 * RelativeLayout is returned by getRoot and is also kept as the public rootView.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class FragMedalDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView awardedTimeTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * This is assigned from the root cast, so it needs no lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView explainTv;

  @NonNull
  public final AppCompatTextView limitAmountTv;

  @NonNull
  public final AppCompatImageView medalIv;

  @NonNull
  public final AppCompatTextView medalName;

  private FragMedalDetailDialogBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView awardedTimeTv, @NonNull ImageView closeIv,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView explainTv,
      @NonNull AppCompatTextView limitAmountTv, @NonNull AppCompatImageView medalIv,
      @NonNull AppCompatTextView medalName) {
    this.root = root;
    this.awardedTimeTv = awardedTimeTv;
    this.closeIv = closeIv;
    this.rootView = rootView;
    this.explainTv = explainTv;
    this.limitAmountTv = limitAmountTv;
    this.medalIv = medalIv;
    this.medalName = medalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragMedalDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMedalDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so attaching can be done by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_medal_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMedalDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after the block can report which view was
    // missing. For example, a layout without medalIv breaks with id equal to R.id.medalIv.
    missingId: {
      id = R.id.awardedTimeTv;
      AppCompatTextView awardedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (awardedTimeTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      // The result is cast to the declared type on assignment, so a view with the right id but an
      // unrelated class throws ClassCastException rather than taking the missing-view path.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Casting the root makes this method require a RelativeLayout root.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.explainTv;
      AppCompatTextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.limitAmountTv;
      AppCompatTextView limitAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountTv == null) {
        break missingId;
      }

      id = R.id.medalIv;
      AppCompatImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.medalName;
      AppCompatTextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      // This is reached only when all six child lookups succeeded.
      return new FragMedalDetailDialogBinding((RelativeLayout) rootView, awardedTimeTv, closeIv,
          rootView_, explainTv, limitAmountTv, medalIv, medalName);
    }
    // This is reached only by a break, with id still holding the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
