/*
 * Click handler for deleting a cart group. It asks the activity to show a confirm dialog with the
 * delete title, and hands the deletion itself to DeleteItemsRunnable, which reads this listener's
 * activity, group and source page.
 */
package com.dravenix.bussiness.mall.cart;

import android.view.View;

import com.dravenix.R;
import com.dravenix.bussiness.mall.cart.bean.TieUpBean;

class DeleteClickListener implements View.OnClickListener {
    final MallNativeCartActivity activity;
    final TieUpBean tieUpBean;
    final String sourcePage;

    DeleteClickListener(MallNativeCartActivity activity, TieUpBean tieUpBean, String sourcePage) {
        this.activity = activity;
        this.tieUpBean = tieUpBean;
        this.sourcePage = sourcePage;
    }

    @Override
    public void onClick(View v) {
        activity.showConfirmDialog(activity.getString(R.string.st_mall_delete_titile), new DeleteItemsRunnable(this));
    }
}
