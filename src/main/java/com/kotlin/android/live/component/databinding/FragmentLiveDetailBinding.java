/*
 * Holds typed, non-null references to twenty-two views of the live detail layout,
 * R.layout.fragment_live_detail, so callers reach text views, cards, the two lists and the
 * MultiStateView without looking up ids. The two-argument and one-argument inflate overloads, and
 * the one-argument bind, fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A concrete subclass supplies every view through the
 * protected constructor, and the final fields never change after that.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.live.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.textview.SpacingTextView;

@SuppressWarnings("unused")
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView introTitleTv;

  @NonNull
  public final CardView movieImgCv;

  @NonNull
  public final ImageView movieImgIv;

  @NonNull
  public final CardView movieLayoutCv;

  @NonNull
  public final AppCompatTextView movieLayoutTitleTv;

  @NonNull
  public final AppCompatTextView movieLengthTypeTv;

  @NonNull
  public final AppCompatTextView movieNameTv;

  @NonNull
  public final AppCompatTextView movieRatingTipTv;

  @NonNull
  public final SpacingTextView movieRatingTv;

  @NonNull
  public final ConstraintLayout movieRatingWantSeeLayout;

  @NonNull
  public final AppCompatTextView movieReleaseTv;

  @NonNull
  public final AppCompatTextView movieTicketTv;

  @NonNull
  public final AppCompatTextView movieWantSeeCountTipTv;

  @NonNull
  public final SpacingTextView movieWantSeeCountTv;

  @NonNull
  public final View movieWantSeeSplitView;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final AppCompatTextView newsTitleTv;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView startTimeTv;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final AppCompatTextView videoTitleTv;

  /**
   * A child of the layout rather than its root. The root ConstraintLayout has no field here and is
   * kept only by FragmentLiveDetailBindingImpl.
   */
  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Parameter order must match the arguments the subclass passes. Eleven parameters are
   * AppCompatTextView, two are CardView, two are SpacingTextView and two are RecyclerView.
   * Swapping two views of the same type still compiles but binds the wrong view to a field.
   */
  protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView introTitleTv, CardView movieImgCv, ImageView movieImgIv,
      CardView movieLayoutCv, AppCompatTextView movieLayoutTitleTv,
      AppCompatTextView movieLengthTypeTv, AppCompatTextView movieNameTv,
      AppCompatTextView movieRatingTipTv, SpacingTextView movieRatingTv,
      ConstraintLayout movieRatingWantSeeLayout, AppCompatTextView movieReleaseTv,
      AppCompatTextView movieTicketTv, AppCompatTextView movieWantSeeCountTipTv,
      SpacingTextView movieWantSeeCountTv, View movieWantSeeSplitView, RecyclerView newsRv,
      AppCompatTextView newsTitleTv, View shadowView, AppCompatTextView startTimeTv,
      RecyclerView videoRv, AppCompatTextView videoTitleTv, MultiStateView multiStateView) {
    // _localFieldCount sets how many observable fields ViewDataBinding can track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.introTitleTv = introTitleTv;
    this.movieImgCv = movieImgCv;
    this.movieImgIv = movieImgIv;
    this.movieLayoutCv = movieLayoutCv;
    this.movieLayoutTitleTv = movieLayoutTitleTv;
    this.movieLengthTypeTv = movieLengthTypeTv;
    this.movieNameTv = movieNameTv;
    this.movieRatingTipTv = movieRatingTipTv;
    this.movieRatingTv = movieRatingTv;
    this.movieRatingWantSeeLayout = movieRatingWantSeeLayout;
    this.movieReleaseTv = movieReleaseTv;
    this.movieTicketTv = movieTicketTv;
    this.movieWantSeeCountTipTv = movieWantSeeCountTipTv;
    this.movieWantSeeCountTv = movieWantSeeCountTv;
    this.movieWantSeeSplitView = movieWantSeeSplitView;
    this.newsRv = newsRv;
    this.newsTitleTv = newsTitleTv;
    this.shadowView = shadowView;
    this.startTimeTv = startTimeTv;
    this.videoRv = videoRv;
    this.videoTitleTv = videoTitleTv;
    this.multiStateView = multiStateView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. Passing attachToRoot
    // false lets root supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload. Both pass
    // R.layout.fragment_live_detail, which ties the inflated tree to this binding type.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view gets no layout params from a parent.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
  }

  public static FragmentLiveDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_live_detail view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to a FragmentLiveDetailBinding subclass, because
    // ViewDataBinding.bind is declared to return the base type.
    return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
  }
}
