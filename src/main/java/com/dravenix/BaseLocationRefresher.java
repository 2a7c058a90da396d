/*
 * Tries the enabled location providers one at a time on a low-priority thread, waiting up to a
 * given number of seconds for each to report. refresh() starts the thread, and run() calls
 * requestLocation for each provider. requestLocation registers this listener on the main looper,
 * blocks on mCondVar, then unregisters. If no provider reports, message 126 goes to the activity's
 * noLocationShowHandler, so the activity must be a NearCinemaListActivity.
 */
package com.dravenix;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dravenix.util.MtimeUtils;

import java.util.List;

public abstract class BaseLocationRefresher implements Runnable, LocationListener {

	Activity mActivity;

	/**
	 * Nothing in this class sets this flag or opens mCondVar; onLocationChanged, left to
	 * subclasses, must do both for a provider to count and for the wait to end early.
	 */
	boolean mIsLocationChanged = false;

	ConditionVariable mCondVar = new ConditionVariable();

	LocationManager mRefresherLocationManager;

	long mTimeOutSec;

	public BaseLocationRefresher(Activity activity) {
		this.mActivity = activity;
		mRefresherLocationManager = (LocationManager) this.mActivity.getSystemService(Context.LOCATION_SERVICE);

		TelephonyManager tea = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE); 
		tea.getCellLocation();
	}

	public void refresh(int timeoutSec) {
		mTimeOutSec = timeoutSec;
		Thread updateThread = new Thread(this);
		updateThread.setPriority(Thread.MIN_PRIORITY);
		updateThread.start();
	}

	public void onProviderDisabled(String provider) {

	}

	public void onProviderEnabled(String provider) {

	}

	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	private boolean requestLocation(String provider) {

		mIsLocationChanged = false;
		mCondVar.close();
		Log.d("mtime", "provider name: " + provider);
		this.mRefresherLocationManager.requestLocationUpdates(provider, 0, 0, this, this.mActivity
				.getApplicationContext().getMainLooper());
		// The timeout is in milliseconds as a long. For example, refresh(10) waits up to 10000 ms
		// per provider, so two silent providers take about 20 s.
		this.mCondVar.block(mTimeOutSec * 1000);
		this.mRefresherLocationManager.removeUpdates(this);

		return mIsLocationChanged;
	}

	public void run() {
		List<String> providerList = this.mRefresherLocationManager.getProviders(true);
		
		if (!providerList.isEmpty()) {
			mIsLocationChanged = false;
			for (String provider : providerList) {
				requestLocation(provider);
				Location location = mRefresherLocationManager.getLastKnownLocation(provider);
				if(location == null){
					System.out.println("location info: 位置信息没有取到");
				}
				// Stops at the first provider that reported; later providers aren't tried.
				if (mIsLocationChanged) {
					break;
				}
			}
			// Nothing is posted when the activity is finishing.
			if ((!mIsLocationChanged)&&(!mActivity.isFinishing())) {
				Handler hdl = ((NearCinemaListActivity)mActivity).noLocationShowHandler;
				Message msg = new Message();
	    		msg.what = 126;
	    		hdl.sendMessage(msg);
			}
			
		} else {
			// No enabled provider: a toast is shown, then the same 126 message is sent unless the
			// activity is finishing.
			MtimeUtils.showShortToastMessage(
					mActivity,
					mActivity.getResources().getString(R.string.no_location_device));
			
			Handler hdl = ((NearCinemaListActivity)mActivity).noLocationShowHandler;
			Message msg = new Message();
    		msg.what = 126;
			if (!mActivity.isFinishing()) {
				hdl.sendMessage(msg);
			}
			
			
		}
		
	}// run
}
