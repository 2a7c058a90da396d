/*
 * Declares the binding type for the write center layout and holds fourteen view references that a
 * subclass passes in through the protected constructor. The inflate overloads differ only in
 * whether a parent and a component are given. The short forms supply DataBindingUtil's default
 * component and forward to the deprecated forms, which call inflateInternal with
 * R.layout.layout_frag_mine_write_center. The bind overloads work the same way for a view that has
 * already been inflated.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass built for
 * this layout.
 */
public abstract class LayoutFragMineWriteCenterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstTv;

  @NonNull
  public final AppCompatTextView secondTv;

  @NonNull
  public final AppCompatTextView thirdTv;

  @NonNull
  public final AppCompatTextView fourthTv;

  @NonNull
  public final AppCompatTextView fifthTv;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final AppCompatTextView sixthTv;

  @NonNull
  public final AppCompatImageView firstIv;

  @NonNull
  public final AppCompatImageView secondIv;

  @NonNull
  public final CardView writeCenterCard;

  @NonNull
  public final ConstraintLayout writeCenterRoot;

  @NonNull
  public final AppCompatTextView seventhTv;

  @NonNull
  public final AppCompatTextView eighthTv;

  @NonNull
  public final AppCompatTextView ninthTv;

  /**
   * Takes the views in a fixed parameter order, and a subclass must pass each one to the matching
   * parameter because all of them have types that are easy to swap.
   */
  protected LayoutFragMineWriteCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstTv, AppCompatTextView secondTv,
      AppCompatTextView thirdTv, AppCompatTextView fourthTv, AppCompatTextView fifthTv,
      ViewFlipper noticeFlipper, AppCompatTextView sixthTv, AppCompatImageView firstIv,
      AppCompatImageView secondIv, CardView writeCenterCard, ConstraintLayout writeCenterRoot,
      AppCompatTextView seventhTv, AppCompatTextView eighthTv, AppCompatTextView ninthTv) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
    this.fourthTv = fourthTv;
    this.fifthTv = fifthTv;
    this.noticeFlipper = noticeFlipper;
    this.sixthTv = sixthTv;
    this.firstIv = firstIv;
    this.secondIv = secondIv;
    this.writeCenterCard = writeCenterCard;
    this.writeCenterRoot = writeCenterRoot;
    this.seventhTv = seventhTv;
    this.eighthTv = eighthTv;
    this.ninthTv = ninthTv;
  }

  @NonNull
  public static LayoutFragMineWriteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component so that callers can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragMineWriteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragMineWriteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil and returns the binding
    // made for it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutFragMineWriteCenterBinding>inflateInternal(inflater, R.layout.layout_frag_mine_write_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragMineWriteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching match the parentless overload above.
    return ViewDataBinding.<LayoutFragMineWriteCenterBinding>inflateInternal(inflater, R.layout.layout_frag_mine_write_center, null, false, component);
  }

  public static LayoutFragMineWriteCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component in the same way as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragMineWriteCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from layout_frag_mine_write_center, since the layout id
    // passed here decides which binding class is built.
    return (LayoutFragMineWriteCenterBinding)bind(component, view, R.layout.layout_frag_mine_write_center);
  }
}
