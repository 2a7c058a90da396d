/*
 * Declares the data-binding holder for the item_person_filmography layout: twelve view fields plus
 * a bindable PersonFilmographyItemBinder variable. The class is abstract, so setBinder has no body
 * here, and getBinder only reads the protected mBinder that a subclass writes. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is given, they fall back to DataBindingUtil's default component,
 * and each casts the result to this type.
 */
package com.kotlin.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.person.R;
import com.kotlin.android.person.adapter.PersonFilmographyItemBinder;

public abstract class ItemPersonFilmographyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout awardCl;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View expandMarkView;

  @NonNull
  public final AppCompatTextView expandTv;

  @NonNull
  public final AppCompatImageView posterIv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView awardTv;

  @NonNull
  public final ConstraintLayout movieNameScoreCl;

  @NonNull
  public final AppCompatTextView movieNameTv;

  @NonNull
  public final AppCompatTextView movieOfficeTv;

  @NonNull
  public final AppCompatTextView scoreTv;

  @NonNull
  public final AppCompatTextView yearTv;

  @Bindable
  protected PersonFilmographyItemBinder mBinder;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable local fields. The views are stored in the order given, so callers must pass them in
   * field order.
   */
  protected ItemPersonFilmographyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout awardCl, View bottomLineView, View expandMarkView,
      AppCompatTextView expandTv, AppCompatImageView posterIv, ConstraintLayout itemLayout,
      AppCompatTextView awardTv, ConstraintLayout movieNameScoreCl, AppCompatTextView movieNameTv,
      AppCompatTextView movieOfficeTv, AppCompatTextView scoreTv, AppCompatTextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardCl = awardCl;
    this.bottomLineView = bottomLineView;
    this.expandMarkView = expandMarkView;
    this.expandTv = expandTv;
    this.posterIv = posterIv;
    this.itemLayout = itemLayout;
    this.awardTv = awardTv;
    this.movieNameScoreCl = movieNameScoreCl;
    this.movieNameTv = movieNameTv;
    this.movieOfficeTv = movieOfficeTv;
    this.scoreTv = scoreTv;
    this.yearTv = yearTv;
  }

  /**
   * The concrete binding stores the binder here and schedules a rebind.
   */
  public abstract void setBinder(@Nullable PersonFilmographyItemBinder binder);

  @Nullable
  public PersonFilmographyItemBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for this layout is not an
    // ItemPersonFilmographyBinding.
    return (ItemPersonFilmographyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_person_filmography, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPersonFilmographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPersonFilmographyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_person_filmography, root, attachToRoot, bindingComponent);
  }

  public static ItemPersonFilmographyBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonFilmographyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPersonFilmographyBinding)bind(bindingComponent, view, R.layout.item_person_filmography);
  }
}
