/*
 * Fetches the privacy policy from the server and offers a dialog only when its version differs
 * from a locally cached copy. prepare issues a GET through BaseApi. It reports a type 8
 * DialogDataBean when a dialog is due, and null otherwise, including on network failure. show
 * opens PrivacyPolicyDialog through the activity's support FragmentManager. The cached JSON is
 * read from CommonSharePreferenceUtils under PRIVACY_POLICY_CACHE_KEY.
 */
package com.dravenix.bussiness.main.maindialog.api;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.bussiness.common.utils.CommonSharePreferenceUtils;
import com.dravenix.bussiness.main.maindialog.DialogManager;
import com.dravenix.bussiness.main.maindialog.bean.DialogDataBean;
import com.dravenix.bussiness.main.maindialog.bean.PricacyPolicyBean;
import com.dravenix.bussiness.main.maindialog.dialog.PrivacyPolicyDialog;
import com.dravenix.network.ApiUrls;

public class PrivacyPolicyDialogItem extends BaseApi implements DialogManager.DialogItem<PricacyPolicyBean> {
    public static final String PRIVACY_POLICY_CACHE_KEY = "Privacy_Policy_Api_Result_Json_Str";

    private DialogDataBean<PricacyPolicyBean> dialogData;

    @Override
    public DialogDataBean<PricacyPolicyBean> getData() {
        return dialogData;
    }

    @Override
    public boolean show(AppCompatActivity activity, final ShowCallback showCallback) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        final PricacyPolicyBean data = dialogData.data;
        if (data != null) {
            // The choice listener reports onShown whether the user agreed or not, so the queue
            // continues either way.
            PrivacyPolicyDialog.showPolicyDialog(data, activity.getSupportFragmentManager(), new PrivacyPolicyDialog.PrivacyChoiceListener() {
                @Override
                public void onPrivacyChoice(boolean agree) {
                    if (showCallback != null) {
                        showCallback.onShown(dialogData);
                    }
                }
            });
        }

        return true;
    }

    @Override
    public void prepare(LocationInfo location, final DataCallback callback) {
        get(this, ApiUrls.PRIVACY_POLICY, null, new NetworkManager.NetworkListener<PricacyPolicyBean>() {
            @Override
            public void onSuccess(PricacyPolicyBean result, String showMsg) {
                if (result != null) {
                    String resultStr = CommonSharePreferenceUtils.getInstance().getStringValue(PRIVACY_POLICY_CACHE_KEY, "");
                    boolean show = true;
                    // Example: cached policyVersion "2" and fetched "2" give no dialog, while
                    // fetched "3" gives one. With no cache, or when parsing or comparing the
                    // cached JSON throws, show stays true and the dialog is offered.
                    if (!TextUtils.isEmpty(resultStr)) {
                        try {
                            PricacyPolicyBean cachedResult = MJsonUtils.parseString(resultStr, PricacyPolicyBean.class);

                            if (TextUtils.equals(cachedResult.policyVersion, result.policyVersion)) {
                                show = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (show) {
                        dialogData = DialogDataBean.get(8, true, false, false, result);
                    }
                }

                if (callback != null) {
                    callback.onDataReady(dialogData);
                }
            }

            @Override
            public void onFailure(NetworkException<PricacyPolicyBean> e, String showMsg) {
                if (callback != null) {
                    callback.onDataReady(dialogData);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only calls BaseApi.cancel(); this item holds no dialog reference to release.
        cancel();
    }

    @Override
    protected String host() {
        return null;
    }
}
