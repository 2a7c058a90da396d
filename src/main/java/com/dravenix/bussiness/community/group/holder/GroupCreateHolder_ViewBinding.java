/*
 * Wires GroupCreateHolder's @BindView fields and its @OnClick handler to the views under a given
 * root view, in the pattern ButterKnife generates. The constructor looks up each required view by
 * id and casts it to the field's type. It also attaches a DebouncingOnClickListener to each of the
 * ten clickable ids, and every listener calls the holder's onClick(View). Views that are both a
 * field and a click target are looked up once and reused, while the five click-only views have no
 * field. unbind reverses all of this and may be called only once.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupCreateHolder_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind and used as the already-unbound marker; the listeners hold the
   * constructor's own final target instead, so they are detached separately.
   */
  private GroupCreateHolder target;

  /**
   * Click views are kept only so unbind can remove their listeners; save, category, administrator,
   * member and theme also live in holder fields, while the other five do not.
   */
  private View saveClickView;
  private View categoryClickView;
  private View administratorClickView;
  private View memberClickView;
  private View themeClickView;
  private View backClickView;
  private View imgClickView;
  private View nameClickView;
  private View desClickView;
  private View permissionClickView;

  @UiThread
  public GroupCreateHolder_ViewBinding(final GroupCreateHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view has the wrong type, so a layout without any of these views fails at
    // bind time, not later in a setter.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_title_tv, "field 'mTitleTv'", TextView.class);
    // The description string names both the field and the method, so an error message points at
    // both uses of this one view.
    view = Utils.findRequiredView(source, R.id.activity_group_create_save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.activity_group_create_save_tv, "field 'mSaveTv'", TextView.class);
    saveClickView = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call; the holder's
    // switch then chooses the event by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMaxCountTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_max_count_tv, "field 'mMaxCountTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_img_iv, "field 'mImgIv'", ImageView.class);
    target.mImgCoverIv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_img_cover_iv, "field 'mImgCoverIv'", ImageView.class);
    target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_img_camera_iv, "field 'mCameraIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_name_tv, "field 'mNameTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_des_tv, "field 'mDesTv'", TextView.class);
    target.mPermissionTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_permission_tv, "field 'mPermissionTv'", TextView.class);
    // Separator lines are bound as plain View, so no cast to a narrower type is needed.
    target.mCategoryLineView = Utils.findRequiredView(source, R.id.activity_group_create_category_line_view, "field 'mCategoryLineView'");
    view = Utils.findRequiredView(source, R.id.activity_group_create_category_cl, "field 'mCategoryCl' and method 'onClick'");
    target.mCategoryCl = Utils.castView(view, R.id.activity_group_create_category_cl, "field 'mCategoryCl'", ConstraintLayout.class);
    categoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCategoryTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_category_tv, "field 'mCategoryTv'", TextView.class);
    target.mAdministratorLineView = Utils.findRequiredView(source, R.id.activity_group_create_administrator_line_view, "field 'mAdministratorLineView'");
    view = Utils.findRequiredView(source, R.id.activity_group_create_administrator_cl, "field 'mAdministratorCl' and method 'onClick'");
    target.mAdministratorCl = Utils.castView(view, R.id.activity_group_create_administrator_cl, "field 'mAdministratorCl'", ConstraintLayout.class);
    administratorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdministratorCountTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_administrator_count_tv, "field 'mAdministratorCountTv'", TextView.class);
    target.mMemberLineView = Utils.findRequiredView(source, R.id.activity_group_create_member_line_view, "field 'mMemberLineView'");
    view = Utils.findRequiredView(source, R.id.activity_group_create_member_cl, "field 'mMemberCl' and method 'onClick'");
    target.mMemberCl = Utils.castView(view, R.id.activity_group_create_member_cl, "field 'mMemberCl'", ConstraintLayout.class);
    memberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMemberCountTv = Utils.findRequiredViewAsType(source, R.id.activity_group_create_member_count_tv, "field 'mMemberCountTv'", TextView.class);
    target.mThemeLineView = Utils.findRequiredView(source, R.id.activity_group_create_theme_line_view, "field 'mThemeLineView'");
    view = Utils.findRequiredView(source, R.id.activity_group_create_theme_cl, "field 'mThemeCl' and method 'onClick'");
    target.mThemeCl = Utils.castView(view, R.id.activity_group_create_theme_cl, "field 'mThemeCl'", ConstraintLayout.class);
    themeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, image, name, description and permission are click-only: @OnClick lists them, but no
    // holder field stores them.
    view = Utils.findRequiredView(source, R.id.activity_group_create_back_iv, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_create_img_cl, "method 'onClick'");
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_create_name_cl, "method 'onClick'");
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_create_des_cl, "method 'onClick'");
    desClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_group_create_permission_cl, "method 'onClick'");
    permissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCreateHolder target = this.target;
    // A second unbind finds the null target and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder's null checks turn its setters into no-ops.
    target.mTitleTv = null;
    target.mSaveTv = null;
    target.mMaxCountTv = null;
    target.mImgIv = null;
    target.mImgCoverIv = null;
    target.mCameraIv = null;
    target.mNameTv = null;
    target.mDesTv = null;
    target.mPermissionTv = null;
    target.mCategoryLineView = null;
    target.mCategoryCl = null;
    target.mCategoryTv = null;
    target.mAdministratorLineView = null;
    target.mAdministratorCl = null;
    target.mAdministratorCountTv = null;
    target.mMemberLineView = null;
    target.mMemberCl = null;
    target.mMemberCountTv = null;
    target.mThemeLineView = null;
    target.mThemeCl = null;

    // Each listener is an anonymous class holding the holder, so removing it stops the view tree
    // from keeping the holder reachable and from calling onClick after unbinding.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    administratorClickView.setOnClickListener(null);
    administratorClickView = null;
    memberClickView.setOnClickListener(null);
    memberClickView = null;
    themeClickView.setOnClickListener(null);
    themeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    desClickView.setOnClickListener(null);
    desClickView = null;
    permissionClickView.setOnClickListener(null);
    permissionClickView = null;
  }
}
