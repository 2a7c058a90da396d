/*
 * Gives typed access to the views of the item_game_trans_result layout and holds the
 * TransResultBinder assigned to it. That layout exposes a CardImageView, two LinearLayouts, a
 * close RelativeLayout and five TextViews named by position. The static inflate and bind methods
 * pass item_game_trans_result to the data binding runtime and cast the returned binding to this
 * type. A subclass fills the final view fields through the protected constructor and implements
 * setBinder, and getBinder reads back the shared mBinder field.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.deal.TransResultBinder;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;

public abstract class ItemGameTransResultBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so references taken from them
   * remain valid for the binding's life.
   */
  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @Bindable
  protected TransResultBinder mBinder;

  /**
   * Each argument is stored into the field of the same name, so the order must be kept. The five
   * TextViews share one type, so swapping any two would compile and silently mix up firstText
   * through fifthText.
   */
  protected ItemGameTransResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImageView, LinearLayout firstLayout, LinearLayout secondLayout,
      RelativeLayout closeLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImageView = cardImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.closeLayout = closeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * A subclass decides what storing the binder does, and this class only keeps it in mBinder.
   */
  public abstract void setBinder(@Nullable TransResultBinder binder);

  @Nullable
  public TransResultBinder getBinder() {
    // Null until a binder has been set.
    return mBinder;
  }

  /**
   * Passing a parent with attachToRoot false resolves the root layout parameters against it
   * without adding the view.
   */
  @NonNull
  public static ItemGameTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameTransResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It uses a null root with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemGameTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGameTransResultBinding>inflateInternal(inflater, R.layout.item_game_trans_result, null, false, dataBindingComponent);
  }

  /**
   * Every inflate overload ends here. item_game_trans_result selects both the layout and the
   * binding, so the cast type must be the one made for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemGameTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemGameTransResultBinding>inflateInternal(inflater, R.layout.item_game_trans_result, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Wraps an already inflated item_game_trans_result view instead of inflating a new one.
   */
  public static ItemGameTransResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTransResultBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The runtime chooses the binding from the layout id, and the cast holds only because that id
    // is item_game_trans_result.
    return (ItemGameTransResultBinding)bind(dataBindingComponent, view, R.layout.item_game_trans_result);
  }
}
