/*
 * Holds typed references to the views of the view_fake_card_item layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind. Both paths end in bind, which looks up sixteen child views by id in a
 * fixed order. It builds the object only if every lookup succeeds, and otherwise throws an
 * exception naming the first id it could not find. Once built, the object only hands out these
 * views and keeps no other state.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.card.monopoly.widget.card.view.SuitCardView;

public final class ViewFakeCardItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, because bind calls the constructor only after all
   * sixteen lookups return a view.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final SuitCardView suitCardView;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRankInfo;

  @NonNull
  public final TextView tvSeeSuitMember;

  @NonNull
  public final TextView tvSuitDetailText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances can only come from bind.
   */
  private ViewFakeCardItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llPraise,
      @NonNull SuitCardView suitCardView, @NonNull SuitImageView suitImageView,
      @NonNull TextView tvAuthor, @NonNull TextView tvBuy, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvRankInfo,
      @NonNull TextView tvSeeSuitMember, @NonNull TextView tvSuitDetailText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.suitCardView = suitCardView;
    this.suitImageView = suitImageView;
    this.tvAuthor = tvAuthor;
    this.tvBuy = tvBuy;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRankInfo = tvRankInfo;
    this.tvSeeSuitMember = tvSeeSuitMember;
    this.tvSuitDetailText = tvSuitDetailText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFakeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFakeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. The
    // returned root is therefore the layout's own root, not the parent. Passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_fake_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFakeCardItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code below,
    // skipping construction.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // A view of another type would instead fail with ClassCastException at this assignment.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.suitCardView;
      SuitCardView suitCardView = ViewBindings.findChildViewById(rootView, id);
      if (suitCardView == null) {
        break missingId;
      }

      id = R.id.suitImageView;
      SuitImageView suitImageView = ViewBindings.findChildViewById(rootView, id);
      if (suitImageView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraiseCount;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tvRankInfo;
      TextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tvSeeSuitMember;
      TextView tvSeeSuitMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeSuitMember == null) {
        break missingId;
      }

      id = R.id.tvSuitDetailText;
      TextView tvSuitDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitDetailText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ViewFakeCardItemBinding((LinearLayout) rootView, ivIcon, ivPraise, llPraise,
          suitCardView, suitImageView, tvAuthor, tvBuy, tvComment, tvCommentCount, tvMoney, tvName,
          tvPraiseCount, tvRankInfo, tvSeeSuitMember, tvSuitDetailText, tvTime);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // tvMoney is absent, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
