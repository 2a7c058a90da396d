package com.dravenix.mtmovie.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenix.R;

/**
 * The recharge window: a title, the amount field, OK and back. The views exist from the
 * constructor on, so listeners may be set before or after {@link #show()}; without a listener
 * the back button closes the window.
 */
public class OrderPayRechargeWindowDialog extends Dialog {

	private final TextView titleView;
	private final EditText editView;
	private final View btnOK;
	private final View btnBack;

	public OrderPayRechargeWindowDialog(Context context, int layoutId) {
		super(context);
		setContentView(layoutId);
		titleView = (TextView) findViewById(R.id.title);
		editView = (EditText) findViewById(R.id.edit);
		btnOK = findViewById(R.id.btn_ok);
		btnBack = findViewById(R.id.btn_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setBtnOKListener(View.OnClickListener listener) {
		btnOK.setOnClickListener(listener);
	}

	public void setBtnBackClickListener(View.OnClickListener listener) {
		btnBack.setOnClickListener(listener);
	}

	public EditText getEditView() {
		return editView;
	}

	/** The amount typed, without surrounding blanks. */
	public String getText() {
		return editView.getText().toString().trim();
	}
}
