/*
 * Receives the outcome of the storage permission request that SeatInfoListener starts, and reaches
 * the seat screen through that listener's seatActivity field. Each callback first makes the same
 * Acp call. A denial then shows a toast, while a grant hands control to
 * SeatSelectActivity.onStoragePermissionGranted.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import com.dravenix.base.utils.MToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;

import java.util.List;

class PhotoPermissionListener implements AcpListener {
    final SeatInfoListener infoListener;

    PhotoPermissionListener(SeatInfoListener seatInfoListener) {
        this.infoListener = seatInfoListener;
    }

    @Override
    public void onDenied(List<String> list) {
        Acp.getInstance(this.infoListener.seatActivity.getApplicationContext()).d();
        MToastUtils.showShortToast("sd卡权限拒绝");
    }

    @Override
    public void onGranted() {
        Acp.getInstance(this.infoListener.seatActivity.getApplicationContext()).d();
        SeatSelectActivity.onStoragePermissionGranted(this.infoListener.seatActivity);
    }
}
