/*
 * Holds typed references to the views of the item_toplist_category_first layout, plus two bindable
 * variables that drive them: a TopListInfo condition and an IHomeProvider. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * subclass registered for the layout does the wiring. The setters are abstract here, and the
 * getters return the protected fields that the subclass assigns. The three numbered name and score
 * pairs are filled by the subclass from entries 0 to 2 of the condition.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.app.data.entity.toplist.TopListInfo;
import com.kotlin.android.app.router.provider.home.IHomeProvider;
import com.kotlin.android.home.R;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemToplistCategoryFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final View coverView;

  @NonNull
  public final SpacingTextView score1;

  @NonNull
  public final TextView name1;

  @NonNull
  public final SpacingTextView score3;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SpacingTextView score2;

  @NonNull
  public final TextView name2;

  /**
   * The subclass reads this on each rebind and at click time, so leaving it null blanks every text
   * view and makes card clicks do nothing.
   */
  @Bindable
  protected TopListInfo mCondition;

  /**
   * Only consulted when the card is clicked; no view text depends on it.
   */
  @Bindable
  protected IHomeProvider mHomeProvider;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because neither
   * variable is watched for field changes.
   */
  protected ItemToplistCategoryFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, View coverView, SpacingTextView score1, TextView name1, SpacingTextView score3,
      TextView name3, TextView title, TextView subTitle, SpacingTextView score2, TextView name2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.coverView = coverView;
    this.score1 = score1;
    this.name1 = name1;
    this.score3 = score3;
    this.name3 = name3;
    this.title = title;
    this.subTitle = subTitle;
    this.score2 = score2;
    this.name2 = name2;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views immediately.
   */
  public abstract void setCondition(@Nullable TopListInfo condition);

  @Nullable
  public TopListInfo getCondition() {
    return mCondition;
  }

  public abstract void setHomeProvider(@Nullable IHomeProvider homeProvider);

  @Nullable
  public IHomeProvider getHomeProvider() {
    return mHomeProvider;
  }

  @NonNull
  public static ItemToplistCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which stays null
    // unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the inflated root is not
    // added to it.
    return ViewDataBinding.<ItemToplistCategoryFirstBinding>inflateInternal(inflater, R.layout.item_toplist_category_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToplistCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout params from any container.
    return ViewDataBinding.<ItemToplistCategoryFirstBinding>inflateInternal(inflater, R.layout.item_toplist_category_first, null, false, component);
  }

  public static ItemToplistCategoryFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistCategoryFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_toplist_category_first, because bind
    // resolves the binding class by that layout id.
    return (ItemToplistCategoryFirstBinding)bind(component, view, R.layout.item_toplist_category_first);
  }
}
