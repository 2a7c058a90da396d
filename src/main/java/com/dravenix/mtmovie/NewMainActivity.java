/*
 * Main screen that hosts five tabs in a FragmentTabHost. onInitView sets the layout and then
 * builds the tabs. Each tab pairs a fragment class, an icon and a label taken from three parallel
 * arrays at the same index. The tab host handles switching tabs and creating the fragments; the
 * other lifecycle hooks do nothing.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;

/**
 * 新的主页界面管理类
 */
public class NewMainActivity extends BaseActivity {

    /**
     * Bound in initTabs to the realtabcontent container, which holds the fragment of the selected
     * tab.
     */
    private FragmentTabHost mTabHost;

    // 定义数组来存放Fragment界面
    private Class fragmentArray[] = { FragmentHome.class,
            FragmentTicket.class, FragmentShop.class, FragmentFind.class,
            FragmentUserself.class
    };

	// 定义数组来存放按钮图片
	private int backgroundArray[] = {
			R.drawable.main_tab_home_selector,
			R.drawable.main_tab_payticket_selector,
			R.drawable.main_tab_shop_selector,
			R.drawable.main_tab_discover_selector,
			R.drawable.main_tab_user_selector };

	// Tab选项卡的文字
	private int labelArray[] = { R.string.str_tabname_home,
			R.string.str_tabname_payticket, R.string.str_tabname_shop,
			R.string.str_tabname_discover, R.string.str_tabname_user };

	@Override
	protected void onInitVariable() {

	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_new_main);
		initTabs();
	}

	@Override
	protected void onInitEvent() {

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

	/**
	 * 初始化组件
	 */
	private void initTabs() {
		// 实例化TabHost对象，得到TabHost
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab call, because it gives the host its fragment manager
		// and content container.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

		// 得到fragment的个数
		int count = fragmentArray.length;

		LayoutInflater mLayoutInflater = getLayoutInflater();
		// The loop counts from fragmentArray but indexes backgroundArray and labelArray with the
		// same i. All three arrays must therefore keep the same length and order; a shorter one
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < count; i++) {
			// 为每一个Tab按钮设置图标、文字和内容
			String labelString = getResources().getString(labelArray[i]);
			// The label text doubles as the tab's tag, so two tabs with the same label would share
			// a tag.
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(labelString)
					.setIndicator(getTabItemView(mLayoutInflater, i));
			// 将Tab按钮添加进Tab选项卡中
			mTabHost.addTab(tabSpec, fragmentArray[i], null);
		}
	}

	/**
	 * 给Tab按钮设置图标和文字
	 */
	private View getTabItemView(LayoutInflater layoutInflater, int index) {
		// Builds a fresh indicator view for each index, with the icon and label taken from the
		// same index as the fragment.
		View view = layoutInflater.inflate(R.layout.activity_home_tab_view,
                null);

		ImageView imageView = (ImageView) view
				.findViewById(R.id.tab_widget_icon);
		imageView.setImageResource(backgroundArray[index]);

		TextView textView = (TextView) view
				.findViewById(R.id.tab_widget_content);
		textView.setText(labelArray[index]);

		return view;
	}

}
