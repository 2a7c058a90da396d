package com.kotlin.tablet.databinding;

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

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeSubjectBinder;

/**
 * Binding for one contribute subject item. It holds the name, count, tag and subtitle texts, the
 * arrow, rootLayout and the bindable binder.
 */
public abstract class ItemContributeSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tagTv;

  @NonNull
  public final AppCompatTextView subTitleTv;

  @Bindable
  protected ContributeSubjectBinder mBinder;

  /**
   * The view arguments follow the layout's id order and are stored as-is. _localFieldCount is
   * passed through to ViewDataBinding.
   */
  protected ItemContributeSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView countTv,
      @NonNull AppCompatImageView arrowIv, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tagTv, @NonNull AppCompatTextView subTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.countTv = countTv;
    this.arrowIv = arrowIv;
    this.rootLayout = rootLayout;
    this.tagTv = tagTv;
    this.subTitleTv = subTitleTv;
  }

  /**
   * Setting the binder marks the item dirty. The views change on the next rebind pass.
   */
  public abstract void setBinder(@Nullable ContributeSubjectBinder binder);

  @Nullable
  public ContributeSubjectBinder getBinder() {
    return mBinder;
  }

  @NonNull
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contribute_subject. With attachToRoot false, the root only supplies layout
    // params.
    return ViewDataBinding.<ItemContributeSubjectBinding>inflateInternal(inflater, R.layout.item_contribute_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContributeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContributeSubjectBinding>inflateInternal(inflater, R.layout.item_contribute_subject, null, false, component);
  }

  /**
   * The view must be the root of an item_contribute_subject layout.
   */
  public static ItemContributeSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContributeSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContributeSubjectBinding)bind(component, view, R.layout.item_contribute_subject);
  }
}
