/*
 * Declares typed fields for an item layout made of six image views, seven text views, four
 * RelativeLayouts and two LinearLayouts, plus a bindable ContentItemBinder variable whose setter
 * the concrete binding supplies. The constructor passes the parent its component, root and field
 * count and stores each view in a final field. Instances come from the static inflate and bind
 * helpers, which use R.layout.item_contents and the default binding component unless one is given.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.binder.ContentItemBinder;

public abstract class ItemContentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatImageView imageFifth;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final AppCompatImageView imageSixth;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  /**
   * Holds the binder for this item; being Bindable lets a setter announce changes by property ID.
   */
  @Bindable
  protected ContentItemBinder mBinder;

  /**
   * Each view is stored unchanged in its final field; _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected ItemContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, RelativeLayout firstLayout,
      AppCompatImageView imageThird, RelativeLayout secondLayout, AppCompatTextView textFirst,
      LinearLayout linearFirst, AppCompatTextView textSecond, AppCompatImageView imageFourth,
      RelativeLayout thirdLayout, AppCompatTextView textThird, AppCompatImageView imageFifth,
      RelativeLayout fourthLayout, AppCompatImageView imageSixth, AppCompatTextView textFourth,
      LinearLayout linearSecond, AppCompatTextView textFifth, AppCompatTextView textSixth,
      AppCompatTextView textSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.firstLayout = firstLayout;
    this.imageThird = imageThird;
    this.secondLayout = secondLayout;
    this.textFirst = textFirst;
    this.linearFirst = linearFirst;
    this.textSecond = textSecond;
    this.imageFourth = imageFourth;
    this.thirdLayout = thirdLayout;
    this.textThird = textThird;
    this.imageFifth = imageFifth;
    this.fourthLayout = fourthLayout;
    this.imageSixth = imageSixth;
    this.textFourth = textFourth;
    this.linearSecond = linearSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  /**
   * Abstract: the concrete binding decides how a new binder is stored and when views refresh;
   * getBinder only returns the stored field.
   */
  public abstract void setBinder(@Nullable ContentItemBinder binder);

  @Nullable
  public ContentItemBinder getBinder() {
    return mBinder;
  }

  /**
   * Uses the default component from DataBindingUtil, so any component set there applies to every
   * item inflated this way.
   */
  @NonNull
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, bind carries no NonNull mark; the view should be the root of an item_contents
   * layout.
   */
  public static ItemContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentsBinding>inflateInternal(inflater, R.layout.item_contents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same path the one-argument inflate takes.
    return ViewDataBinding.<ItemContentsBinding>inflateInternal(inflater, R.layout.item_contents, null, false, component);
  }

  @Deprecated
  public static ItemContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout ID to this type.
    return (ItemContentsBinding)bind(component, view, R.layout.item_contents);
  }
}
