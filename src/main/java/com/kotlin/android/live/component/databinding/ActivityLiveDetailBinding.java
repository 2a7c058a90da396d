/*
 * Exposes the six views of the live detail activity layout as final fields and offers static ways
 * to get them, either by binding a view already inflated from that layout or by inflating the
 * layout fresh. The shorter overloads fill in the default binding component from DataBindingUtil
 * and pass through to the deprecated overloads, which do the lookup by layout resource. The views
 * are handed in by a subclass's constructor, so this class holds no lookup logic of its own.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.ui.widget.LivingView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartTabLayout livingTab;

  @NonNull
  public final ViewPager livingVP;

  @NonNull
  public final LivingView livingView;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final AppCompatImageView ticketBtn;

  /**
   * Receives views the subclass has already resolved; _localFieldCount goes straight to the base
   * class, which sizes its observable-field tracking by it.
   */
  protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SmartTabLayout livingTab, ViewPager livingVP,
      LivingView livingView, MultiStateView stateView, AppCompatImageView ticketBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.livingTab = livingTab;
    this.livingVP = livingVP;
    this.livingView = livingView;
    this.stateView = stateView;
    this.ticketBtn = ticketBtn;
  }

  public static ActivityLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast assumes the view was
    // inflated from activity_live_detail.
    return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveDetailBinding)inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the returned root itself.
    return (ActivityLiveDetailBinding)inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
  }
}
