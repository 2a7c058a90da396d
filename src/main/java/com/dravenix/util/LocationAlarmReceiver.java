/*
 * Requests a device location in response to one specific broadcast action and publishes the result
 * to application-wide fields. onReceive starts a Baidu LocationClient with battery-saving, non-GPS
 * options and address lookup. The inner listener then stops the client and stores the coordinates
 * in the application's location bean, the application's latitude and longitude fields, and string
 * constants in FrameConstant. A result without a usable fix triggers a new request while the
 * client is still running, so the client keeps asking until a success arrives.
 */
package com.dravenix.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.frame.activity.FrameApplication;
import com.dravenix.bussiness.location.bean.LocationRawBean;
import com.dravenix.constant.FrameConstant;

public class LocationAlarmReceiver extends BroadcastReceiver{

    private LocationClient locationClient;
    private LocationUpdateListener locationListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent==null || TextUtils.isEmpty(intent.getAction())){
            return;
        }
        // Only the action equal to this class's full name starts a request; every other action is
        // ignored.
        if("com.dravenix.util.LocationAlarmReceiver".equals(intent.getAction())){
            startLocation(context);
        }
    }

    private void startLocation(Context context) {
        ToolsUtils.prepareForLocation(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 是否打开GPS
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);// 设置定位模式
        option.setCoorType("bd09ll");// 设置返回值的坐标类型。
        option.setIsNeedAddress(true);// 需要地址信息
        // A new client and listener are created when either is missing or the client is not
        // running; otherwise the running client gets the options again, the same listener is
        // registered once more, and start is called again.
        if (locationClient == null || !locationClient.isStarted() || locationListener == null) {
            locationClient = new LocationClient(context);
            locationListener = new LocationUpdateListener();
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }else{
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    public class LocationUpdateListener implements BDLocationListener{

        @Override
        public void onReceiveLocation(final BDLocation bdlocation){
            // only location types 61, 65, 66, 68 and 161 carry a fix; all others are error results
            if(bdlocation != null&&isSuccessType(bdlocation.getLocType())){
                // The bean is created on the first success, so later fixes update the same object.
                if(FrameApplication.getInstance().locationBean==null)
                    FrameApplication.getInstance().locationBean=new LocationRawBean();
                // Any failure while stopping is swallowed, so the coordinates below are still
                // stored.
                try{
                    locationClient.stop();
                }catch(Throwable t){
                }
                FrameApplication.getInstance().locationBean.setLatitude(bdlocation.getLatitude());
                FrameApplication.getInstance().locationBean.setLongitude(bdlocation.getLongitude());
                FrameApplication.getInstance().locationBean.setLocated(true);
                FrameApplication.getInstance().latitude=bdlocation.getLatitude();//lat
                FrameApplication.getInstance().longitude=bdlocation.getLongitude();//lon
                // The constants hold the same coordinates as strings.
                FrameConstant.UA_LOCATION_LONGITUDE = String.valueOf(bdlocation.getLongitude());   /* 经度 */
                FrameConstant.UA_LOCATION_LATITUDE =String.valueOf(bdlocation.getLatitude());    /* 纬度 */
            }else{
                // A failed result asks the same running client again; nothing is requested once
                // the client has stopped.
                if(locationClient!=null&&locationClient.isStarted())
                    locationClient.requestLocation();
            }
        }

        private boolean isSuccessType(int type){
            return type==61||type==65||type==66||type==68||type==161;
        }
    }

}
