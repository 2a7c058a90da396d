/*
 * Shows a waiting-for-ticket screen whose one button opens MainFragmentTabActivity with an empty
 * intent and then finishes this screen.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.frame.activity.BaseActivity;
import com.dravenix.R;

public class WaitTicketActivity extends BaseActivity {
	private Button goHomepageButton;
	@Override
	protected void addListener() {
		// goHomepageButton is only assigned in initView, so initView must run before this method
		// or the listener call fails on null.
		goHomepageButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						launchActivity(MainFragmentTabActivity.class, intent);
						finish();
					}
				});

	}

	@Override
	protected void prepareData() {

	}

	@Override
	protected void requestData() {
		
	}

	@Override
	protected void initVariables() {
		pageLabel = "waitTicket";
	}

	@Override
	protected void initView(Bundle arg0) {
		setContentView(R.layout.act_wait_ticket);
		goHomepageButton = (Button) findViewById(R.id.wait_ticket_btn_go_homepage);
	}

	@Override
	protected void releaseData() {
		
	}

	
}
