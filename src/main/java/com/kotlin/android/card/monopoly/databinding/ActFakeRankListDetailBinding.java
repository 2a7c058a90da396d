/*
 * Abstract data-binding base for act_fake_rank_list_detail, exposing sixteen views as final fields
 * plus a bindable viewBean property. setViewBean is abstract, so the concrete subclass both stores
 * the bean and schedules the views to refresh. The static bind and inflate overloads pass the
 * layout ID to ViewDataBinding's bind and inflateInternal, using DataBindingUtil's default
 * component when none is given.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActFakeRankListDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout headBackCl;

  @NonNull
  public final ImageView headBackIv;

  @NonNull
  public final ImageView headBgIv;

  @NonNull
  public final View headCoverView;

  @NonNull
  public final TextView headCountTv;

  @NonNull
  public final TextView headDescTv;

  @NonNull
  public final ConstraintLayout headInfoCl;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final RecyclerView gameDetailRv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView headFollowCountTv;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewBean and read by its binding pass. It is null until a bean is
   * set, or if null is set.
   */
  @Bindable
  protected RankListDetailListViewBean mViewBean;

  /**
   * The views arrive in this parameter order, which differs from the field order. The subclass
   * fills each argument from a specific bindings slot, so reordering the parameters here would
   * mis-assign views.
   */
  protected ActFakeRankListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStateView, AppBarLayout appBarLayout,
      ConstraintLayout headBackCl, ImageView headBackIv, ImageView headBgIv, View headCoverView,
      ConstraintLayout headInfoCl, TextView headCountTv, TextView headFollowCountTv,
      TextView headDescTv, TextView toolbarTitleTv, TextView headTitleTv, ConstraintLayout titleCl,
      Toolbar toolbar, RecyclerView gameDetailRv, TextView followBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.appBarLayout = appBarLayout;
    this.headBackCl = headBackCl;
    this.headBackIv = headBackIv;
    this.headBgIv = headBgIv;
    this.headCoverView = headCoverView;
    this.headInfoCl = headInfoCl;
    this.headCountTv = headCountTv;
    this.headFollowCountTv = headFollowCountTv;
    this.headDescTv = headDescTv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.headTitleTv = headTitleTv;
    this.titleCl = titleCl;
    this.toolbar = toolbar;
    this.gameDetailRv = gameDetailRv;
    this.followBtn = followBtn;
  }

  public static ActFakeRankListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFakeRankListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout ID produces an ActFakeRankListDetailBinding.
    return (ActFakeRankListDetailBinding)bind(component, view, R.layout.act_fake_rank_list_detail);
  }

  @NonNull
  public static ActFakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot must be false, and the view is returned detached.
    return (ActFakeRankListDetailBinding)inflateInternal(inflater, R.layout.act_fake_rank_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActFakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFakeRankListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return (ActFakeRankListDetailBinding)inflateInternal(inflater, R.layout.act_fake_rank_list_detail, null, false, component);
  }

  /**
   * Implementations are expected to store the bean in mViewBean and mark the binding dirty, so
   * that the title and description views are refreshed.
   */
  public abstract void setViewBean(@Nullable RankListDetailListViewBean viewBean);

  @Nullable
  public RankListDetailListViewBean getViewBean() {
    // Returns the last bean passed to setViewBean, which may be null.
    return mViewBean;
  }
}
