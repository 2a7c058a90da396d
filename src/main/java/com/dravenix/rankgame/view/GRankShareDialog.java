/*
 * Shows a bottom sheet with four share targets and shares a caller-supplied message to the one
 * tapped. The caller sets the message, the share listener and the type listener before the user
 * taps, and bindView wires all four layouts to onClick through initListener. A tap first checks
 * that the matching app is installed. It then tags the message URLs with the platform, shares
 * through ShareManager, reports the platform name to the type listener and dismisses.
 */
package com.dravenix.rankgame.view;

import android.view.View;
import android.widget.LinearLayout;

import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareManager;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.utils.AppUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.views.BaseBottomFragment;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.utils.CommonUtils;

public class GRankShareDialog extends BaseBottomFragment implements View.OnClickListener {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALTERNATE = 1;

    private int shareType = TYPE_DEFAULT;

    private ShareListener shareListener;

    /**
     * Set through setShareMessage; onClick writes the platform-tagged URLs back into this object,
     * so the caller's message is changed.
     */
    private ShareMessage shareMessage = null;

    private LinearLayout wechatLayout, circleLayout,
            qqLayout, weiboLayout;

    public interface ShareTypeListener {
        void onTypeSelected(String selectType);
    }

    /**
     * Receives the platform name after every tap that passes the install check.
     */
    private ShareTypeListener typeListener;

    private void initListener() {
        wechatLayout.setOnClickListener(this);
        circleLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        weiboLayout.setOnClickListener(this);
    }

    public void setShareMessage(ShareMessage shareMessage) {
        this.shareMessage = shareMessage;
    }

    @Override
    public void bindView(View view) {
        wechatLayout = (LinearLayout) view.findViewById(R.id.layout_share_wechat_ll);
        circleLayout = (LinearLayout) view.findViewById(R.id.layout_share_circle_ll);
        qqLayout = (LinearLayout) view.findViewById(R.id.layout_share_qq_ll);
        weiboLayout = (LinearLayout) view.findViewById(R.id.layout_share_webo_ll);
        initListener();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.g_dialog_rank_share;
    }

    @Override
    public void onClick(View view) {
        // Defaults to QQ because the QQ branch does not assign a type and relies on this value.
        String type = "QQ";
        if (view.getId() == R.id.layout_share_wechat_ll) {
            // A missing app returns early with a toast, which leaves the sheet open and skips the
            // type listener.
            if (!AppUtils.isWeChatInstalled(getActivity())) {
                MToastUtils.showLongToast(getActivity().getString(R.string.g_tx_no_wechat_installed));
                return;
            }
            // Both URLs are tagged with the same platform that the share call below uses.
            shareMessage.titleUrl = CommonUtils.addPlatformParam(shareMessage.titleUrl, SharePlatform.WECHAT);
            shareMessage.siteUrl = CommonUtils.addPlatformParam(shareMessage.siteUrl, SharePlatform.WECHAT);
            // The share starts before the sheet is dismissed below; its result goes to
            // shareListener, not to this dialog.
            ShareManager.getInstance(getContext().getApplicationContext()).share(SharePlatform.WECHAT, shareMessage, shareListener);

            type = "WECHAT";
        } else if (view.getId() == R.id.layout_share_circle_ll) {
            // The friend circle target checks for WeChat, the same as the WeChat target.
            if (!AppUtils.isWeChatInstalled(getActivity())) {
                MToastUtils.showLongToast(getActivity().getString(R.string.g_tx_no_wechat_installed));
                return;
            }
            shareMessage.titleUrl = CommonUtils.addPlatformParam(shareMessage.titleUrl, SharePlatform.FRIEND_CIRCLE);
            shareMessage.siteUrl = CommonUtils.addPlatformParam(shareMessage.siteUrl, SharePlatform.FRIEND_CIRCLE);
            ShareManager.getInstance(getContext().getApplicationContext()).share(SharePlatform.FRIEND_CIRCLE, shareMessage, shareListener);

            type = "FRIEND_CIRCLE";
        } else if (view.getId() == R.id.layout_share_qq_ll) {
            if (!AppUtils.isQQINstalled(getActivity())) {
                MToastUtils.showLongToast(getActivity().getString(R.string.g_tx_no_qq_installed));
                return;
            }
            shareMessage.titleUrl = CommonUtils.addPlatformParam(shareMessage.titleUrl, SharePlatform.QQ);
            shareMessage.siteUrl = CommonUtils.addPlatformParam(shareMessage.siteUrl, SharePlatform.QQ);
            ShareManager.getInstance(getContext().getApplicationContext()).share(SharePlatform.QQ, shareMessage, shareListener);

        } else if (view.getId() == R.id.layout_share_webo_ll) {
            if (!AppUtils.isWeiboInstalled(getActivity())) {
                MToastUtils.showLongToast(getActivity().getString(R.string.g_tx_no_weibo_installed));
                return;
            }
            shareMessage.titleUrl = CommonUtils.addPlatformParam(shareMessage.titleUrl, SharePlatform.WEIBO);
            shareMessage.siteUrl = CommonUtils.addPlatformParam(shareMessage.siteUrl, SharePlatform.WEIBO);
            ShareManager.getInstance(getContext().getApplicationContext()).share(SharePlatform.WEIBO, shareMessage, shareListener);

            type = "WEIBO";
        }

        // Runs once per tap that passes the install check, after the share call, and then the
        // sheet closes.
        typeListener.onTypeSelected(type);
        dismiss();
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setTypeListener(ShareTypeListener typeListener) {
        this.typeListener = typeListener;
    }
}
