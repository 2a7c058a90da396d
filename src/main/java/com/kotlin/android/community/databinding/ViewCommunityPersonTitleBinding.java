/*
 * Abstract binding for the view_community_person_title header bar. It holds the views the layout
 * exposes, with avatar, nickname, status and action icons on a ConstraintLayout root, plus one
 * bindable UserHomeViewBean. An implementation receives the already-mapped views through the
 * constructor and implements setUserHomeViewBean to store the bean and schedule a rebind. The
 * static inflate and bind overloads all end in the three forms that pass
 * R.layout.view_community_person_title to ViewDataBinding. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean;
import com.kotlin.android.widget.marquee.MarqueeTextView;
import com.kotlin.android.widget.views.CircleImageView;

public abstract class ViewCommunityPersonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final ImageView titleWriteIv;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final MarqueeTextView nikeNameTv;

  /**
   * Current bean, which the implementation reads during its binding pass; it may be null, and in
   * that case the views receive empty defaults.
   */
  @Bindable
  protected UserHomeViewBean mUserHomeViewBean;

  protected ViewCommunityPersonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, CircleImageView avatarIv,
      ImageView titleBackIv, ImageView titleWriteIv, AppCompatImageView reportIv, TextView statusTv,
      MarqueeTextView nikeNameTv) {
    // The view parameters arrive already cast from the mapped view array, so these final fields
    // are set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.avatarIv = avatarIv;
    this.titleBackIv = titleBackIv;
    this.titleWriteIv = titleWriteIv;
    this.reportIv = reportIv;
    this.statusTv = statusTv;
    this.nikeNameTv = nikeNameTv;
  }

  @NonNull
  public static ViewCommunityPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommunityPersonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCommunityPersonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the stored bean even if the views have not yet been refreshed from it, because the
   * refresh happens in a later binding pass.
   */
  @Nullable
  public UserHomeViewBean getUserHomeViewBean() {
    return mUserHomeViewBean;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setUserHomeViewBean(@Nullable UserHomeViewBean userHomeViewBean);

  @Deprecated
  @NonNull
  public static ViewCommunityPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_community_person_title and returns the binding instance created for that
    // layout with the given component.
    return ViewDataBinding.<ViewCommunityPersonTitleBinding>inflateInternal(inflater, R.layout.view_community_person_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommunityPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommunityPersonTitleBinding>inflateInternal(inflater, R.layout.view_community_person_title, null, false, component);
  }

  @Deprecated
  public static ViewCommunityPersonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_community_person_title, because the helper
    // resolves the binding by that layout id.
    return (ViewCommunityPersonTitleBinding)bind(component, view, R.layout.view_community_person_title);
  }
}
