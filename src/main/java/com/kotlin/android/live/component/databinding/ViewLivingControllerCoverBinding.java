/*
 * Holds typed references to twenty-four views below a ConstraintLayout root: nine text views, six
 * image views, six nested ConstraintLayouts, and one each of RecyclerView, AppCompatSeekBar and
 * AppCompatToggleButton. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and then hand the root to bind. bind looks the views up one by one in a
 * fixed order and stops at the first one it cannot find. Only when all twenty-four are present
 * does it call the private constructor. The instance then only holds those references; it sets no
 * listeners, adapters, text or other state.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.live.component.R;

public final class ViewLivingControllerCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final ConstraintLayout buttonsCL;

  /**
   * Nothing in this class sets an adapter or layout manager on cameraStandRv, so it arrives
   * exactly as inflated.
   */
  @NonNull
  public final RecyclerView cameraStandRv;

  @NonNull
  public final AppCompatImageView cameraStandToggleIv;

  @NonNull
  public final ConstraintLayout changeCameraStandCL;

  @NonNull
  public final AppCompatTextView changeCameraStandTipsTv;

  @NonNull
  public final AppCompatTextView changeCameraStandTv;

  @NonNull
  public final AppCompatTextView chatTv;

  /**
   * Although its name ends in Iv, this field is typed AppCompatToggleButton, so it carries checked
   * state. If the layout declares another type under that id, bind fails with ClassCastException
   * at the lookup.
   */
  @NonNull
  public final AppCompatToggleButton danmuToggleIv;

  @NonNull
  public final AppCompatTextView definitionTv;

  @NonNull
  public final ConstraintLayout liveLabelCL;

  @NonNull
  public final AppCompatTextView liveLabelTv;

  @NonNull
  public final AppCompatTextView onLineNumTv;

  @NonNull
  public final AppCompatImageView playerIv;

  @NonNull
  public final AppCompatImageView playerNextIv;

  @NonNull
  public final AppCompatTextView remainDurationTv;

  /**
   * The suffix here is spelled Cl, unlike the CL of the other containers, and it matches
   * R.id.rightControllerCl used in bind. Renaming either one has to keep them in step.
   */
  @NonNull
  public final ConstraintLayout rightControllerCl;

  @NonNull
  public final AppCompatImageView screenToggleIv;

  /**
   * No range, progress or listener is set on the seek bar here; its bounds are whatever the
   * inflated layout gives it.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final AppCompatTextView startDurationTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout upControllerCL;

  /**
   * The constructor takes twenty-five positional arguments, and bind passes them in this exact
   * order. The nine text views share a type, as do the six image views and the six nested layouts,
   * so swapping two arguments of the same type still compiles but binds a field to the wrong view.
   */
  private ViewLivingControllerCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout bottomCL,
      @NonNull ConstraintLayout buttonsCL, @NonNull RecyclerView cameraStandRv,
      @NonNull AppCompatImageView cameraStandToggleIv,
      @NonNull ConstraintLayout changeCameraStandCL,
      @NonNull AppCompatTextView changeCameraStandTipsTv,
      @NonNull AppCompatTextView changeCameraStandTv, @NonNull AppCompatTextView chatTv,
      @NonNull AppCompatToggleButton danmuToggleIv, @NonNull AppCompatTextView definitionTv,
      @NonNull ConstraintLayout liveLabelCL, @NonNull AppCompatTextView liveLabelTv,
      @NonNull AppCompatTextView onLineNumTv, @NonNull AppCompatImageView playerIv,
      @NonNull AppCompatImageView playerNextIv, @NonNull AppCompatTextView remainDurationTv,
      @NonNull ConstraintLayout rightControllerCl, @NonNull AppCompatImageView screenToggleIv,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatImageView shareIv,
      @NonNull AppCompatTextView startDurationTv, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout upControllerCL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomCL = bottomCL;
    this.buttonsCL = buttonsCL;
    this.cameraStandRv = cameraStandRv;
    this.cameraStandToggleIv = cameraStandToggleIv;
    this.changeCameraStandCL = changeCameraStandCL;
    this.changeCameraStandTipsTv = changeCameraStandTipsTv;
    this.changeCameraStandTv = changeCameraStandTv;
    this.chatTv = chatTv;
    this.danmuToggleIv = danmuToggleIv;
    this.definitionTv = definitionTv;
    this.liveLabelCL = liveLabelCL;
    this.liveLabelTv = liveLabelTv;
    this.onLineNumTv = onLineNumTv;
    this.playerIv = playerIv;
    this.playerNextIv = playerNextIv;
    this.remainDurationTv = remainDurationTv;
    this.rightControllerCl = rightControllerCl;
    this.screenToggleIv = screenToggleIv;
    this.seekBar = seekBar;
    this.shareIv = shareIv;
    this.startDurationTv = startDurationTv;
    this.titleTv = titleTv;
    this.upControllerCL = upControllerCL;
  }

  /**
   * Returning ConstraintLayout rather than View narrows the ViewBinding contract, so callers can
   * use the root's layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivingControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, because the inflater has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and the explicit
    // addView below does the attaching, which fails when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_living_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivingControllerCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call. id is
    // reassigned before each lookup, so after a break it names the missing view. Lookups run in
    // field order and stop at the first miss, so one failure reports only one id even if several
    // views are absent. For example, with seekBar and shareIv both missing, nineteen lookups
    // succeed, the twentieth breaks with id set to R.id.seekBar, and the message names seekBar
    // only.
    missingId: {
      id = R.id.backBtn;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. Its return is cast to the declared field type at each call, so a view with
      // the right id but the wrong class throws ClassCastException here rather than returning
      // null.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
        break missingId;
      }

      id = R.id.buttonsCL;
      ConstraintLayout buttonsCL = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCL == null) {
        break missingId;
      }

      id = R.id.cameraStandRv;
      RecyclerView cameraStandRv = ViewBindings.findChildViewById(rootView, id);
      if (cameraStandRv == null) {
        break missingId;
      }

      id = R.id.cameraStandToggleIv;
      AppCompatImageView cameraStandToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraStandToggleIv == null) {
        break missingId;
      }

      id = R.id.changeCameraStandCL;
      ConstraintLayout changeCameraStandCL = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraStandCL == null) {
        break missingId;
      }

      id = R.id.changeCameraStandTipsTv;
      AppCompatTextView changeCameraStandTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraStandTipsTv == null) {
        break missingId;
      }

      id = R.id.changeCameraStandTv;
      AppCompatTextView changeCameraStandTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraStandTv == null) {
        break missingId;
      }

      id = R.id.chatTv;
      AppCompatTextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.danmuToggleIv;
      AppCompatToggleButton danmuToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (danmuToggleIv == null) {
        break missingId;
      }

      id = R.id.definitionTv;
      AppCompatTextView definitionTv = ViewBindings.findChildViewById(rootView, id);
      if (definitionTv == null) {
        break missingId;
      }

      id = R.id.liveLabelCL;
      ConstraintLayout liveLabelCL = ViewBindings.findChildViewById(rootView, id);
      if (liveLabelCL == null) {
        break missingId;
      }

      id = R.id.liveLabelTv;
      AppCompatTextView liveLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (liveLabelTv == null) {
        break missingId;
      }

      id = R.id.onLineNumTv;
      AppCompatTextView onLineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (onLineNumTv == null) {
        break missingId;
      }

      id = R.id.playerIv;
      AppCompatImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.playerNextIv;
      AppCompatImageView playerNextIv = ViewBindings.findChildViewById(rootView, id);
      if (playerNextIv == null) {
        break missingId;
      }

      id = R.id.remainDurationTv;
      AppCompatTextView remainDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (remainDurationTv == null) {
        break missingId;
      }

      id = R.id.rightControllerCl;
      ConstraintLayout rightControllerCl = ViewBindings.findChildViewById(rootView, id);
      if (rightControllerCl == null) {
        break missingId;
      }

      id = R.id.screenToggleIv;
      AppCompatImageView screenToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (screenToggleIv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareIv;
      AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.startDurationTv;
      AppCompatTextView startDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (startDurationTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upControllerCL;
      ConstraintLayout upControllerCL = ViewBindings.findChildViewById(rootView, id);
      if (upControllerCL == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root passed to bind is not a
      // ConstraintLayout, even after all twenty-four lookups succeed.
      return new ViewLivingControllerCoverBinding((ConstraintLayout) rootView, backBtn, bottomCL,
          buttonsCL, cameraStandRv, cameraStandToggleIv, changeCameraStandCL, changeCameraStandTipsTv,
          changeCameraStandTv, chatTv, danmuToggleIv, definitionTv, liveLabelCL, liveLabelTv,
          onLineNumTv, playerIv, playerNextIv, remainDurationTv, rightControllerCl, screenToggleIv,
          seekBar, shareIv, startDurationTv, titleTv, upControllerCL);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // which makes the exception message identify the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
