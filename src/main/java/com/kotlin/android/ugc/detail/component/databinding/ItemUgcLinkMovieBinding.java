/*
 * Declares typed fields for a movie link list item laid out with data binding: title, time, name,
 * type and description text views, a card-wrapped cover frame and a content section. It also holds
 * the bindable UgcLinkMovieBinder variable. setBinder is abstract, so a concrete subclass decides
 * how storing a binder updates the views, while getBinder only returns the stored value. The bind
 * and inflate overloads pass the item_ugc_link_movie layout id to the base class and cast the
 * result, using DataBindingUtil's default component when none is given.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder;

public abstract class ItemUgcLinkMovieBinding extends ViewDataBinding {
  @Bindable
  protected UgcLinkMovieBinder mBinder;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final FrameLayout coverFl;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView typeTv;

  @NonNull
  public final AppCompatTextView descTv;

  protected ItemUgcLinkMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleTv, FrameLayout coverFl, ConstraintLayout contentCL,
      AppCompatTextView timeTv, CardView coverCard, AppCompatTextView nameTv,
      AppCompatTextView typeTv, AppCompatTextView descTv) {
    // The base constructor runs first with the component, root and observable field count. The
    // view fields are then assigned in parameter order, which a subclass must match when passing
    // its views.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.coverFl = coverFl;
    this.contentCL = contentCL;
    this.timeTv = timeTv;
    this.coverCard = coverCard;
    this.nameTv = nameTv;
    this.typeTv = typeTv;
    this.descTv = descTv;
  }

  public abstract void setBinder(@Nullable UgcLinkMovieBinder binder);

  @Nullable
  public UgcLinkMovieBinder getBinder() {
    return mBinder;
  }

  public static ItemUgcLinkMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcLinkMovieBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemUgcLinkMovieBinding)bind(bindingComponent, view, R.layout.item_ugc_link_movie);
  }

  @NonNull
  public static ItemUgcLinkMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflateInternal, so any attaching happens in the base class and
    // no separate addView is made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcLinkMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemUgcLinkMovieBinding)inflateInternal(inflater, R.layout.item_ugc_link_movie, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUgcLinkMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment through the component overload, so the item root starts
    // detached until a list or container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUgcLinkMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemUgcLinkMovieBinding)inflateInternal(inflater, R.layout.item_ugc_link_movie, null, false, bindingComponent);
  }
}
