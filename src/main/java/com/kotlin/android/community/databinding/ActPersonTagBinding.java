/*
 * Declares the data-binding view for act_person_tag: a state view, a tag list, a tip text and a
 * finish text, plus two background views and a ConstraintLayout Group at the bottom, all as public
 * fields a concrete subclass fills in. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil's default component is used,
 * and the result is cast to this type.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActPersonTagBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBgView;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final View gradientBottomBgView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView tagListRecyclerView;

  @NonNull
  public final TextView tipTv;

  /**
   * The subclass passes views in this exact order. The four View and TextView parameters come in
   * pairs of the same type, so swapping two of a pair would still compile but bind the wrong view.
   */
  protected ActPersonTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBgView, Group bottomGroup, TextView finishTv, View gradientBottomBgView,
      MultiStateView multiStateView, RecyclerView tagListRecyclerView, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBgView = bottomBgView;
    this.bottomGroup = bottomGroup;
    this.finishTv = finishTv;
    this.gradientBottomBgView = gradientBottomBgView;
    this.multiStateView = multiStateView;
    this.tagListRecyclerView = tagListRecyclerView;
    this.tipTv = tipTv;
  }

  @NonNull
  public static ActPersonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPersonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, the same as the four-argument overload called with a null parent and
    // attachToRoot false.
    return (ActPersonTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_person_tag, null, false, bindingComponent);
  }

  @NonNull
  public static ActPersonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default has been set, and that null
    // is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPersonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActPersonTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_person_tag, root, attachToRoot, bindingComponent);
  }

  public static ActPersonTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the binding made for
    // that layout is of this type.
    return (ActPersonTagBinding)bind(bindingComponent, view, R.layout.act_person_tag);
  }
}
