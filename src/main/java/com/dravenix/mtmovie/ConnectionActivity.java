/*
 * A contact form with company name, message, contact person and phone-or-email, sent through
 * RemoteService.getConnection. The submit button is enabled only while the message is non-empty,
 * and a counter shows how many of 255 characters remain. On submit the fields are checked in
 * order, and tDlg switches from a progress state to a result text. After one second the dialog
 * closes, and on success the activity finishes too. Pressing Back with an unsent message asks for
 * confirmation first.
 */
package com.dravenix.mtmovie;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.TextUtil;
import com.dravenix.R;
import com.dravenix.beans.SuccessBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.TipsDlg;

public class ConnectionActivity extends BaseActivity {

	/**
	 * Created once in onInitVariable and reused for each submission, with its image, progress bar
	 * and text set per state.
	 */
	private TipsDlg tDlg;

	EditText companyName;
	EditText info;
	TextView limitLength;
	EditText userName;
	EditText phone;
	Button submit;

	/**
	 * Remembers that the counter was turned red, so it is set back to gray once the text is within
	 * the limit again.
	 */
	private boolean hasChangeToRed = false;
	/**
	 * Not enforced on input; longer text only drives the counter negative and turns it red.
	 */
	private static final int MAX_TEXT_LENGTH = 255;

	RequestCallback callback;
	SuccessBean sBean;

	@Override
	protected void onInitEvent() {
		// 跟踪输入框输入字数
		info.addTextChangedListener(new TextLengthLimitWatcher());
		callback = new RequestCallback() {

			@Override
			public void onSuccess(Object t) {
				sBean = (SuccessBean) t;
				// Boolean.valueOf treats anything other than a true value as failure, so the else
				// branch also covers unexpected responses.
				if (Boolean.valueOf(sBean.getSuccess())) {
					tDlg.getImg().setVisibility(View.VISIBLE);
					tDlg.getProgressBar().setVisibility(View.GONE);
					tDlg.getTextView().setText("发布成功");

					Handler handler = new Handler();
					Runnable runnable = new Runnable() {

						@Override
						public void run() {
							tDlg.dismiss();
							finish();
						}
					};
					// The one-second delay keeps the success message visible before the dialog
					// closes and the form finishes.
					handler.postDelayed(runnable, 1000);
				} else {
					tDlg.getImg().setVisibility(View.GONE);
					tDlg.getProgressBar().setVisibility(View.GONE);
					tDlg.getTextView().setText("抱歉，发布失败请重试");
					Handler handler = new Handler();
					Runnable runnable = new Runnable() {

						@Override
						public void run() {
							tDlg.dismiss();
						}
					};
					// On failure the form stays open with its input, so the user can submit again.
					handler.postDelayed(runnable, 1000);
				}
			}

			@Override
			public void onFail(Exception ex) {
				tDlg.getImg().setVisibility(View.GONE);
				tDlg.getProgressBar().setVisibility(View.GONE);
				tDlg.getTextView().setText("抱歉，发布失败请重试");
				Handler handler = new Handler();
				Runnable runnable = new Runnable() {

					@Override
					public void run() {
						tDlg.dismiss();
					}
				};
				handler.postDelayed(runnable, 1000);
			}
		};

		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// An empty message makes the click do nothing, even if the button is clickable.
				if(!info.getText().toString().equals("")){
					// Only the first failing check shows its toast; the order is company name,
					// contact person, then phone or email.
					if ( companyName.getText().toString().equals("") ) {
						Toast.makeText(ConnectionActivity.this, "请输入公司名称",
								Toast.LENGTH_SHORT).show();
					}
					else if ( userName.getText().toString().equals("")) {
						Toast.makeText(ConnectionActivity.this, "联系人不能为空",
								Toast.LENGTH_SHORT).show();
					}
					else if (phone.getText().toString().equals("")) {
						Toast.makeText(ConnectionActivity.this, "请输入手机电话或email",
								Toast.LENGTH_SHORT).show();
					}
					else if(!TextUtil.isMobileNO(phone.getText().toString()) && !TextUtil.isEmail(phone.getText().toString())){
						Toast.makeText(ConnectionActivity.this, "手机号码或email格式不正确",
								Toast.LENGTH_SHORT).show();
					}
					else {
						// The dialog is put into its sending state before the request starts, so
						// the callback always finds it showing.
						tDlg.show();
						tDlg.getTextView().setText("发送中...");
						tDlg.getImg().setVisibility(View.GONE);
						tDlg.getProgressBar().setVisibility(View.VISIBLE);
						RemoteService.getInstance().getConnection(ConnectionActivity.this,
									callback,companyName.getText().toString(), info.getText().toString(),
									userName.getText().toString(), phone.getText().toString());
					}
				}

			}
		});
	}

	@Override
	protected void onInitVariable() {
		tDlg = new TipsDlg(this);

	}

	@Override
	protected void onInitView(Bundle arg0) {
		this.setContentView(R.layout.act_connection);
		companyName = (EditText) findViewById(R.id.edit_company_name);
		info = (EditText) findViewById(R.id.edit_info);
		limitLength = (TextView) findViewById(R.id.connection_tv_char_limit);
		userName = (EditText) findViewById(R.id.edit_user_name);
		phone = (EditText) findViewById(R.id.edit_phone);
		submit = (Button) findViewById(R.id.btn_submit);
		// Starts gray and unclickable; TextLengthLimitWatcher enables it once the message has
		// text.
		submit.setBackgroundResource(R.drawable.pic_btn_gray);
		submit.setClickable(false);
		limitLength.setText(MAX_TEXT_LENGTH + "/" + MAX_TEXT_LENGTH);
		// A logged-in user's email is prefilled as the contact, which passes the email check.
		if(Constant.isLogin){
			phone.setText(Constant.email);
		}
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onRequestData() {
	}

	@Override
	protected void onUnloadData() {

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Defaults to true, so a Back press that opens the confirmation dialog is consumed and the
		// activity stays open.
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(info.getText().toString().equals("")){
				result = super.onKeyDown(keyCode, event);
			}
			else{
				final CustomAlertDlg customDig = new CustomAlertDlg(this, 3);
				customDig.setBtnCancelListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						customDig.dismiss();
					}
				});
				
				// Confirming discards the unsent message and closes the form; cancelling only
				// closes the dialog.
				customDig.setBtnOKListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						customDig.dismiss();
						finish();
					}
				});
				
				customDig.show();
				customDig.setText("您输入的内容尚未提交，确定退出？");
			}
		}
		else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	private class TextLengthLimitWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Keeps the button's clickable state and background in step with whether the message
			// is empty.
			if(!info.getText().toString().equals("")){
				submit.setClickable(true);
				submit.setBackgroundResource(R.drawable.btn_orange_selector);
			}
			else{
				submit.setClickable(false);
				submit.setBackgroundResource(R.drawable.pic_btn_gray);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			int nowLength = 0;
			// Remaining characters, for example 260 typed gives -5, shown as "-5/255" in red;
			// deleting down to 250 gives 5 and turns it gray again.
			nowLength = MAX_TEXT_LENGTH - info.getText().length();
			if (nowLength < 0) {
				limitLength.setTextColor(Color.RED);
				hasChangeToRed = true;
			}
			if (hasChangeToRed) {
				if (nowLength >= 0) {
					limitLength.setTextColor(Color.GRAY);
					hasChangeToRed = false;
				}
			}
			limitLength.setText(nowLength + "/" + MAX_TEXT_LENGTH);
		}

	}

}
