/*
 * Runs a fixed chain of startup requests, then turns their results into a queue of prompts shown
 * one after another. getAPIData starts nextStep, which sends one request for each value of count:
 * version check, two ad requests, tickets when logged in, and news. Every success and failure
 * callback calls nextStep again, so the steps run strictly in order and a failed request only
 * loses its own data. At the last step prepareData filters the results against time stamps and
 * flags kept in the app's preferences, appends beans to beanList, and DataLoadInterface.dataLoaded
 * is called. showDlg pops the head of beanList and shows the matching dialog or starts a screen;
 * the shared dismiss listener shows the next one unless callNext was set, and dialogShowFinish
 * fires when the queue is empty.
 */
package com.dravenix.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.ImageManager;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.APIStackBean;
import com.dravenix.beans.AdInfoBean;
import com.dravenix.beans.AdInfoParameters;
import com.dravenix.beans.AvaliableETicketBean;
import com.dravenix.beans.BeanTypeInterface;
import com.dravenix.beans.ETicketInfoList;
import com.dravenix.beans.ETicketsAndTickets;
import com.dravenix.beans.NewsRecommendBean;
import com.dravenix.beans.NewsRecommendListBean;
import com.dravenix.beans.TicketInfoList;
import com.dravenix.beans.UpdateVerBean;
import com.dravenix.bussiness.common.RemindTicketsActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.service.RemoteService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * API的集合类，用于集中需要初始化的接口
 */
public class APIStack {
    /**
     * Static, so it outlives each APIStack instance: once the low-mode prompt has been answered
     * with either button, prepareData stops queueing it for the rest of the process.
     */
    private static boolean isShowedLowMode = false;
    /**
     * Receives the downloaded package bytes after the update dialog's OK button; built in init.
     */
    private RequestCallback downloadApk;

    /**
     * Request callbacks created in init; each one stores its result and calls nextStep, so the
     * request chain advances on success and on failure alike.
     */
    RequestCallback verCallback = null;
    AdInfoBean advInfo = null;
    RequestCallback advCallback = null;
    RequestCallback advInfoCallback = null;
    RequestCallback impoarntNewsCallback = null;
    /**
     * Queue of prompt beans filled by prepareData and consumed from the head by showDlg; init
     * allocates it, and it must exist before either runs.
     */
    ArrayList<Object> beanList = null;
    List<NewsRecommendBean> newsList = null;
    UpdateDlg updateVer = null;

    /**
     * Attached to every dialog that showDlg or showUpdateVersionDlg produces; it decides whether
     * the queue continues after a dialog closes.
     */
    DialogInterface.OnDismissListener dismissListener = null;
    private DataLoadInterface dataload = null;
    private NewsRecommendBean newsBean = null;
    /**
     * The bean behind the current low-mode prompt; showLowMode reads its flag for both the message
     * and the stored preference.
     */
    private APIStackBean lowModeBean = null;
    private APIStackBean switchCityBean = null;

    /**
     * Index of the next request step in nextStep; starts at 0 and grows by one per call, including
     * past the last case, where a call does nothing else.
     */
    private int count;
    /**
     * Set to true when a prompt sends the user to another screen or yields no dialog; the dismiss
     * listener then stops, and the caller must call showDlg again to resume, which isCallNext lets
     * it check.
     */
    private boolean callNext = false;
    public boolean isCallNext() {return callNext;}

    private RequestCallback eTicketAndTicketCallback = null;
    /**
     * Handler bound to the looper of the thread that builds this object; used to re-enter nextStep
     * later instead of calling it directly.
     */
    private final Handler mHandler = new Handler();
    private String cinemaId;
    private String titleString;
    /**
     * Distance to the nearest cinema holding one of the user's tickets; Double.MAX_VALUE means
     * nothing was measured, so the remind check for a value below 1000 fails. cinemaId and
     * titleString belong to that same nearest cinema.
     */
    private double shortDis = Double.MAX_VALUE;

    BaseActivity context;
    List<ETicketInfoList> eTicketList;
    List<TicketInfoList> ticketList;
    ArrayList<Object> eTicketAndTicketList = null;

    /**
     * The rich ad chosen by advCallback; null when no ad was accepted.
     */
    private ADDetailBean richADBean = null;

    private OnChangeCityListener changeCityListener = null;

    private JumpToAdv jumpToAdv = new JumpToAdv();

    /**
     * Notified after the user accepts the switch-city prompt and the new city has been stored.
     */
    public interface OnChangeCityListener {
        public void onChange();
    }

    /**
     * init runs first so all callbacks and beanList exist before getAPIData can start the chain.
     */
    public APIStack(BaseActivity c) {
        context = c;
        init();
        count = 0;
    }

    public void setOnLoaded(DataLoadInterface loadInterface) {
        dataload = loadInterface;
    }

    /**
     * Each call issues one step and then increments count. Because count rises only after the
     * switch, a callback must arrive after this call returns; otherwise its nextStep would see the
     * old count and repeat the step. Example: count 2 sends the ad-info request and count becomes
     * 3, and advInfoCallback's nextStep then runs the ticket step.
     */
    private void nextStep() {
        LogWriter.d("Count =" + count);
        switch (count) {
            case 0:
                RemoteService.getInstance()
                        .getUpdateVersion(context, verCallback);
                break;
            case 1:
                String id = "209";
                // Without a located city the ad request uses a fixed city id.
                if (Constant.locationCity != null) {
                    id = Constant.locationCity.getCityId();
                }
                RemoteService.getInstance().ADMobileAdvertisementInfo(context,advCallback, id);
                break;
            case 2:
                RemoteService.getInstance().getAdvInfoNew(context, advInfoCallback);
                break;
            case 3:
                // Ticket data is only requested for a logged-in user.
                if (Constant.isLogin) {
                    RemoteService.getInstance().getETicketsAndTickets(context, eTicketAndTicketCallback);
                } else {
                    // Skipping the ticket step for a guest must still advance the chain. Posting
                    // to mHandler delays the call until this nextStep has incremented count, so
                    // the runnable runs the news step instead of case 3 again. The sleep holds the
                    // handler's thread for 100 ms before that.
                    Runnable nextRun = new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(100);
                                nextStep();
                            } catch (InterruptedException e) {
                            }
                        }
                    };
                    mHandler.post(nextRun);
                }
                break;
            case 4:
                RemoteService.getInstance()
                        .getImpoarntNews(context, impoarntNewsCallback);
                break;
            case 5:
                // Last step: every response has now been stored, so prepareData builds the queue
                // before the listener is told the data is ready.
                prepareData();
                if (dataload != null) {
                    dataload.dataLoaded();
                }
                break;
        }
        count++;
    }

    /**
     * Keeps the bean in newsBean for the OK handler and shows a two-button dialog with the news
     * title as text and the title bar hidden. OK opens a screen with news_id and sets callNext, so
     * the queue pauses there.
     */
    private Dialog showNews(final Object obj) {
        newsBean = null;
        newsBean = (NewsRecommendBean) obj;

        final Dialog dlg = new CustomAlertDlg(context, 3);
        ((CustomAlertDlg) dlg).setBtnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        ((CustomAlertDlg) dlg).setBtnOKListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("news_id", newsBean.getId());
                context.startActivity("400008",
                        i);
                callNext = true;
                dlg.dismiss();
            }
        });
        dlg.show();
        ((CustomAlertDlg) dlg).getTitleText().setVisibility(View.GONE);
        ((CustomAlertDlg) dlg).setText(newsBean.getTitle());
        return dlg;
    }

    /**
     * Shows no dialog. It opens one of two screens depending on whether getIsHorizontalScreen
     * equals "YES" and passes the bean's URL as advertId. Returning null with callNext true leaves
     * the queue paused until the caller calls showDlg again.
     */
    private Dialog showAdvActivity(final Object obj) {
        ADDetailBean advBean = (ADDetailBean) obj;

        Intent intent = new Intent();
        intent.putExtra("advertId", advBean.getUrl());
        if ("YES".equals(advBean.getIsHorizontalScreen())) {
            context.startActivity(
                    "800017",
                    intent);
        } else {
            context.startActivity(
                    "800010", intent);
        }
        callNext = true;
        return null;
    }

    /**
     * Picks UpdateDlg mode 1 for a forced update and mode 3 otherwise, then shows the change log.
     * On OK it requests the package with downloadApk as callback. The download URL comes from
     * Constant.updateVersion, not from the bean passed in, so that field must hold the version
     * being offered.
     */
    private Dialog updateVerDlg(Object obj) {
        final UpdateVerBean ver = (UpdateVerBean) obj;
        Dialog dlg = null;
        if (ver.isForceUpdate()) {
            dlg = new UpdateDlg(context, 1);
        } else {
            dlg = new UpdateDlg(context,
                    3);
        }
        dlg.show();
        ((UpdateDlg) dlg).setTitle("版本更新");
        ((UpdateDlg) dlg).setText(ver.getChangelog());
        final Dialog dialog1 = dlg;
        ((UpdateDlg) dlg).setBtnCancelListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        ((UpdateDlg) dlg).setBtnOKListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RemoteService.getInstance().getRecommendAPK(downloadApk,
                        Constant.updateVersion.getUrl());
                Toast.makeText(context, R.string.str_download_tips,
                        Toast.LENGTH_SHORT).show();
                dialog1.dismiss();
            }
        });
        return dlg;
    }

    /**
     * Pops one bean from the head of beanList and dispatches on getBeanType. Each case casts to
     * the class its handler expects, so a bean's type number must match its class or the cast
     * throws. Example: prepareData's remind pass adds an anonymous bean returning 12, which opens
     * the remind screen titled with titleString. Only returned dialogs get the dismiss listener;
     * the other cases set callNext. With an empty queue the loader is told the dialogs are
     * finished.
     */
    public void showDlg() {
        callNext = false;
        Dialog dlg = null;
        if (beanList != null && beanList.size() > 0) {
            Object obj = beanList.get(0);
            // Removing before showing keeps the dismiss listener's size check accurate: when the
            // last dialog closes, the size is already 0.
            beanList.remove(0);
            if (obj instanceof BeanTypeInterface) {
                BeanTypeInterface type = (BeanTypeInterface) obj;
                switch (type.getBeanType()) {
                    case 2:
                        dlg = showAdvActivity(obj);
                        break;
                    case 3:
                        dlg = showNews(obj);
                        break;
                    case 1:
                        dlg = updateVerDlg(obj);
                        break;
                    case 4:
                        dlg = showOutDate(obj);
                        break;
                    case 11:
                        dlg = showTicket(obj);
                        break;
                    case 10:
                        dlg = showETicket(obj);
                        break;
                    case 12:
                        // Type 12 shows no dialog; the screen title is the nearest-cinema message
                        // built in the ticket callback.
                        Intent intent = new Intent();
                        intent.putExtra(
                                "TitleStr",
                                titleString);
                        context.startActivity(
                                "880003",
                                intent);
                        callNext = true;
                        break;
                    case 7:
                        dlg = showSwitchCity();
                        break;
                    case 8:
                        dlg = showLowMode();
                        break;
                    case 9:
                        dlg = creatPopupAdvertDialog(obj);
                        break;
                }

            }
            // Handlers that start a screen or skip return null, so only real dialogs chain to the
            // next bean.
            if (dlg != null) {
                dlg.setOnDismissListener(dismissListener);
            }
        } else if (beanList.size() == 0) {
            if (dataload != null) {
                dataload.dialogShowFinish();
            }
        }
    }

    /**
     * Two-button prompt for a seat order; OK opens the order screen with seating_order_id and
     * pay_etickey set, then pauses the queue. The text depends on isShowOutDate, which
     * prepareData's remind pass sets to true for tickets at the nearest cinema.
     */
    private Dialog showTicket(final Object obj) {
        final TicketInfoList ticket = (TicketInfoList) obj;
        final Dialog dialog = new CustomAlertDlg(context, 3);
        ((CustomAlertDlg) dialog)
                .setBtnCancelListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });
        ((CustomAlertDlg) dialog).setBtnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra(
                        "seating_order_id",
                        ticket.getOrderId());
                intent.putExtra("pay_etickey",true);
                context.startActivity(
                        "800006",
                        intent);
                dialog.dismiss();
                callNext = true;
            }
        });
        dialog.show();
        if (ticket.isShowOutDate()) {
            ((CustomAlertDlg) dialog).setText("您有" + ticket.getMovieName()
                    + "的票券可以使用");
        } else {
            ((CustomAlertDlg) dialog).setText("您有" + ticket.getMovieName()
                    + "未使用,即将过期，是否使用？");
        }
        return dialog;
    }

    /**
     * Works like showTicket, but an e-ticket not flagged by the remind pass is only shown if its
     * end time, in seconds, still lies ahead. Example: getEndTime 1,700,000,000 gives
     * 1,700,000,000,000 ms. If now is past that, no dialog is shown, callNext is set and null is
     * returned.
     */
    private Dialog showETicket(final Object obj) {
        final ETicketInfoList eTicket = (ETicketInfoList) obj;
        Dialog dialog = new CustomAlertDlg(context, 3);
        final Dialog dialogRef = dialog;
        ((CustomAlertDlg) dialog)
                .setBtnCancelListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        dialogRef.dismiss();
                    }
                });
        ((CustomAlertDlg) dialog).setBtnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(
                        "seating_order_id",
                        eTicket.getOrderId());
                intent.putExtra("pay_etickey",true);
                context.startActivity(
                        "800006",
                        intent);
                callNext = true;
                dialogRef.dismiss();
            }
        });

        if (eTicket.isShowOutDate()) {
            ((CustomAlertDlg) dialog).setText("您有" + eTicket.getETicketName()
                    + "的票券可以使用");
            dialog.show();

        } else {

            // An end time of zero or less is treated like an expired one and skipped.
            if (eTicket.getEndTime() > 0) {
                long time = eTicket.getEndTime() * 1000;
                long now = System.currentTimeMillis();
                Date d = new Date(time);
                if (d.getTime() > now) {
                    ((CustomAlertDlg) dialog).setText("您有"
                            + eTicket.getETicketName() + "未使用,即将过期，是否使用？");
                    dialog.show();
                } else {
                    callNext = true;
                    dialog = null;
                }

            } else {
                callNext = true;
                dialog = null;
            }
        }
        return dialog;
    }

    /**
     * Offers to switch to the detected city in Constant.locationCityId and locationCityName.
     * Cancel puts the saved city back into Constant.locationCity, or a fixed default when the
     * preferences lack a name or an id. OK saves the detected city and its coordinates to
     * preferences, updates Constant.locationCity, then notifies changeCityListener.
     */
    private Dialog showSwitchCity() {
        final Dialog dlg = new CustomAlertDlg(context, 3);
        ((CustomAlertDlg) dlg).setBtnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String cityName = FrameApplication.getInstance()
                        .getPrefsManager()
                        .getString("loc_city_name");
                String cityID = FrameApplication.getInstance()
                        .getPrefsManager()
                        .getString("loc_city_id");

                // Both saved values must be present; a half-saved pair falls through to the
                // default city.
                if (cityName != null && cityID != null) {
                    Constant.locationCity.setName(cityName);
                    Constant.locationCity.setCityId(cityID);
                } else {
                    Constant.locationCity.setCityId("290");
                    Constant.locationCity.setName("北京");
                }
                dlg.dismiss();
            }
        });

        ((CustomAlertDlg) dlg).setBtnOKListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Constant.locationCity != null) {
                    FrameApplication
                            .getInstance()
                            .getPrefsManager()
                            .putString("loc_city_name",
                                    Constant.locationCityName);
                    FrameApplication.getInstance().getPrefsManager()
                            .putString("loc_city_id",
                                    Constant.locationCityId);
                    Constant.locationCity.setCityId(Constant.locationCityId);
                    Constant.locationCity.setName(Constant.locationCityName);

                    FrameApplication
                            .getInstance()
                            .getPrefsManager()
                            .putLong("loc_longitude",
                                    (long) Constant.locationCity.getLongitude());
                    FrameApplication
                            .getInstance()
                            .getPrefsManager()
                            .putLong("loc_latitude",
                                    (long) Constant.locationCity.getLatitude());

                }
                dlg.dismiss();
                // Runs after dismiss, so the listener acts once the prompt is gone.
                if (changeCityListener != null) {
                    changeCityListener.onChange();
                }
            }
        });
        dlg.show();
        // The message is only set when a city exists; otherwise the dialog keeps its default text.
        if (Constant.locationCity != null) {
            ((CustomAlertDlg) dlg).setText("系统检测到您现在的城市是"
                    + Constant.locationCityName + ",是否切换城市");
        }

        return dlg;
    }

    /**
     * Prompt for an AvaliableETicketBean with a visible title and a message naming geteTicketName.
     * OK opens the same order screen as the ticket prompts and pauses the queue.
     */
    private Dialog showOutDate(final Object obj) {
        final AvaliableETicketBean b = (AvaliableETicketBean) obj;
        final Dialog dlg = new CustomAlertDlg(context, 3);
        ((CustomAlertDlg) dlg).setBtnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dlg.dismiss();
            }
        });
        ((CustomAlertDlg) dlg).setBtnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent intent = new Intent();
                intent.putExtra(
                        "seating_order_id",
                        b.getOrderId());
                intent.putExtra("pay_etickey", true);
                context.startActivity(
                        "800006",
                        intent);
                callNext = true;
            }
        });
        dlg.show();
        ((CustomAlertDlg) dlg).getTitleText().setVisibility(View.VISIBLE);
        ((CustomAlertDlg) dlg).setTitleText("全国影讯");
        ((CustomAlertDlg) dlg).setText("影片" + b.geteTicketName() + "今日上映！");
        return dlg;
    }

    /**
     * Two-button prompt about low-traffic mode; both its text and the value OK stores in low_mode
     * follow lowModeBean.isSwitchLowMode. prepareData only queues it with that flag false, so OK
     * writes false. Both buttons set the static isShowedLowMode, so the prompt is offered once per
     * process.
     */
    private Dialog showLowMode() {
        final Dialog dlg = new CustomAlertDlg(context, 3);
        ((CustomAlertDlg) dlg).setBtnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dlg.dismiss();
                isShowedLowMode = true;
            }
        });

        ((CustomAlertDlg) dlg).setBtnOKListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FrameApplication
                        .getInstance()
                        .getPrefsManager()
                        .putBoolean("low_mode",
                                lowModeBean.isSwitchLowMode());
                dlg.dismiss();
                isShowedLowMode = true;
            }
        });
        dlg.show();
        if (lowModeBean.isSwitchLowMode()) {
            ((CustomAlertDlg) dlg).setText("您现在正在使用非Wifi网络，是否需要切换到低流量模式？");
        } else {
            ((CustomAlertDlg) dlg).setText("您现在正在使用Wifi网络，是否需要切换到普通模式？");
        }
        return dlg;
    }

    /**
     * Number of prompts still queued; 0 before init has allocated the list.
     */
    public int getDlgSize() {
        return beanList != null ? beanList.size() : 0;
    }

    /**
     * Appends prompts to beanList in a fixed order: update, rich ad, popup ad, news, expiring
     * e-tickets, city switch, ticket reminder, low mode. Most checks are throttled by a time stamp
     * or date in the preferences, which is written when the bean is queued, not when it is shown.
     */
    private void prepareData() {
        boolean ver = FrameApplication.getInstance().getPrefsManager()
                .getBoolean("update_ver");

        // The version prompt is only considered when the update_ver preference is on.
        if (ver) {
            String appVersion = null;
            appVersion = Utils.getVersionName(context);
            if (Constant.updateVersion != null && appVersion != null) {
                // Queues the update when compareVersion ranks the server version above the
                // installed one. Otherwise Constant.updateVersion is cleared, so later code does
                // not treat it as pending.
                if (Utils.compareVersion(Constant.updateVersion.getVersion(),
                        appVersion) > 0) {
                    beanList.add(Constant.updateVersion);
                } else {
                    Constant.updateVersion = null;
                }
            }
        }

        if (richADBean != null) {
            long showRichAD = FrameApplication.getInstance()
                    .getPrefsManager()
                    .getLong("ShowAdv");
            long now = System.currentTimeMillis();
            // 1000*60*60*4 is 14,400,000 ms, four hours. Because the stamp lives in preferences,
            // the rich ad is queued at most once per four hours even across launches.
            if (now - showRichAD > 1000 * 60 * 60 * 4) {
                beanList.add(richADBean);
                FrameApplication
                        .getInstance()
                        .getPrefsManager()
                        .putLong("ShowAdv",
                                System.currentTimeMillis());
            }
        }

        if (advInfo != null) {
            long showRichAD = FrameApplication.getInstance()
                    .getPrefsManager()
                    .getLong("ShowAdvDlg");
            long now = System.currentTimeMillis();
            if (now - showRichAD > 1000 * 60 * 60 * 4) { // 4小时之内不连续弹开屏广告
                // The popup dialog needs an image and a content target. An ad missing either is
                // dropped without updating ShowAdvDlg, which leaves the next launch free to try
                // again.
                if (advInfo.getOa() != null
                        && advInfo.getOa().getAimg() != null
                        && advInfo.getContent() != null) {
                    beanList.add(advInfo);
                    FrameApplication.getInstance().getPrefsManager()
                            .putLong(
                                    "ShowAdvDlg",
                                    System.currentTimeMillis());
                }
            }

        }

        if (newsList != null) {
            String dateString = FrameApplication
                    .getInstance()
                    .getPrefsManager()
                    .getString("ShowNews");
            String date = DateUtil.getDateString("yyyy-MM-dd", (new Date())
                    .getTime());
            // ShowNews holds the last yyyy-MM-dd date on which news was queued, so news prompts
            // appear at most once per calendar day. Only items whose date string contains today's
            // date are queued, and the stamp is updated even when none match.
            if (!dateString.trim().equals(date)) {
                for (NewsRecommendBean news : newsList) {
                    if (news.getDate().indexOf(date) >= 0) {
                        beanList.add(news);
                    }
                }
                FrameApplication.getInstance().getPrefsManager()
                        .putString("ShowNews", date);
            }
        }

        long outDate = FrameApplication.getInstance().getPrefsManager()
                .getLong("OutDate");
        // 86400000 ms is 24 hours. Expiry is judged by the later of start and end time, both in
        // seconds.
        if (System.currentTimeMillis() - outDate > 86400000 && eTicketList != null) {
            for (ETicketInfoList b : eTicketList) {
                long startTime = b.getStartTime();
                long endTime = b.getEndTime();
                long time = startTime > endTime ? startTime : endTime;
                // 60*60*24*7*1000 is 604,800,000 ms, seven days, and fits in int. A ticket is
                // queued when its time lies within the next seven days. Example: now
                // 1,000,000,000,000 ms and time 1,000,200,000 s give 1,000,200,000,000 ms, which
                // is 200,000,000 ms ahead, so it is added; a time already passed is not.
                if (time * 1000 - 60 * 60 * 24 * 7 * 1000 < System
                        .currentTimeMillis() && time * 1000 > System.currentTimeMillis()) {
                    beanList.add(b);
                }
            }
            FrameApplication
                    .getInstance()
                    .getPrefsManager()
                    .putLong("OutDate",
                            System.currentTimeMillis());
        }

        if (Constant.locationCity != null) {
            boolean showTips = FrameApplication
                    .getInstance()
                    .getPrefsManager()
                    .getBoolean(
                            "cityChange_set",
                            false);
            String cityID = Constant.locationCityId;
            // The city prompt is queued only when the user enabled cityChange_set, the detected id
            // is non-empty, and it differs, ignoring case, from the current city id.
            if (showTips && !TextUtils.isEmpty(cityID)
                    && !cityID.equalsIgnoreCase(Constant.locationCity.getCityId())) {
                switchCityBean = new APIStackBean();
                switchCityBean.setBeanType(7);
                beanList.add(switchCityBean);
            }
        }

        long remindTickets = FrameApplication
                .getInstance()
                .getPrefsManager()
                .getLong("RemindTickets");

        // Once per 24 hours this collects tickets and e-tickets held at the nearest cinema, when
        // its gps2m distance is under 1000, and sets their showOutDate flag. Only the plain
        // tickets go to RemindTicketsActivity through its static list, and one type-12 bean then
        // stands for the whole group.
        if (System.currentTimeMillis() - remindTickets > 86400000) {
            eTicketAndTicketList = new ArrayList<Object>();
            if (ticketList != null && Constant.locationCity != null && shortDis < 1000) {
                for (TicketInfoList b : ticketList) {
                    if (b.getCinemaId().trim().equals(cinemaId.trim())) {
                        b.setShowOutDate(true);
                        eTicketAndTicketList.add(b);
                    }
                }
            }
            if (eTicketList != null && Constant.locationCity != null && shortDis < 1000) {
                for (ETicketInfoList b : eTicketList) {
                    if (b.getCinemaId().trim().equals(cinemaId.trim())) {
                        b.setShowOutDate(true);
                        eTicketAndTicketList.add(b);
                    }
                }
            }
            // Rebuilt on each pass, so the remind screen only sees this pass's tickets.
            RemindTicketsActivity.tickets = new ArrayList<TicketInfoList>();
            for (Object o : eTicketAndTicketList) {
                if (o instanceof TicketInfoList) {
                    RemindTicketsActivity.tickets.add((TicketInfoList) o);
                }
            }
            if (eTicketAndTicketList.size() > 0) {
                BeanTypeInterface b = new BeanTypeInterface() {
                    @Override
                    public int getBeanType() {
                        return 12;
                    }

                };
                beanList.add(b);
            }
            FrameApplication
                    .getInstance()
                    .getPrefsManager()
                    .putLong(
                            "RemindTickets",
                            System.currentTimeMillis());
        }
        boolean isLowMode = FrameApplication
                .getInstance()
                .getPrefsManager()
                .getBoolean("low_mode");
        // Queued only when low_mode is on and FrameConstant.CONNECTION_TYPE equals 1, always with
        // a false switch flag.
        if (!isShowedLowMode) {
            if (isLowMode && FrameConstant.CONNECTION_TYPE == 1) {
                lowModeBean = new APIStackBean();
                lowModeBean.setBeanType(8);
                lowModeBean.setSwitchLowMode(false);
                beanList.add(lowModeBean);
            }
        }
    }

    /**
     * Creates all callbacks and the dismiss listener, then allocates beanList; the constructor
     * calls it once.
     */
    private void init() {

        // Stores both ticket lists, measures each item's distance from the located city with
        // gps2m, and keeps the nearest cinema's id and message in cinemaId, titleString and
        // shortDis. It then sorts each list with its comparator. Without a located city no
        // distances are measured and shortDis stays unchanged.
        eTicketAndTicketCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                ETicketsAndTickets bean = (ETicketsAndTickets) o;
                eTicketList = bean.getETicketList();
                // 计算距离
                if (eTicketList != null && eTicketList.size() > 0 && Constant.locationCity != null) {
                    for (ETicketInfoList b : eTicketList) {
                        double dis = MtimeUtils.gps2m(Constant.locationCity.getLatitude(), Constant.locationCity.getLongitude(), b.getLatitude(), b.getLongitude());
                        b.setDistance(dis);
                        // The strict comparison keeps the first cinema found at an equal distance;
                        // e-tickets are measured first, so a tie goes to them.
                        if (dis < shortDis) {
                            shortDis = dis;
                            cinemaId = b.getCinemaId();
                            titleString = "你有" + b.getCinemaName() + "的票券可以使用";
                        }
                    }
                }

                ticketList = bean.getTicketList();
                if (ticketList != null && ticketList.size() > 0 && Constant.locationCity != null) {
                    for (TicketInfoList b : ticketList) {
                        double dis = MtimeUtils.gps2m(Constant.locationCity.getLatitude(), Constant.locationCity.getLongitude(), b.getLatitude(), b.getLongitude());
                        b.setDistance(dis);
                        if (dis < shortDis) {
                            shortDis = dis;
                            cinemaId = b.getCinemaId();
                            titleString = "你有" + b.getCinemaName() + "的票券可以使用";
                        }
                    }

                }
                //电影票
                TicketComparator comparator = new TicketComparator();
                if (ticketList != null) {
                    Collections.sort(ticketList, comparator);
                }
                ETicketComparator eTicketComparator = new ETicketComparator();
                if (eTicketList != null) {
                    Collections.sort(eTicketList,eTicketComparator);
                }
                nextStep();
            }

            @Override
            public void onFail(Exception e) {
                // A failed ticket request still advances the chain and leaves both lists null.
                nextStep();
            }
        };

        // Writes the downloaded bytes to a file in the app's cache directory, replacing any
        // earlier copy, then asks Utils.installApk to install it. A write failure is logged and
        // returns before the install.
        downloadApk = new RequestCallback() {
            @SuppressLint("SdCardPath")
            @Override
            public void onSuccess(Object o) {
                ByteArrayOutputStream bos = (ByteArrayOutputStream) o;
                String path = "/data/data/" + context.getPackageName()
                        + "/cache";
                File file = new File(path, "mtmovie.apk");

                if (file.exists()) {
                    file.delete();
                }
                OutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    out.write(bos.toByteArray());
                } catch (FileNotFoundException e) {
                    LogWriter.d("Exception:" + e.toString());
                    return;
                } catch (Exception e) {
                    LogWriter.d("Exception:" + e.toString());
                    return;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            LogWriter.d("Exception:" + e.toString());
                        }
                    }
                }
                try {
                    // Mode 644 gives the owner read and write and everyone else read, so a process
                    // outside the app can read the package file.
                    String command = "chmod 644 " + file.getAbsolutePath();
                    Runtime runtime = Runtime.getRuntime();
                    runtime.exec(command);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Utils.installApk(context, file);
            }

            @Override
            public void onFail(Exception e) {

            }
        };

        // Ends the flow when the queue is empty; otherwise shows the next prompt unless the closed
        // one set callNext because it opened another screen.
        dismissListener = new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (beanList.size() == 0) {
                    if (dataload != null) {
                        dataload.dialogShowFinish();
                    }
                } else {
                    if (!callNext) {
                        showDlg();
                    }
                }
            }
        };

        impoarntNewsCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // Kept for prepareData's daily news check; a failure leaves it null, so no news is
                // queued.
                newsList = ((NewsRecommendListBean) o).getNewsList();
                nextStep();
            }

            @Override
            public void onFail(Exception e) {
                nextStep();
            }
        };

        // Picks the ad for slot "101" and keeps it only when ADWebView.show accepts it;
        // prepareData then decides whether to queue richADBean.
        advCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                ADTotalBean totalBean = (ADTotalBean) o;
                ADDetailBean item = ToolsUtils.getADBean(totalBean, "101");
                if (ADWebView.show(item)) {
                    richADBean = item;
                }
                nextStep();
            }

            @Override
            public void onFail(Exception e) {
                nextStep();
            }
        };

        advInfoCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // prepareData queues this as a popup only if it carries an image and content.
                advInfo = (AdInfoBean) o;
                nextStep();
            }

            @Override
            public void onFail(Exception e) {
                nextStep();
            }
        };

        verCallback = new RequestCallback() {
            @Override
            public void onSuccess(Object o) {

                // Any other response type keeps the previous Constant.updateVersion; both branches
                // advance the chain.
                if (o instanceof UpdateVerBean) {
                    Constant.updateVersion = (UpdateVerBean) o;
                    nextStep();
                } else {
                    nextStep();
                }
            }

            @Override
            public void onFail(Exception e) {
                nextStep();
            }
        };

        beanList = new ArrayList<Object>();

    }

    /**
     * Starts the request chain at the current count; on a fresh instance that is the version
     * check.
     */
    public void getAPIData() {
        nextStep();
    }

    /**
     * Shows a popup ad with a default 280x240 dp placeholder bitmap and asks context.imageLoader
     * to display the ad image when oa and aimg are present. The image and the detail button share
     * one handler that jumps to the ad target and sets callNext. The close button only dismisses,
     * so the queue continues.
     */
    private Dialog creatPopupAdvertDialog(Object obj) {
        final AdInfoBean info = (AdInfoBean) obj;

        final Dialog advertDialog = new Dialog(context, R.style.upomp_bypay_MyDialog);
        advertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        advertDialog.setContentView(R.layout.dialog_homepage_popup_advert);
        Button btn_close = (Button) advertDialog.findViewById(R.id.dialog_homepage_popup_advert_btn_close);
        Button btn_detail = (Button) advertDialog.findViewById(R.id.dialog_homepage_popup_advert_btn_detail);
        ImageView imgView = (ImageView) advertDialog.findViewById(R.id.dialog_img);
        imgView.setImageBitmap(MtimeUtils.createDefaultBitmap(context,
                Utils.dip2px(context, 280), Utils.dip2px(context, 240),
                "bitmap_280_240"));


        View.OnClickListener clickToAdv = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For filter types 1 and 5 the jump needs the ad's parameters. Without them
                // nothing opens, yet the dialog still closes and callNext is set.
                if (info.getFilterType() == 1
                        || info.getFilterType() == 5) {

                    AdInfoParameters adInfoParameters = info.getParameters();
                    if (adInfoParameters != null) {
                        jumpToAdv.isOpenH5 = info.isOpenH5();
                        jumpToAdv.Jump(context,
                                info.getContent(),
                                -1,
                                null,
                                -1,
                                false, info.isHorizontalScreen(), null, adInfoParameters);
                    }
                } else {
                    jumpToAdv.isOpenH5 = info.isOpenH5();
                    jumpToAdv.Jump(context,
                            info.getContent(),
                            -1,
                            null,
                            -1,
                            false, info.isHorizontalScreen());
                }
                advertDialog.dismiss();
                callNext = true;
            }
        };
        if (info.getOa() != null && info.getOa().getAimg() != null) {
            String imgurl = ImageManager.getInstance().getRequestURL(info.getOa().getAimg(), -1, Utils.dip2px(context, 280), Utils.dip2px(context, 240));
            context.imageLoader.displayImage(imgurl, imgView);
        }
        imgView.setOnClickListener(clickToAdv);
        btn_detail.setOnClickListener(clickToAdv);
        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                advertDialog.dismiss();
            }
        });
        advertDialog.show();
        return advertDialog;
    }

    public void setOnChangeCityListener(OnChangeCityListener listener) {
        changeCityListener = listener;
    }

    /**
     * Shows an update prompt outside the queue but with the same dismiss listener, so closing it
     * can still drain beanList. Passing an UpdateVerBean selects the overload below because it is
     * the more specific one.
     */
    public void showUpdateVersionDlg(UpdateVerBean updateVerBean) {
        Dialog dlg = updateVerDlg(updateVerBean);
        if (dlg != null) {
            dlg.setOnDismissListener(dismissListener);
        }
    }

    /**
     * Builds the same dialog as updateVerDlg(Object), with the bean already typed; its OK button
     * also reads the URL from Constant.updateVersion.
     */
    private Dialog updateVerDlg(UpdateVerBean updateVerBean) {
        final UpdateVerBean ver = updateVerBean;
        Dialog dlg = null;
        if (ver.isForceUpdate()) {
            dlg = new UpdateDlg(context, 1);
        } else {
            dlg = new UpdateDlg(context,
                    3);
        }
        dlg.show();
        ((UpdateDlg) dlg).setTitle("版本更新");
        ((UpdateDlg) dlg).setText(ver.getChangelog());
        final Dialog dialog1 = dlg;
        ((UpdateDlg) dlg).setBtnCancelListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        ((UpdateDlg) dlg).setBtnOKListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RemoteService.getInstance().getRecommendAPK(downloadApk,
                        Constant.updateVersion.getUrl());
                Toast.makeText(context, R.string.str_download_tips,
                        Toast.LENGTH_SHORT).show();
                dialog1.dismiss();
            }
        });
        return dlg;
    }

}
