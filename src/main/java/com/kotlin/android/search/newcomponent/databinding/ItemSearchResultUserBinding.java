/*
 * Holds the views of the search-result user row and its bindable UserBinder item, and gives static
 * factories that either inflate that row layout or attach a binding to a view already inflated
 * from it. The concrete subclass fills in setItem and pushes the item's data into these views,
 * while getItem returns whatever was last stored. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking overloads, and those hand the row's
 * layout id to ViewDataBinding.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder;

public abstract class ItemSearchResultUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authTypeIcon;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final ConstraintLayout userCardLayout;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView signText;

  /**
   * Last item passed to setItem, read back by getItem and by the subclass when it rebinds; null
   * until setItem is called.
   */
  @Bindable
  protected UserBinder item;

  /**
   * Keeps the view references the subclass pulls out of the layout; _localFieldCount goes straight
   * to ViewDataBinding unchanged.
   */
  protected ItemSearchResultUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authTypeIcon, TextView fansCountText, ConstraintLayout userCardLayout,
      AppCompatTextView followText, CardView headCard, ImageView headImage,
      ConstraintLayout infoLayout, View lineView, TextView nicknameText, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTypeIcon = authTypeIcon;
    this.fansCountText = fansCountText;
    this.userCardLayout = userCardLayout;
    this.followText = followText;
    this.headCard = headCard;
    this.headImage = headImage;
    this.infoLayout = infoLayout;
    this.lineView = lineView;
    this.nicknameText = nicknameText;
    this.signText = signText;
  }

  /**
   * Stores the item and schedules a rebind instead of updating views right away.
   */
  public abstract void setItem(@Nullable UserBinder item);

  @Nullable
  public UserBinder getItem() {
    return item;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSearchResultUserBinding>inflateInternal(inflater, R.layout.item_search_result_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<ItemSearchResultUserBinding>inflateInternal(inflater, R.layout.item_search_result_user, null, false, component);
  }

  @Deprecated
  public static ItemSearchResultUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_search_result_user.
    return (ItemSearchResultUserBinding)bind(component, view, R.layout.item_search_result_user);
  }
}
