/*
 * Holds the seven views of the dialog_rank_problem layout as final fields: a background frame, a
 * button, two linear layouts, a constraint layout, a close icon and a text view. The static bind
 * and inflate overloads all resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_rank_problem. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor in the order of its parameter list.
 */
package com.kotlin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.R;

public abstract class DialogRankProblemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final AppCompatButton rankButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatImageView infoCloseIcon;

  @NonNull
  public final TextView rankCorrelatorText;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass views in
   * exactly this order. infoLayout and topLayout are both LinearLayout, so swapping them would
   * still compile but bind the wrong views.
   */
  protected DialogRankProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBg, AppCompatButton rankButton, LinearLayout infoLayout,
      ConstraintLayout contentLayout, LinearLayout topLayout, AppCompatImageView infoCloseIcon,
      TextView rankCorrelatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.rankButton = rankButton;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.infoCloseIcon = infoCloseIcon;
    this.rankCorrelatorText = rankCorrelatorText;
  }

  public static DialogRankProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRankProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRankProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_rank_problem, since the lookup
    // uses that layout id.
    return (DialogRankProblemBinding)bind(component, view, R.layout.dialog_rank_problem);
  }

  @Deprecated
  @NonNull
  public static DialogRankProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRankProblemBinding)inflateInternal(inflater, R.layout.dialog_rank_problem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (DialogRankProblemBinding)inflateInternal(inflater, R.layout.dialog_rank_problem, null, false, component);
  }
}
