/*
 * Gives typed access to the views of the R.layout.frag_search layout through eight final fields:
 * labels, layouts, the card and suit pickers and the title bar, each set once in the constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.frag_search, and
 * DataBindingUtil's default component is filled in when the caller gives none. bind wraps a view
 * tree that is already inflated instead. No layout variables are declared, so callers only read
 * the view fields of the concrete subclass they get back.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView;
import com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView;
import com.kotlin.android.widget.titlebar.TitleBar;

@SuppressWarnings("unused")
public abstract class FragSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SearchCardSuitView searchCardSuitView;

  @NonNull
  public final SelectCardView selectCardView;

  @NonNull
  public final SuitImageView suitImageView;

  @NonNull
  public final TextView suitLabel;

  @NonNull
  public final TitleBar titleBar;

  protected FragSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardLabel, LinearLayout contentLayout, RelativeLayout rootLayout,
      SearchCardSuitView searchCardSuitView, SelectCardView selectCardView,
      SuitImageView suitImageView, TextView suitLabel, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.searchCardSuitView = searchCardSuitView;
    this.selectCardView = selectCardView;
    this.suitImageView = suitImageView;
    this.suitLabel = suitLabel;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component was set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the top view, and attachToRoot decides whether the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, null, false, component);
  }

  public static FragSearchBinding bind(@NonNull View view) {
    // Use this when something else already inflated R.layout.frag_search, for example a fragment
    // that inflated the layout itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library builds the frag_search binding for this view, and the
    // cast narrows the ViewDataBinding that comes back.
    return (FragSearchBinding)bind(component, view, R.layout.frag_search);
  }
}
