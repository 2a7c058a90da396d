/*
 * Key listener for the code dialog that SendCodeCallback opens. A back key clears the activity's
 * bound phone number. Returning false leaves every key to the dialog's own handling.
 */
package com.dravenix.bussiness.mall;

import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

class CodeDialogKeyListener implements OnKeyListener {

	final SendCodeCallback listener;
	CodeDialogKeyListener(final SendCodeCallback listener){
		this.listener=listener;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			listener.owner.bindPhone = "";
		}
		return false;
	}
}
