/*
 * Shows a movie ticket order's details with a live countdown to the showtime, and lets the user
 * resend the order SMS or open cinema and movie pages. The order id comes from the launching
 * intent and is sent in a detail request. When the detail returns, its bean is kept in a field,
 * and on the UI thread the countdown starts first and the order, cinema and movie sections are
 * then bound from it. A java.util.Timer refreshes the countdown on a background thread and posts
 * each update back to the UI. A shared preference keyed by the order id records a successful SMS
 * resend, so the resend button offers it only once.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.activity.NewCinemaShowtimeActivity;
import com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity;
import com.dravenix.beans.OrderCinemaInfo;
import com.dravenix.beans.OrderMovieInfo;
import com.dravenix.beans.ResultBean;
import com.dravenix.beans.TicketDetailBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.LoadingDialogUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OrderRemindActivity extends BaseActivity implements View.OnClickListener {

    /**
     * X天X小时
     */
    private final int secondsPerDay = 24 * 60 * 60;
    /**
     * X小时X分钟
     */
    private final int secondsPerHour = 60 * 60;

    /**
     * Divisor that splits the seconds left within an hour into whole minutes and leftover seconds.
     */
    private final int secondsPerMinute = 60;

    /**
     * Default delay before the first timer refresh, kept when one day or more remains.
     */
    private final int millisPerMinute = 60 * 1000;
    
    /**
     * 倒计时刷新的间隔为10秒
     */
    private final long refreshIntervalMillis = 10 * 1000;
    
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    public static String[] weekDayNames = {"日","一","二","三","四","五","六"};
    
    /**
     * Stays null until the detail request succeeds; every bind method and click handler reads it.
     */
    private TicketDetailBean ticketDetail = null;
    /**
     *  订单ID（请求详情及记录补发短信状态时使用）
     */
    private String seatingOrderId;
    
    /**
     * Created anew in startCountdown; cancelled once the showtime has passed or when the activity
     * is destroyed.
     */
    private Timer timer;
    
    /**
     * Showtime in epoch seconds, from the bean's millisecond value divided by 1000; 0 disables the
     * countdown.
     */
    private long showtimeSeconds;
    /**
     * Movie length in seconds, from the bean's minutes times 60; set only when a showtime exists,
     * and 0 means the finished state is never chosen.
     */
    private long movieLengthSeconds;

    /**
     * Shows "started" or "finished" once the countdown ends; its post() also carries timer updates
     * to the UI thread.
     */
    private TextView statusLabel;
    /**
     * The two value/unit pairs of the countdown, read as days and hours or as hours and minutes.
     */
    private TextView countdownValue1;
    private TextView countdownUnit1;
    private TextView countdownValue2;
    private TextView countdownUnit2;
    
    private ScrollView rootScroll;
    private RequestCallback ticketDetailCallback = null;

    private RequestCallback resendCallback = null;

    @Override
    protected void initCallbacks() {
        // Handles the order detail response; it must be assigned before requestTicketDetail runs,
        // or the request gets a null callback.
        ticketDetailCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismiss();
                ticketDetail = (TicketDetailBean)object;

                if (rootScroll != null) {
                    // Posting runs the binding on the UI thread. startCountdown goes first because
                    // it sets showtimeSeconds, which bindOrderInfo turns into the play date, and
                    // it looks up the views that updateCountdown writes to.
                    rootScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            startCountdown();
                            bindOrderInfo();
                            bindCinemaInfo();
                            bindMovieInfo();
                        }
                    });
                }

            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(OrderRemindActivity.this, R.string.toast_get_order_failed, Toast.LENGTH_SHORT).show();
            }
        };

        // Handles the SMS resend response; success marks the order in preferences so the next tap
        // on the resend button shows the once-only notice.
        resendCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismiss();
                ResultBean result = (ResultBean)object;
                if (result.isSuccess()) {
                    // The preference key is the order id itself, read back in onClick.
                    FrameApplication.getInstance().getPrefs().putBoolean(seatingOrderId, true);
                    Toast.makeText(OrderRemindActivity.this, R.string.toast_send_order_send, Toast.LENGTH_SHORT).show();
                } else {
                    // Only statuses 0, 2, 3 and 4 get a message; any other failure status shows
                    // nothing.
                    switch (result.getStatus()) {
                        case 0: // 获取订单失败
                            Toast.makeText(OrderRemindActivity.this, R.string.toast_get_order_failed, Toast.LENGTH_SHORT).show();
                            break;
                        case 2: // 短信发送已达上限
                            Toast.makeText(OrderRemindActivity.this, R.string.toast_send_order_reach_limiation, Toast.LENGTH_SHORT).show();
                            break;
                        case 3: // 订单不存在
                            Toast.makeText(OrderRemindActivity.this, R.string.toast_order_not_existed, Toast.LENGTH_SHORT).show();
                            break;
                        case 4: // 短信模板不存在
                            Toast.makeText(OrderRemindActivity.this, R.string.toast_sms_module_not_existed, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismiss();
                Toast.makeText(OrderRemindActivity.this, "请求兑换码出错！" + exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Used both as the detail request parameter and as the preference key for the resend flag.
        seatingOrderId = intent.getStringExtra("seating_order_id");

        // Passed on to MovieDetailsActivity.start as the source page.
        pageLabel = "orderRemind";
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.my_order_remind);
        initTitleBar();

        rootScroll = (ScrollView) findViewById(R.id.root_scroll);

    }

    @Override
    protected void requestTicketDetail() {
        // 请求电影票详情
        LoadingDialogUtil.show(this);
        // A single entry, so the map is sized for one.
        Map<String, String> param = new HashMap<String, String>(1);
        param.put("orderId", seatingOrderId);
        HttpRequestUtil.get(ApiUrls.ONLINE_ORDER_INFO, param, TicketDetailBean.class, ticketDetailCallback);
    }

    @Override
    protected void initOthers() {
    }

    private void startCountdown() {
        statusLabel = (TextView) findViewById(R.id.title_label0);
        countdownValue1 = (TextView) findViewById(R.id.title_label1);
        countdownUnit1 = (TextView) findViewById(R.id.title_label2);
        countdownValue2 = (TextView) findViewById(R.id.title_label3);
        countdownUnit2 = (TextView) findViewById(R.id.title_label4);

        // 电影如果已经开始不显示电影倒计时
        timer = new Timer();
        // A zero showtime skips the countdown and the timer entirely, leaving the countdown views
        // as the layout defines them.
        showtimeSeconds = ticketDetail.getShowtimeLong() / 1000;
        if (0 != showtimeSeconds) {
            movieLengthSeconds = ticketDetail.getMovieLength() * 60;
            // This first call draws the countdown at once and returns the delay that aligns the
            // next refresh to a minute boundary.
            long delay = updateCountdown();
            // A delay of 0 means updateCountdown has already cancelled this timer, and scheduling
            // on a cancelled Timer would throw IllegalStateException.
            if (0 != delay) {
                // The first run comes after the aligned delay, then every 10 seconds, whatever
                // delay later updates return.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer thread, so the text update is posted to the
                        // view's UI thread.
                        if (statusLabel != null) {
                            statusLabel.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateCountdown();
                                }
                            });
                        }
                    }
                }, delay, refreshIntervalMillis);
            }
        }
    }

    /**
     * Fills the cinema name and address, wires the name, map and detail rows to onClick, and shows
     * the feature rows only as the bean reports them.
     */
    private void bindCinemaInfo() {
        // 影院
        TextView cinemaNameLabel = (TextView) findViewById(R.id.cinema_name);
        cinemaNameLabel.setText(ticketDetail.getCname());
        cinemaNameLabel.setOnClickListener(this);
        TextView cinemaAddressLabel = (TextView) findViewById(R.id.cinema_address);
        cinemaAddressLabel.setText(ticketDetail.getcAddress());

        ((TextView) findViewById(R.id.cinema_map)).setOnClickListener(this);
        findViewById(R.id.cinema_detail_info).setOnClickListener(this);

        OrderCinemaInfo cinemaInfo = ticketDetail.getCinemaFeature();
        // Without feature data, both the separator and the whole feature block are hidden.
        if (null == cinemaInfo) {
            findViewById(R.id.cinema_info_seperate).setVisibility(View.GONE);
            findViewById(R.id.cinema_info).setVisibility(View.GONE);
        } else {
            // 隐藏本来不存在的标签
            if (1 == cinemaInfo.getHasPark()) {
                TextView parkName = (TextView) findViewById(R.id.park_name);
                String park = cinemaInfo.getFeatureParkContent();
                // Each feature whose flag equals 1 shows its text, or " - - " when that text is
                // empty; any other flag value hides its row.
                parkName.setText(TextUtils.isEmpty(park) ? " - - " : park);
            } else {
                findViewById(R.id.cinema_park).setVisibility(View.GONE);
            }
            if (1 == cinemaInfo.getHasServiceTicket()) {
                TextView ticketName = (TextView) findViewById(R.id.ticket_name);
                String ticket = cinemaInfo.getServiceTicketContent();
                ticketName.setText(TextUtils.isEmpty(ticket) ? " - - " : ticket);
            } else {
                findViewById(R.id.cinema_ticket).setVisibility(View.GONE);
            }
            if (1 == cinemaInfo.getHasFood()) {
                TextView restaurantName = (TextView) findViewById(R.id.restaurant_name);
                String restaurant = cinemaInfo.getFeatureFoodContent();
                restaurantName.setText(TextUtils.isEmpty(restaurant) ? " - - " : restaurant);
            } else {
                findViewById(R.id.cinema_restaurant).setVisibility(View.GONE);
            }
            if (1 == cinemaInfo.getHasLeisure()) {
                TextView marketName = (TextView) findViewById(R.id.market_name);
                String market = cinemaInfo.getFeatureLeisureContent();
                marketName.setText(TextUtils.isEmpty(market) ? " - - " : market);
            } else {
                findViewById(R.id.cinema_market).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the movie card only when the bean has movie data; the card then opens the movie
     * details page through onClick.
     */
    private void bindMovieInfo() {
        // 电影详情
        View movieDetail = findViewById(R.id.movie_detail_info);
        OrderMovieInfo movieInfo = ticketDetail.getMovie();

        if (null == movieInfo) {
            findViewById(R.id.movie_detail_info_seperate).setVisibility(View.GONE);
            movieDetail.setVisibility(View.GONE);
        } else {
            movieDetail.setOnClickListener(this);
            //名称
            String ctitle = ticketDetail.getMovieTitle();
            TextView title = (TextView) findViewById(R.id.movie_name);
            title.setText(ctitle);
            // 评分
            TextView grade = (TextView) findViewById(R.id.movie_grade);
            grade.setText(String.valueOf(movieInfo.getRatingFinal()));
            // 图片
            ImageView poster = (ImageView) findViewById(R.id.movie_photo);

            imageLoader.load(movieInfo.getImage(), poster, ImageURLManager.ImageStyle.STANDARD, null);

            // 电影详情 导演
            Resources res = getResources();
            String director = res.getString(R.string.st_director);
            String leading = res.getString(R.string.st_leading);
            // Null from joinActors (no actors) or an empty join becomes "--".
            String leadingRole = joinActors(movieInfo.getActors());
            if (TextUtils.isEmpty(leadingRole)) {
                leadingRole = "--";
            }
            String playDate = getResources().getString(R.string.my_order_remind_movie_play_date);
            // Builds three lines: director label and name, leading label and actors, then the
            // play-date label with the release time and location.
            String movieInfoDetail = String.format("%s %s\n%s %s\n%s %s %s",
                    director, movieInfo.getDirector(), leading, leadingRole, playDate, movieInfo.getReleaseTime(), movieInfo.getrLocation());
            TextView movieActors = (TextView) findViewById(R.id.movie_actors);
            movieActors.setText(movieInfoDetail);

            if (!movieInfo.isEggHunt()) {
                // INVISIBLE rather than GONE keeps the marker's space in the layout.
                findViewById(R.id.easter_eggs).setVisibility(View.INVISIBLE);
            }
        }

    }

    private void bindOrderInfo() {
        // 订单详情
        TextView machineName = (TextView) findViewById(R.id.order_machine);
        // The layout's own text stays unless the bean carries non-empty change info.
        if (!TextUtils.isEmpty(ticketDetail.getChangeInfo())) {
            machineName.setText(ticketDetail.getChangeInfo());
        }

        TextView code = (TextView) findViewById(R.id.order_code);
        String codeLale = getResources().getString(R.string.my_order_remind_movie_order_code);
        String electronicCode = TextUtil.splitString(ticketDetail.getElectronicCode(), 4, " ");
        String codeDetail = String.format(codeLale, electronicCode);
        code.setText(codeDetail);

        TextView orderNumber = (TextView) findViewById(R.id.order_number);
        String numberLabel = getResources().getString(R.string.my_order_remind_movie_order_number);
        String orderNumberDetail = String.format(numberLabel, ticketDetail.getOrderId());
        orderNumber.setText(orderNumberDetail);

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // showtimeSeconds is converted back to milliseconds; the fields below are read in the
        // device's default time zone.
        calendar.setTimeInMillis(showtimeSeconds * 1000);

        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is always 1 to 7, so this clamp only guards the array index below.
        if (weekDay < 1 || weekDay > 7) {
            weekDay = 1;
        }
        // Calendar.MONTH is zero-based, hence the plus one; for example a Wednesday gives
        // DAY_OF_WEEK 4 and the name at index 3.
        String playTime = String.format(getResources().getString(R.string.my_order_remind_movie_play_time),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), weekDayNames[weekDay - 1],
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        TextView orderDate = (TextView) findViewById(R.id.order_date);
        orderDate.setText(playTime);

        TextView seats = (TextView) findViewById(R.id.order_seats);
        seats.setText(ticketDetail.getSateName());

        // 重发短信按钮
        findViewById(R.id.send_again).setOnClickListener(this);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Builds the title bar with a back button and the page title inside the navigation view.
        String title = getResources().getString(R.string.str_filmactivity_button_remind);
        View view = findViewById(R.id.navigation);
        new TitleOfNormalView(this, view,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);

    }

    /**
     * @return the delay of next update countdown.
     */
    private long updateCountdown() {
        // 当前系统时间（秒）
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // 未到开映时间
        long delay = 0;
        // The countdown shows two fields. Under one day it is hours and minutes, with the next
        // update timed for the following minute boundary: 5000 s left gives 1 hour, 23 minutes and
        // a 20000 ms delay. From one day up it is days and hours with a fixed 60000 ms delay:
        // 90000 s left gives 1 day, 1 hour. A returned delay of 0 means the showtime has passed.
        if (currentTimeStamp < showtimeSeconds) {
            // 剩余时间（单位：秒）
            long leftSeconds = showtimeSeconds - currentTimeStamp;
            String value1 = null;
            String unit1 = null;
            String value2 = null;
            String unit2 = null;
            // Kept for the one-day-or-more branch; the under-one-day branch replaces it.
            delay = millisPerMinute;
            if (secondsPerDay > leftSeconds) {
                // 剩余时间小于1天
                value1 = String.valueOf(((int)Math.floor(leftSeconds / secondsPerHour)));
                unit1 = "小时";
                // Despite its name, this holds the seconds left within the current hour, e.g. 1400
                // for 5000 s left.
                int minutes = (int) Math.floor(leftSeconds % secondsPerHour);
                value2 = String.valueOf((int) Math.floor(minutes / secondsPerMinute));
                int seconds = minutes % secondsPerMinute;
                unit2 = "分钟";
                // A whole minute on the dot gives a 60000 ms delay rather than 0, because 0 is the
                // caller's signal that the showtime has passed. For example, 3600 s left gives 1
                // hour, 0 minutes and a 60000 ms delay.
                delay = (0 == seconds ? secondsPerMinute : seconds) * 1000;
            } else {
                // 剩余时间大于等于1天
                value1 = String.valueOf(((int) Math.floor(leftSeconds / secondsPerDay)));
                unit1 = "天";
                int hours = (int) Math.floor(leftSeconds % secondsPerDay);
                hours = (int) Math.floor(hours / secondsPerHour);
                value2 = String.valueOf(hours);
                unit2 = "小时";
            }
            countdownValue1.setText(value1);
            countdownUnit1.setText(unit1);
            countdownValue2.setText(value2);
            countdownUnit2.setText(unit2);
        } else {
            // On the first call from startCountdown this cancels the fresh timer before anything
            // is scheduled; on a later call it stops the repeating refresh.
            if (null != timer) {
                timer.cancel();
            }
            // Finished only when the length is known and the current time has reached start plus
            // length. For example, with a showtime of 10000 s and a length of 7200 s, it reads
            // finished from 17200 s onward.
            if (0 != movieLengthSeconds && currentTimeStamp >= (showtimeSeconds + movieLengthSeconds)) {
                // 根据电影时长时间点和当前时间点确定电影的完结
                statusLabel.setText(R.string.my_order_remind_movie_had_finished);
            } else {
                // 根据场次时间点和当前时间点确定电影已经开始
                statusLabel.setText(R.string.my_order_remind_movie_had_started);
            }
            // Only the status label stays visible once the countdown ends.
            hideCountdown();
        }
        return delay;
    }

    @Override
    public void onClick(View view) {
        // One intent per click; only the cinema cases add extras before launching.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.send_again:
                // 重新发送短信
                final FrameApplication application = FrameApplication.getInstance();
                // True only after an earlier resend for this order succeeded in this app's
                // preferences.
                if (application.getPrefs().getBoolean(seatingOrderId)) {
                    final ConfirmDialog onlyOne = new ConfirmDialog(this, 1);
                    onlyOne.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onlyOne.dismiss();
                        }
                    });
                    onlyOne.show();
                    onlyOne.setMessage(getResources().getString(R.string.toast_order_send_only_once));
                } else {
                    // Asks for confirmation first; only the confirm button sends the request, and
                    // cancel just closes the dialog.
                    final ConfirmDialog dialog = new ConfirmDialog(this, 3);
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoadingDialogUtil.show(OrderRemindActivity.this);
                            Map<String, String> param = new ArrayMap<>(1);
                            // The resend request uses the bean's sub-order id, not the
                            // seatingOrderId from the intent.
                            param.put("subOrderId", ticketDetail.getSubOrderId());
                            HttpRequestUtil.post("https://api.ticketing.example/Order/resendSMS.api", param, ResultBean.class, resendCallback);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setMessage(getResources().getString(R.string.toast_order_send_confirm));
                }
                break;
            case R.id.cinema_name:
            case R.id.cinema_detail_info:
                // 影院信息
                intent.putExtra("cinema_id", ticketDetail.getCinemaId());
                launchActivity(NewCinemaShowtimeActivity.class, intent);
                break;
            case R.id.cinema_map:
                //地图
                if (1 == Double.compare(ticketDetail.getLatitude(), 0)) {
                    intent.putExtra("cinema_id", ticketDetail.getCinemaId());
                    intent.putExtra("cinema_name", ticketDetail.getCname());
                    intent.putExtra("cinema_adress", ticketDetail.getAddress());
                    intent.putExtra("map_longitude", ticketDetail.getBaiduLongitude());
                    intent.putExtra("map_latitude", ticketDetail.getBaiduLatitude());
                }
                launchActivity(NewCinemaShowtimeActivity.class, intent);
                break;
            case R.id.movie_detail_info:
                // 电影信息
                MovieDetailsActivity.start(this, pageLabel, ticketDetail.getMovieId(), 0);
                break;
        }

    }

    /**
     * Returns null for a null or empty list, the single name for one actor, and otherwise the
     * names joined by single spaces, e.g. ["A","B","C"] becomes "A B C".
     */
    private String joinActors(List<String> actors) {
        String actorList = null;
        if (null != actors && actors.size() >= 1) {
            StringBuffer buffer = new StringBuffer();
            if (1 == actors.size()) {
                actorList = actors.get(0);
            } else {
                for (int i = 0; i < actors.size() - 1; ++i) {
                    buffer.append(actors.get(i));
                    buffer.append(" ");
                }
                buffer.append(actors.get(actors.size() - 1));
                actorList = buffer.toString();
            }
        }
        return actorList;
    }

    @Override
    protected void onDestroy() {
        // Stops the refresh so no task keeps posting to this activity's views after it is
        // destroyed.
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hides the four countdown views so only the status label remains.
     */
    private void hideCountdown() {
        countdownValue1.setVisibility(View.GONE);
        countdownUnit1.setVisibility(View.GONE);
        countdownValue2.setVisibility(View.GONE);
        countdownUnit2.setVisibility(View.GONE);
    }
}
