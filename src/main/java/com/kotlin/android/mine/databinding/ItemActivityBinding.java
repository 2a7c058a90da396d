/*
 * Declares typed view fields and an adapter variable for an item layout made of three text views,
 * an image view, a card and a plain background view. setAdapter is left to the concrete subclass.
 * The static inflate and bind helpers fall back to the default binding component. They route
 * through the library's inflateInternal or bind, which create the concrete binding for
 * R.layout.item_activity. The overloads that take a component are deprecated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.ui.activity.adapter.ActivityItemAdapter;

public abstract class ItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clickTv;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final View numBgView;

  @NonNull
  public final AppCompatTextView numTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Marked Bindable so a change can be announced with notifyPropertyChanged(BR.adapter); it is
   * read through getAdapter and written by the subclass's setAdapter.
   */
  @Bindable
  protected ActivityItemAdapter mAdapter;

  protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clickTv, CardView imgCard, AppCompatImageView imgView, View numBgView,
      AppCompatTextView numTv, AppCompatTextView nameTv, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTv = clickTv;
    this.imgCard = imgCard;
    this.imgView = imgView;
    this.numBgView = numBgView;
    this.numTv = numTv;
    this.nameTv = nameTv;
    this.itemLayout = itemLayout;
  }

  /**
   * Abstract: the concrete binding decides how a new adapter is stored and when the bound views
   * refresh.
   */
  public abstract void setAdapter(@Nullable ActivityItemAdapter adapter);

  @Nullable
  public ActivityItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the library holds or creates for the view, cast to this type; the view
   * should be the root of an item_activity layout.
   */
  public static ItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_activity and returns the binding created for it;
    // attachToRoot is passed straight through here rather than applied by hand.
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, null, false, component);
  }

  @Deprecated
  public static ItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityBinding)bind(component, view, R.layout.item_activity);
  }
}
