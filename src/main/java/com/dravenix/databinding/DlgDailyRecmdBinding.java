/*
 * Wraps the dlg_daily_recmd layout as ten typed fields: a panel with its card, three text views,
 * four image views and a poster card. inflate creates the tree and delegates to bind, which looks
 * up every view before calling the private constructor. A missing view makes bind throw, so all
 * fields of a returned binding are non-null. getRoot exposes the outer FrameLayout for use as the
 * dialog's content.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DlgDailyRecmdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conDailyRecmdPanel;

  /**
   * The panel and the poster each have a ConstraintLayout or ImageView field plus a separate
   * CardView field. Each is found by its own id, so the card and its content are two distinct
   * views.
   */
  @NonNull
  public final CardView conDailyRecmdPanelCardView;

  @NonNull
  public final TextView dlgDailyRecmdDlgSignTv;

  @NonNull
  public final TextView dlgRecmdShareSubtitleTv;

  @NonNull
  public final TextView dlgRecmdShareTitleTv;

  @NonNull
  public final ImageView ivDailyRecmdDlgCalendar;

  @NonNull
  public final ImageView ivDailyRecmdDlgShare;

  /**
   * The field name keeps the spelling of its id, iv_dialy_recmd_close. Renaming the id in the
   * layout changes this field's name.
   */
  @NonNull
  public final ImageView ivDialyRecmdClose;

  @NonNull
  public final ImageView ivDlgDailyPoster;

  @NonNull
  public final CardView ivDlgDailyPosterCardView;

  private DlgDailyRecmdBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conDailyRecmdPanel, @NonNull CardView conDailyRecmdPanelCardView,
      @NonNull TextView dlgDailyRecmdDlgSignTv, @NonNull TextView dlgRecmdShareSubtitleTv,
      @NonNull TextView dlgRecmdShareTitleTv, @NonNull ImageView ivDailyRecmdDlgCalendar,
      @NonNull ImageView ivDailyRecmdDlgShare, @NonNull ImageView ivDialyRecmdClose,
      @NonNull ImageView ivDlgDailyPoster, @NonNull CardView ivDlgDailyPosterCardView) {
    this.rootView = rootView;
    this.conDailyRecmdPanel = conDailyRecmdPanel;
    this.conDailyRecmdPanelCardView = conDailyRecmdPanelCardView;
    this.dlgDailyRecmdDlgSignTv = dlgDailyRecmdDlgSignTv;
    this.dlgRecmdShareSubtitleTv = dlgRecmdShareSubtitleTv;
    this.dlgRecmdShareTitleTv = dlgRecmdShareTitleTv;
    this.ivDailyRecmdDlgCalendar = ivDailyRecmdDlgCalendar;
    this.ivDailyRecmdDlgShare = ivDailyRecmdDlgShare;
    this.ivDialyRecmdClose = ivDialyRecmdClose;
    this.ivDlgDailyPoster = ivDlgDailyPoster;
    this.ivDlgDailyPosterCardView = ivDlgDailyPosterCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDailyRecmdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-generated layout params, so layout_*
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDailyRecmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent.
    // With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dlg_daily_recmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDailyRecmdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // The ten lookups run in field order, starting at con_daily_recmd_panel and ending at
    // iv_dlg_daily_poster_card_view. If only the poster card is absent, nine views are found and
    // then discarded, and the message names iv_dlg_daily_poster_card_view.
    missingId: {
      id = R.id.con_daily_recmd_panel;
      ConstraintLayout conDailyRecmdPanel = ViewBindings.findChildViewById(rootView, id);
      if (conDailyRecmdPanel == null) {
        break missingId;
      }

      id = R.id.con_daily_recmd_panel_card_view;
      CardView conDailyRecmdPanelCardView = ViewBindings.findChildViewById(rootView, id);
      if (conDailyRecmdPanelCardView == null) {
        break missingId;
      }

      id = R.id.dlg_daily_recmd_dlg_sign_tv;
      TextView dlgDailyRecmdDlgSignTv = ViewBindings.findChildViewById(rootView, id);
      if (dlgDailyRecmdDlgSignTv == null) {
        break missingId;
      }

      id = R.id.dlg_recmd_share_subtitle_tv;
      TextView dlgRecmdShareSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dlgRecmdShareSubtitleTv == null) {
        break missingId;
      }

      id = R.id.dlg_recmd_share_title_tv;
      TextView dlgRecmdShareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dlgRecmdShareTitleTv == null) {
        break missingId;
      }

      // From here on, four ImageView lookups run back to back. A view with one of these ids but
      // another type would fail at the assignment's implicit cast, not at the null check.
      id = R.id.iv_daily_recmd_dlg_calendar;
      ImageView ivDailyRecmdDlgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyRecmdDlgCalendar == null) {
        break missingId;
      }

      id = R.id.iv_daily_recmd_dlg_share;
      ImageView ivDailyRecmdDlgShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyRecmdDlgShare == null) {
        break missingId;
      }

      id = R.id.iv_dialy_recmd_close;
      ImageView ivDialyRecmdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialyRecmdClose == null) {
        break missingId;
      }

      id = R.id.iv_dlg_daily_poster;
      ImageView ivDlgDailyPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgDailyPoster == null) {
        break missingId;
      }

      id = R.id.iv_dlg_daily_poster_card_view;
      CardView ivDlgDailyPosterCardView = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgDailyPosterCardView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is any other ViewGroup throws
      // ClassCastException instead of returning a binding.
      return new DlgDailyRecmdBinding((FrameLayout) rootView, conDailyRecmdPanel,
          conDailyRecmdPanelCardView, dlgDailyRecmdDlgSignTv, dlgRecmdShareSubtitleTv,
          dlgRecmdShareTitleTv, ivDailyRecmdDlgCalendar, ivDailyRecmdDlgShare, ivDialyRecmdClose,
          ivDlgDailyPoster, ivDlgDailyPosterCardView);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
