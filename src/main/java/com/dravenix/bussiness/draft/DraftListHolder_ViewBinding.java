/*
 * Binds a draft list layout onto a DraftListHolder and sends clicks on four views (manage, select
 * all, delete, back) to the holder's single onViewClick method. The constructor finds each view by
 * id under the source view; findRequiredView throws if an id is missing, and the text views are
 * cast to TextView. Each click listener is debouncing, so a rapid second tap is dropped. unbind
 * clears the holder's fields and detaches the four listeners, and it may run only once per
 * binding.
 */
package com.dravenix.bussiness.draft;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class DraftListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private DraftListHolder target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners later.
   */
  private View viewManageDrafts;

  private View viewSelectAll;

  private View viewDelete;

  private View viewBack;

  @UiThread
  public DraftListHolder_ViewBinding(final DraftListHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.draft_box_manage_tv, "field 'mManageDrafts' and method 'onViewClick'");
    target.mManageDrafts = Utils.castView(view, R.id.draft_box_manage_tv, "field 'mManageDrafts'", TextView.class);
    viewManageDrafts = view;
    // onViewClick receives the tapped view, so the holder tells the four sources apart by the
    // view, most likely by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.draft_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyIv = Utils.findRequiredView(source, R.id.draft_empty_iv, "field 'mEmptyIv'");
    target.mEmptyTv = Utils.findRequiredView(source, R.id.draft_empty_tv, "field 'mEmptyTv'");
    target.mOperatePanel = Utils.findRequiredView(source, R.id.bottom_manage_draft_menu_panel, "field 'mOperatePanel'");
    view = Utils.findRequiredView(source, R.id.select_all_drafts_tv, "field 'mSelectAllTv' and method 'onViewClick'");
    target.mSelectAllTv = Utils.castView(view, R.id.select_all_drafts_tv, "field 'mSelectAllTv'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_selected_drafts_tv, "field 'mDeleteTv' and method 'onViewClick'");
    target.mDeleteTv = Utils.castView(view, R.id.delete_selected_drafts_tv, "field 'mDeleteTv'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The back view is looked up only for its click; no holder field receives it.
    view = Utils.findRequiredView(source, R.id.comment_draft_back_iv, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftListHolder target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManageDrafts = null;
    target.mRecyclerView = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;
    target.mOperatePanel = null;
    target.mSelectAllTv = null;
    target.mDeleteTv = null;

    // The anonymous listeners capture the holder, so detaching them stops these views from keeping
    // it reachable.
    viewManageDrafts.setOnClickListener(null);
    viewManageDrafts = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
