package com.dravenix.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.dravenix.bussiness.ticket.movie.bean.GiveupPayReasonBean;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.GiveupPayCollectionView;
import com.dravenix.widgets.TitleOfNormalView;

/**
 * Base of the pay screens: the order being paid (from the opening intent), the loading dialog,
 * the pay countdown in the title bar and what happens when it runs out.
 */
public abstract class AbstractPayActivity extends BaseActivity {
    public String orderId;
    protected String subOrderId;
    public double totalPrice;
    protected double serviceFee;
    protected long payEndTime;
    protected boolean isETicket;
    public boolean isFromMall;
    protected boolean isBackToHome;
    public boolean isAnonymousPay;
    protected String anonymousPayInfo;
    protected boolean isFromAccount;
    protected String cinemaName;
    protected String cinemaPhone;
    protected String buyTicketPhone;
    protected String movieName;
    protected String seatId;
    protected int seatCount;
    protected String seatSelectedInfo;
    protected String ticketDateInfo;
    protected String showtimeDid;
    protected String movieId;
    protected String cinemaId;
    protected String showtimeDate;
    /** Mall orders: 1 whole payment, 2 deposit then final payment. */
    protected int presellPaymentMode;
    /** Mall orders paid in two steps: 0 deposit unpaid, 1 deposit paid (final payment due). */
    protected int depositPayStatus;
    protected boolean isPreferentialOnly;
    protected int voucherMode;
    /** The mall order's sale type (4: a security deposit). */
    protected int pendingActionCode;
    protected boolean isManualCheck;
    protected boolean isOrderTimeout;
    protected boolean isPayTimeout;
    protected int payResultStatus;
    protected int payResultCode;
    protected boolean backPending;
    public ProgressDialog progressDialog;
    protected TitleOfNormalView titleView;
    protected GiveupPayReasonBean giveupPayReasonBean;
    protected GiveupPayCollectionView giveupPayCollectionView;
    /** Time left to pay, in ms. */
    protected long countdownMillis;
    protected boolean timerShown;
    protected CountDownTimer countdownTimer;

    protected void showLoadingDialog(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = Utils.createProgressDialog(context, message);
        } else {
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }

    /** Counts the time left down in the title bar; at the end the order can no longer be paid. */
    protected void startCountdown(final Activity activity) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownMillis <= 0) {
            isPayTimeout = true;
            isOrderTimeout = true;
            return;
        }
        countdownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                if (titleView != null) {
                    titleView.setRightButtonText(CountFormatter.formatCountdown(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                countdownMillis = 0;
                isPayTimeout = true;
                isOrderTimeout = true;
                showTimeoutDialog(activity);
            }
        };
        countdownTimer.start();
    }

    /** The pay time is over: the user is told so and the screen closes. */
    protected void showTimeoutDialog(final Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity, 1);
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                handleBackNavigation(activity);
            }
        });
        dialog.show();
        dialog.setCancelable(false);
        dialog.setMessage("\u652f\u4ed8\u8d85\u65f6\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355");
    }

    /** Leaves the pay screen: home when it was opened from a new order, else back. */
    protected void handleBackNavigation(Activity activity) {
        backPending = false;
        if (isBackToHome) {
            Navigator.goHome(activity, -1, null);
        }
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
