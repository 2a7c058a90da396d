/*
 * Reacts to broadcasts about the app moving between background and foreground, and updates shared
 * state held on FrameApplication. The run_background action notifies account binding and stats,
 * resets three background flags, then saves and clears the pending SKU list. Any other non-empty
 * action is treated as a return to the foreground. That path resets the foreground flags, makes
 * sure a city is set (from prefs or a default) and reloads the cached account. The login is then
 * checked with a remote request, and logout happens if the token is missing or the check fails.
 */
package com.dravenix.mtmovie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.frame.activity.FrameApplication;
import com.dravenix.account.LoginManager;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.beans.IsLoginResultBean;
import com.dravenix.bussiness.location.bean.LocationRawBean;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.constant.FrameConstant;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.AccountCache;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;

/**
 * 
 * <b>应用程序后台运行状态广播监听器</b><br>
 */
public class RunningStatusReceiver extends BroadcastReceiver {

    /**
     * A null intent or an empty action does nothing. Only the exact run_background action takes
     * the first branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equals("com.dravenix.run_background")) {
                AccountBindUtil.onBackground(context);
                StatHelper.onBackground();
                // 只有发给后台的时候才清空
                clearStatusFlags();
                // 保存规格列表
                if (FrameApplication.getInstance().skuRfptList.size() != 0) {
                    // The list is saved only when it is non-empty, so an empty list never
                    // overwrites a stored one. The server date is reset only in this case too.
                    CacheManager instance = CacheManager.getInstance();
                    instance.putFileCacheNoClean("sku_rfpt_list", FrameApplication.getInstance().skuRfptList);
                    FrameApplication.getInstance().skuRfptList.clear();
                    FrameConstant.setServerDate(null);
                }
            } else {
                // 应用程序从后台回到前台
                AccountBindUtil.onForeground(context);
                // Resetting these flags on every return to the foreground lets each
                // foreground-only step run again.
                FrameApplication.getInstance().foregroundChecked = false;
                FrameApplication.getInstance().foregroundCache.clear();
                FrameApplication.getInstance().foregroundPrompted = false;
                FrameApplication.getInstance().foregroundRefreshed = false;
                FrameApplication.getInstance().foregroundNotified = false;
                // A missing bean or an empty city id gets the default id "290" with its paired
                // name, so the code below always has a non-null locationBean.
                if (FrameApplication.getInstance().locationBean == null || TextUtils.isEmpty(FrameApplication.getInstance().locationBean.getCityId())) {
                    // 初始值为北京
                    if (FrameApplication.getInstance().locationBean == null) {
                        FrameApplication.getInstance().locationBean = new LocationRawBean();
                    }
                    FrameApplication.getInstance().locationBean.setCityId("290");
                    FrameApplication.getInstance().locationBean.setName("北京");
                }
                // When prefs hold no city, the defaults are written to them, so the next
                // foreground takes the else branch. Otherwise the prefs values overwrite the bean,
                // including the default that was just set.
                if (TextUtils.isEmpty(FrameApplication.getInstance().getPrefs().getString("loc_city_id"))) {
                    FrameApplication.getInstance().getPrefs().putString("loc_city_name", "北京");
                    FrameApplication.getInstance().getPrefs().putString("loc_city_id", "290");
                } else {
                    FrameApplication.getInstance().locationBean.setCityId(FrameApplication.getInstance().getPrefs().getString("loc_city_id"));
                    FrameApplication.getInstance().locationBean.setName(FrameApplication.getInstance().getPrefs().getString("loc_city_name"));
                }

                // 重新初始化登陆信息
                AccountDetailBean bean = AccountCache.load();
                // 登陆信息没读到,退出
                if (TextUtils.isEmpty(LoginManager.getUser().getToken())) {
                    // An empty token logs out even when a cached account exists. A token with no
                    // cached account changes nothing here.
                    logout();
                } else if (bean != null) {
                    // 如果有缓存登陆信息 先验证下登陆有效性
                    FrameApplication.getInstance().isLogin = true;// 这里把登陆状态变量更新一下
                    // The login is marked valid before the asynchronous check, so until the
                    // callback runs the app treats the user as logged in.
                    FrameApplication.getInstance().accountDetail = bean;
                    HttpRequestUtil.request("https://api.example/Mobile/IsLogin.api", null, IsLoginResultBean.class, new RequestCallback() {
                        // On failure only isLogin and accountDetail are cleared. Unlike logout(),
                        // the token and accountStore are kept.
                        @Override
                        public void onFail(Exception exception) {
                            // 请求登陆失败,则退出
                            FrameApplication.getInstance().isLogin = false;
                            FrameApplication.getInstance().accountDetail = null;
                            LogWriter.d("checklogin", "check login failed:" + exception.getLocalizedMessage());
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            LogWriter.d("checklogin", "check login success:");
                            // Only an IsLoginResultBean reply whose isSuccess is false triggers
                            // logout. A reply of any other type is ignored.
                            if (obj instanceof IsLoginResultBean) {
                                IsLoginResultBean result = (IsLoginResultBean) obj;
                                LogWriter.d("checklogin", "login error info:" + result.getError());
                                if (!result.isSuccess()) {
                                    RunningStatusReceiver.this.logout();
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Clears the account, the account store, the user session and the token together. It locks on
     * this receiver instance.
     */
    private synchronized void logout() {
        FrameApplication.getInstance().accountDetail = null;
        FrameApplication.getInstance().accountStore.clear();
        LoginManager.getUser().logout();
        FrameApplication.getInstance().isLogin = false;
        FrameConstant.userToken = "";
    }
    
    /**
     * Called only on the background action.
     */
    private void clearStatusFlags(){
    	FrameApplication.getInstance().backgroundSynced=false;
    	FrameApplication.getInstance().backgroundSaved=false;
    	FrameApplication.getInstance().backgroundReported=false;
    }
}
