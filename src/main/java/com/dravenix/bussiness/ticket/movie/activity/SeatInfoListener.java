/*
 * Takes the seat-map response for one showtime and drives SeatSelectActivity through its static
 * accessors. A failure dismisses the loading dialog and toasts the given message. A success stores
 * the auto-select flag, order notes, parsed seats, hall note and movie and cinema ids on the
 * activity, then fills and shows the seat view. It then opens the photo permission guide dialog,
 * whose callback asks Acp for storage access and leaves the answer to PhotoPermissionListener.
 * Last, it chooses between resuming an existing order and showing the date message, and between
 * the on-sale and not-on-sale paths.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.text.TextUtils;
import android.view.View;

import com.kotlin.android.user.UserManager;
import com.kotlin.android.widget.dialog.permission.PermissionExtKt;
import com.kotlin.android.widget.dialog.permission.PermissionType;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.SeatInfoJsonBean;
import com.dravenix.util.LoadingDialogUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;

import kotlin.Unit;
import permission.PermissionCompat;

class SeatInfoListener implements NetworkManager.NetworkListener<SeatInfoJsonBean> {
    final SeatSelectActivity seatActivity;

    SeatInfoListener(SeatSelectActivity seatActivity) {
        this.seatActivity = seatActivity;
    }

    /**
     * Callback for the guide dialog. The granted value is not consulted, and null is returned
     * because the Kotlin lambda type expects Unit.
     */
    private Unit requestPhotoPermission(Boolean granted) {
        // Asks for the read-storage permission from PermissionCompat together with
        // WRITE_EXTERNAL_STORAGE, and passes this listener along so the result can reach
        // seatActivity.
        Acp.getInstance(this.seatActivity).request(new AcpOptions.Builder().setPermissions(PermissionCompat.getReadStoragePermission(), "android.permission.WRITE_EXTERNAL_STORAGE").build(), new PhotoPermissionListener(this));
        return null;
    }

    @Override
    public void onFailure(NetworkException<SeatInfoJsonBean> networkException, String showMsg) {
        LoadingDialogUtils.dismissLoadingDialog();
        MToastUtils.showShortToast(showMsg);
    }

    @Override
    public void onSuccess(SeatInfoJsonBean seatInfoJsonBean, String showMsg) {
        LoadingDialogUtils.dismissLoadingDialog();
        // A missing parser or bean ends here with an unsellable-showtime toast, before any seat
        // data is written to the activity.
        if (SeatSelectActivity.getSeatInfoParser(this.seatActivity) == null || seatInfoJsonBean == null) {
            LoadingDialogUtils.dismissLoadingDialog();
            MToastUtils.showShortToast("当前场次不可售,座位数据为空");
            return;
        }
        SeatSelectActivity.setAutoSelected(this.seatActivity, seatInfoJsonBean.isAutoSelected());
        // The raw cast requires the bean to return an actual ArrayList at runtime; any other List
        // type throws ClassCastException.
        SeatSelectActivity.setOrderExplains(this.seatActivity, (ArrayList) seatInfoJsonBean.getOrderExplains());
        // Auto mode shows only the auto-select view, while manual mode shows the manual view
        // together with its tip.
        if (SeatSelectActivity.isAutoSelectMode(this.seatActivity)) {
            SeatSelectActivity.getAutoSelectView(this.seatActivity).setVisibility(View.VISIBLE);
            SeatSelectActivity.getManualSelectView(this.seatActivity).setVisibility(View.GONE);
            SeatSelectActivity.getManualSelectTipView(this.seatActivity).setVisibility(View.GONE);
        } else {
            SeatSelectActivity.getAutoSelectView(this.seatActivity).setVisibility(View.GONE);
            SeatSelectActivity.getManualSelectView(this.seatActivity).setVisibility(View.VISIBLE);
            SeatSelectActivity.getManualSelectTipView(this.seatActivity).setVisibility(View.VISIBLE);
        }
        SeatSelectActivity.getSeatInfoParser(this.seatActivity).parse(seatInfoJsonBean);
        SeatSelectActivity seatSelectActivity = this.seatActivity;
        // Parse runs first, so the parsed seats read back here come from the parser after it has
        // processed this bean.
        SeatSelectActivity.setParsedSeats(seatSelectActivity, SeatSelectActivity.getSeatInfoParser(seatSelectActivity).getParsedSeats());
        SeatSelectActivity.setHallSpecialDes(this.seatActivity, seatInfoJsonBean.getHallSpecialDes());
        // The movie and cinema ids are taken from the activity's showtime info, not from the
        // response bean.
        SeatSelectActivity.setMovieId(seatSelectActivity, SeatSelectActivity.getShowtimeInfo(seatSelectActivity).getMovieId());
        SeatSelectActivity.setCinemaId(seatSelectActivity, SeatSelectActivity.getShowtimeInfo(seatSelectActivity).getCinemaId());
        // A null seat list stops after the header data above has been stored, so the seat view is
        // neither filled nor made visible.
        if (seatInfoJsonBean.getSeat() == null) {
            LoadingDialogUtils.dismissLoadingDialog();
            MToastUtils.showShortToast("当前场次不可售，无具体座位信息");
            return;
        }
        SeatSelectActivity.getSeatView(this.seatActivity).setData(seatInfoJsonBean.getSeat(), seatInfoJsonBean.getRowNameList(), SeatSelectActivity.getSeatViewConfig(this.seatActivity), seatInfoJsonBean.getSeatRowCount(), seatInfoJsonBean.getSeatColumnCount());
        SeatSelectActivity.getSeatView(this.seatActivity).setVisibility(View.VISIBLE);
        SeatSelectActivity.showShowtimeInfo(this.seatActivity, SeatSelectActivity.getShowtimeInfo(this.seatActivity));
        PermissionExtKt.showPermissionGuideDialog(PermissionType.PHOTO, null, granted -> requestPhotoPermission(granted));
        // The existing order is handled only when the user is logged in and both order ids are
        // non-empty and not "0". For example, an order id of "0" falls through to the date
        // message.
        if (TextUtils.isEmpty(seatInfoJsonBean.getOrderId()) || TextUtils.isEmpty(seatInfoJsonBean.getSubOrderID()) || "0".equals(seatInfoJsonBean.getOrderId()) || "0".equals(seatInfoJsonBean.getSubOrderID()) || !UserManager.Companion.getInstanceLazy().isLoggedIn()) {
            SeatSelectActivity.showDateMessage(this.seatActivity, seatInfoJsonBean.getDateMessage());
        } else {
            SeatSelectActivity.handleExistingOrder(this.seatActivity, seatInfoJsonBean.getOrderId(), seatInfoJsonBean.getDateMessage());
        }
        // A null showtime counts as not on sale. The on-sale path returns early, so the title bar
        // is set only on the other path.
        if (SeatSelectActivity.getShowtimeInfo(this.seatActivity) != null && SeatSelectActivity.getShowtimeInfo(this.seatActivity).isSale()) {
            SeatSelectActivity.onShowtimeOnSale(this.seatActivity);
            return;
        }
        LoadingDialogUtils.dismissLoadingDialog();
        SeatSelectActivity.onShowtimeNotOnSale(this.seatActivity);
        if (seatInfoJsonBean.getMovieName() != null) {
            // With both version and language present, the subtitle joins them with a space, so
            // "3D" and "English" give "3D English". If either is empty, only the movie name is
            // shown.
            if (TextUtils.isEmpty(seatInfoJsonBean.getVersionDesc()) || TextUtils.isEmpty(seatInfoJsonBean.getLanguage())) {
                SeatSelectActivity.getTitleBar(this.seatActivity).setTitleText(seatInfoJsonBean.getMovieName());
            } else {
                SeatSelectActivity.getTitleBar(this.seatActivity).setTitles(seatInfoJsonBean.getMovieName(), seatInfoJsonBean.getVersionDesc() + " " + seatInfoJsonBean.getLanguage());
            }
        }
    }
}
