/*
 * Screen with a navigation bar, a city label and a connection button. onInitView sets the layout,
 * finds both views and adds the navigation bar. onInitEvent then attaches one shared click
 * listener to both views, so the views must be found first. onLoadData fills the city label from
 * the current location, or from the saved city name when there is no location.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.mtmovie.widgets.NavigationBar;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;

public class NoCouponActivity extends BaseActivity {
	public static final int HOME_SIDE_SCREEN = 0;
	public static final int HOME_SCREEN = 1;

	private NavigationBar navigationBar = null;

	private View.OnClickListener connectionListener;
	private Button connectionBtn;
	private TextView citySwitchView;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onInitEvent() {
		connectionListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// One listener serves both views and dispatches on the id; clicks from any other
				// id do nothing.
				switch (v.getId()) {
					case R.id.citySwitch:
						Intent intent = new Intent();
						// The opened screen receives a target activity id as an extra.
						intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID, "300001");
						startActivity("100002", intent);
						// This screen finishes after starting the city screen, so the city switch
						// does not return here. The connection button below leaves it open.
						finish();
						break;
					case R.id.btn_connection:
						startActivity("300004");
						break;
				}
			}

		};

		// Both views must already be set by onInitView, or these calls throw NullPointerException.
		connectionBtn.setOnClickListener(connectionListener);
		citySwitchView.setOnClickListener(connectionListener);
	}

	@Override
	protected void onInitVariable() {

	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_no_coupon);

		connectionBtn = (Button) findViewById(R.id.btn_connection);
		citySwitchView = (TextView) findViewById(R.id.citySwitch);

		LinearLayout layoutMain = (LinearLayout) findViewById(R.id.layout_navigation);
		navigationBar = new NavigationBar();
		navigationBar.onCreateView(this);
		// 将 navigationbar 视图添加到主视图当中
		layoutMain.addView(navigationBar.getView());

		MtimeUtils.formatLogo(this);
	}

	@Override
	protected void onLoadData() {

		if (Constant.locationCity != null) {
			// The location takes precedence over the saved name. With neither, the saved string is
			// shown exactly as the prefs manager returns it.
			citySwitchView.setText(Constant.locationCity.getName());
		} else {
			citySwitchView.setText(FrameApplication.getInstance().getPrefsManager().getString("loc_city_name"));
		}

		// Runs after the text is set, so the size is adjusted for the actual city name.
		MtimeUtils.changeCitySize(citySwitchView);
	}

	@Override
	protected void onRequestData() {

	}

	@Override
	protected void onUnloadData() {

	}

}
