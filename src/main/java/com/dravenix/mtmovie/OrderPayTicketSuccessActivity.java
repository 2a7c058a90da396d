/*
 * Shows a paid ticket order. It reads the order id and seat text from the launching intent,
 * fetches the ticket detail through RemoteService, and fills in the pickup-code, film, cinema and
 * showtime views. Buttons let the user share the order, open its full detail, or download the
 * ticket image and save it as a PNG. One progress dialog field serves both the detail request and
 * the image request. Back opens another screen and finishes this one rather than returning.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.TextUtil;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.TicketDetailBean;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.widgets.SidebarViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * 订单支付成功界面
 */
public class OrderPayTicketSuccessActivity extends BaseActivity {
    /**
     * Screen indices compared against mSidebarViewGroup.getCurrentScreen() and passed to
     * snapToScreen in onKeyDown.
     */
    public static final int HOME_SCREEN = 0;
    public static final int HOME_SIDE_SCREEN = 1;
    private Button btn_send_friend;
    private TextView tv_vcode_info;
    private LinearLayout ll_other_detail;
    private TextView tv_movie_name;
    private TextView tv_cinema_name;
    private TextView tv_date_seat_info;
    private Button btn_save_photo;
    /**
     * Shared by the detail request and the image save; doSavePhoto replaces it, so later dismiss
     * calls act on whichever dialog was assigned last.
     */
    private ProgressDialog mDialog;
    private RequestCallback onlineTicketDetailCallback;
    private RequestCallback imgCallback;

    private String mOrderId;
    private String mSeatSelectedInfo;

    private SidebarViewGroup mSidebarViewGroup;

    private TicketDetailBean mTicketDetailBean;

    @Override
    protected void onInitVariable() {
        mDialog = Utils.createProgressDialog(this, getString(R.string.str_loading));
        // The launching intent must carry extras; both keys below are read without a default, so a
        // missing key leaves the field null.
        Bundle bundle = this.getIntent().getExtras();
        mOrderId = bundle.getString("seating_order_id");
        mSeatSelectedInfo = bundle.getString("seat_selected_info");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_pay_ticket_success);

        btn_send_friend = (Button) this.findViewById(R.id.order_pay_ticket_success_btn_send_friend);
        tv_vcode_info = (TextView) this.findViewById(R.id.order_pay_ticket_success_tv_vcode_info);
        ll_other_detail = (LinearLayout) this.findViewById(R.id.order_pay_ticket_success_ll_other_detail);
        tv_movie_name = (TextView) this.findViewById(R.id.order_pay_ticket_success_tv_movie_name);
        tv_cinema_name = (TextView) this.findViewById(R.id.order_pay_ticket_success_tv_cinema_name);
        tv_date_seat_info = (TextView) this.findViewById(R.id.order_pay_ticket_success_tv_date_seat_info);
        btn_save_photo = (Button) this.findViewById(R.id.order_pay_ticket_success_btn_save_photo);
        mSidebarViewGroup = (SidebarViewGroup) this.findViewById(R.id.order_pay_ticket_success_sidegroup);
        mSidebarViewGroup.setScrollLayout(R.id.order_pay_ticket_success_main, R.id.order_pay_ticket_success_side);
    }

    /**
     * Fills the views from a loaded ticket; the seat line comes from the intent extra rather than
     * from the fetched detail, and the mobile number is masked by changeToSecretNumber.
     */
    private void refreshViewValues(TicketDetailBean ticketdetail) {
        StringBuilder vcode_info = new StringBuilder();
        vcode_info.append("取票验证码").append(TextUtil.splitString(ticketdetail.getElectronicCode(), 4, " ")).append("已发送到您的手机：").append(changeToSecretNumber(ticketdetail.getMobile())).append("\n请到影院现场使用联合院线取票机取票，开场30分钟后将无法取票。");
        tv_vcode_info.setText(vcode_info);

        tv_movie_name.setText("影片：《" + ticketdetail.getMovieTitle() + "》");
        tv_cinema_name.setText("影院：" + ticketdetail.getCname());
        tv_date_seat_info.setText(createTicketDateInfo(ticketdetail) + "\n" + mSeatSelectedInfo);
    }

    @Override
    protected void onInitEvent() {

        // Opens screen "800006" for the same order, passing pay_etickey as false.
        ll_other_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("seating_order_id", mOrderId);
                intent.putExtra("pay_etickey", false);
                startActivity("800006", intent);
            }
        });

        btn_save_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSavePhoto();
            }
        });

        // Both outcomes dismiss the dialog shown by onRequestData; on failure the views keep their
        // layout defaults and no message is shown.
        this.onlineTicketDetailCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                mDialog.dismiss();
                mTicketDetailBean = (TicketDetailBean) result;

                refreshViewValues(mTicketDetailBean);
            }

            @Override
            public void onFail(Exception e) {
                mDialog.dismiss();
            }
        };

        setShareClickListener();
    }

    @Override
    protected void onLoadData() {
    }

    @Override
    protected void onUnloadData() {
    }

    @Override
    protected void onRequestData() {
        // Shows the loading dialog before the request; it uses the callback built in onInitEvent,
        // so that must already have run.
        mDialog.show();
        RemoteService.getInstance().getOnlineTicketDetail(this, onlineTicketDetailCallback, mOrderId);
    }

    private void doSavePhoto() {
        // Rebuilt on every save click, so each request gets a fresh callback.
        imgCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                // The image response is expected as a ByteArrayOutputStream; its bytes are wrapped
                // in an input stream so BitmapFactory can decode them.
                ByteArrayOutputStream result_ = (ByteArrayOutputStream) result;

                ByteArrayInputStream isBm = new ByteArrayInputStream(
                        result_.toByteArray());
                Bitmap bitmap = BitmapFactory.decodeStream(isBm);
                // The file name is the MD5 of the order id plus ".png", so saving the same order
                // twice reuses one name.
                MtimeUtils.savaBitmap(
                        OrderPayTicketSuccessActivity.this,
                        bitmap,
                        Utils.getMd5(mOrderId) + ".png");

                try {
                    isBm.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OrderPayTicketSuccessActivity.this.mDialog.dismiss();
                Toast.makeText(OrderPayTicketSuccessActivity.this, "已成功下载至SD卡时光网文件夹中", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                OrderPayTicketSuccessActivity.this.mDialog.dismiss();
                Toast.makeText(OrderPayTicketSuccessActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }

        };
        // Replaces the loading dialog with a "saving" one before the request starts.
        mDialog = Utils.createProgressDialog(this, "正在保存");
        OrderPayTicketSuccessActivity.this.mDialog.show();
        RemoteService.getInstance().getTicketOrEticketImage(this,
                imgCallback, mOrderId);
    }

    /**
     * Joins the formatted showtime, the hall name in full-width brackets, then version and
     * language with no separator, e.g. "3月5日(周一)  19:30（3号厅）" followed by the two descriptions.
     */
    private String createTicketDateInfo(TicketDetailBean ticketDetailBean) {
        StringBuilder ticketInfo = new StringBuilder();
        ticketInfo.append(getformatDate(ticketDetailBean.getShowtimeLong()))//
                .append("（").append(ticketDetailBean.getHallName()).append("）").append(ticketDetailBean.getVersionDesc())//
                .append(ticketDetailBean.getLanguage());
        return ticketInfo.toString();
    }

    /**
     * 手机号屏蔽
     */
    private static String changeToSecretNumber(String number) {
        // Null passes through; only 11-character numbers are masked, e.g. "13812345678" keeps
        // "138" and substring(7) "5678", giving "138****5678"; any other length is returned
        // unchanged.
        if (number == null) {
            return null;
        }
        if (number.length() == 11) {
            return new StringBuilder(number.substring(0, 3)).append("****")
                    .append(number.substring(7)).toString();
        }
        return number;
    }

    private void setShareClickListener() {
        btn_send_friend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareView shareView = new ShareView(
                        OrderPayTicketSuccessActivity.this);
                // Fallback city id used when no located city is set in Constant.
                String cityId = "290";
                if (Constant.locationCity != null) {
                    cityId = Constant.locationCity.getCityId();
                }
                shareView.setValues(mOrderId, "85", cityId, null, null);
                shareView.showActionSheet();
            }
        });
    }

    private String getformatDate(long date) {
        // Uses the default locale; the time field is 24-hour and sits after two spaces.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日(E)  HH:mm");
        // Where the weekday name comes out as "星期一", it is shortened to "周一"; other locales pass
        // through unchanged.
        String formatDateString = dateFormat.format(date).replace("星期", "周");
        return formatDateString;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back is consumed here: it sets Constant.menuTag to 1, starts screen "901010" and
        // finishes this one; every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Constant.menuTag = 1;
            OrderPayTicketSuccessActivity.this.startActivity("901010", intent);
            finish();
            // If the side panel is open, it is snapped back to the main screen after finish() has
            // been called.
            if (mSidebarViewGroup.getCurrentScreen() == HOME_SIDE_SCREEN) {
                mSidebarViewGroup.snapToScreen(HOME_SCREEN);
            }
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

}
