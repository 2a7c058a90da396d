/*
 * Shows a splash advertisement chosen from entries stored in preferences, with a skip button, an
 * optional click-through entry and a countdown that closes it. loadIsShowAdvert picks the first
 * stored entry whose time window contains the current time, loads its image from a file cached
 * under the app files directory, sets up the optional views from the parsed ADDetailBean and
 * starts a Timer. Every exit path (no entry, no image, skip, timeout, click-through) reports
 * through OnAdCloseLintener. Skip, timeout and click-through call onStop before closing. The
 * context is cast to MainActivity for statistics and UI-thread posting.
 */
package com.dravenix.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.dravenix.R;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.MainActivity;
import com.dravenix.util.StatHelper;
import com.sina.weibo.sdk.utils.MD5;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class ViewAdvertisement extends RelativeLayout {

    private Context context;

    private ImageView iv_advert;
    private RelativeLayout rl_advert_jump;

    private LinearLayout ll_launcher_jump;
    private TextView tv_advert_jump;
    private RelativeLayout rl_logo_ad;
    private TextView tv_advert_txt;

    private Timer timer;
    private TextView tv_advert;

    /**
     * Seconds left on the countdown; the task decrements it once per second and closes the ad when
     * it drops below 1.
     */
    private int recLen = 3;

    private ADDetailBean adDetailBean;

    private OnAdCloseLintener adCloseLintener;


    public ViewAdvertisement(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ViewAdvertisement(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setAdCloseLintener(OnAdCloseLintener adCloseLintener) {
        this.adCloseLintener = adCloseLintener;
    }

    private void init() {
        // The inflated layout is added as a single child, and every child view is looked up in it
        // before the listeners are attached.
        View v = LayoutInflater.from(context).inflate(R.layout.advertisement, null);

        iv_advert = (ImageView)v.findViewById(R.id.iv_advert);
        tv_advert = (TextView) v.findViewById(R.id.tv_advert);
        tv_advert_txt = (TextView) v.findViewById(R.id.tv_advert_txt);
        tv_advert_jump = (TextView) v.findViewById(R.id.tv_advert_jump);
        rl_logo_ad = (RelativeLayout) v.findViewById(R.id.rl_logo_ad);
        rl_advert_jump = (RelativeLayout) v.findViewById(R.id.rl_advert_jump);
        ll_launcher_jump = (LinearLayout) v.findViewById(R.id.ll_launcher_jump);
        ll_launcher_jump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip stops the countdown before closing, so the timer cannot close the ad a
                // second time.
                onStop();
                closeAd(null, null, false);
                LogWriter.e("checkAD", "跳过");
                //广告开屏点击统计
                StatHelper.logEvent("splash", ((MainActivity) context).buildAdStat("ad", null, "skip", null, null, null), null, null);
            }
        });

        iv_advert.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image and the entry area share the same click-through handling.
                adJump();
            }
        });

        rl_advert_jump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adJump();
            }
        });

        addView(v);
    }

    private void adJump() {
        if (adDetailBean != null && adDetailBean.getGotoPage() != null) {
            String gotoType;// 跳转类型
            String url;// 跳转地址
            gotoType = adDetailBean.getGotoPage().getGotoType();
            url = adDetailBean.getGotoPage().getUrl();
            // Click-through needs a goto type, plus either an http or https scheme inside that
            // type or a separate url; otherwise the click is ignored and the countdown continues.
            if (!TextUtils.isEmpty(gotoType)
                    && (gotoType.contains("http://") || gotoType.contains("https://") || !TextUtils.isEmpty(url))) {
                StatHelper.logEvent("splash", ((MainActivity) context).buildAdStat("ad", null, "click", null, null, null), "goto", StatHelper.buildGotoParam(gotoType, url));

                // The current time in milliseconds serves as the page event id, and the same id,
                // tag and an empty ref are stored in MainActivity fields.
                String tempId = String.valueOf(System.currentTimeMillis());
                StatHelper.logPageEvent(tempId, "app_landingPage", StatHelper.buildGotoParam(gotoType, url), "app_home", "", "app_home_a_Start", "");
                ((MainActivity) context).statTag = "app_home_a_Start";
                ((MainActivity) context).statRef = "";
                ((MainActivity) context).statId = tempId;

                // 百度统计
                StatService.onEvent(context, "10101", "首页启动倒计时广告点击");
                onStop();
                // Passes the goto type, the goto page and the H5 flag from the bean to the
                // listener.
                closeAd(gotoType, adDetailBean.getGotoPage(), adDetailBean.isOpenH5());
            }
        }
    }


    public void loadIsShowAdvert() {
        LogWriter.e("checkTime", "start to load ad");
        // The stored count says how many indexed entries exist; zero closes at once without
        // showing anything.
        int dateCount = FrameApplication.getInstance().getPrefsManager().getInt("KEY_ADVERT_NUM", 0);

        if (dateCount == 0) {
            closeAd(null, null, false);
            return;
        }

        String imageUrl = "";
        boolean isFind = false;

        // 获取当前的时间（毫秒，含时区偏移）
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        // The raw time zone offset is added to the current UTC milliseconds before comparing, and
        // a raw offset leaves out daylight saving time.
        long now = System.currentTimeMillis() + tz.getRawOffset();

        LogWriter.e("checkTime", "try to get load url");
        for (int i = 0; i < dateCount; i++) {
            imageUrl = FrameApplication.getInstance().getPrefsManager().getString("KEY_ADVERT_PHOTO_URL_START_PAGE" + i);
            long startTime = FrameApplication.getInstance().getPrefsManager().getLong("KEY_ADVERT_PHOTO_URL_START_DATE" + i);
            long endTime = FrameApplication.getInstance().getPrefsManager().getLong("KEY_ADVERT_PHOTO_URL_END_DATE" + i);

            // Stored bounds are in seconds and are scaled to milliseconds: start 1000 and end 2000
            // accept a now from 1,000,000 to 2,000,000 inclusive. Entries with an empty image url
            // are skipped too.
            if (TextUtils.isEmpty(imageUrl) || now < (startTime * 1000) || now > (1000 * endTime)) {
                continue;
            }

            String beanTxt = FrameApplication.getInstance().getPrefsManager().getString("KEY_ADVERT_HOME_JUMP_BEAN" + i);

            // Only the first matching entry is used; its bean is parsed from JSON and may be null,
            // which the later null check allows for.
            ADDetailBean bean = new Gson().fromJson(beanTxt, ADDetailBean.class);
            adDetailBean = bean;
            isFind = true;
            break;
        }

        if (!isFind) {
            closeAd(null, null, false);
            return;
        }

        // A missing or unreadable cached image closes the ad, so nothing is shown without a
        // picture.
        Bitmap bitmap = readBmpFromFile(imageUrl);
        if (bitmap == null) {
            closeAd(null, null, false);
            return;
        }

        iv_advert.setImageBitmap(bitmap);

        if (adDetailBean != null) {
            if (adDetailBean.isLogo()) {
                rl_logo_ad.setVisibility(View.VISIBLE);
            } else {
                rl_logo_ad.setVisibility(View.GONE);
            }

            // The entry area needs both a url and entry text.
            if (adDetailBean.getUrl() == null || "".equalsIgnoreCase(adDetailBean.getUrl()) || adDetailBean.getEntryText() == null || "".equals(adDetailBean.getEntryText())) {// 没有url或文字时不显示跳转入口
                rl_advert_jump.setVisibility(View.GONE);
            } else {
                rl_advert_jump.setVisibility(View.VISIBLE);
                tv_advert_jump.setText(adDetailBean.getEntryText());
            }

           //广告位的标签的展示
            if (!TextUtils.isEmpty(adDetailBean.getAdvTag())){
            	tv_advert_txt.setVisibility(View.VISIBLE);
            	tv_advert_txt.setText(adDetailBean.getAdvTag());
            }else {
            	tv_advert_txt.setVisibility(View.GONE);
            }
            
            
        }


        // The timer starts only once; a later call while it runs only refreshes the image and the
        // optional views.
        if (timer == null) {
            LogWriter.e("checkTime", "start timer.....");
            timer = new Timer();

            ll_launcher_jump.setVisibility(View.VISIBLE);
            tv_advert.setText(String.valueOf(recLen));
            try {
                // The first tick comes after one second and then every second. The display shows 3
                // first, then 2, 1 and 0, and the 0 tick closes the ad about three seconds after
                // the start. If scheduling fails, the ad is stopped and closed instead.
                timer.schedule(task, 1000, 1000);
            } catch (Exception e) {
                onStop();
                closeAd(null, null, false);
            }
        }
    }

    private void closeAd(String gotoType, QRGotoPage gotoPage, boolean openH5) {
        // Without a listener the close is dropped and the view stays as it is.
        if (adCloseLintener != null) {
            adCloseLintener.closeAd(gotoType, gotoPage, openH5);
        }
    }

    /**
     * Timer runs this on its own thread, so each tick is posted to the activity's UI thread before
     * it touches recLen or any view.
     */
    private TimerTask task = new TimerTask() {
        public void run() {
            ((MainActivity) context).runOnUiThread(new Runnable() {
                public void run() {
                    recLen--;
                    LogWriter.e("checkTime", "timer running....." + recLen);
                    if (recLen < 1){
                        // At zero the skip button is hidden and the ad closes; the text is still
                        // set to 0 afterwards.
                        ll_launcher_jump.setVisibility(View.GONE);
                        onStop();
                        closeAd(null, null, false);
                    }
                    tv_advert.setText(String.valueOf(recLen));
                }
            });
        }
    };

    public interface OnAdCloseLintener {
        void closeAd(String gotoType, QRGotoPage gotoPge, boolean flog);
    }

    public void onStop() {
        // Both the timer and the task are cancelled and cleared, so repeated calls do nothing
        // more; any exception here is swallowed.
        try {
            if (null != timer) {
                timer.cancel();
            }
            timer = null;
            if (null != task) {
                task.cancel();
            }
            task = null;
        } catch (Exception e) {
        }
    }


    /**
     * 从文件中读取图片
     *
     * @return 读取到的图片，失败时为null
     */
    private Bitmap readBmpFromFile(String imageUrl) {
        // The cached file name is the MD5 hex digest of the image url with a png suffix, inside an
        // ad folder under the app files directory.
        String fileName = String.format("%s/ad/%s.png", context.getFilesDir().getPath(), MD5.hexdigest(imageUrl));
        LogWriter.e("checkAD", "read path:" + fileName);
        Bitmap bitmap = null;
        FileInputStream is = null;
        try {
            // 指定文件
            is = new FileInputStream(fileName);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogWriter.e("checkAD", "read err:" + ex.getLocalizedMessage());
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return bitmap;
    }
}
