/*
 * Base for live-screen fragments that react to network changes. The host passes each old and new
 * connectivity pair to onChanged, which records the new state and turns the change into a numeric
 * status for the subclass. On attach it builds a mobile-data confirm dialog and a single-button
 * disconnect notice. The confirm dialog keeps an optional action given when it is shown and passes
 * it to positiveBtnClick when the user continues, while cancel calls negativeBtnClick.
 */
package com.dravenix.mlive.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.views.LPNetWorkChangeDialog;
import com.dravenix.mlive.logic.activity.LPLiveActivity;
import com.dravenix.mlive.manager.LPNetworkChangDialogManager;
import com.dravenix.mlive.model.response.LiveAdModel;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 直播页面片段中响应网络切换的基类：宿主页面把网络状态的变化交给 onChanged，这里换算成
 * netWorkStatusChanged 的状态码（1 由 wifi 切到移动网络，2 断网，3 切回 wifi，4 wifi 无法上网，
 * 5 断网后连上移动网络，6 断网后连上 wifi），并备好“继续观看/取消”的双按钮框与单按钮提示框。
 */
public abstract class LPNetWorkChangeResponseFragment extends LPBaseFragment {

    /**
     * Rebuilt on each attach, bound to the context of that attach.
     */
    protected TwoButtonDialog mTwoButtonDialog;
    protected LPNetWorkChangeDialog mSingButtonDialog;
    protected ConnectivityStatus mCurrentNetworkStatus;
    /** 播放器正在播广告（广告播完才播直播） */
    protected boolean mIsPlayingAd;

    /** 宿主直播页拿到的广告列表（还没有时为 null） */
    protected ArrayList<LiveAdModel> getAdList() {
        // Returns null when the host is not the live activity, as well as when the live activity
        // has no list yet.
        return mActivity instanceof LPLiveActivity ? ((LPLiveActivity) mActivity).getAdList() : null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mTwoButtonDialog = new TwoButtonDialog(context);
        // The single-button notice only dismisses itself and calls back no subclass method.
        mSingButtonDialog = LPNetworkChangDialogManager.createSingleButtonDialog(context,
                R.string.lp_dialog_network_disconnect, R.string.lp_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /** The network went from oldStatus to newStatus. */
    public void onChanged(ConnectivityStatus oldStatus, ConnectivityStatus newStatus) {
        // The new status is stored before dispatch, so netWorkStatusChanged can read it.
        mCurrentNetworkStatus = newStatus;
        // A null old status counts as offline, so the first report after start picks the
        // "connected after offline" codes 5 or 6.
        boolean wasOffline = oldStatus == null || oldStatus == ConnectivityStatus.OFFLINE
                || oldStatus == ConnectivityStatus.UNKNOWN;
        // newStatus must be non-null, since switching on a null enum throws. For example OFFLINE
        // to MOBILE_CONNECTED gives 5, WIFI_CONNECTED to MOBILE_CONNECTED gives 1, and
        // MOBILE_CONNECTED to OFFLINE gives 2.
        switch (newStatus) {
            case MOBILE_CONNECTED:
                netWorkStatusChanged(wasOffline ? 5 : 1);
                break;
            case OFFLINE:
            case UNKNOWN:
                netWorkStatusChanged(2);
                break;
            // Code 4 is reported whatever the old status was.
            case WIFI_CONNECTED_HAS_NO_INTERNET:
                netWorkStatusChanged(4);
                break;
            // Any other status, WIFI_CONNECTED included, is treated as wifi: 6 after being offline
            // or unknown, else 3.
            default:
                netWorkStatusChanged(wasOffline ? 6 : 3);
                break;
        }
    }

    protected abstract void netWorkStatusChanged(int status);

    /** 用户在双按钮框中选了继续观看；callable 是弹框时交来的操作（没有则为 null）。 */
    protected abstract void positiveBtnClick(Callable<Boolean> callable);

    protected abstract void negativeBtnClick();

    /** 移动网络下是否继续观看的双按钮框；确认时把弹框时交来的操作交给 positiveBtnClick。 */
    protected class TwoButtonDialog {
        private final LPNetWorkChangeDialog dialog;
        /**
         * Replaced on every show, and show() sets it to null, so an action from an earlier show is
         * not reused.
         */
        private Callable<Boolean> callable;

        TwoButtonDialog(Context context) {
            dialog = LPNetworkChangDialogManager.createTwoButtonDialog(context,
                    R.string.lp_dialog_network_change_to_mobile, R.string.lp_continue_watch,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // Dismissed first, so the dialog is already closed when the subclass
                            // callback runs.
                            d.dismiss();
                            positiveBtnClick(callable);
                        }
                    }, R.string.lp_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.dismiss();
                            negativeBtnClick();
                        }
                    });
        }

        public void show() {
            showWithPositiveBtnCallback(null);
        }

        public void showWithPositiveBtnCallback(Callable<Boolean> callable) {
            this.callable = callable;
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }
    }
}
