/*
 * Manages the movie detail screen's bottom bar: a want-to-see button, a rate/comment button and a
 * ticket button whose label and action depend on the movie's play state. The two left views each
 * carry a Boolean tag holding their current state; setValue, setCommentScore and setWantSeenUI set
 * those tags together with the matching icons and text, and the click handler reads them. The bar
 * reads and writes fields of the MovieInfoActivity passed to setActivity (movie id, detail, rating
 * view, rated items), so setActivity has to come before setValue or any click. A want-to-see tap
 * changes the UI at once, posts a rating of -1 or 0 and rolls the UI back on failure, while the
 * alarm, calendar event and reminder registration follow the new state.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.util.ReleaseReminder;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingResultJsonBean;
import com.dravenix.beans.RemindBean;
import com.dravenix.bussiness.ticket.movie.fragment.TicketMoviesInComingFragment;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.ConfirmDialog;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.mylhyl.acp.a_2;
import com.mylhyl.acp.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影片详情页底部按钮布局
 *
 */
@Deprecated
public class MovieBottomBarView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout wantSeenView;
    private LinearLayout writeCommentView;

    private ImageView wantSeenIconView;
    private ImageView commentIconView;

    private TextView wantSeenTxtView;
    private TextView commentTxtView;

    private TextView payTicketView;

    private MovieInfoBean mMovieInfoBean;

    /**
     * Has one %s placeholder that receives the score; a rating of 7.5 fills it with "7.5".
     */
    private String commentFormatTxt = "我评%s";

    private Context context;

    public MovieBottomBarView(Context context, AttributeSet attrs) {
        // Kept for the confirmation dialog, the calendar permission request and check, and the
        // push identifier lookups.
        super(context, attrs);
        this.context = context;
    }

    /**
     * Runs from onFinishInflate, so the child views exist; both left views start with tag false
     * and the ticket button starts not clickable.
     */
    private void initView() {
        wantSeenView = (LinearLayout) findViewById(R.id.wantseen);
        writeCommentView = (LinearLayout) findViewById(R.id.write_comment);

        wantSeenIconView = (ImageView) findViewById(R.id.icon_wantseen);
        commentIconView = (ImageView) findViewById(R.id.icon_comment);

        wantSeenTxtView = (TextView) findViewById(R.id.txt_wantseen);
        commentTxtView = (TextView) findViewById(R.id.txt_comment);

        payTicketView = (TextView) findViewById(R.id.button_pay);

        wantSeenView.setOnClickListener(this);
        writeCommentView.setOnClickListener(this);
        wantSeenView.setTag(false);
        writeCommentView.setTag(false);

        payTicketView.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so clickability is switched off again after
        // attaching the listener; setValue(MovieInfoBean) turns it back on.
        payTicketView.setClickable(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private MovieInfoActivity activity;

    public void setActivity(MovieInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Renders the user's saved state: a null entity resets both buttons to their defaults, a
     * positive rating shows the score and fills the rating view, and a zero rating shows the
     * want-to-see state taken from the entity.
     */
    public void setValue(TargetObjStatus entity) {
        if (entity == null) {
            commentTxtView.setText(getResources().getString(R.string.st_movie_buttom_write_comment));
            wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
            wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_555555));
            wantSeenView.setTag(false);
            writeCommentView.setTag(false);
            return;
        }

        float rating = entity.getRating();
        if (rating > 0) {//非零分已评
            commentTxtView.setText(String.format(commentFormatTxt, String.valueOf(rating)));
            // Scores of 10 or more are shown as "10"; a rating of 10.0 would otherwise read
            // "10.0".
            if (rating >= 10)
                commentTxtView.setText(String.format(commentFormatTxt, "10"));
            wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
            wantSeenTxtView.setTextColor(getResources().getColor(R.color.color_555555));
            // Without an activity the rating view and the favourite flag are left untouched.
            if (activity == null)
                return;

            // With saved per-item ratings those fill the rating view; otherwise every item takes
            // the rating truncated to an int, so 7.9 becomes 7 for all of them.
            if (activity.ratedItems != null) {
                if (rating > 0)
                    activity.rateView.setRatings(activity.ratedItems.getrOther(),
                            activity.ratedItems.getrPicture(), activity.ratedItems.getrDirector(),
                            activity.ratedItems.getrStory(), activity.ratedItems.getrShow(),
                            activity.ratedItems.getrTotal(), rating);
            } else {
                activity.rateView.setRatings(new Float(rating).intValue(),
                        new Float(rating).intValue(),
                        new Float(rating).intValue(),
                        new Float(rating).intValue(),
                        new Float(rating).intValue(),
                        new Float(rating).intValue(),
                        new Float(rating).intValue());
            }
            // A rated movie is shown as not wanted, with the comment tag set.
            wantSeenView.setTag(false);
            writeCommentView.setTag(true);
        } else {//评分为零 已评 未评 想看未想看
            // A zero rating counts as unrated, and the want-to-see flag decides which of the two
            // tags is true.
            commentTxtView.setText(getResources().getString(R.string.st_movie_buttom_write_comment));
            if (entity.getIsWantSee()) {
                wantSeenIconView.setImageResource(R.drawable.icon_wantseen_already);
                wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
                wantSeenView.setTag(true);
                writeCommentView.setTag(false);
            } else {
                wantSeenView.setTag(false);
                writeCommentView.setTag(true);
                wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
                wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_555555));
            }
        }
        // The favourite state is on only when getIsFavorite returns exactly 1.
        activity.titleView.setFavoriate(entity.getIsFavorite() == 1);
    }

    /**
     * Stores the bean for the ticket click and styles the ticket button by play state: 1 to 3 give
     * the buy-ticket, online-play and presell labels and make it clickable, 4 gives the not-ticket
     * label and makes it unclickable, and any other value leaves the button as it was.
     */
    public void setValue(MovieInfoBean value) {
        mMovieInfoBean = value;
        switch (value.getPlayState()) {
            case 1:
                payTicketView.setBackgroundColor(getResources().getColor(R.color.color_FF8600));
                payTicketView.setText(getResources().getString(R.string.st_movie_buttom_buy_ticket));
                payTicketView.setClickable(true);
                break;
            case 2:
                payTicketView.setBackgroundColor(getResources().getColor(R.color.color_f15353));
                payTicketView.setText(getResources().getString(R.string.st_movie_buttom_online_play));
                payTicketView.setClickable(true);
                break;
            case 3:
                payTicketView.setBackgroundColor(getResources().getColor(R.color.color_659d0e));
                payTicketView.setText(getResources().getString(R.string.st_movie_buttom_presell));
                payTicketView.setClickable(true);
                break;
            case 4:
                payTicketView.setBackgroundColor(getResources().getColor(R.color.color_bbbbbb));
                payTicketView.setText(getResources().getString(R.string.st_movie_buttom_not_ticket));
                payTicketView.setClickable(false);
                break;

            default:
                break;
        }
    }

    /**
     * Resets want-to-see to off; a non-empty score is formatted into the comment text with the tag
     * set, and an empty or null score restores the default label and clears the tag.
     */
    public void setCommentScore(String score) {
        wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
        wantSeenView.setTag(false);
        wantSeenTxtView.setTextColor(getResources().getColor(R.color.color_555555));
        if (!TextUtils.isEmpty(score)) {
            writeCommentView.setTag(true);
            commentTxtView.setText(String.format(commentFormatTxt, score));
        } else {
            writeCommentView.setTag(false);
            commentTxtView.setText(R.string.st_movie_buttom_write_comment);
        }

    }

    @Override
    public void onClick(View v) {
        // This empty intent is used only for the login redirects below.
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.wantseen:
                if (!LoginManager.isLogin()) {
                    // Request code 1 lets onActivityResult replay this click once the user has
                    // logged in.
                    activity.launchForResult(LoginActivity.class, intent, 1);
                    return;
                }

                Map<String, String> wantseenStaticData = new HashMap<>();
                wantseenStaticData.put("movieID", String.valueOf(activity.movieId));
                // The tag is read before requestWantSeen flips it, so a true tag is recorded as
                // "wish" and a false one as "cancel".
                wantseenStaticData.put("wishState", (boolean) wantSeenView.getTag() ? "wish" : "cancel");
                StatisticPageBean wantseenData = activity.buildStatisticBean("bottomNav", null,
                        "wish", null, null, null, wantseenStaticData);
                StatisticManager.getInstance().submit(wantseenData);

                // A confirmation is shown only when the user has a score (the comment text differs
                // from the default) and the movie has a message. Confirming goes on to
                // requestWantSeen, which resets the rating to 0 once the server accepts it.
                if (activity != null && activity.movieDetail != null
                        && !commentTxtView
                        .getText()
                        .equals(getResources().getString(
                                R.string.st_movie_buttom_write_comment))
                        && !TextUtils.isEmpty(activity.movieDetail
                        .getMessage())) {
                    try {
                        // If building or showing the dialog throws, the exception is dropped and
                        // requestWantSeen is not called.
                        final ConfirmDialog dialog = new ConfirmDialog(context, 3);
                        dialog.setConfirmListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                requestWantSeen();
                            }
                        });
                        dialog.setCancelListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                        dialog.setMessage(activity.movieDetail.getMessage());

                    } catch (Exception e) {
                    }
                } else
                    requestWantSeen();
                break;
            case R.id.button_pay:
                // The statistics and the ticket flow both need the activity and its movie detail;
                // without either, the click does nothing.
                if (activity == null) {
                    return;
                }

                else if (activity.movieDetail == null) {
                    return;
                }

                Map<String, String> bottomBuyTicketData = new HashMap<>();
                bottomBuyTicketData.put("movieID", String.valueOf(activity.movieId));
                bottomBuyTicketData.put("buyTicketState", String.valueOf(activity.movieDetail.getisTicket()));
                StatisticPageBean bottomBuyTicketBean = activity.buildStatisticBean("bottomNav", null,
                        "ticket", null, null, null, bottomBuyTicketData);
                StatisticManager.getInstance().submit(bottomBuyTicketBean);

                // mMovieInfoBean is set by setValue(MovieInfoBean), the same call that makes this
                // button clickable; play state 2 is handed to the PlayListener and every other
                // state opens the ticket flow with the statistics bean passed as a string.
                if (mMovieInfoBean.getPlayState() == 2) {
                    if (mListener != null) {
                        mListener.play();
                    }
                } else {
                    Navigator.startBuyTicket(activity, bottomBuyTicketBean.toString(), activity.movieId, activity.movieDetail
                            .getName(), activity.movieDetail.getisTicket(), null, 0);
                }
                break;
            case R.id.write_comment:
                if (activity == null) {
                    return;
                }

                if (!LoginManager.isLogin()) {
                    // Request code 12 maps back to this button in onActivityResult.
                    activity.launchForResult(LoginActivity.class, intent, 12);
                    return;
                }

                Map<String, String> commentStaticData = new HashMap<>();
                commentStaticData.put("movieID", String.valueOf(activity.movieId));
                StatisticPageBean commentString = activity.buildStatisticBean("bottomNav", null,
                        "score", null, null, null, commentStaticData);
                StatisticManager.getInstance().submit(commentString);

                // Saved per-item ratings and the overall rating are loaded only when both are
                // present; otherwise the rating view keeps whatever it last showed.
                if (activity.ratedItems != null && activity.targetObjStatus != null) {
                    activity.rateView.setRatings(activity.ratedItems.getrOther(),
                            activity.ratedItems.getrPicture(),
                            activity.ratedItems.getrDirector(), activity.ratedItems.getrStory(),
                            activity.ratedItems.getrShow(), activity.ratedItems.getrTotal(),
                            activity.targetObjStatus.getRating());
                }

                // The rating view opens over the cover in the unrated state with its first item
                // selected.
                activity.scaleCover.setVisibility(View.VISIBLE);
                activity.rateView.isRated = false;
                activity.rateView.setRatedState(false);
                activity.rateView.selectItem(0);
                activity.rateView.setVisibility(View.VISIBLE);
                activity.scaleCover.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the play request for play state 2; with no listener set that click only submits
     * statistics.
     */
    private PlayListener mListener;

    public void setOnPlayListener(PlayListener listener) {
        mListener = listener;
    }

    public interface PlayListener {
        void play();
    }

    /**
     * Toggles want-to-see optimistically, then syncs reminders and posts the change; the tag
     * flipped by setWantSeenUI is the state every later step reads.
     */
    private void requestWantSeen() {
        if (activity == null) {
            return;
        }
        LoadingDialogUtils.showLoading(activity);
        // Kept so the failure path can restore the comment text that setWantSeenUI may replace
        // with the default label.
        final CharSequence oldComment = commentTxtView.getText();
        // From here on the tag holds the new state, which the callback, the request parameters and
        // the failure rollback all read.
        setWantSeenUI(!(boolean) wantSeenView.getTag());

        a_2.a(context).a(new com.mylhyl.acp.d.b_2().a(new String[]{Manifest.permission.READ_CALENDAR}).a(), new b_2() {
            @Override
            public void onGranted() {
                // onGranted applies the reminder for the new state read from the tag; onDenied
                // only shows a toast.
                setRemind((boolean) wantSeenView.getTag());
            }

            @Override
            public void onDenied(List<String> permissions) {
                MToastUtils.showShortToast("日历权限拒绝");
            }
        });

        Map<String, String> param = new HashMap<>();
        param.put("movieid", activity.movieId);
        // r is -1 when the user now wants to see the movie and 0 when they cancelled; every
        // sub-rating is sent as 0 and the comment text c is empty.
        param.put("r", ((boolean) wantSeenView.getTag()) ? "-1" : "0");
        param.put("ir", "0");
        param.put("str", "0");
        param.put("shr", "0");
        param.put("dr", "0");
        param.put("pr", "0");
        param.put("mr", "0");
        param.put("c", "");
        HttpRequestUtils.post(ApiUrls.MOVIE_RATING, param, RatingResultJsonBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object t) {
                LoadingDialogUtils.dismissLoading();
                // Once accepted, any earlier score is gone: the rating view, the saved items and
                // the status rating are all reset to zero.
                activity.rateView.setRatings(0, 0, 0, 0, 0, 0, 0);
                activity.ratedItems = new RatingItemsBean();
                if (activity.targetObjStatus != null) {
                    activity.targetObjStatus.setRating(0f);
                }
                // Result code 101 is set on the activity for whoever started it.
                activity.setResult(101);
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                // Flipping the tag back undoes the optimistic change, and the saved text replaces
                // whatever label setWantSeenUI set.
                setWantSeenUI(!(boolean) wantSeenView.getTag());
                commentTxtView.setText(oldComment);
                // The reminder was changed only if calendar permission was granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    setRemind((boolean) wantSeenView.getTag());
                }
                MToastUtils.showShortToast("我想看发送失败:" + e.getLocalizedMessage());
            }

        });
    }

    /**
     * Applies the icon, text colour and both tags for one state and records the movie id in
     * TicketMoviesInComingFragment's static remindMovieId or cancelRemindMovieId field; only the
     * wanted branch resets the comment text to the default label.
     */
    private void setWantSeenUI(boolean isWantSeen) {
        if (isWantSeen) {
            commentTxtView.setText(getResources().getString(R.string.st_movie_buttom_write_comment));

            wantSeenIconView.setImageResource(R.drawable.icon_wantseen_already);
            wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
            wantSeenView.setTag(true);
            writeCommentView.setTag(false);
            TicketMoviesInComingFragment.remindMovieId = activity.movieId;
        } else {
            wantSeenView.setTag(false);
            writeCommentView.setTag(true);
            wantSeenIconView.setImageResource(R.drawable.icon_wantseen);
            wantSeenTxtView.setTextColor(activity.getResources().getColor(R.color.color_555555));
            TicketMoviesInComingFragment.cancelRemindMovieId = activity.movieId;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public Date getDateObj(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        try {
            return sf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Brings the alarm, calendar event, reminder list and server registration in line with
     * isWantSeen, doing nothing when the movie detail is missing, the release date cannot be
     * parsed or getGapCount falls below 1.
     */
    private void setRemind(boolean isWantSeen) {
        if (activity == null || activity.movieDetail == null) {
            return;
        }

        // A release date that does not parse with DateUtil.sdf9 leaves date null and ends the
        // method below.
        Date date = null;
        try {
            date = DateUtil.sdf9.parse(activity.movieDetail.getReleaseDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (date == null) {
            return;
        }

        // Nothing changes when getGapCount from the date given by MTimeUtils.getLastDiffServerDate
        // to the release date is below 1.
        if (DateUtil.getGapCount(MTimeUtils.getLastDiffServerDate(), date) < 1) {
            return;
        }

        if (isWantSeen) {
            //设置想看
            TicketMoviesInComingFragment.remindMovieId = activity.movieId;
            // Setting one static id clears the other, so only the latest action is recorded.
            TicketMoviesInComingFragment.cancelRemindMovieId = null;
            AlarmManager alarm = (AlarmManager) activity
                    .getSystemService(Context.ALARM_SERVICE);
            Intent intentAlarm = new Intent("com.dravenix.REMINDER_MOVIE");
            intentAlarm.putExtra("MovieTitle", activity.movieDetail.getName());
            intentAlarm.putExtra("MovieID", activity.movieId);
            // Extras do not count in Intent matching, so the movie id's hash is the request code
            // and each movie has its own alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity,
                    activity.movieId.hashCode(), intentAlarm, PendingIntent.FLAG_CANCEL_CURRENT);

            // RTC_WAKEUP fires at the wall-clock time DateUtil.getDateToLong derives from the
            // release date and can wake the device.
            alarm.set(AlarmManager.RTC_WAKEUP, DateUtil.getDateToLong(DateUtil.sdf9,
                    activity.movieDetail.getReleaseDate()), pendingIntent);

            // A calendar failure is logged and does not stop the reminder list update below.
            try {
                CalendarHelper.addCalendarEvent(activity.movieDetail, activity);
            } catch (Exception e) {
                LogWriter.e(e.getLocalizedMessage());
            }
            // The contains check keeps the reminder list free of duplicates for one movie.
            if (!ReleaseReminder.getInstance().contains(activity.movieId)) {
                ReleaseReminder.getInstance().add(
                        new RemindBean(activity.movieId, activity.movieDetail.getReleaseDate(), activity.movieDetail.getName(), DateUtil
                                .getDateToLong(DateUtil.sdf9, activity.movieDetail.getReleaseDate())));
            }

        } else {
            //取消想看
            TicketMoviesInComingFragment.remindMovieId = null;
            TicketMoviesInComingFragment.cancelRemindMovieId = activity.movieId;
            ReleaseReminder.getInstance().remove(activity.movieId);

            AlarmManager alarm = (AlarmManager) activity
                    .getSystemService(Context.ALARM_SERVICE);
            Intent intentAlarm = new Intent("com.dravenix.REMINDER_MOVIE");
            intentAlarm.putExtra("MovieTitle", activity.movieDetail.getName());
            intentAlarm.putExtra("MovieID", activity.movieId);
            // Same action and request code as in the wanted branch, so cancel matches the alarm
            // that branch set.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity,
                    activity.movieId.hashCode(), intentAlarm, PendingIntent.FLAG_CANCEL_CURRENT);
            alarm.cancel(pendingIntent);
            CalendarHelper.deleteCalendarEvent(activity.movieDetail, activity);
        }

        String devToken = ToolsUtils.getDeviceToken(context.getApplicationContext());
        String jPushId = ToolsUtils.getJPushRegistrationId(context.getApplicationContext());

        // The server call needs at least one push identifier; with both empty only the local
        // changes are made.
        if (TextUtils.isEmpty(devToken) && TextUtils.isEmpty(jPushId)) {
            return;
        }

        Map<String, String> param = new HashMap<>(3);
        param.put("movieId", activity.movieId);
        param.put("deviceToken", devToken);
        param.put("jPushRegID", jPushId);

        // The callback is null, so the server's answer is not handled.
        if (isWantSeen) {
            HttpRequestUtils.post(ApiUrls.ADD_REMIND_MOVIE, param, SuccessBean.class, null);
        } else {
            HttpRequestUtils.post(ApiUrls.CANCEL_REMIND_MOVIE, param, SuccessBean.class, null);
        }
    }

    /**
     * Replays the click that the login redirect interrupted, only if the user is now logged in;
     * any other request code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && LoginManager.isLogin()) {
            onClick(wantSeenView);
        } else if (requestCode == 12 && LoginManager.isLogin()) {
            onClick(writeCommentView);
        }
    }
}
