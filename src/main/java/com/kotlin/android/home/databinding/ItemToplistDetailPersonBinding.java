/*
 * Declares the typed view fields and the bindable personBinder for a person row of a top-list
 * detail screen, and leaves setPersonBinder to a subclass, which also starts the rebind. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_toplist_detail_person, using the default binding component when none is given.
 * bind wraps a view that was already inflated from that layout.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailPersonItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

public abstract class ItemToplistDetailPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView award;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SpacingTextView score;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView profession;

  @NonNull
  public final SpacingTextView rank;

  @NonNull
  public final TextView relatedMovie;

  /**
   * Written only through the subclass's setPersonBinder; getPersonBinder just returns it, and it
   * is null until a binder is set.
   */
  @Bindable
  protected TopListDetailPersonItemBinder personBinder;

  protected ItemToplistDetailPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView award, CardView imageCard, ImageView image, SpacingTextView score, TextView name,
      TextView nameEn, TextView profession, SpacingTextView rank, TextView relatedMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.award = award;
    this.imageCard = imageCard;
    this.image = image;
    this.score = score;
    this.name = name;
    this.nameEn = nameEn;
    this.profession = profession;
    this.rank = rank;
    this.relatedMovie = relatedMovie;
  }

  public abstract void setPersonBinder(@Nullable TopListDetailPersonItemBinder personBinder);

  @Nullable
  public TopListDetailPersonItemBinder getPersonBinder() {
    return personBinder;
  }

  @NonNull
  public static ItemToplistDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToplistDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToplistDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToplistDetailPersonBinding>inflateInternal(inflater, R.layout.item_toplist_detail_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemToplistDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemToplistDetailPersonBinding>inflateInternal(inflater, R.layout.item_toplist_detail_person, null, false, component);
  }

  public static ItemToplistDetailPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToplistDetailPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_toplist_detail_person, because the
    // binding is resolved by that layout id.
    return (ItemToplistDetailPersonBinding)bind(component, view, R.layout.item_toplist_detail_person);
  }
}
