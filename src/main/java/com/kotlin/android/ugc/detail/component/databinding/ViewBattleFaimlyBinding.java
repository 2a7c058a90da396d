/*
 * Holds typed references to the views of the view_battle_faimly layout and to the bound
 * TopicFamilyViewBean, with static bind and inflate entry points. Each non-deprecated entry point
 * passes DataBindingUtil's default component to a deprecated overload. That overload has
 * ViewDataBinding build the concrete binding for the layout. Storing the bean and refreshing the
 * views is left to the subclass's setTopicFamily.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.R;
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean;

public abstract class ViewBattleFaimlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView ruleTv;

  @NonNull
  public final CardView headCV;

  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final FrameLayout maskFl;

  @NonNull
  public final FrameLayout familyBtnFl;

  @Bindable
  protected TopicFamilyViewBean topicFamily;

  /**
   * Stores each view reference exactly as given, so each must be the matching view of the layout;
   * the remaining arguments go straight to ViewDataBinding.
   */
  protected ViewBattleFaimlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countTv, AppCompatImageView picIv, AppCompatTextView nameTv,
      AppCompatTextView ruleTv, CardView headCV, AppCompatTextView joinTv, FrameLayout maskFl,
      FrameLayout familyBtnFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.picIv = picIv;
    this.nameTv = nameTv;
    this.ruleTv = ruleTv;
    this.headCV = headCV;
    this.joinTv = joinTv;
    this.maskFl = maskFl;
    this.familyBtnFl = familyBtnFl;
  }

  public static ViewBattleFaimlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TopicFamilyViewBean getTopicFamily() {
    return this.topicFamily;
  }

  /**
   * Implementations must store the bean in topicFamily and schedule a rebind so the views pick up
   * the new values.
   */
  public abstract void setTopicFamily(@Nullable TopicFamilyViewBean topicFamily);

  @Deprecated
  public static ViewBattleFaimlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class; the layout id tells
    // ViewDataBinding which binding to create.
    return (ViewBattleFaimlyBinding)bind(component, view, R.layout.view_battle_faimly);
  }

  @NonNull
  public static ViewBattleFaimlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBattleFaimlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBattleFaimlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return (ViewBattleFaimlyBinding)inflateInternal(inflater, R.layout.view_battle_faimly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBattleFaimlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without parent layout
    // parameters.
    return (ViewBattleFaimlyBinding)inflateInternal(inflater, R.layout.view_battle_faimly, null, false, component);
  }
}
