/*
 * Shows a showtime's seat map and turns the picked seats into an order. requestData first fetches
 * the showtime, which may replace seatingDid with the id the server reports, and then fetches the
 * seat map for that id. SeatInfoListener fills the screen and this activity's fields through the
 * static accessors below. Manual taps and auto picks both end in the SeatSelectView, which reports
 * back through onSeatsChanged. The next step then reads the view's selection together with
 * showtimeInfo and the ids the listener stored.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.api.SeatSelectApi;
import com.dravenix.bussiness.ticket.movie.bean.AutoSeatsBean;
import com.dravenix.bussiness.ticket.movie.bean.SeatInfoJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.ShowtimeInfoBean;
import com.dravenix.bussiness.ticket.movie.widget.SeatSelectView;
import com.dravenix.bussiness.ticket.movie.widget.SeatViewConfig;
import com.dravenix.databinding.ActSeatSelectBinding;
import com.dravenix.databinding.TitleBarNormalBinding;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.StringUtils;
import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.router.RouterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选座 (/ticket/SeatSelectActivity): the seat map of a showtime (seating_did), or of the showtime of
 * a failed order whose seats are chosen again (seating_last_order_id, which the ticket provider
 * fills with the showtime's id). It
 * asks the showtime, then its seat map (SeatInfoListener fills the screen); the user picks seats on
 * the map, or lets the server pick 1 to 4 in auto mode, and the next step opens the order confirm.
 */
public class SeatSelectActivity extends BaseActivity implements SeatSelectView.OnSeatSelectListener {

    /**
     * Used both as the view config's limit and in the "at most" hint text, so the two always
     * agree.
     */
    private static final int MAX_SEATS = 4;

    private ActSeatSelectBinding binding;
    private SeatTitleBar titleBar;
    private final SeatSelectApi api = new SeatSelectApi();
    /**
     * Reused for every seat map load; its map is cleared on each parse, so callers see only the
     * latest answer.
     */
    private final SeatInfoParser seatInfoParser = new SeatInfoParser();
    private final SeatViewConfig seatViewConfig = new SeatViewConfig(MAX_SEATS);

    private String seatingDid;
    private String lastOrderId;
    private ShowtimeInfoBean showtimeInfo;
    private boolean autoSelected;
    private ArrayList<String> orderExplains;
    /**
     * Stays null until the seat map has been parsed; requestAutoSeats treats null as "no seats to
     * match".
     */
    private Map<String, SeatInfoJsonBean.Seat> parsedSeats;
    private String hallSpecialDes;
    private String movieId;
    private String cinemaId;

    @Override
    protected void initVariables() {
        pageLabel = "seatSelect";
        Intent intent = getIntent();
        // Either key may carry the id; the plain "seating_did" key is tried first.
        seatingDid = extra(intent, "seating_did", App.getInstance().KEY_SEATING_DID);
        lastOrderId = extra(intent, App.getInstance().seating_last_order_id, App.getInstance().KEY_SEATING_LAST_ORDER_ID);
    }

    /**
     * Looks up key, falls back to otherKey only when the first is absent, and returns the value's
     * text, so an int extra 123 becomes "123". It returns null when there are no extras or neither
     * key is present.
     */
    private static String extra(Intent intent, String key, String otherKey) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        if (value == null && intent.getExtras() != null) {
            value = intent.getExtras().get(otherKey);
        }
        return value == null ? null : String.valueOf(value);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActSeatSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleBar = new SeatTitleBar(binding.titleBar);
        binding.seatSelectView.setOnSeatSelectListener(this);
        binding.seatSelectView.setVisibility(View.GONE);
        binding.autoseatLayout.setVisibility(View.GONE);
        TextView[] autoButtons = {binding.autoseat1, binding.autoseat2, binding.autoseat3, binding.autoseat4};
        for (int i = 0; i < autoButtons.length; i++) {
            final int count = i + 1;
            autoButtons[i].setOnClickListener(v -> requestAutoSeats(count));
        }
        binding.nextStepBtn.setOnClickListener(v -> nextStep());
        binding.changeBtn.setOnClickListener(v -> finish());
        // An empty selection at start sets the seat text to blank, the total to 0 and disables the
        // next step button.
        onSeatsChanged(new ArrayList<>());
    }

    @Override
    protected void requestData() {
        // Only the failure paths in this method dismiss the dialog; on success it stays up while
        // the seat map request runs.
        LoadingDialogUtils.showLoadingDialog(this);
        api.getShowtimeInfo(seatingDid, lastOrderId, new NetworkManager.NetworkListener<ShowtimeInfoBean>() {
            @Override
            public void onSuccess(ShowtimeInfoBean result, String msg) {
                if (result == null) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    MToastUtils.showShortToast("当前场次不可售");
                    return;
                }
                showtimeInfo = result;
                // The server's showtime id replaces the one from the intent, so a failed order's
                // id becomes a real showtime id before the seat map is asked.
                if (!TextUtils.isEmpty(result.getShowtimeId())) {
                    seatingDid = result.getShowtimeId();
                }
                api.getSeatInfo(seatingDid, new SeatInfoListener(SeatSelectActivity.this));
            }

            @Override
            public void onFailure(NetworkException<ShowtimeInfoBean> exception, String msg) {
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Asks the server for count seats (1 to 4 from the buttons) and selects them on the map only
     * when every returned id is a seat of the parsed map. For example, ids ["a","b"] with no "b"
     * in the map give a toast and leave the selection as it was.
     */
    private void requestAutoSeats(int count) {
        api.getAutoSeats(seatingDid, count, new NetworkManager.NetworkListener<AutoSeatsBean>() {
            @Override
            public void onSuccess(AutoSeatsBean result, String msg) {
                List<String> ids = result == null ? null : result.getAutoSeatIds();
                if (ids == null || ids.isEmpty() || parsedSeats == null || !parsedSeats.keySet().containsAll(ids)) {
                    // The server's own message is preferred; the default text is used when there
                    // is no result or its message is empty.
                    MToastUtils.showShortToast(result == null || TextUtils.isEmpty(result.getMsg()) ? "没有合适的座位" : result.getMsg());
                    return;
                }
                binding.seatSelectView.selectSeats(ids);
            }

            @Override
            public void onFailure(NetworkException<AutoSeatsBean> exception, String msg) {
                MToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    public void onSeatsChanged(List<SeatInfoJsonBean.Seat> selected) {
        StringBuilder names = new StringBuilder();
        for (SeatInfoJsonBean.Seat seat : selected) {
            names.append(names.length() == 0 ? "" : " ").append(seat.getName());
        }
        binding.numberText.setText(names);
        // Prices are in cents; the per-seat amount is price plus service fee. For example, 3500 +
        // 300 for 2 seats gives 7600 / 100f = 76.0, which is then formatted.
        long price = showtimeInfo == null ? 0 : showtimeInfo.getPrice() + showtimeInfo.getServiceFee();
        binding.totalPriceText.setText("￥" + StringUtils.formatPrice(price * selected.size() / 100f));
        // Selection alone is not enough: the showtime must be loaded and on sale, which is also
        // what keeps nextStep from running with a null showtimeInfo.
        binding.nextStepBtn.setEnabled(!selected.isEmpty() && showtimeInfo != null && showtimeInfo.isSale());
    }

    /** Opens the order confirm with the picked seats; the pay step follows there. */
    private void nextStep() {
        List<SeatInfoJsonBean.Seat> selected = binding.seatSelectView.getSelectedSeats();
        if (selected.isEmpty()) {
            MToastUtils.showShortToast("请选择座位");
            return;
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        // Ids are joined with commas and names with spaces, e.g. ids "a,b" and names "5排3座 5排4座".
        for (SeatInfoJsonBean.Seat seat : selected) {
            ids.append(ids.length() == 0 ? "" : ",").append(seat.getId());
            names.append(names.length() == 0 ? "" : " ").append(seat.getName());
        }
        IMainProvider provider = RouterManager.Companion.getInstance().getProvider(IMainProvider.class);
        // Without a main provider the tap does nothing, and no message is shown.
        if (provider == null) {
            return;
        }
        String showtimeText = showtimeInfo.getShowtimeText();
        // Ticket and fee totals are passed in yuan as doubles; for example, price 3500 for 2 seats
        // gives 70.0. The showtime text goes into two arguments.
        provider.startOrderConfirmActivity(ids.toString(), selected.size(),
                showtimeInfo.getPrice() * selected.size() / 100.0, showtimeInfo.getServiceFee() * selected.size() / 100.0,
                null, showtimeInfo.getMovieName(), showtimeInfo.getCinemaName(), showtimeText, names.toString(), null, null, true,
                seatingDid, movieId, cinemaId, showtimeInfo.getShowtimeDate(), showtimeText,
                showtimeInfo.getHallName(), null, null);
    }

    /**
     * Fills the header from the showtime. The hall note only overwrites the intro text when it is
     * non-empty, so it has to be stored before this is called to appear.
     */
    private void showShowtimeInfo(ShowtimeInfoBean info) {
        binding.cinemaNameText.setText(info.getCinemaName());
        binding.cinemaTimeText.setText(info.getShowtimeText());
        binding.screenText.setText(info.getHallName());
        binding.priceText.setText("￥" + StringUtils.formatPrice(info.getPrice() / 100f));
        binding.serviceFeeText.setText("￥" + StringUtils.formatPrice(info.getServiceFee() / 100f));
        binding.seatLimitText.setText("最多选择" + MAX_SEATS + "个座位");
        if (!TextUtils.isEmpty(hallSpecialDes)) {
            binding.introductionText.setText(hallSpecialDes);
        }
        if (!TextUtils.isEmpty(info.getMovieName())) {
            titleBar.setTitleText(info.getMovieName());
        }
    }

    // ---- what SeatInfoListener reads and writes ----

    static SeatInfoParser getSeatInfoParser(SeatSelectActivity a) {
        return a.seatInfoParser;
    }

    static void setAutoSelected(SeatSelectActivity a, boolean autoSelected) {
        a.autoSelected = autoSelected;
    }

    static void setOrderExplains(SeatSelectActivity a, ArrayList<String> orderExplains) {
        a.orderExplains = orderExplains;
    }

    static boolean isAutoSelectMode(SeatSelectActivity a) {
        return a.autoSelected;
    }

    static View getAutoSelectView(SeatSelectActivity a) {
        return a.binding.autoseatLayout;
    }

    static View getManualSelectView(SeatSelectActivity a) {
        return a.binding.seatResultContainer;
    }

    static View getManualSelectTipView(SeatSelectActivity a) {
        return a.binding.max4Text;
    }

    static void setParsedSeats(SeatSelectActivity a, Map<String, SeatInfoJsonBean.Seat> seats) {
        a.parsedSeats = seats;
    }

    static void setHallSpecialDes(SeatSelectActivity a, String hallSpecialDes) {
        a.hallSpecialDes = hallSpecialDes;
    }

    static void setMovieId(SeatSelectActivity a, String movieId) {
        a.movieId = movieId;
    }

    static void setCinemaId(SeatSelectActivity a, String cinemaId) {
        a.cinemaId = cinemaId;
    }

    static ShowtimeInfoBean getShowtimeInfo(SeatSelectActivity a) {
        return a.showtimeInfo;
    }

    static SeatSelectView getSeatView(SeatSelectActivity a) {
        return a.binding.seatSelectView;
    }

    static SeatViewConfig getSeatViewConfig(SeatSelectActivity a) {
        return a.seatViewConfig;
    }

    static void showShowtimeInfo(SeatSelectActivity a, ShowtimeInfoBean info) {
        a.showShowtimeInfo(info);
    }

    /** The showtime's notes (and the order explanations) above the map. */
    static void showDateMessage(SeatSelectActivity a, String dateMessage) {
        // Joins the date message and each order explanation with line breaks; a null message with
        // explanations ["A","B"] gives "A\nB". When the result is empty, the old text is kept.
        StringBuilder text = new StringBuilder(dateMessage == null ? "" : dateMessage);
        if (a.orderExplains != null) {
            for (String explain : a.orderExplains) {
                text.append(text.length() == 0 ? "" : "\n").append(explain);
            }
        }
        if (text.length() > 0) {
            a.binding.adTagText.setText(text);
        }
    }

    /** The user has an unpaid order of this showtime: it is offered for payment. */
    static void handleExistingOrder(SeatSelectActivity a, String orderId, String dateMessage) {
        // The confirm button closes the dialog and opens the pay page with orderId under the app's
        // order id key; the message falls back to a default when dateMessage is empty.
        ConfirmDialog dialog = new ConfirmDialog(a, 3);
        dialog.setMessage(TextUtils.isEmpty(dateMessage) ? "您有未支付的订单" : dateMessage);
        dialog.setConfirmListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString(App.getInstance().seating_order_id, orderId);
            RouterManager.Companion.getInstance().navigation("/main/OrderPayActivity", bundle, a);
        });
        dialog.show();
    }

    static void onShowtimeOnSale(SeatSelectActivity a) {
        // The bottom bar holds the price and the next step; hiding it when the showtime is not on
        // sale removes the way to order.
        a.binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    static void onShowtimeNotOnSale(SeatSelectActivity a) {
        a.binding.bottomLayout.setVisibility(View.GONE);
        MToastUtils.showShortToast("当前场次不可售");
    }

    static SeatTitleBar getTitleBar(SeatSelectActivity a) {
        return a.titleBar;
    }

    /** Storage granted after the map loaded: nothing of the map is kept on the card yet. */
    static void onStoragePermissionGranted(SeatSelectActivity a) {
    }

    /** The screen's title bar: one title, or the movie above its version and language. */
    static class SeatTitleBar {
        private final TitleBarNormalBinding bar;

        /**
         * Back finishes whichever activity owns the bar's context.
         */
        SeatTitleBar(TitleBarNormalBinding bar) {
            this.bar = bar;
            bar.back.setOnClickListener(v -> ((android.app.Activity) v.getContext()).finish());
        }

        /**
         * Single title and two-line region are shown exclusively; each setter hides the other
         * form.
         */
        void setTitleText(String title) {
            bar.title.setText(title);
            bar.title.setVisibility(View.VISIBLE);
            bar.twoTitleRegion.setVisibility(View.GONE);
        }

        void setTitles(String top, String bottom) {
            bar.topTitle.setText(top);
            bar.bottomTitle.setText(bottom);
            bar.title.setVisibility(View.GONE);
            bar.twoTitleRegion.setVisibility(View.VISIBLE);
        }
    }
}
