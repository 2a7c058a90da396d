/*
 * Base activity for screens that load data in the background. onCreate picks the current city from
 * the intent, the default cinema or saved settings, and records whether a network exists; onStart
 * binds the main, alert and empty-state views by id. Subclasses run work through the inner Task
 * thread. Task posts messages to the main-thread handler to show a loading view, then to run
 * after() and hide the view, or to show an error dialog. The class also adds analytics
 * pause/resume calls, a bottom popup menu on the menu key and a network check before
 * startActivity, and shares static flags such as haveNetError with other screens.
 */
package com.dravenix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mobclick.android.MobclickAgent;
import com.mobclick.android.UmengFeedbackListener;
import com.dravenix.bussiness.mine.activity.AboutActivity;
import com.dravenix.data.Cinema;
import com.dravenix.data.Locations;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractMtimeActivity extends AbstractMtimeHandleActivity {
	
	
	/**
	 * Dialog ids for showDialog and showDialog0; the handler compares them as strings, so
	 * showDialog0 only acts on DIALOG_WATING and DIALOG_ERROR.
	 */
	public static final int DIALOG_ERROR = 0;

	public static final int DIALOG_WATING = 1;
	
	public static final int DIALOG_PLACE_SETTING = 2;
	
	public static final int DIALOG_NO_MOVIE_IN_THIS_CINEMA = 3;
	public static final int DIALOG_NO_MOVIE_IN_THIS_CITY = 4;
	public static final int DIALOG_FEEDBACK_SUCCESS = 8;
	
	/**
	 * Payload the handler treats as a request to hide the loading view; being non-numeric, it
	 * cannot match a dialog id string.
	 */
	public static final String DISMISS_DIALOG = "dismiss_dialog";
	public static final String SHOW_DIALOG = "show_dialog";

	/**
	 * Title text shared by the error and feedback dialogs; it is static and has to be set before
	 * the matching dialog is shown.
	 */
	private static String errorMsg = "";
	
	/**
	 * Set to true when no active network is found, in onCreate or startActivity;
	 * AddCommentsActivity reads it to close itself.
	 */
	public static boolean haveNetError = false;
	public static boolean userChangeLocationOver = false;
	public static boolean setDefaultCinemaOver = false;
	public static boolean setDefaultCinemaCancel = false;
	
	
	
	/**
	 * Looked up in onStart; waiting() and dissmissWaiting() swap visibility between mainBody and
	 * alertBody, and emptyAlert may be absent from a layout.
	 */
	ViewFlipper  alertBody;
	TextView emptyAlert;
	View mainBody;
	Locations currentLocation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before any setContentView, so subclasses set their layout after calling
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		// Only whether location_id is present matters. With it, the saved location is used.
		// Without it, the default cinema's city is used when its id is positive, otherwise the
		// saved location.
		int inteLocationId = intent.getIntExtra("location_id", -1);
		if(inteLocationId!=-1){
			currentLocation = MtimeUtils.getLocation(this);
		}else{
			Cinema defaultCinema = MtimeUtils.getDefaultCinema(this);
			Log.e("CAO", "defaultCinema="+defaultCinema);
			if(defaultCinema!=null && defaultCinema.getLocationId()>0){
				Log.e("CAO", "defaultCinema="+defaultCinema.getLocationId());
				currentLocation = new Locations(defaultCinema.getLocationId(), defaultCinema.getLocationName());
				
			}else{
				currentLocation = MtimeUtils.getLocation(this);
				Log.e("CAO", "currentLocation="+(currentLocation==null ? null : currentLocation.getId()));
			}
		}
		
		// Fallback when nothing usable was found. For example, no default cinema and no saved
		// location gives the default city from string resources, whose id string must parse as an
		// int.
		if(currentLocation==null || currentLocation.getId()<=0){
			currentLocation = new Locations();
			currentLocation.setName(getString(R.string.default_city));
			currentLocation.setId(Integer.parseInt(getString(R.string.default_city_id)));
		}
		//没有网络的时候，显示
		ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netinfo = cm.getActiveNetworkInfo();
		if (netinfo==null) {
			haveNetError = true;
		}
		
	}

	
	@Override
	protected void onStart() {
		super.onStart();
		// Views are fetched here, after the subclass layout is set in onCreate; view_MainBody and
		// view_AlertBody must exist, as waiting() uses them without null checks.
		mainBody = findViewById(R.id.view_MainBody);
		alertBody = (ViewFlipper)findViewById(R.id.view_AlertBody);
		emptyAlert = (TextView)findViewById(R.id.tv_EmptyAlert);

		MobclickAgent.setFeedbackListener(new UmengFeedbackListener() {
			@Override
			public void onFeedbackReturned(int i) {
				// A result of 0 means the feedback was sent; errorMsg carries the confirmation
				// text into the dialog title.
				if (i == 0) {
					errorMsg ="反馈已发送!";
					showDialog(DIALOG_FEEDBACK_SUCCESS);
				}
			}
		});
	}
	  

	@Override
	protected Dialog onCreateDialog(int id) {
		// Unknown ids return null, so showDialog shows nothing for them.
		Dialog returnDialog = null;
		switch (id) {
		case DIALOG_WATING:
				
				ProgressDialog dialog = new ProgressDialog(this);
				dialog.setMessage(getString(R.string.please_wait));
				dialog.setIndeterminate(true);
				dialog.setCancelable(false);
				
				returnDialog = dialog;
				break;
		
		// The title is read from errorMsg when the dialog is built; pressing OK finishes the
		// activity.
		case DIALOG_ERROR:
			returnDialog = new AlertDialog.Builder(this)
			.setTitle(errorMsg)
			.setPositiveButton(R.string.ok, 
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					AbstractMtimeActivity.this.finish();
		
				}
			})
			.create();
			break;
		
		// Same title source as the error dialog, but OK only closes the dialog.
		case DIALOG_FEEDBACK_SUCCESS:
			returnDialog = new AlertDialog.Builder(this)
			.setTitle(errorMsg)
			.setPositiveButton(R.string.ok, 
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			})
			.create();
			break;
		default:
			break;
		}

		
		return returnDialog;

	}

	
	
	

	
	/**
	 * Static wrappers let activities that don't extend this class report to the analytics agent;
	 * any exception is printed and swallowed.
	 */
	public static void onResumeMobclick(Activity act) {
		try {
			MobclickAgent.onResume(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onPauseMobclick(Activity act) {
		try {
			MobclickAgent.onPause(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	
	/**
	 * run() shows the loading view, updates WelcomeActivity.onlyWap from the connection type and
	 * runs before() on this thread. It then hands itself to the handler so after() runs on the
	 * main thread. Start it with start(); run is final, so this order holds for every subclass.
	 */
	public abstract class Task extends Thread {
		
		abstract public void before() throws Exception;

		abstract public void after();
		
		@Override
		public final void run() {
			try {
				// Posted through the handler because view changes must happen on the main thread.
				showDialog0(DIALOG_WATING);
				
				ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo netinfo = cm.getActiveNetworkInfo();
				if (netinfo==null) {
					MtimeUtils.gotoErrorActivity(AbstractMtimeActivity.this);
				} else {
					//根据接入点判断是否只能使用WAP
					if ("WIFI".equalsIgnoreCase(netinfo.getTypeName())) {
						WelcomeActivity.onlyWap=false;
					}
					if (netinfo.getTypeName().equalsIgnoreCase("MOBILE")) {
						  if(!("cmwap".equalsIgnoreCase(netinfo.getExtraInfo()) || "3gwap".equalsIgnoreCase(netinfo.getExtraInfo())
								    || "ctwap".equalsIgnoreCase(netinfo.getExtraInfo()))) {
							  WelcomeActivity.onlyWap = false;
						  }else {
							  WelcomeActivity.onlyWap = true;
						  }
						}
				}				
				before();
				// The Task itself is the payload; the handler recognizes it by type and calls
				// after().
				Message message = handler.obtainMessage(0, this);
				handler.sendMessage(message);
			} catch (Exception e) {
				e.printStackTrace();
				errorMsg = e.getMessage();
				showDialog0(DIALOG_ERROR);
			}

		}

	}


	/**
	 * Posts the id as a string so any thread can ask for it to be handled on the main thread.
	 */
	public void showDialog0(int id) {
		Message message = handler.obtainMessage(0, String.valueOf(id));
		handler.sendMessage(message);
	}
	

	public void dismissDialog() {
		Message message = handler.obtainMessage(0, DISMISS_DIALOG);
		handler.sendMessage(message);
	}
	
	/**
	 * Created during field initialization on the main thread, so its messages run there. Every
	 * message uses what 0, and the payload type decides the action. A String selects a dialog
	 * action; a Task gets after() and then a second, dismiss message.
	 */
	final Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			
			if (String.class.isInstance(msg.obj)) {
				String str = (String) msg.obj;
				if (str.equals(String.valueOf(DIALOG_WATING))) {
					waiting();
				} else if (str.equals(String.valueOf(DIALOG_ERROR))) {
					
					showDialog(DIALOG_ERROR);
					
				} else if (str.equals(DISMISS_DIALOG)) {
					dissmissWaiting();
				}
			} else if (Task.class.isInstance(msg.obj)) {
				Task task = (Task) msg.obj;
				task.after(); 
				dismissDialog();
				
			}
		}
	};

	// 影评加载完成后刷新电影详情页的评论
	Handler movieCommentAbout = new Handler() {

		public void handleMessage(Message msg) {
			// Only what 127 is handled: the comments held in MovieDetailActivity's static fields
			// are redrawn and its link text is set to white.
			switch (msg.what) {
			case 127:
				MovieDetailActivity.refreshComments(MovieDetailActivity.thisAct, MovieDetailActivity.listComment);
				MovieDetailActivity.commentLink.setText("查看更多");
				MovieDetailActivity.commentLink.setTextColor(Color.WHITE);
				break;
			default:
				break;
			}
		}
	};




	/**
	 * Replaces alertBody's children with a fresh loading layout each time, so repeated calls don't
	 * stack loading views.
	 */
	public void waiting() {
		mainBody.setVisibility(View.GONE);
		if (emptyAlert!=null) {
			emptyAlert.setVisibility(View.GONE);
		}
		alertBody.removeAllViews();
		alertBody.addView(getLayoutInflater().inflate(R.layout.view_loading, null));
		alertBody.setVisibility(View.VISIBLE);
	}
	
	public void dissmissWaiting() {
		alertBody.setVisibility(View.GONE);
		// The main body comes back only if no empty-state message is showing, so a message made
		// visible in after() stays in place of the content.
		if (emptyAlert==null || emptyAlert.getVisibility()!=View.VISIBLE) {
			mainBody.setVisibility(View.VISIBLE);
		}
	}

	private String[] menu_name_array = { "首页", "设置", "关于", "反馈"
			};
	
	/**
	 * Parallel to menu_name_array: index i pairs an icon with a label, so both arrays need the
	 * same length.
	 */
	int[] menu_image_array = {R.drawable.firstpage,
			R.drawable.setting,  android.R.drawable.ic_menu_info_details
			,  android.R.drawable.ic_menu_help};
	
	private GridView menuGrid;

	/**
	 * Builds one map per entry keyed itemImage/itemText, which SimpleAdapter binds to menuIcon and
	 * menuText in menu_item; imageResourceArray must be at least as long as menuNameArray.
	 */
	private SimpleAdapter getMenuAdapter(String[] menuNameArray, int[] imageResourceArray) {
		
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < menuNameArray.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("itemImage", imageResourceArray[i]);
			map.put("itemText", menuNameArray[i]);
			data.add(map);
		}
	
		SimpleAdapter simperAdapter = new SimpleAdapter(this, data,
				R.layout.menu_item, new String[] { "itemImage", "itemText" },
				new int[] { R.id.menuIcon, R.id.menuText });
		return simperAdapter;

	}

	private PopupWindow popupWindow;
	
	private void openPopupwin() {
		LayoutInflater menuInflater = (LayoutInflater) this
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		ViewGroup menuView = (ViewGroup) menuInflater.inflate(
				R.layout.popupwindow_menu, null, true);
		menuGrid = (GridView) menuView.findViewById(R.id.gridview);
		menuGrid.setAdapter(getMenuAdapter(menu_name_array, menu_image_array));

		menuGrid.requestFocus();
		
		
		menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Positions follow menu_name_array. 0 opens the recent-movie list and finishes
				// this screen, 1 opens settings, 2 opens about, and any other position opens
				// feedback.
				if (position == 0) {
					Intent intent = new Intent();
					intent.setClass(AbstractMtimeActivity.this,
							MovieRecentListActivity.class);
					AbstractMtimeActivity.this.startActivityForResult(intent, 0);
					AbstractMtimeActivity.this.finish();
				} else if (position == 1) {
					Intent intent = new Intent();
					// 设置跳转的类
					intent.setClass(AbstractMtimeActivity.this,
							SettingsActivity.class);
					AbstractMtimeActivity.this.startActivityForResult(intent, 0);
				}else if (position == 2) {
					Intent intent = new Intent();
					// 设置跳转的类
					intent.setClass(AbstractMtimeActivity.this,
							AboutActivity.class);
					AbstractMtimeActivity.this.startActivityForResult(intent, 0);
				} else{
					MobclickAgent.openFeedbackActivity(AbstractMtimeActivity.this);
				}
			}
		});
		
		// The popup is full width, 70 px high and focusable. A background drawable is set so the
		// window receives outside touches, which the interceptor uses to dismiss it.
		popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.FILL_PARENT, 70, true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());	
		
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
				}
				// Returning false lets the popup go on handling the touch normally.
				return false;
			}
		});
		
		popupWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.BOTTOM, 0, 0);
		popupWindow.update();
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each menu key press builds and shows a new popup, and the event still goes on to the
		// default handling.
		if(keyCode==KeyEvent.KEYCODE_MENU){
			openPopupwin();
		}
        return super.onKeyDown(keyCode, event);
    }


	

	@Override
	public void startActivity(Intent intent) {
		// MovieCinemaListActivity skips the check. Other screens show an alert instead of starting
		// the target when no network is active. startActivityForResult calls, like the menu's,
		// don't pass through here.
		if(	!(this instanceof MovieCinemaListActivity)){
			ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo netinfo = cm.getActiveNetworkInfo();
			if (netinfo==null) {
				haveNetError = true;
				AlertDialog dialog=new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.alert));
				dialog.setMessage(getResources().getText(R.string.no_connections));
				Window w = dialog.getWindow();
				WindowManager.LayoutParams wl = w.getAttributes();
				// Shifts the alert 120 px vertically from its default position.
				wl.y = 120;
				w.setAttributes(wl);
				dialog.show();
			}else {
				super.startActivity(intent);
			}
		}else {
			super.startActivity(intent);
		}
		
	}
}
