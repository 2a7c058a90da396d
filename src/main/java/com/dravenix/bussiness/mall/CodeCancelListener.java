/*
 * Cancel button of the payment-code dialog: clears the activity's bound phone number, then
 * dismisses that code dialog.
 */
package com.dravenix.bussiness.mall;

import android.view.View;
import android.view.View.OnClickListener;

class CodeCancelListener implements OnClickListener {
	final SendCodeCallback listener;
	CodeCancelListener(final SendCodeCallback listener){
		this.listener=listener;
	}

	@Override
	public void onClick(View v) {
		listener.owner.bindPhone = "";
		listener.owner.codeDialog.dismiss();
	}
}
