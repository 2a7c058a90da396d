/*
 * Typed holder for the film comment list item layout. It keeps a reference to each view in that
 * layout that code needs, plus the CommunityCenterFilmCommentBinder that the layout's expressions
 * read from. The static bind and inflate methods either wrap a view that already exists or inflate
 * item_community_center_film_comment; each shorter overload passes the default binding component
 * to the longer one. The binder is changed only through the abstract setBinder, whose subclass
 * flags the change and asks for a rebind.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder;

/**
 * The view fields are final and are set once in the constructor. Callers may read them, but item
 * data should go in through setBinder, because the next rebind rewrites any view that has a
 * binding expression.
 */
public abstract class ItemCommunityCenterFilmCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView movieNameView;

  @NonNull
  public final TextView movieNameTip;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView mixWordView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final Space textSpace;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tipTwoView;

  @NonNull
  public final ConstraintLayout userTagLayout;

  @NonNull
  public final Space userTagSpace;

  /**
   * Holds the value last passed to setBinder. Assign it only through that method so the subclass
   * records the change; writing the field directly does not update the views.
   */
  @Bindable
  protected CommunityCenterFilmCommentBinder binder;

  /**
   * Receives views already found in the inflated hierarchy and stores them one by one.
   * _localFieldCount goes unchanged to the base class.
   */
  protected ItemCommunityCenterFilmCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ImageView cardIcon,
      TextView movieNameView, TextView movieNameTip, TextView timeView, CardView cardView,
      ConstraintLayout contentLayout, TextView mixWordView, TextView userNameView,
      ImageView userAvatar, Space textSpace, TextView titleView, TextView tipView,
      TextView tipTwoView, ConstraintLayout userTagLayout, Space userTagSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardIcon = cardIcon;
    this.movieNameView = movieNameView;
    this.movieNameTip = movieNameTip;
    this.timeView = timeView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.mixWordView = mixWordView;
    this.userNameView = userNameView;
    this.userAvatar = userAvatar;
    this.textSpace = textSpace;
    this.titleView = titleView;
    this.tipView = tipView;
    this.tipTwoView = tipTwoView;
    this.userTagLayout = userTagLayout;
    this.userTagSpace = userTagSpace;
  }

  /**
   * The subclass implements this by storing the binder, raising its dirty bit and scheduling a
   * rebind. getBinder returns whatever was last set, or null before any call.
   */
  public abstract void setBinder(@Nullable CommunityCenterFilmCommentBinder binder);

  @Nullable
  public CommunityCenterFilmCommentBinder getBinder() {
    return binder;
  }

  /**
   * Expects a view that was inflated from item_community_center_film_comment. The deprecated
   * overload maps that view to this binding type.
   */
  public static ItemCommunityCenterFilmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCenterFilmCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityCenterFilmCommentBinding)bind(component, view, R.layout.item_community_center_film_comment);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ItemCommunityCenterFilmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCenterFilmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommunityCenterFilmCommentBinding)inflateInternal(inflater, R.layout.item_community_center_film_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemCommunityCenterFilmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityCenterFilmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunityCenterFilmCommentBinding)inflateInternal(inflater, R.layout.item_community_center_film_comment, null, false, component);
  }
}
