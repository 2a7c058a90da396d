/*
 * Wires the home title bar's city label, search button and scan button to their screens, and fades
 * its background with scroll alpha. The city label opens the city picker for a result. The search
 * button notifies the optional listener and then opens search. The scan button reports an event
 * and opens the capture screen. The object also registers as the permission listener on the shared
 * PermissionsDispatcher. A granted permission opens the capture screen, and a denied one shows a
 * toast. The local-search flag is only stored and returned.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.common.utils.PermissionsDispatcher;
import com.dravenix.common.utils.PermissionsDispatcher$onPermissionListener;
import com.dravenix.bussiness.common.CaptureActivity;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.kotlin.android.search.newcomponent.ui.SearchActivity;
import com.dravenix.util.MtimeUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class TitleOfHomeSearchScan extends BaseTitleView implements PermissionsDispatcher$onPermissionListener{
	private BaseActivity context;
	private View root;
	private View viewAlpha;
	private TextView viewCity;
	private boolean localSearch;
	private PermissionsDispatcher dispatcher;


	@SuppressLint("CutPasteId")
	public TitleOfHomeSearchScan(final BaseActivity context, View root, String cityName, final ITitleViewLActListener listener) {
		this.context = context;
		this.dispatcher = PermissionsDispatcher.getInstance();
		// Registering here routes the dispatcher's permission results to agreePermission and
		// disagreePermission below.
		dispatcher.setPermissionListener(this);
		this.localSearch = false;
		this.root = root;
		this.viewAlpha = root.findViewById(R.id.background);
        this.viewCity = (TextView) root.findViewById(R.id.city_select);
        MtimeUtils.changeCitySize(viewCity);
		// A null or empty name falls back to the st_beijing string resource.
		if (!TextUtils.isEmpty(cityName)) {
			this.viewCity.setText(cityName);
		}else {
			this.viewCity.setText(R.string.st_beijing);
		}
		viewCity.setClickable(true);
		viewCity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				// Request code 0, so the result comes back to the hosting activity, not to this
				// object.
				context.startActivityForResult(CityChangeActivity.class, 0);
			}
		});
		ImageButton viewSearch = (ImageButton) root.findViewById(R.id.search);
		viewSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				// The listener may be null; search still opens without the notification.
				if (listener != null){
					listener.onEvent(ActionType.TYPE_SEARCH, null);
				}
				context.startActivityForResult(SearchActivity.class, 0);
			}
		});

		ImageButton viewScan = (ImageButton) root.findViewById(R.id.scan);
		viewScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				StatService.onEvent(context, "10078", "\u70b9\u51fb\u626b\u63cf\u4e8c\u7ef4\u7801");
				context.startActivity(CaptureActivity.class, new Intent());
			}
		});
	}

	public boolean getSearchType() {
		return localSearch;
	}

	public View getRootView() {
		return root;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setAlpha(float alpha) {
		if (null != viewAlpha){
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    	// Alpha below 0.5 snaps to fully transparent and alpha above 1 is capped. For
		    	// example, 0.3 gives 0, 0.7 stays 0.7 and 1.4 gives 1. On API levels below
		    	// Honeycomb the background is left unchanged.
		    	if (alpha < 0.5) {
		    		alpha = 0;
		    	}
		    	if (alpha > 1){
		    		alpha = 1;
		    	}
		    	viewAlpha.setAlpha(alpha);
		    }
		}
	}

	public void setSearchType(boolean local) {
		this.localSearch = local;
	}

	/**
	 * Applies to the whole title root, not just the background view.
	 */
	public void setVisibile(int visibility) {
		root.setVisibility(visibility);
	}
	
	public void update(String cityName) {
		// A null or empty name is ignored and the current label stays. Otherwise the size
		// adjustment runs again before the new text is set.
		if (viewCity != null && !TextUtils.isEmpty(cityName)) {
            MtimeUtils.changeCitySize(viewCity);
			viewCity.setText(cityName);
		}
	}

	@Override
	public void agreePermission(int identity) {
		// The identity argument is ignored. A grant opens the same capture screen as the scan
		// button, without the click event.
		context.startActivity(CaptureActivity.class, new Intent());
	}

	@Override
	public void disagreePermission(int identity) {
		// Any denial, whatever its identity, shows the same short fixed message.
		Toast.makeText(context, "不同意用不了啊", Toast.LENGTH_SHORT).show();
	}
}
