/*
 * Bottom-sheet dialog with four share buttons that callers configure through the setters before
 * showing it. setMode chooses between two share paths. MODE_SHARE sends a prepared ShareMessage
 * through ShareManager. MODE_IMAGE passes shareUrl with a fixed int per button to ShareHelper.
 * ButterKnife binds the buttons in bindView and routes their clicks to onViewClicked, which starts
 * the share, reports the chosen platform to an optional listener and dismisses the dialog.
 */
package com.dravenix.liveanswer.share;

import android.content.DialogInterface;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareManager;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.views.BaseBottomFragment;
import com.dravenix.liveanswer.R;

import java.util.List;

public class LAShareDialog extends BaseBottomFragment {
    public static final int MODE_SHARE = 0;
    public static final int MODE_IMAGE = 1;
    /**
     * Defaults to MODE_SHARE, where clicks do nothing until setShareMessage supplies a non-null
     * message.
     */
    private int mode = MODE_SHARE;
    private String shareUrl;
    private Unbinder unbinder;
    private OnPlatformSelectedListener listener;
    private ShareMessage shareMessage = null;
    private ShareListener shareListener;
    private List<String> imagePaths;

    @Override
    public int getLayoutRes() {
        return R.layout.la_dialog_share;
    }

    @Override
    public void bindView(View v) {
        // onDestroy calls unbind on this, so bindView has to have run before the dialog is
        // destroyed.
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        if (mode == MODE_IMAGE) {
        }
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @OnClick({R.id.layout_share_wechat_ll, R.id.layout_share_circle_ll, R.id.layout_share_qq_ll, R.id.layout_share_webo_ll})
    public void onViewClicked(View view) {
        // In MODE_SHARE a missing message makes every click a no-op: nothing is shared, the
        // listener is not called and the dialog stays open. MODE_IMAGE continues even with a null
        // shareMessage, because that path reads shareUrl instead.
        if (shareMessage == null && mode == MODE_SHARE) {
            return;
        }
        // Stays null if the clicked id matches no case, and the listener then receives null.
        SharePlatform platform = null;
        switch (view.getId()) {
            case R.id.layout_share_wechat_ll:
                if (mode == MODE_IMAGE) {
                    // Each image-mode branch passes the same shareUrl and shareListener with a
                    // different fixed int.
                    ShareHelper.share(getContext(), shareUrl, 1, shareListener);
                } else {
                    ShareManager.getInstance(getContext()).share(SharePlatform.WECHAT, shareMessage, shareListener);
                }
                platform = SharePlatform.WECHAT;
                break;
            case R.id.layout_share_circle_ll:
                if (mode == MODE_IMAGE) {
                    ShareHelper.share(getContext(), shareUrl, 2, shareListener);
                } else {
                    ShareManager.getInstance(getContext()).share(SharePlatform.FRIEND_CIRCLE, shareMessage, shareListener);
                }
                platform = SharePlatform.FRIEND_CIRCLE;
                break;
            case R.id.layout_share_qq_ll:
                if (mode == MODE_IMAGE) {
                    ShareHelper.share(getContext(), shareUrl, 3, shareListener);
                } else {
                    ShareManager.getInstance(getContext()).share(SharePlatform.QQ, shareMessage, shareListener);
                }
                platform = SharePlatform.QQ;
                break;
            case R.id.layout_share_webo_ll:
                if (mode == MODE_IMAGE) {
                    ShareHelper.share(getContext(), shareUrl, 4, shareListener);
                } else {
                    ShareManager.getInstance(getContext()).share(SharePlatform.WEIBO, shareMessage, shareListener);
                }
                platform = SharePlatform.WEIBO;
                break;
        }
        // The listener hears the platform in both modes, after the share call is issued and before
        // the dialog closes.
        if (listener != null) {
            listener.onPlatformSelected(platform);
        }
        dismiss();
    }

    public void setListener(OnPlatformSelectedListener listener) {
        this.listener = listener;
    }

    public void setShareMessage(ShareMessage shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    /**
     * Called at most once per handled click, with the platform of the tapped button.
     */
    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SharePlatform platform);
    }
}
