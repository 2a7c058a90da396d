/*
 * Abstract data-binding base for the act_fake_card_list layout, exposing its list, state, refresh,
 * container and title views as final fields. The static bind and inflate overloads hand
 * R.layout.act_fake_card_list to ViewDataBinding's bind and inflateInternal, which create the
 * concrete subclass. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated component-taking forms.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFakeCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor parameters come in a different order from the field declarations:
   * multiStateView, refreshLayout, titleBar, rootContainer, cardList. The subclass must pass its
   * bindings slots in exactly this sequence, or each field would receive the wrong view.
   */
  protected ActFakeCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, TitleBar titleBar,
      LinearLayout rootContainer, RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.rootContainer = rootContainer;
    this.cardList = cardList;
  }

  public static ActFakeCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFakeCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout ID produces an ActFakeCardListBinding.
    return (ActFakeCardListBinding)bind(component, view, R.layout.act_fake_card_list);
  }

  @NonNull
  public static ActFakeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFakeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed only when attachToRoot is false; the result is then a detached view.
    return (ActFakeCardListBinding)inflateInternal(inflater, R.layout.act_fake_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActFakeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFakeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and no attaching.
    return (ActFakeCardListBinding)inflateInternal(inflater, R.layout.act_fake_card_list, null, false, component);
  }
}
