/*
 * Shows a dimmed confirmation dialog whose only control, the OK view, dismisses it. newInstance
 * shows a new instance straight away with no arguments, and bindView keeps the Unbinder so
 * onDestroyView can release it.
 */
package com.dravenix.liveanswer.dialog;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.R2;

public class OrderSuccessDialog extends BaseMiddleDialog {
    private static final String TAG = OrderSuccessDialog.class.getSimpleName();
    Unbinder unbinder;

    @Override public int getLayoutRes() {
        return R.layout.la_dialog_order_success;
    }

    @Override public void bindView(View view) {
        unbinder = ButterKnife.bind(OrderSuccessDialog.this, view);
    }

    @Override protected float getDimAmount() {
        return .8f;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * No arguments bundle is set here, so getArguments() returns null for this dialog.
     */
    public static OrderSuccessDialog newInstance(FragmentManager fm) {
        OrderSuccessDialog f = new OrderSuccessDialog();
        f.showAllowingStateLoss(fm);
        return f;
    }

    @OnClick(R2.id.dialog_order_success_ok_tv)
    public void onViewClicked() {
        OrderSuccessDialog.this.dismissAllowingStateLoss();
    }
}
