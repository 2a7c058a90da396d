/*
 * Posts a scanned code to the scan endpoint behind a loading dialog and acts on the parsed reply.
 * The reply either becomes a six-second toast or is handed to JumpDispatcher to open a target
 * page. The callback is built once in the constructor and reused by every request. JumpAdv stores
 * the refer value in a field that the callback reads later, so a second call made before the first
 * reply arrives overwrites the value the first reply will use.
 */
package com.dravenix.mtmovie.widgets;

import androidx.collection.ArrayMap;
import android.text.TextUtils;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.QRBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.JumpDispatcher;
import com.dravenix.util.LoadingDialogUtils;

import java.util.Map;

public class MallAdvJumpHelper {
    private BaseActivity context;
    private HttpCallback qrCallback;
    private int REQUSET_CODE = 100;
    private JumpDispatcher jumpToAdv;
    private String mRefer;

    public MallAdvJumpHelper(BaseActivity activity) {
        init(activity);
    }

    private void init(BaseActivity activity) {
        this.context = activity;
        jumpToAdv = new JumpDispatcher();
        initEvents();
    }

    private void initEvents() {
        qrCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                // On failure only the loading dialog is closed, and no message is shown to the
                // user.
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                // The cast relies on the post having parsed the body as QRBean, the class passed
                // in JumpAdv.
                QRBean bean = (QRBean) o;
                // Scan type 1 always shows the message. Otherwise, a status other than 1 with a
                // non-empty message shows that message and does not jump. Only scan type 2 that
                // passes that check jumps, using the stored refer.
                if (bean.getScanType() == 1) {
                    MToastUtils.showToast(bean.getMsg(), 6000L);
                } else {
                    if (bean.getStatus() != 1 && !TextUtils.isEmpty(bean.getMsg())) {
                        MToastUtils.showToast(bean.getMsg(), 6000L);
                    } else {
                        if (bean.getScanType() == 2) {
                            QRGotoPage gotoPage = bean.getGotoPage();
                            String gotoType = gotoPage.getGotoType();
                            jumpToAdv.jump(context, gotoType, -1,
                                    null, REQUSET_CODE, false, false, gotoPage, null, mRefer);
                        }
                    }
                }
            }
        };
    }

    /**
     * 跳转到广告页
     */
    public void JumpAdv(String uri, String refer) {
        mRefer = refer;
        LoadingDialogUtils.showLoading(context);
        HttpRequestUtils.post(ApiUrls.SCAN_QR_CODE, getParams(uri), QRBean.class, qrCallback);
    }

    public Map<String, String> getParams(String uri) {
        // A single-entry map holds the raw scanned text under the scanCode key.
        Map<String, String> params = new ArrayMap<>(1);
        params.put("scanCode", uri);
        return params;
    }
}
