/*
 * Gives typed access to six views of the act_card_robot layout: an avatar, a title text, a
 * scrolling card area, an open-card view, a title bar and the root. Static factories either bind
 * an existing view or inflate the layout, and every one of them ends in the base class's bind or
 * inflateInternal with R.layout.act_card_robot. The concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.CircleImageView;
import com.kotlin.android.card.monopoly.widget.card.OpenCardView;
import com.kotlin.android.widget.titlebar.TitleBar;

public abstract class ActCardRobotBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ScrollView cardLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final OpenCardView openCardView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments arrive in the same order the subclass casts its array slots, so adding a view means
   * changing both lists together, or fields would point at the wrong views.
   */
  protected ActCardRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ScrollView cardLayout, RelativeLayout rootLayout,
      OpenCardView openCardView, TitleBar titleBar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardLayout = cardLayout;
    this.rootLayout = rootLayout;
    this.openCardView = openCardView;
    this.titleBar = titleBar;
    this.titleView = titleView;
  }

  public static ActCardRobotBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCardRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCardRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from act_card_robot, because the base bind selects
    // the concrete class by that layout id.
    return (ActCardRobotBinding)bind(component, view, R.layout.act_card_robot);
  }

  @Deprecated
  @NonNull
  public static ActCardRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent or only takes its layout
    // params.
    return (ActCardRobotBinding)inflateInternal(inflater, R.layout.act_card_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ActCardRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCardRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no params from a container.
    return (ActCardRobotBinding)inflateInternal(inflater, R.layout.act_card_robot, null, false, component);
  }
}
