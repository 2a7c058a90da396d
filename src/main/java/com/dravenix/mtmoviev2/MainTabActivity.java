/*
 * Builds the app's four-tab main screen, each tab hosting its own activity, and reports tab
 * switches to Baidu Mobile Statistics. onCreate inflates the layout and calls initView, which
 * fills the shared static TabHost and registers this activity as its change listener. The static
 * setCurrentTab can only be used after that has run. RedPointLogic gets the TabHost on every
 * resume and when the "my" tab is picked.
 */
package com.dravenix.mtmoviev2;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.mtmovie.FindActivity;
import com.dravenix.mtmovie.MoreActivity;
import com.dravenix.util.RedPointLogic;
import com.dravenix.util.ToolsUtils;

public class MainTabActivity extends TabActivity implements TabHost.OnTabChangeListener {
	/**
	 * Assigned at the end of onCreate and null until then.
	 */
	public static MainTabActivity tabActivity;
	private static TabHost mTabHost;// 多个界面

	private final String TAB_HOME = "home";
	private final String TAB_PAYTICKET = "payTicket";
	private final String TAB_DISCOVER = "discover";
	private final String TAB_MY = "my";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features can't be requested once content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.v2_activity_home_tab_main);
		initView();
		tabActivity = this;
	}

	/**
	 * The index follows the order tabs are added in initView: 0 home, 1 FilmActivity, 2
	 * FindActivity, 3 MoreActivity, so setCurrentTab(3) shows the "my" tab. It needs mTabHost to
	 * have been assigned by a created MainTabActivity.
	 */
	public static void setCurrentTab(int tab) {
		mTabHost.setCurrentTab(tab);
	}

	private View createTabView(final Context context, final String text, int resid) {
		View view = LayoutInflater.from(context).inflate(R.layout.activity_home_tab_view, null);
		ImageView bg = (ImageView) view.findViewById(R.id.tab_widget_icon);
		bg.setImageResource(resid);
		TextView textview = (TextView) view.findViewById(R.id.tab_widget_content);
		textview.setText(text);

		return view;
	}

	private void initView() {
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		// A TabHost taken from findViewById must be set up before tabs are added.
		mTabHost.setup();
		Intent i = new Intent(this, HomeActivity.class);
		TabHost.TabSpec tab1 = mTabHost.newTabSpec(TAB_HOME)
				.setIndicator(createTabView(getApplicationContext(), getString(R.string.str_tabname_home), R.drawable.main_tab_home_selector))
				.setContent(i);
		mTabHost.addTab(tab1);
		TabHost.TabSpec tab2 = mTabHost
				.newTabSpec(TAB_PAYTICKET)
				.setIndicator(createTabView(getApplicationContext(), getString(R.string.str_tabname_payticket), R.drawable.main_tab_payticket_selector))
				.setContent(new Intent(this, FilmActivity.class));
		mTabHost.addTab(tab2);
		TabHost.TabSpec tab3 = mTabHost
				.newTabSpec(TAB_DISCOVER)
				.setIndicator(createTabView(getApplicationContext(), getString(R.string.str_tabname_discover), R.drawable.main_tab_discover_selector))
				.setContent(new Intent(this, FindActivity.class));
		mTabHost.addTab(tab3);
		TabHost.TabSpec tab4 = mTabHost
				.newTabSpec(TAB_MY)
				.setIndicator(createTabView(getApplicationContext(), getString(R.string.str_tabname_user), R.drawable.main_tab_user_selector))
				.setContent(new Intent(this, MoreActivity.class));
		mTabHost.addTab(tab4);
		// The listener is set after the tabs are added, so making the first tab current while
		// adding it reports no change.
		mTabHost.setOnTabChangedListener(this);
	}

	@Override
	public void onTabChanged(String tabId) {
		// The network type goes out as the label of the statistics event below.
		String net = ToolsUtils.getNetType(getApplicationContext());
		String eventId = null;
		// Tags are compared case-insensitively, and a tag that matches none of the four leaves
		// eventId null, so nothing is reported.
		if (TAB_HOME.equalsIgnoreCase(tabId)) {
			eventId = "10064";
		} else if (TAB_PAYTICKET.equalsIgnoreCase(tabId)) {
			eventId = "10065";
		} else if (TAB_DISCOVER.equalsIgnoreCase(tabId)) {
			eventId = "10067";
		} else if (TAB_MY.equalsIgnoreCase(tabId)) {
			eventId = "10068";
			// Only the "my" tab runs this here, passing false, while onResume passes true.
			RedPointLogic.logic(this, mTabHost, false);
		}
		if (!TextUtils.isEmpty(eventId)) {
			StatService.onEvent(this, eventId, net);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		RedPointLogic.logic(this, mTabHost, true);
	}
}
