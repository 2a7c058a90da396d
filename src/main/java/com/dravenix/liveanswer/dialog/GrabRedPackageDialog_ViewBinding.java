/*
 * Connects GrabRedPackageDialog's annotated fields and click handler to views inside the inflated
 * source view, and undoes that in unbind. The constructor looks up each view by id, assigns it to
 * the dialog's fields, and gives the package panel and the continue button debounced listeners
 * that both call onViewClick. Utils fails the lookup when a required view is missing from the
 * source. unbind clears target first, so a second call throws, and then clears the fields and the
 * listeners.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;

public class GrabRedPackageDialog_ViewBinding implements Unbinder {
  private GrabRedPackageDialog target;

  /**
   * This and grabContinueView keep the click views only so that unbind can detach their listeners.
   */
  private View grabPkgPanelView;

  private View grabContinueView;

  @UiThread
  public GrabRedPackageDialog_ViewBinding(final GrabRedPackageDialog target, View source) {
    this.target = target;

    View view;
    target.mGrabResultPanel = Utils.findRequiredView(source, R.id.dlg_grab_result_show_rrl, "field 'mGrabResultPanel'");
    target.mGrabResultIv = Utils.findRequiredViewAsType(source, R.id.dlg_grab_result_icon_iv, "field 'mGrabResultIv'", ImageView.class);
    target.mGrabResultTitle = Utils.findRequiredViewAsType(source, R.id.dlg_grab_result_title_tv, "field 'mGrabResultTitle'", TextView.class);
    target.mGrabResultContent = Utils.findRequiredViewAsType(source, R.id.dlg_grab_result_content_tv, "field 'mGrabResultContent'", TextView.class);
    // The package panel is both a bound field and a click source, so the same view goes into
    // mRedPkgPanel and grabPkgPanelView.
    view = Utils.findRequiredView(source, R.id.dlg_grab_pkg_panel, "field 'mRedPkgPanel' and method 'onViewClick'");
    target.mRedPkgPanel = view;
    grabPkgPanelView = view;
    // Rapid repeat clicks are dropped before they reach onViewClick, which then applies its own
    // dismissed and grabbing checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mGrabCirclePanel = Utils.findRequiredViewAsType(source, R.id.dlg_grab_container_fl, "field 'mGrabCirclePanel'", FrameLayout.class);
    target.mGrabIv = Utils.findRequiredView(source, R.id.dlg_grab_icon_iv, "field 'mGrabIv'");
    // The continue button has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.dlg_grab_continue_tv, "method 'onViewClick'");
    grabContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabRedPackageDialog target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrabResultPanel = null;
    target.mGrabResultIv = null;
    target.mGrabResultTitle = null;
    target.mGrabResultContent = null;
    target.mRedPkgPanel = null;
    target.mGrabCirclePanel = null;
    target.mGrabIv = null;

    // The anonymous listeners capture the dialog, so removing them stops these views from holding
    // a reference to it.
    grabPkgPanelView.setOnClickListener(null);
    grabPkgPanelView = null;
    grabContinueView.setOnClickListener(null);
    grabContinueView = null;
  }
}
