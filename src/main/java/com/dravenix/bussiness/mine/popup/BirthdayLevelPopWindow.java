package com.dravenix.bussiness.mine.popup;

import android.app.Activity;
import android.app.AlertDialog;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The popup a member page opens for the level gift (type 1) or the birthday gift (type 2): receiving it
 * asks the back end for the gift and tells the listener when that succeeded.
 */
public class BirthdayLevelPopWindow extends BaseApi {
    /** Named after its call: the tree names no path for it. */
    private static final String RECEIVE_GIFT = "/member/receiveGift.api";

    public interface OnReceiveGiftListener {
        void onReceiveSuccess();
    }

    private final Activity activity;
    private final OnReceiveGiftListener listener;

    public BirthdayLevelPopWindow(Activity activity, boolean fromVip, OnReceiveGiftListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected String host() {
        return null;
    }

    public void show(final int type) {
        new AlertDialog.Builder(activity)
                .setMessage(type == 2 ? "生日礼包" : "等级礼包")
                .setPositiveButton("领取", (dialog, which) -> receive(type))
                .setNegativeButton("取消", null)
                .show();
    }

    private void receive(int type) {
        Map<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(type));
        post(this, RECEIVE_GIFT, params, new NetworkManager.NetworkListener<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result, String showMsg) {
                listener.onReceiveSuccess();
            }

            @Override
            public void onFailure(NetworkException<ResultBean> e, String showMsg) {
                MToastUtils.showShortToast(showMsg);
            }
        });
    }
}
