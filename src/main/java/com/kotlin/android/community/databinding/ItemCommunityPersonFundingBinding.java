/*
 * Declares the data-binding class for item_community_person_funding, exposing ten views of an item
 * card (a CardView, a cover image, several text views, a plain divider View and a constraint
 * Group) plus a bindable PersonFundingBinder slot. The subclass passes the located views through
 * the constructor and implements setViewModel. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding and cast the result.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.PersonFundingBinder;

public abstract class ItemCommunityPersonFundingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets visibility for the views it references as one unit; it does not
   * contain them.
   */
  @NonNull
  public final Group mAmountSupportGroup;

  @NonNull
  public final AppCompatTextView mAmountTv;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final AppCompatImageView mCoverIv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final AppCompatTextView mNameTv;

  @NonNull
  public final AppCompatTextView mReservationNumberTv;

  @NonNull
  public final AppCompatTextView mStatusTv;

  @NonNull
  public final AppCompatTextView mSupportTv;

  /**
   * Backing field for the viewModel variable; getViewModel returns it, and writes go through
   * setViewModel in the subclass.
   */
  @Bindable
  protected PersonFundingBinder mViewModel;

  /**
   * Receives every view already found by the subclass, in parameter order; _localFieldCount sizes
   * the set of observed fields.
   */
  protected ItemCommunityPersonFundingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group mAmountSupportGroup, AppCompatTextView mAmountTv, CardView mCardView,
      ConstraintLayout mContentCl, AppCompatImageView mCoverIv, View mLineView,
      AppCompatTextView mNameTv, AppCompatTextView mReservationNumberTv, AppCompatTextView mStatusTv,
      AppCompatTextView mSupportTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAmountSupportGroup = mAmountSupportGroup;
    this.mAmountTv = mAmountTv;
    this.mCardView = mCardView;
    this.mContentCl = mContentCl;
    this.mCoverIv = mCoverIv;
    this.mLineView = mLineView;
    this.mNameTv = mNameTv;
    this.mReservationNumberTv = mReservationNumberTv;
    this.mStatusTv = mStatusTv;
    this.mSupportTv = mSupportTv;
  }

  /**
   * Abstract: the subclass decides how a new binder is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable PersonFundingBinder viewModel);

  @Nullable
  public PersonFundingBinder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommunityPersonFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to the library, so attaching is its job here rather than
    // a manual addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityPersonFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityPersonFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPersonFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPersonFundingBinding>inflateInternal(inflater, R.layout.item_community_person_funding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPersonFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a view tree.
    return ViewDataBinding.<ItemCommunityPersonFundingBinding>inflateInternal(inflater, R.layout.item_community_person_funding, null, false, component);
  }

  @Deprecated
  public static ItemCommunityPersonFundingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this binding type for this item layout's id.
    return (ItemCommunityPersonFundingBinding)bind(component, view, R.layout.item_community_person_funding);
  }
}
