/*
 * Holds typed references to the views of the act_suit_rank layout and supplies the static
 * factories that create or attach them. The layout pairs a header made of suitImageView, tvName
 * and tvDesption with an entry block (enterInfoLayout, enterImg, enterName, enterTime), two
 * top-ranked groups (topOne and topTwo, each with an avatar, a name and a count), and the rvRank
 * list inside scrollContainer and multiStateView. The inflate overloads build a fresh tree from
 * R.layout.act_suit_rank, and bind wraps a tree that already exists. In both cases ViewDataBinding
 * creates the concrete binding, which passes every located view into the constructor once, and the
 * final fields keep those references afterward.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActSuitRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civTopOneAvatar;

  @NonNull
  public final CircleImageView civTopTwoAvatar;

  @NonNull
  public final CircleImageView enterImg;

  @NonNull
  public final ConstraintLayout enterInfoLayout;

  @NonNull
  public final TextView enterName;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout topOne;

  @NonNull
  public final ConstraintLayout topTwo;

  @NonNull
  public final TextView tvDesption;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopOneCount;

  @NonNull
  public final TextView tvTopOneName;

  @NonNull
  public final TextView tvTopTwoName;

  @NonNull
  public final TextView tvTowOneCount;

  /**
   * The parameter order is fixed and must match the argument order in the subclass, because all
   * twenty views arrive as positional arguments. Swapping two parameters of the same type, such as
   * two TextViews, would still compile but would point the fields at the wrong views.
   */
  protected ActSuitRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civTopOneAvatar, CircleImageView civTopTwoAvatar, CircleImageView enterImg,
      ConstraintLayout enterInfoLayout, TextView enterName, TextView enterTime,
      MultiStateView multiStateView, LinearLayout rootLayout, RecyclerView rvRank,
      NestedScrollView scrollContainer, SuitImageView suitImageView, TitleBar titleBar,
      ConstraintLayout topOne, ConstraintLayout topTwo, TextView tvDesption, TextView tvName,
      TextView tvTopOneCount, TextView tvTopOneName, TextView tvTopTwoName,
      TextView tvTowOneCount) {
    // The base class records the component, the root and how many observable fields to track
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civTopOneAvatar = civTopOneAvatar;
    this.civTopTwoAvatar = civTopTwoAvatar;
    this.enterImg = enterImg;
    this.enterInfoLayout = enterInfoLayout;
    this.enterName = enterName;
    this.enterTime = enterTime;
    this.multiStateView = multiStateView;
    this.rootLayout = rootLayout;
    this.rvRank = rvRank;
    this.scrollContainer = scrollContainer;
    this.suitImageView = suitImageView;
    this.titleBar = titleBar;
    this.topOne = topOne;
    this.topTwo = topTwo;
    this.tvDesption = tvDesption;
    this.tvName = tvName;
    this.tvTopOneCount = tvTopOneCount;
    this.tvTopOneName = tvTopOneName;
    this.tvTopTwoName = tvTopTwoName;
    this.tvTowOneCount = tvTowOneCount;
  }

  @NonNull
  public static ActSuitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so that the common inflate call needs only the inflater,
    // the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the tree is inflated, and the new tree is attached to it only when
    // attachToRoot is true. The component is passed on unchanged.
    return ViewDataBinding.<ActSuitRankBinding>inflateInternal(inflater, R.layout.act_suit_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActSuitRankBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes only an inflater, so the tree it returns has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller gets a detached tree and
    // is responsible for adding it to a container.
    return ViewDataBinding.<ActSuitRankBinding>inflateInternal(inflater, R.layout.act_suit_rank, null, false, component);
  }

  public static ActSuitRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuitRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from act_suit_rank instead of creating new views, and
    // casts the returned binding to this type.
    return (ActSuitRankBinding)bind(component, view, R.layout.act_suit_rank);
  }
}
