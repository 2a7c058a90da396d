/*
 * Declares the data-binding holder for the act_family_section_manager layout, exposing its
 * MultiStateView and the section RecyclerView as final fields that a subclass constructor sets.
 * All four inflate overloads lead to ViewDataBinding.inflateInternal with this layout's id. Both
 * bind overloads lead to ViewDataBinding.bind with that id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActFamilySectionManagerBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * The subclass supplies the already-found views; _localFieldCount counts observable fields it
   * watches, which is 0 for the subclass shown.
   */
  protected ActFamilySectionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView sectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @NonNull
  public static ActFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root; with false, root only shapes layout
    // parameters.
    return ViewDataBinding.<ActFamilySectionManagerBinding>inflateInternal(inflater, R.layout.act_family_section_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFamilySectionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFamilySectionManagerBinding>inflateInternal(inflater, R.layout.act_family_section_manager, null, false, component);
  }

  /**
   * The single-argument bind reuses the default component, the same one the component-free inflate
   * overloads use.
   */
  public static ActFamilySectionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFamilySectionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was built from act_family_section_manager.
    return (ActFamilySectionManagerBinding)bind(component, view, R.layout.act_family_section_manager);
  }
}
