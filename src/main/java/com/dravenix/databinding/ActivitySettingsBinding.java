/*
 * Binds R.layout.activity_settings into typed fields under a LinearLayout root. inflate creates
 * the tree and hands its root to bind, and callers can also pass bind a tree built elsewhere. bind
 * looks up ten plain child views and the navigationbar view by id, in order. The navigationbar
 * view is wrapped into a nested TitleBarNormalBinding before the remaining lookups go on. Any
 * absent id stops bind with a NullPointerException naming it, so every field of an instance is
 * set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.clean; several fields here have names that differ from their ids, so trace
   * them through bind rather than by name.
   */
  @NonNull
  public final LinearLayout cleanLayout;

  @NonNull
  public final TextView gotoNoticeManageTv;

  @NonNull
  public final LinearLayout gotoUpdateVersionLayout;

  @NonNull
  public final TextView logoutTv;

  /**
   * Nested binding built from the view with id navigationbar, so the included bar's own views are
   * reached through this object rather than by id.
   */
  @NonNull
  public final TitleBarNormalBinding navigationBar;

  @NonNull
  public final ImageView newTagIv;

  @NonNull
  public final LinearLayout notdisturbTimeSetLayout;

  /**
   * Bound from R.id.notdisturb_time_textview; notdisturbTimeSetLayout is a separate LinearLayout
   * from R.id.notdisturb_time_set.
   */
  @NonNull
  public final TextView notdisturbTimeTv;

  /**
   * Bound from R.id.set_filer, not an id spelled like the field name.
   */
  @NonNull
  public final ImageView setFilterIv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView versionCodeTv;

  /**
   * Arguments are positional, with several TextViews, LinearLayouts and ImageViews sharing types,
   * so a swapped pair would compile yet bind the wrong views.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cleanLayout, @NonNull TextView gotoNoticeManageTv,
      @NonNull LinearLayout gotoUpdateVersionLayout, @NonNull TextView logoutTv,
      @NonNull TitleBarNormalBinding navigationBar, @NonNull ImageView newTagIv,
      @NonNull LinearLayout notdisturbTimeSetLayout, @NonNull TextView notdisturbTimeTv,
      @NonNull ImageView setFilterIv, @NonNull TextView sizeTv, @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.cleanLayout = cleanLayout;
    this.gotoNoticeManageTv = gotoNoticeManageTv;
    this.gotoUpdateVersionLayout = gotoUpdateVersionLayout;
    this.logoutTv = logoutTv;
    this.navigationBar = navigationBar;
    this.newTagIv = newTagIv;
    this.notdisturbTimeSetLayout = notdisturbTimeSetLayout;
    this.notdisturbTimeTv = notdisturbTimeTv;
    this.setFilterIv = setFilterIv;
    this.sizeTv = sizeTv;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the root detached until the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks to the throw after this block, and success returns inside it, so
    // reaching the throw means a view was missing.
    missingId: {
      id = R.id.clean;
      LinearLayout cleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.goto_notice_manage;
      TextView gotoNoticeManageTv = ViewBindings.findChildViewById(rootView, id);
      if (gotoNoticeManageTv == null) {
        break missingId;
      }

      id = R.id.goto_update_version;
      LinearLayout gotoUpdateVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoUpdateVersionLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      // The bar is checked in alphabetical position among the plain views, so a missing bar is
      // reported only if clean, goto_notice_manage, goto_update_version and logout were all found.
      id = R.id.navigationbar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Built right after the bar's null check and before the remaining lookups, so the nested
      // bind never receives null.
      TitleBarNormalBinding binding_navigationBar = TitleBarNormalBinding.bind(navigationBar);

      id = R.id.new_tag;
      ImageView newTagIv = ViewBindings.findChildViewById(rootView, id);
      if (newTagIv == null) {
        break missingId;
      }

      id = R.id.notdisturb_time_set;
      LinearLayout notdisturbTimeSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (notdisturbTimeSetLayout == null) {
        break missingId;
      }

      id = R.id.notdisturb_time_textview;
      TextView notdisturbTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (notdisturbTimeTv == null) {
        break missingId;
      }

      id = R.id.set_filer;
      ImageView setFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (setFilterIv == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the LinearLayout root of this layout.
      return new ActivitySettingsBinding((LinearLayout) rootView, cleanLayout, gotoNoticeManageTv,
          gotoUpdateVersionLayout, logoutTv, binding_navigationBar, newTagIv,
          notdisturbTimeSetLayout, notdisturbTimeTv, setFilterIv, sizeTv, versionCodeTv);
    }
    // getResourceName yields the package:id/entry name of the failing id, for example ending in
    // id/version_code when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
