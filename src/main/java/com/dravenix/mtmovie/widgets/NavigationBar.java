/*
 * Builds the bottom navigation bar. onCreateView inflates the layout, keeps the activity and the
 * root view, and makes this object the click listener of the five tab views. A tab click passes
 * the activity an id string and an intent flagged clear-top, with no transition animation. The
 * other methods change the new-items mark and the selected tab on the kept view, so they need
 * onCreateView to have run first.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.NavigationBarInterface;
import com.dravenix.R;
import com.dravenix.util.Constant;

/**
 * 自定义导航条
 * 
 */
public class NavigationBar implements OnClickListener,NavigationBarInterface{
	private BaseActivity context;
	private View view;
	private LayoutInflater inflater = null;
	
	@Override
	public View onCreateView(BaseActivity context) {
		
		this.context=context;
		inflater=LayoutInflater.from(context);
		// The layout is inflated with no parent, and the caller attaches the returned view.
		view=inflater.inflate(R.layout.navigation_bar, null);
		initView();
		return view;
	}
	
	private void initView(){
		
		TextView viewHome=(TextView)view.findViewById(R.id.navigation_home);
		viewHome.setOnClickListener(this);
		TextView viewTicket=(TextView)view.findViewById(R.id.navigation_ticket);
		viewTicket.setOnClickListener(this);
		TextView viewShop=(TextView)view.findViewById(R.id.navigation_shop);
		viewShop.setOnClickListener(this);
		TextView viewFind=(TextView)view.findViewById(R.id.navigation_find);
		viewFind.setOnClickListener(this);
		TextView viewSelf=(TextView)view.findViewById(R.id.navigation_myself);
		viewSelf.setOnClickListener(this);
		
	}

	@Override
	public View getView() {
		return view;
	}

	@Override
	public void onDestroy() {
		
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent=new Intent();
		// CLEAR_TOP asks Android to close the activities above an existing instance of the target
		// instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		String id=null;
		switch(arg0.getId()){
		case R.id.navigation_home:
			// Only the home tab sets this shared flag before it navigates.
			Constant.FROM_NAV_MAIN=true;
			id="2200014";
			break;
		case R.id.navigation_ticket:
			id="2200009";
			break;
		case R.id.navigation_shop:
			id="300001";
			break;
		case R.id.navigation_find:
			id="400001";
			break;
		case R.id.navigation_myself:
			id="880002";
			break;
		}
		this.context.startActivity(id,intent);
		// Zero for both animation resources makes the tab switch show no transition.
		this.context.overridePendingTransition(0,0);
	
	}

	
	/** Shows the tip that there are new activities. */
	public void showNew() {
		view.findViewById(R.id.navigation_new).setVisibility(View.VISIBLE);
	}

	public void hideNew() {
		view.findViewById(R.id.navigation_new).setVisibility(View.GONE);
	}

	/** Marks the current tab: 1 home, 2 ticket, 3 shop, 4 find, 5 myself. */
	public void changeBarBg(int menuTag) {
		int[] ids = {R.id.navigation_home, R.id.navigation_ticket, R.id.navigation_shop, R.id.navigation_find, R.id.navigation_myself};
		for (int i = 0; i < ids.length; i++) {
			// Exactly one tab matches, for example menuTag 3 selects index 2, the shop tab; a tag
			// below 1 or above 5 clears the selection on all five.
			view.findViewById(ids[i]).setSelected(i == menuTag - 1);
		}
	}
}
