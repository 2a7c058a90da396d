package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;
import com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean;

/**
 * Binding for act_blockchain_query. Each public field is a view from that layout, and mViewBean
 * supplies the texts and visibilities the implementation computes.
 */
public abstract class ActBlockchainQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView blockChainAddressText;

  @NonNull
  public final AppCompatTextView blockChainAddressTitle;

  @NonNull
  public final ConstraintLayout blockChainInfoLayout;

  @NonNull
  public final AppCompatTextView blockChainInfoTitle;

  @NonNull
  public final AppCompatEditText blockChainInput;

  @NonNull
  public final AppCompatImageView blockChainTipsIcon;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final AppCompatTextView collectionInfoText;

  @NonNull
  public final ConstraintLayout collectionNameLayout;

  @NonNull
  public final AppCompatTextView collectionNameFixedText;

  @NonNull
  public final AppCompatTextView createChainTimeText;

  @NonNull
  public final AppCompatTextView enterTipsFixedText;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView detailArrowIcon;

  @NonNull
  public final AppCompatTextView ownerLabelText;

  @NonNull
  public final AppCompatTextView ownerNameText;

  @NonNull
  public final ConstraintLayout queryLayout;

  @NonNull
  public final Group queryGroup;

  @NonNull
  public final AppCompatTextView queryText;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView collectTimeText;

  @NonNull
  public final AppCompatTextView upTimeFixedText;

  @NonNull
  public final AppCompatTextView collectTimeTitle;

  /**
   * May be null. The implementation then shows empty texts and hides the owner, collect-time and
   * detail-arrow views.
   */
  @Bindable
  protected BlockchainQueryViewBean mViewBean;

  /**
   * Views arrive in a different order than the fields are declared, so callers must pass them in
   * exactly this parameter order.
   */
  protected ActBlockchainQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout queryLayout, ConstraintLayout tipsLayout,
      ConstraintLayout blockChainInfoLayout, ConstraintLayout collectionNameLayout,
      AppCompatEditText blockChainInput, Group queryGroup,
      AppCompatImageView blockChainTipsIcon, AppCompatImageView cancelIcon,
      AppCompatImageView detailArrowIcon, AppCompatTextView blockChainAddressText,
      AppCompatTextView blockChainAddressTitle, AppCompatTextView collectTimeText,
      AppCompatTextView collectTimeTitle, AppCompatTextView blockChainInfoTitle,
      AppCompatTextView createChainTimeText, AppCompatTextView tipsText,
      AppCompatTextView upTimeFixedText, AppCompatTextView collectionInfoText,
      AppCompatTextView nameText, AppCompatTextView collectionNameFixedText,
      AppCompatTextView enterTipsFixedText, AppCompatTextView ownerNameText,
      AppCompatTextView ownerLabelText, AppCompatTextView queryText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockChainAddressText = blockChainAddressText;
    this.blockChainAddressTitle = blockChainAddressTitle;
    this.blockChainInfoLayout = blockChainInfoLayout;
    this.blockChainInfoTitle = blockChainInfoTitle;
    this.blockChainInput = blockChainInput;
    this.blockChainTipsIcon = blockChainTipsIcon;
    this.cancelIcon = cancelIcon;
    this.collectionInfoText = collectionInfoText;
    this.collectionNameLayout = collectionNameLayout;
    this.collectionNameFixedText = collectionNameFixedText;
    this.createChainTimeText = createChainTimeText;
    this.enterTipsFixedText = enterTipsFixedText;
    this.lineView = lineView;
    this.detailArrowIcon = detailArrowIcon;
    this.ownerLabelText = ownerLabelText;
    this.ownerNameText = ownerNameText;
    this.queryLayout = queryLayout;
    this.queryGroup = queryGroup;
    this.queryText = queryText;
    this.tipsText = tipsText;
    this.tipsLayout = tipsLayout;
    this.nameText = nameText;
    this.collectTimeText = collectTimeText;
    this.upTimeFixedText = upTimeFixedText;
    this.collectTimeTitle = collectTimeTitle;
  }

  /**
   * Setting the bean schedules a rebind instead of updating the views immediately.
   */
  public abstract void setViewBean(@Nullable BlockchainQueryViewBean viewBean);

  @Nullable
  public BlockchainQueryViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ActBlockchainQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBlockchainQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBlockchainQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBlockchainQueryBinding>inflateInternal(inflater, R.layout.act_blockchain_query, null, false, component);
  }

  /**
   * This variant takes an explicit binding component. The other inflate overloads end here or in
   * the parentless variant above.
   */
  @Deprecated
  @NonNull
  public static ActBlockchainQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBlockchainQueryBinding>inflateInternal(inflater, R.layout.act_blockchain_query, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an act_blockchain_query layout, because the result is cast to
   * this type.
   */
  public static ActBlockchainQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBlockchainQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBlockchainQueryBinding)bind(component, view, R.layout.act_blockchain_query);
  }
}
