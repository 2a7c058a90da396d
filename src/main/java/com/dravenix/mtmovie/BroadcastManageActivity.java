/*
 * Shows the on/off state of two official broadcast subscriptions and keeps it in the shared
 * preferences from PrefsManager. onInitView binds the two text rows and checkboxes, and
 * onInitVariable fetches prefsManager; onInitEvent needs both done first, because it first draws
 * the checkboxes from saved preferences. onRequestData may then ask the server for the device's
 * config, and the first two list entries overwrite both the preferences and the checkboxes.
 * Tapping a row or a checkbox flips it and swaps its on/off background. Any key press or the title
 * bar back action writes the current checkbox states back to preferences.
 */
package com.dravenix.mtmovie;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.net.RequestCallback;
import com.frame.utils.PrefsManager;
import com.dravenix.R;
import com.dravenix.beans.MessageConfigBean;
import com.dravenix.beans.MessageConfigsSetBean;
import com.dravenix.beans.SubscribeBean;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.UIUtil;

import java.util.List;

/**
 * 官方广播管理
 *
 */
public class BroadcastManageActivity extends BaseActivity {

    /**
     * The type1 keys pair with todayCheck (server list index 0) and the type2 keys with
     * preferentialCheck (index 1).
     */
    public final static String KEY_BROADCASTTYPE1_SET="broadcast_type1_set";//广播设置1key
    public final static String KEY_BROADCASTTYPE2_SET="broadcast_type2_set";//广播设置2key
    public final static String KEY_BROADCASTTYPE1_ID_SET="broadcast_type1_id_set";//广播设置1id
    public final static String KEY_BROADCASTTYPE2_ID_SET="broadcast_type2_id_set";//广播设置2id
    /**
     * Assigned only by getMessageConfigCallback; it stays null until a config request succeeds.
     */
    public MessageConfigBean messageConfig;//服务器返回的官方广播管理实体
    private PrefsManager prefsManager;
    //今日上映
    private TextView todayText = null;
    private CheckBox todayCheck = null;
    /**
     * Lets a tap on the text row toggle its checkbox.
     */
    private View.OnClickListener clickToday = null;
    private CompoundButton.OnCheckedChangeListener todayChange = null;
    //今日上映特惠
    private TextView preferentialText = null;
    private CheckBox preferentialCheck = null;
    private View.OnClickListener clickPreferential = null;
    private CompoundButton.OnCheckedChangeListener preferentialChange = null;
    private RequestCallback getMessageConfigCallback = null;
    private RequestCallback setMessageConfigsCallback = null;


    @Override
    protected void onInitEvent() {

        clickToday = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flipping the state fires todayChange once it is attached, which already redraws
                // the background; the next call repeats that with the same value and changes
                // nothing.
                todayCheck.setChecked(!todayCheck.isChecked());
                setCheckBoxView(todayCheck, todayCheck.isChecked());
            }
        };
        todayChange = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                setCheckBoxView((CheckBox) buttonView, isChecked);
            }
        };
        clickPreferential = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                preferentialCheck.setChecked(!preferentialCheck.isChecked());
                setCheckBoxView(preferentialCheck, preferentialCheck.isChecked());
            }
        };
        preferentialChange = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                setCheckBoxView((CheckBox) buttonView, isChecked);
            }
        };
        getMessageConfigCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object t) {
                UIUtil.dismissLoadingDialog();
                messageConfig = (MessageConfigBean)t;
                if(messageConfig!=null){
                    // Only the first two entries are read; entries beyond index 1 are ignored.
                    List<SubscribeBean>  subscribeBroadcastList = messageConfig.getSubscribeBroadcastList();
                    // With fewer than two entries, or a null list, both the preferences and the
                    // checkboxes keep their earlier values.
                    if(subscribeBroadcastList!=null&&subscribeBroadcastList.size()>=2){
                        prefsManager.putBoolean(KEY_BROADCASTTYPE1_SET,subscribeBroadcastList.get(0).getIsSubscribe());
                        prefsManager.putBoolean(KEY_BROADCASTTYPE2_SET,subscribeBroadcastList.get(1).getIsSubscribe());
                        // The broadcast type IDs are stored but are never read back by this class.
                        prefsManager.putInt(KEY_BROADCASTTYPE1_ID_SET,subscribeBroadcastList.get(0).getBroadcastType());
                        prefsManager.putInt(KEY_BROADCASTTYPE2_ID_SET,subscribeBroadcastList.get(1).getBroadcastType());
                        // setCheckBoxView calls setChecked, so the change listeners attached
                        // earlier run as well.
                        setCheckBoxView(preferentialCheck, subscribeBroadcastList.get(1).getIsSubscribe());
                        setCheckBoxView(todayCheck, subscribeBroadcastList.get(0).getIsSubscribe());
                    }
                }
            }

            @Override
            public void onFail(Exception ex) {
                UIUtil.dismissLoadingDialog();
            }
        };
        // On a status of 1 the checkbox states are saved, and the screen closes whether or not the
        // status was 1. A failed request only shows a toast and leaves the screen open.
        setMessageConfigsCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object t) {
                UIUtil.dismissLoadingDialog();
                MessageConfigsSetBean messageConfigsSet = (MessageConfigsSetBean)t;
                if(messageConfigsSet!=null&&messageConfigsSet.getStatus()==1){
                    saveConfigs();
                }else{
                    Toast.makeText(BroadcastManageActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onFail(Exception ex) {
                UIUtil.dismissLoadingDialog();
                Toast.makeText(BroadcastManageActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
            }
        };
        // States are set here before the change listeners are attached, so these calls trigger no
        // listener. A missing preference defaults to true, which means subscribed.
        todayCheck.setChecked(prefsManager.getBoolean(KEY_BROADCASTTYPE1_SET,true));
        preferentialCheck.setChecked(prefsManager.getBoolean(KEY_BROADCASTTYPE2_SET,true));
        todayText.setOnClickListener(clickToday);
        todayCheck.setOnCheckedChangeListener(todayChange);
        // Because no listener ran above, the backgrounds are drawn explicitly here from the same
        // preference values.
        setCheckBoxView(preferentialCheck,prefsManager.getBoolean(KEY_BROADCASTTYPE2_SET,true));
        setCheckBoxView(todayCheck,prefsManager.getBoolean(KEY_BROADCASTTYPE1_SET,true));
        preferentialText.setOnClickListener(clickPreferential);
        preferentialCheck.setOnCheckedChangeListener(preferentialChange);
    }

    @Override
    protected void onInitVariable() {
       // Must run before onInitEvent and onRequestData, which both dereference prefsManager.
       prefsManager = FrameApplication.getInstance().getPrefsManager();
    }

    @Override
    protected void onInitView(Bundle arg0) {
        this.setContentView(R.layout.activity_broadcast_manage);
        View vn = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, vn,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                getResources().getString(R.string.str_broadcast_manage_title), getBackClickListener());
        todayText = (TextView)findViewById(R.id.broadcast_today);
        todayCheck = (CheckBox)findViewById(R.id.today_check);
        preferentialText = (TextView)findViewById(R.id.broadcast_preferential);
        preferentialCheck = (CheckBox)findViewById(R.id.preferential_check);
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    protected void onRequestData() {
        // Both IDs are read from the default shared preferences; if either is missing or empty, no
        // request and no loading dialog happen, and the preference-based state stays on screen.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String channelId = sp.getString("channel_id", "");
        String clientId = sp.getString("user_id", "");
        if(!TextUtils.isEmpty(channelId)&&!TextUtils.isEmpty(clientId)){
            UIUtil.showLoadingDialog(this);
            // The device key is the two IDs joined by a dot, for example channel "abc" and user
            // "42" give "abc.42".
            channelId = channelId + "." + clientId;
             RemoteService.getInstance().getMessageConfigesByDevice(this, getMessageConfigCallback, channelId);
        }
    }

    @Override
    protected void onUnloadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves on every key press, not only Back, before the normal key handling runs.
        this.saveConfigs();
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 获取标题栏返回按钮事件
     */
    private BaseTitleView.ITitleViewLActListener getBackClickListener() {
        return new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String info) {
               // Only saves the checkbox states; this listener does not call finish itself.
               saveConfigs();
            }
        };
    }

    /**
     * Writes only the two subscription flags; the type IDs are written only by
     * getMessageConfigCallback.
     */
    private void saveConfigs() {
        prefsManager.putBoolean(KEY_BROADCASTTYPE1_SET,todayCheck.isChecked());
        prefsManager.putBoolean(KEY_BROADCASTTYPE2_SET,preferentialCheck.isChecked());
    }
    /**
     * Sets the checked state and picks the matching background. Calling setChecked with an
     * unchanged value does not notify the change listener, so the listener calling back into this
     * method cannot loop.
     */
    public void setCheckBoxView(CheckBox cb, boolean bool) {
        cb.setChecked(bool);
        if (bool) {
            cb.setBackgroundResource(R.drawable.check_on);
        } else {
            cb.setBackgroundResource(R.drawable.check_off);
        }
    }

}
