package com.dravenix.bussiness.information;

import com.kk.taurus.uiframe.d.a_2;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ArticleCommonResult;

/**
 * The answer to "no longer follow this public account" on the article page: the page leaves its
 * loading state, says what the server said, and shows the account as not followed once it did.
 */
public class UnfollowResultListener implements NetworkManager.NetworkListener<ArticleCommonResult> {

    private final InformationDetailActivity activity;

    public UnfollowResultListener(InformationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArticleCommonResult result, String showMsg) {
        activity.setPageState(a_2.h);
        if (result == null) {
            return;
        }
        MToastUtils.showShortToast(result.getBizMsg());
        if (result.getBizCode() == 1) {
            activity.isFollowing = false;
            activity.z0().setAttentionState(false);
        }
    }

    @Override
    public void onFailure(NetworkException<ArticleCommonResult> e, String showMsg) {
        activity.setPageState(a_2.h);
        MToastUtils.showShortToast(showMsg);
    }
}
