/*
 * Lets the user buy a chosen quantity of one cinema e-ticket for a mobile number, then waits until
 * the new order can be paid. initData reads the order context from the launching intent and picks
 * a number to prefill. initView and initViews bind the widgets and use cinemaName, totalPrice and
 * lastMobile from initData, so initData must run first. requestData loads the cinema's e-tickets
 * and picks the one whose commodity id equals eticketId; the quantity buttons dereference that
 * selectedEticket. The next-step button calls submitOrder, which starts queryOrderStatus; that
 * method polls once a second until it opens OrderPayActivity or shows the cancelled dialog.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.DispatchAsync;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.cinema.bean.ETicketJsonBean;
import com.dravenix.bussiness.ticket.cinema.bean.ETicketOrderResultJsonBean;
import com.dravenix.bussiness.ticket.cinema.bean.EticketUIBean;
import com.dravenix.beans.SubOrderStatusJsonBean;
import com.dravenix.bussiness.ticket.movie.widget.ETicketAdapter;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ETicketConfirmActivity extends BaseActivity {
    private TextView eticketNameView, validityView, reduceButton, addButton,
            countView, totalPriceView, nextStepButton, descView;
    private EditText phoneEdit;
    /**
     * Caps the status requests per order. submitOrder resets pollCount to 1 and each delayed run
     * adds one, so requests go out while pollCount is 1 through 30; at 31 polling stops, after
     * about 30 seconds at one request per second.
     */
    private static final int MAX_POLL_COUNT = 30;
    /**
     * First choice for the prefilled mobile number in initData.
     */
    private static final String LAST_BUY_MOBILE_KEY = "mobile_last_time_buy_ticket";
    /**
     * Key under which the next-step handler stores a newly typed number; initData reads it as the
     * last fallback.
     */
    private static final String LAST_INPUT_MOBILE_KEY = "mobile_last_time_inputed";
    /**
     * orderId and subOrderId start from the intent and are replaced by the ids that submitOrder
     * gets back; goToOrderPay forwards them.
     */
    private String subOrderId, cinemaName, orderId, buyTicketPhone, eticketId,
            cinemaId, lastMobile, cinemaPhone;
    private ETicketAdapter eticketAdapter = null;
    /**
     * Last status code from the sub-order status endpoint; queryOrderStatus branches on it.
     */
    private int subOrderStatus;
    private double totalPrice;
    /**
     * Filled from the adapter in requestData. selectedEticket stays null until that request
     * succeeds with a matching commodity id.
     */
    private List<EticketUIBean> eticketList;
    private PrefsManager prefs;
    private EticketUIBean selectedEticket;

    /**
     * Reset to 1 by submitOrder, so every new order gets the full MAX_POLL_COUNT budget.
     */
    private int pollCount = 1;// 轮询的次数。在queryOrderStatus中累加

    /**
     * Shows the total from the intent until showEticketInfo recomputes it, and prefills the phone
     * field when initData found a non-empty number.
     */
    private void initViews() {
        totalPriceView.setText(TextUtil.formatPrice(totalPrice));
        if (lastMobile != null && !"".equals(lastMobile)) {
            phoneEdit.setText(lastMobile);
        }
        // Puts the cursor after the prefilled text, or at 0 when the field is empty.
        phoneEdit.setSelection(phoneEdit.getText().length());
    }

    @Override
    protected void reloadData() {
    }

    @Override
    protected void unloadData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_eticket_confirm);
        View navView = findViewById(R.id.navigationbar);
        // The title shows cinemaName, which initData reads from the intent.
        new TitleOfNormalView(this, navView,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, cinemaName, null);
        // Empty until requestData passes it the raw response list and reads the items back as
        // EticketUIBean.
        eticketAdapter = new ETicketAdapter(this);
        eticketNameView = findViewById(R.id.eticket_confirm_tv_eticket_name);
        validityView = findViewById(R.id.eticket_confirm_tv_validity);
        reduceButton = findViewById(R.id.eticket_confirm_btn_reduce);
        addButton = findViewById(R.id.eticket_confirm_btn_add);
        countView = findViewById(R.id.eticket_confirm_tv_eticket_count);
        totalPriceView = findViewById(R.id.eticket_confirm_tv_total_price);
        phoneEdit = findViewById(R.id.eticket_confirm_edt_phone);
        nextStepButton = findViewById(R.id.eticket_confirm_btn_next_step);
        descView = findViewById(R.id.eticket_confirm_tv_eticket_desc);
        initViews();
    }

    @Override
    protected void initEvent() {
        // Decrement handler. Going from 2 to 1 is accepted and the minus button is shown pressed.
        // Going from 1 to 0 is rejected: only the minus icon changes and the count stays at 1.
        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text is the only copy of the quantity, so it has to stay a plain
                // integer.
                int quantity = Integer.parseInt(countView.getText().toString());
                --quantity;
                if (quantity < 1) {
                    reduceButton.setBackgroundResource(R.drawable.icon_minus_pressed);
                    return;
                } else if (quantity >= selectedEticket.getLimitCount()) {
                    addButton.setBackgroundResource(R.drawable.icon_add_pressed);
                } else {
                    addButton.setBackgroundResource(R.drawable.btn_add_temp);
                }

                if (quantity <= 1) {
                    reduceButton.setBackgroundResource(R.drawable.icon_minus_pressed);
                } else {
                    reduceButton.setBackgroundResource(R.drawable.btn_minus);
                }
                countView.setText(String.valueOf(quantity));
                // Recomputes the total as quantity times unit price, e.g. 3 × 35.0 = 105.0, before
                // formatting it.
                totalPriceView.setText(CountFormatter.formatPrice(quantity
                        * selectedEticket.getPrice()));
            }
        });

        // Increment handler, capped at the ticket's limit. With a limit of 4, going from 3 to 4 is
        // accepted and the plus button is shown pressed; going from 4 to 5 is rejected and the
        // count is unchanged.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quantity = Integer.parseInt(countView.getText().toString());
                ++quantity;

                if (quantity > selectedEticket.getLimitCount()) {
                    addButton.setBackgroundResource(R.drawable.icon_add_pressed);
                    return;
                } else if (quantity >= selectedEticket.getLimitCount()) {
                    addButton.setBackgroundResource(R.drawable.icon_add_pressed);
                } else {
                    addButton.setBackgroundResource(R.drawable.btn_add_temp);
                }

                if (quantity <= 1) {
                    reduceButton.setBackgroundResource(R.drawable.icon_minus_pressed);
                } else {
                    reduceButton.setBackgroundResource(R.drawable.btn_minus);
                }
                countView.setText(String.valueOf(quantity));
                totalPriceView.setText(CountFormatter.formatPrice(quantity
                        * selectedEticket.getPrice()));
            }
        });

        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // This local shadows the field; it is copied into the field further down so that
                // goToOrderPay can forward it.
                String buyTicketPhone = phoneEdit.getText().toString();
                // An empty field and an invalid number each stop the handler with its own toast,
                // so no request goes out.
                if (TextUtils.isEmpty(buyTicketPhone)) {
                    MToastUtils.showShortToast("\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801");
                    return;
                }

                if (!TextUtil.isMobileNO(buyTicketPhone)) {
                    MToastUtils.showShortToast("\u624b\u673a\u53f7\u7801\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u68c0\u67e5");
                    return;
                }
                // 把最后一次购买电子票使用的手机号码保存到文件
                if (lastMobile != null
                        && !buyTicketPhone.equals(lastMobile)) {
                    // A number is saved only when a prefill existed and the user typed a different
                    // one. With no prefill (lastMobile null) nothing is stored.
                    prefs.putString(LAST_INPUT_MOBILE_KEY, buyTicketPhone);
                }
                ETicketConfirmActivity.this.buyTicketPhone = buyTicketPhone;
                // An order is submitted only for a logged-in user whose account object exists.
                // Otherwise the login screen opens with an empty intent and this handler submits
                // nothing.
                if (LoginManager.isLogin() && LoginManager.getAccount() != null) {
                    // The quantity sent is whatever the count view shows, so it already obeys the
                    // 1-to-limit range that the buttons enforce.
                    int quantity = Integer.parseInt(countView.getText()
                            .toString());
                    submitOrder(quantity, buyTicketPhone);
                } else {
                    launchActivity(LoginActivity.class, intent);
                }
            }
        });
        phoneEdit.addTextChangedListener(new NoopTextWatcher());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The total defaults to 0 when the extra is missing.
        totalPrice = intent.getDoubleExtra("seating_total_price", 0);
        cinemaPhone = intent.getStringExtra("cinema_phone");
        buyTicketPhone = intent.getStringExtra("user_buy_ticket_phone");
        orderId = intent.getStringExtra("seating_order_id");
        subOrderId = intent.getStringExtra("seating_suborder_id");
        eticketId = intent.getStringExtra("pay_eticket_id");
        cinemaId = intent.getStringExtra("cinema_id");
        cinemaName = intent.getStringExtra("cinema_name");

        prefs = PrefsManager.get(App.getInstance());
        // The prefill is chosen in order: the last-purchase key, then the account's bound mobile,
        // then the last typed number. A later source is used only while the value is still null or
        // empty.
        lastMobile = prefs.getString(LAST_BUY_MOBILE_KEY);
        if ((lastMobile == null || "".equals(lastMobile))
                && LoginManager.getAccount() != null) {
            lastMobile = LoginManager.getAccount().getBindMobile();
        }
        // 如果还是然后空，就取最后一次输入的手机号码
        if (lastMobile == null || "".equals(lastMobile)) {
            lastMobile = prefs.getString(LAST_INPUT_MOBILE_KEY);
        }
        setPageLabel("eticketConfirm");
    }

    @Override
    protected void requestData() {
        // The loading dialog stays up until a callback arrives; both callbacks dismiss it.
        LoadingDialogUtils.showLoading(this);
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object t) {
                eticketAdapter.setData((List) t);
                eticketList = eticketAdapter.getData();

                // If the cinema has no e-tickets, the screen closes.
                if (eticketList == null || eticketList.size() == 0) {
                    LoadingDialogUtils.dismissLoading();
                    finish();
                    return;
                }

                // Linear search that compares eticketId, as a string, with each commodity id.
                // eticketId must be non-null here because equals is called on it.
                for (EticketUIBean eticket : eticketList) {
                    if (eticketId.equals(String.valueOf(eticket.getCommodityId()))) {
                        selectedEticket = eticket;
                        showEticketInfo();
                        break;
                    }
                }
                LoadingDialogUtils.dismissLoading();

                // If no ticket matches, the screen closes as well.
                if (selectedEticket == null) {
                    finish();
                }
            }
        };
        // A TypeToken keeps the generic element type ETicketJsonBean, which a plain List.class
        // would lose to erasure.
        Type listType = new TypeToken<List<ETicketJsonBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>(1);
        params.put("cinemaId", cinemaId);
        HttpRequestUtils.requestWithType(ApiUrls.CINEMA_ETICKETS,
                params, null, callback, 0, listType);
    }

    private void showEticketInfo() {
        eticketNameView.setText(selectedEticket.getName());

        StringBuilder sb = new StringBuilder();
        // The validity text depends on the mode. Mode 0 is a fixed phrase, mode 1 puts
        // getIndateDays between two fixed pieces, and any other value appends getEndTime to a
        // fixed prefix.
        if (selectedEticket.getIndateMode() == 0) {
            sb.append("\u6c38\u4e45\u6709\u6548");
        } else if (selectedEticket.getIndateMode() == 1) {
            sb.append("\u6709\u6548\u671f").append(selectedEticket.getIndateDays())
                    .append("\u5929");
        } else {
            sb.append("\u622a\u6b62\u81f3").append(selectedEticket.getEndTime());
        }
        validityView.setText(sb.toString());

        // Recomputes the total from the current count, replacing the intent's total once the
        // ticket is known.
        int quantity = Integer.parseInt(countView.getText().toString());
        totalPriceView.setText(CountFormatter.formatPrice(quantity
                * selectedEticket.getPrice()));
        String simpleDesc = selectedEticket.getDesc();
        String fixedDesc = selectedEticket.getFixedDesc();
        // If desc is null or only whitespace, only fixedDesc is shown. Otherwise desc and
        // fixedDesc are shown on two lines. Both branches make the view visible.
        if (simpleDesc != null && simpleDesc.trim().length() > 0) {
            descView.setText(simpleDesc + "\n" + fixedDesc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setText(fixedDesc);
            descView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows a modal notice; pressing its button closes both the dialog and this screen. The
     * message uses selectedEticket, so it must already be set.
     */
    private void showCancelledDialog() {
        final ConfirmDialog dlg = new ConfirmDialog(this, 2);
        dlg.setCloseListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dlg.dismiss();
                finish();
            }
        });
        dlg.show();
        // Because the dialog is not cancelable, back cannot dismiss it; the button is the only way
        // out.
        dlg.setCancelable(false);
        dlg.getConfirmButton().setText("\u5173\u95ed");
        dlg.setMessage("\u62b1\u6b49\uff0c" + cinemaName + selectedEticket.getName()
                + "\u5df2\u6682\u505c\u9500\u552e");
    }

    private void goToOrderPay() {
        Intent intent = new Intent();
        intent.putExtra("pay_etickey", true);
        intent.putExtra("seating_order_id", orderId);
        // The price is parsed back from the displayed text, so CountFormatter's output must be a
        // plain decimal such as 105.00, or parseDouble throws NumberFormatException.
        double price = Double.parseDouble(totalPriceView.getText().toString());
        intent.putExtra("seating_total_price", price);
        intent.putExtra("cinema_name", cinemaName);
        intent.putExtra("cinema_phone", cinemaPhone);
        intent.putExtra("user_buy_ticket_phone", buyTicketPhone);
        intent.putExtra("seating_suborder_id", subOrderId);
        launchActivity(OrderPayActivity.class, intent);
    }

    /**
     * Each call schedules a single request 1000 ms later, and a status of 0 calls this method
     * again from the callback, so requests run one after another and never overlap. Status 10
     * opens payment. Status -1 or 20 shows the cancelled dialog. Any other status only hides the
     * loading dialog.
     */
    private void queryOrderStatus(final String subOrderId) {
        final HttpCallback callback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                // A failure ends polling. The error dialog is shown only while the activity is
                // still alive.
                if (isFinishing()) {
                    return;
                }
                Utils.createDlg(ETicketConfirmActivity.this,
                        ETicketConfirmActivity.this.getString(R.string.str_error),
                        ETicketConfirmActivity.this.getString(R.string.str_load_error)).show();
            }

            @Override
            public void onSuccess(Object t) {
                // A result of any other type is ignored.
                if (t instanceof SubOrderStatusJsonBean) {
                    SubOrderStatusJsonBean subOrder = (SubOrderStatusJsonBean) t;
                    subOrderStatus = subOrder.getSubOrderStatus();
                    switch (subOrderStatus) {
                        case -1:
                            LoadingDialogUtils.dismissLoading();
                            showCancelledDialog();
                            break;
                        case 0:
                            queryOrderStatus(subOrderId);
                            break;
                        case 10:
                            LoadingDialogUtils.dismissLoading();
                            goToOrderPay();
                            break;
                        case 20:
                            LoadingDialogUtils.dismissLoading();
                            showCancelledDialog();
                            break;
                        default:
                            LoadingDialogUtils.dismissLoading();
                            break;
                    }
                }
            }
        };

        // The budget is checked before scheduling, and running out is treated the same as a
        // cancelled order.
        if (pollCount > MAX_POLL_COUNT) {
            showCancelledDialog();
            LoadingDialogUtils.dismissLoading();
            return;
        }
        DispatchAsync.dispatchAsyncDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter goes up when the request actually runs, not when it is scheduled.
                ++pollCount;
                Map<String, String> params = new ArrayMap<>(1);
                params.put("subOrderId", subOrderId);
                HttpRequestUtils.requestWithClass(ApiUrls.SUB_ORDER_STATUS, params, SubOrderStatusJsonBean.class, callback);
            }
        }, 1000);

    }

    /**
     * Sends the order. On success it stores the returned ids and starts polling with a fresh
     * counter. A missing or unsuccessful result shows the cancelled dialog, and a transport
     * failure shows a toast.
     */
    private void submitOrder(int quantity, final String mobile) {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object t) {
                ETicketOrderResultJsonBean json = (ETicketOrderResultJsonBean) t;
                if (json == null || !json.isSuccess()) {
                    LoadingDialogUtils.dismissLoading();
                    showCancelledDialog();
                    return;
                }
                orderId = json.getOrderId();
                subOrderId = json.getSubOrderId();
                pollCount = 1;
                queryOrderStatus(json.getSubOrderId());
            }
        };
        // The loading dialog is not shown when the activity is already finishing.
        if (!isFinishing()) {
            LoadingDialogUtils.showLoading(this);
        }
        Map<String, String> params = new ArrayMap<>(4);
        // commodityId is the intent's eticketId. requestData only keeps selectedEticket when its
        // commodity id matches that value.
        params.put("commodityId", eticketId);
        params.put("quantity", String.valueOf(quantity));
        params.put("mobile", mobile);
        params.put("cinemaId", cinemaId);
        HttpRequestUtils.requestWithClass(ApiUrls.SUBMIT_ETICKET_ORDER, params, ETicketOrderResultJsonBean.class, callback);
    }

    private class NoopTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
