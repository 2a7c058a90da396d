/*
 * Shows a modal about real-name verification for a movie ticket order, which can only be closed
 * through its own controls. The close icon notifies the listener given to setConfirmListener and
 * then dismisses. The two underlined agreement links dismiss and hand their URL to an external
 * viewer. The OK button dismisses and opens an in-app web page built from the values given to
 * setOrderInfo, so that call should come before OK is tapped.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravenix.R;
import com.dravenix.base.dialog.BaseMDialog;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.util.WebNavigator;

public class TicketRealNameDialog extends BaseMDialog implements View.OnClickListener {
    private View.OnClickListener confirmListener;

    public TicketRealNameDialog() {
        // With both flags off, back presses and outside taps do nothing; only the close icon, the
        // links or OK end the dialog.
        setCancelable(false);
        setOutCancel(false);
        setDimAmount(0.6f);
        setMargin(40);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_ticket_real_name;
    }

    @Override
    public void convertView(final CommonViewHolder holder, final BaseMDialog dialog) {
        // The close icon, not the OK button, is what fires confirmListener.
        holder.setOnClickListener(R.id.dialog_ticket_close_iv, view -> notifyClickAndDismiss(dialog, view));
        holder.setOnClickListener(R.id.dialog_ticket_real_name_service_tv, this)
                .setOnClickListener(R.id.dialog_ticket_real_name_privacy_tv, this)
                .setOnClickListener(R.id.dialog_ticket_real_name_ok_btn, view -> openRealNameWeb(dialog, view));

        final TextView serviceTv = (TextView) holder.getView(R.id.dialog_ticket_real_name_service_tv);
        // setFlags replaces every paint flag, so anti-aliasing has to be turned on again after it.
        serviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        serviceTv.getPaint().setAntiAlias(true);
        final TextView privacyTv = (TextView) holder.getView(R.id.dialog_ticket_real_name_privacy_tv);
        privacyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyTv.getPaint().setAntiAlias(true);
    }

    public void setConfirmListener(final View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // Only the two link views route clicks here; any other id falls through and does nothing.
        if (R.id.dialog_ticket_real_name_service_tv == id) {
            openUrl(AgreementUrls.getServiceAgreementUrl());
        } else if (R.id.dialog_ticket_real_name_privacy_tv == id) {
            openUrl(AgreementUrls.getPrivacyPolicyUrl());
        }
    }

    private void openUrl(final String url) {
        dismiss();
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void notifyClickAndDismiss(final BaseMDialog dialog, final View view) {
        // The listener is optional; with none set, the close icon just dismisses.
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dialog.dismiss();
    }

    private String orderId;
    private int seatNum;

    /**
     * Both values are read only when OK is tapped, so they can be set at any point before that.
     */
    public void setOrderInfo(String orderId, int seatNum) {
        this.orderId = orderId;
        this.seatNum = seatNum;
    }

    private void openRealNameWeb(BaseMDialog dialog, View view) {
        dialog.dismiss();
        // orderId fills %1$s and seatNum fills %2$s, so "A12" and 2 give orderId=A12&seatNum=2;
        // without setOrderInfo they render as null and 0.
        String realNameUrl = String.format("https://m.cinema-app.example/realName?orderId=%1$s&seatNum=%2$s", orderId, seatNum);
        WebNavigator.openWebPage(getContext(),  realNameUrl, "", null, true, true, true, false, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
