/*
 * Declares the typed view references and the bindable bean for a family view that shows a picture,
 * a name and a count. setViewBean is abstract, so the subclass decides how a new bean reaches the
 * views. getViewBean returns mViewBean unchanged, which may be null.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.ui.person.bean.PersonFamilyViewBean;

/**
 * Binding of the family view inside a person-page family row: picture, name and post count of
 * one PersonFamilyViewBean.
 */
public abstract class ViewCommunityPersonFaimlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView countTv;

  /**
   * Null until setViewBean runs. The subclass writes this field directly.
   */
  @Bindable
  protected PersonFamilyViewBean mViewBean;

  protected ViewCommunityPersonFaimlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picIv, AppCompatTextView nameTv, AppCompatTextView countTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
    this.nameTv = nameTv;
    this.countTv = countTv;
  }

  public abstract void setViewBean(@Nullable PersonFamilyViewBean viewBean);

  @Nullable
  public PersonFamilyViewBean getViewBean() {
    return mViewBean;
  }
}
