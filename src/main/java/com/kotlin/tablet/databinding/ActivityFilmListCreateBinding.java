/*
 * Holds typed, final references to 22 views of the activity_film_list_create layout: edit texts,
 * text views, image views, a card, a checkbox, a button, a constraint Group, linear and constraint
 * layouts, and plain View lines. The static inflate and bind methods are the entry points. Each of
 * them resolves to ViewDataBinding with this layout's id and a binding component, and a subclass's
 * constructor then receives the found views in one long argument list.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;

public abstract class ActivityFilmListCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFilmLay;

  @NonNull
  public final ConstraintLayout constraintGroupLay;

  /**
   * A constraint Group is not drawn itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group containsGroup;

  @NonNull
  public final AppCompatImageView containsIv;

  @NonNull
  public final AppCompatTextView containsNumTv;

  @NonNull
  public final AppCompatTextView containsTv;

  @NonNull
  public final CardView coverCv;

  @NonNull
  public final AppCompatTextView filmListAddTv;

  @NonNull
  public final AppCompatTextView filmListBgTv;

  @NonNull
  public final AppCompatEditText filmListContentEt;

  @NonNull
  public final AppCompatTextView filmListContentLimitTv;

  @NonNull
  public final AppCompatImageView filmListCoverIv;

  /**
   * The four line fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View filmListLine1;

  @NonNull
  public final View filmListLine2;

  @NonNull
  public final View filmListLine3;

  @NonNull
  public final View filmListLine4;

  /**
   * This is the one field whose view also gets a bound style in the implementation, and that style
   * is applied again whenever the binding is invalidated and executes.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatEditText filmListTitleEt;

  @NonNull
  public final AppCompatTextView filmListTitleLimitTv;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final AppCompatCheckBox openFilmListCb;

  @NonNull
  public final ConstraintLayout saveBottomLay;

  /**
   * A subclass must pass the views in exactly this order. Many neighbouring parameters share a
   * type, such as the runs of AppCompatTextView, so a swapped argument still compiles and binds
   * the wrong view.
   */
  protected ActivityFilmListCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addFilmLay, ConstraintLayout constraintGroupLay,
      Group containsGroup, AppCompatImageView containsIv, AppCompatTextView containsNumTv,
      AppCompatTextView containsTv, CardView coverCv, AppCompatTextView filmListAddTv,
      AppCompatTextView filmListBgTv, AppCompatEditText filmListContentEt,
      AppCompatTextView filmListContentLimitTv, AppCompatImageView filmListCoverIv, View filmListLine1,
      View filmListLine2, View filmListLine3, View filmListLine4, Button confirmButton,
      AppCompatEditText filmListTitleEt, AppCompatTextView filmListTitleLimitTv, LinearLayout nameLay,
      AppCompatCheckBox openFilmListCb, ConstraintLayout saveBottomLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilmLay = addFilmLay;
    this.constraintGroupLay = constraintGroupLay;
    this.containsGroup = containsGroup;
    this.containsIv = containsIv;
    this.containsNumTv = containsNumTv;
    this.containsTv = containsTv;
    this.coverCv = coverCv;
    this.filmListAddTv = filmListAddTv;
    this.filmListBgTv = filmListBgTv;
    this.filmListContentEt = filmListContentEt;
    this.filmListContentLimitTv = filmListContentLimitTv;
    this.filmListCoverIv = filmListCoverIv;
    this.filmListLine1 = filmListLine1;
    this.filmListLine2 = filmListLine2;
    this.filmListLine3 = filmListLine3;
    this.filmListLine4 = filmListLine4;
    this.confirmButton = confirmButton;
    this.filmListTitleEt = filmListTitleEt;
    this.filmListTitleLimitTv = filmListTitleLimitTv;
    this.nameLay = nameLay;
    this.openFilmListCb = openFilmListCb;
    this.saveBottomLay = saveBottomLay;
  }

  /**
   * The public overloads fill in DataBindingUtil's default component and forward to the deprecated
   * overloads, which name R.layout.activity_film_list_create for ViewDataBinding to inflate.
   */
  @NonNull
  public static ActivityFilmListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilmListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilmListCreateBinding>inflateInternal(inflater, R.layout.activity_film_list_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back unattached for the
   * caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityFilmListCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilmListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilmListCreateBinding>inflateInternal(inflater, R.layout.activity_film_list_create, null, false, component);
  }

  /**
   * Expects the root view of this layout, since the base class uses the layout id to decide which
   * binding to create.
   */
  public static ActivityFilmListCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilmListCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFilmListCreateBinding)bind(component, view, R.layout.activity_film_list_create);
  }
}
