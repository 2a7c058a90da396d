/*
 * Gives typed access to the twenty-one required children of the view_open_box layout, whose root
 * is a NestedScrollView. The inflate overloads create that tree and hand its root to bind. bind
 * resolves the children one id at a time, in the order the fields are declared, and passes them
 * with the cast root to the private constructor. Because every child is required, one absent id
 * makes bind throw a NullPointerException naming it, and no partial binding is ever returned. The
 * fields are public and final, so callers read the views directly and cannot swap them.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.BoxImageView;
import com.kotlin.android.card.monopoly.widget.card.item.SelectCardItemView;
import com.kotlin.android.card.monopoly.widget.card.view.OpenBoxCardView;

/**
 * Implements ViewBinding, with getRoot narrowed to return the NestedScrollView root.
 */
public final class ViewOpenBoxBinding implements ViewBinding {
  /**
   * Root view. bind casts the bound view to NestedScrollView, so binding a layout with a different
   * root type fails before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actionView;

  /**
   * Each of the five animation fields is bound to its own id, so all five must exist in the
   * layout.
   */
  @NonNull
  public final LottieAnimationView animaView1;

  @NonNull
  public final LottieAnimationView animaView11;

  @NonNull
  public final LottieAnimationView animaView2;

  @NonNull
  public final LottieAnimationView animaView22;

  @NonNull
  public final LottieAnimationView animaView33;

  @NonNull
  public final BoxImageView boxImageView;

  @NonNull
  public final TextView closeView;

  /**
   * Each of the five limitCard fields has its own id, and each must be present for binding to
   * succeed.
   */
  @NonNull
  public final SelectCardItemView limitCard1;

  @NonNull
  public final SelectCardItemView limitCard11;

  @NonNull
  public final SelectCardItemView limitCard2;

  @NonNull
  public final SelectCardItemView limitCard22;

  @NonNull
  public final SelectCardItemView limitCard33;

  /**
   * The limitCardBg fields are FrameLayouts looked up separately from the limitCard views, so the
   * layout must contain both sets.
   */
  @NonNull
  public final FrameLayout limitCardBg1;

  @NonNull
  public final FrameLayout limitCardBg11;

  @NonNull
  public final FrameLayout limitCardBg2;

  @NonNull
  public final FrameLayout limitCardBg22;

  @NonNull
  public final FrameLayout limitCardBg33;

  @NonNull
  public final FrameLayout limitLayout1;

  @NonNull
  public final OpenBoxCardView openBoxCardView;

  @NonNull
  public final TextView titleView;

  /**
   * Private: instances come only from bind, which passes every argument only after its null check.
   */
  private ViewOpenBoxBinding(@NonNull NestedScrollView rootView, @NonNull TextView actionView,
      @NonNull LottieAnimationView animaView1, @NonNull LottieAnimationView animaView11,
      @NonNull LottieAnimationView animaView2, @NonNull LottieAnimationView animaView22,
      @NonNull LottieAnimationView animaView33, @NonNull BoxImageView boxImageView,
      @NonNull TextView closeView, @NonNull SelectCardItemView limitCard1,
      @NonNull SelectCardItemView limitCard11, @NonNull SelectCardItemView limitCard2,
      @NonNull SelectCardItemView limitCard22, @NonNull SelectCardItemView limitCard33,
      @NonNull FrameLayout limitCardBg1, @NonNull FrameLayout limitCardBg11,
      @NonNull FrameLayout limitCardBg2, @NonNull FrameLayout limitCardBg22,
      @NonNull FrameLayout limitCardBg33, @NonNull FrameLayout limitLayout1,
      @NonNull OpenBoxCardView openBoxCardView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.animaView1 = animaView1;
    this.animaView11 = animaView11;
    this.animaView2 = animaView2;
    this.animaView22 = animaView22;
    this.animaView33 = animaView33;
    this.boxImageView = boxImageView;
    this.closeView = closeView;
    this.limitCard1 = limitCard1;
    this.limitCard11 = limitCard11;
    this.limitCard2 = limitCard2;
    this.limitCard22 = limitCard22;
    this.limitCard33 = limitCard33;
    this.limitCardBg1 = limitCardBg1;
    this.limitCardBg11 = limitCardBg11;
    this.limitCardBg2 = limitCardBg2;
    this.limitCardBg22 = limitCardBg22;
    this.limitCardBg33 = limitCardBg33;
    this.limitLayout1 = limitLayout1;
    this.openBoxCardView = openBoxCardView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Keeping attachToRoot false makes inflate
    // return the NestedScrollView root rather than parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.view_open_box, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the block is left early, id names
      // exactly the child that failed.
      id = R.id.actionView;
      // findChildViewById searches below rootView and returns null if rootView is not a ViewGroup.
      // Such a root fails on this first lookup and reports actionView.
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.animaView1;
      LottieAnimationView animaView1 = ViewBindings.findChildViewById(rootView, id);
      if (animaView1 == null) {
        break missingId;
      }

      id = R.id.animaView11;
      LottieAnimationView animaView11 = ViewBindings.findChildViewById(rootView, id);
      if (animaView11 == null) {
        break missingId;
      }

      id = R.id.animaView2;
      LottieAnimationView animaView2 = ViewBindings.findChildViewById(rootView, id);
      if (animaView2 == null) {
        break missingId;
      }

      id = R.id.animaView22;
      LottieAnimationView animaView22 = ViewBindings.findChildViewById(rootView, id);
      if (animaView22 == null) {
        break missingId;
      }

      id = R.id.animaView33;
      LottieAnimationView animaView33 = ViewBindings.findChildViewById(rootView, id);
      if (animaView33 == null) {
        break missingId;
      }

      id = R.id.boxImageView;
      BoxImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.closeView;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // If limitCard1 is absent, the eight lookups above have already succeeded and id is
      // R.id.limitCard1 when the block is left. The message then names limitCard1, and later ids
      // are never checked.
      id = R.id.limitCard1;
      SelectCardItemView limitCard1 = ViewBindings.findChildViewById(rootView, id);
      if (limitCard1 == null) {
        break missingId;
      }

      id = R.id.limitCard11;
      SelectCardItemView limitCard11 = ViewBindings.findChildViewById(rootView, id);
      if (limitCard11 == null) {
        break missingId;
      }

      id = R.id.limitCard2;
      SelectCardItemView limitCard2 = ViewBindings.findChildViewById(rootView, id);
      if (limitCard2 == null) {
        break missingId;
      }

      id = R.id.limitCard22;
      SelectCardItemView limitCard22 = ViewBindings.findChildViewById(rootView, id);
      if (limitCard22 == null) {
        break missingId;
      }

      id = R.id.limitCard33;
      SelectCardItemView limitCard33 = ViewBindings.findChildViewById(rootView, id);
      if (limitCard33 == null) {
        break missingId;
      }

      id = R.id.limitCardBg1;
      FrameLayout limitCardBg1 = ViewBindings.findChildViewById(rootView, id);
      if (limitCardBg1 == null) {
        break missingId;
      }

      id = R.id.limitCardBg11;
      FrameLayout limitCardBg11 = ViewBindings.findChildViewById(rootView, id);
      if (limitCardBg11 == null) {
        break missingId;
      }

      id = R.id.limitCardBg2;
      FrameLayout limitCardBg2 = ViewBindings.findChildViewById(rootView, id);
      if (limitCardBg2 == null) {
        break missingId;
      }

      id = R.id.limitCardBg22;
      FrameLayout limitCardBg22 = ViewBindings.findChildViewById(rootView, id);
      if (limitCardBg22 == null) {
        break missingId;
      }

      id = R.id.limitCardBg33;
      FrameLayout limitCardBg33 = ViewBindings.findChildViewById(rootView, id);
      if (limitCardBg33 == null) {
        break missingId;
      }

      id = R.id.limitLayout1;
      FrameLayout limitLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout1 == null) {
        break missingId;
      }

      // openBoxCardView and titleView are checked last, so they are reported only when every
      // earlier child exists.
      id = R.id.openBoxCardView;
      OpenBoxCardView openBoxCardView = ViewBindings.findChildViewById(rootView, id);
      if (openBoxCardView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is not a NestedScrollView.
      return new ViewOpenBoxBinding((NestedScrollView) rootView, actionView, animaView1, animaView11,
          animaView2, animaView22, animaView33, boxImageView, closeView, limitCard1, limitCard11,
          limitCard2, limitCard22, limitCard33, limitCardBg1, limitCardBg11, limitCardBg2,
          limitCardBg22, limitCardBg33, limitLayout1, openBoxCardView, titleView);
    }
    // Runs only after an early break; getResourceName expands the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
