/*
 * Declares the share poster screen's binding: sixteen views from the activity_live_share_poster
 * layout as final fields, plus one bindable variable holding a LiveDetailViewBean whose title and
 * description the subclass writes into two text views. Callers get an instance through the static
 * bind or inflate methods, which resolve a default binding component from DataBindingUtil and hand
 * the layout id to the base class. They then set the view bean. The subclass records the change
 * and schedules a binding pass, so the text appears on a later frame unless executePendingBindings
 * is called.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.viewbean.LiveDetailViewBean;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.views.LineDoteView;

public abstract class ActivityLiveSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView posterAndIv;

  @NonNull
  public final AppCompatImageView posterCloseIv;

  @NonNull
  public final ConstraintLayout posterContentLayout;

  @NonNull
  public final NestedScrollView posterContentScroll;

  @NonNull
  public final AppCompatImageView posterCoverIv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final LineDoteView lineView;

  @NonNull
  public final AppCompatImageView posterLiveIv;

  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final ConstraintLayout platformLayout;

  @NonNull
  public final RecyclerView platformRv;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final MultiStateView stateView;

  /**
   * Last value handed to setViewBean; null until set, and read by the subclass during a binding
   * pass.
   */
  @Bindable
  protected LiveDetailViewBean viewBean;

  /**
   * The layout's root is not among these fields because the subclass keeps it privately. Argument
   * order must match the field assignments: several parameters share a type, so a swap would
   * compile but wire the wrong view.
   */
  protected ActivityLiveSharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView posterAndIv, AppCompatImageView posterCloseIv,
      ConstraintLayout posterContentLayout, NestedScrollView posterContentScroll,
      AppCompatImageView posterCoverIv, AppCompatTextView descriptionTv, LineDoteView lineView,
      AppCompatImageView posterLiveIv, ConstraintLayout logoLayout, AppCompatImageView logoIv,
      ConstraintLayout platformLayout, RecyclerView platformRv, AppCompatImageView qrIv,
      ConstraintLayout titleLayout, AppCompatTextView titleTv, MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterAndIv = posterAndIv;
    this.posterCloseIv = posterCloseIv;
    this.posterContentLayout = posterContentLayout;
    this.posterContentScroll = posterContentScroll;
    this.posterCoverIv = posterCoverIv;
    this.descriptionTv = descriptionTv;
    this.lineView = lineView;
    this.posterLiveIv = posterLiveIv;
    this.logoLayout = logoLayout;
    this.logoIv = logoIv;
    this.platformLayout = platformLayout;
    this.platformRv = platformRv;
    this.qrIv = qrIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.stateView = stateView;
  }

  public static ActivityLiveSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LiveDetailViewBean getViewBean() {
    // Returns the stored bean as is; it is null if none was set or null was passed.
    return viewBean;
  }

  /**
   * The subclass implementation also flags the binding dirty and notifies property listeners, so
   * assigning the field directly would skip the refresh.
   */
  public abstract void setViewBean(@Nullable LiveDetailViewBean viewBean);

  @Deprecated
  public static ActivityLiveSharePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class checks the view against this layout id; the cast assumes the view was
    // inflated from activity_live_share_poster.
    return (ActivityLiveSharePosterBinding)bind(component, view, R.layout.activity_live_share_poster);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveSharePosterBinding)inflateInternal(inflater, R.layout.activity_live_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, leaving the caller to add the returned root to a hierarchy.
    return (ActivityLiveSharePosterBinding)inflateInternal(inflater, R.layout.activity_live_share_poster, null, false, component);
  }
}
