/*
 * Shows a splash advertisement chosen from ad records cached in the app's preferences, draws its
 * image from a file in internal storage, and runs a one-second countdown before closing.
 * loadIsShowAdvert starts the flow. The timer task, the skip control and the ad-click handlers end
 * it, and each calls onStop before dispatchAdJump so the countdown cannot fire after the ad is
 * left. AdCloseListener receives every exit, with a page target only on a click. AdListener
 * reports shown, closed and clicked events along with the chosen ADDetailBean.
 */
package com.dravenix.bussiness.widget;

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

import com.google.gson.Gson;
import com.dravenix.R;
import com.sina.weibo.sdk.utils.MD5;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.frame.App;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class ViewAdvertisement extends RelativeLayout {
    /**
     * Close reasons passed to onAdClosed: PASS when the skip control is tapped, PLAY_OVER when the
     * countdown reaches zero.
     */
    public static final int AD_CLOSE_WAY_PASS = 1;
    public static final int AD_CLOSE_WAY_PLAY_OVER = 2;
    private Context context;
    private ImageView advertImage;
    private RelativeLayout logoLayout, jumpLayout;
    private LinearLayout launcherJumpLayout;
    private TextView countdownText, advertText, jumpText;
    private Timer timer;
    private ADDetailBean adDetail;
    /**
     * Seconds left on the countdown. Starting from 3, the ad closes on the third one-second tick,
     * about three seconds after scheduling.
     */
    private int countdown = 3;
    private AdListener adListener;
    private AdCloseListener closeListener;
    /**
     * Runs on the Timer's background thread and posts each tick to the UI thread, so the
     * constructor's context must be an Activity or the cast fails. Tracing from 3, the ticks give
     * 2, then 1, then 0. At 0 the skip control is hidden, the timer is stopped and both close
     * callbacks fire.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            ((android.app.Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countdown--;
                    LogWriter.e("checkTime", "timer running....." + countdown);
                    if (countdown < 1) {
                        launcherJumpLayout.setVisibility(View.GONE);
                        onStop();
                        dispatchAdJump(null, null, false);
                        if (adListener != null) {
                            adListener.onAdClosed(AD_CLOSE_WAY_PLAY_OVER, adDetail);
                        }
                    }
                    // This also runs on the closing tick, so the label reads 0 after the ad has
                    // closed.
                    countdownText.setText(String.valueOf(countdown));
                }
            });
        }
    };


    public ViewAdvertisement(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ViewAdvertisement(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void setOnAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdCloseListener(AdCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Inflates the layout without a parent and then adds it to this view. The skip control closes
     * with no target, while both the image and the jump bar go through onAdClicked.
     */
    private void initViews() {
        View v = LayoutInflater.from(context).inflate(R.layout.advertisement, null);
        advertImage = (ImageView) v.findViewById(R.id.iv_advert);
        countdownText = (TextView) v.findViewById(R.id.tv_advert);
        advertText = (TextView) v.findViewById(R.id.tv_advert_txt);
        jumpText = (TextView) v.findViewById(R.id.tv_advert_jump);
        logoLayout = (RelativeLayout) v.findViewById(R.id.rl_logo_ad);
        jumpLayout = (RelativeLayout) v.findViewById(R.id.rl_advert_jump);
        launcherJumpLayout = (LinearLayout) v.findViewById(R.id.ll_launcher_jump);
        launcherJumpLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onStop();
                dispatchAdJump(null, null, false);
                LogWriter.e("checkAD", "跳过");
                if (adListener != null) {
                    adListener.onAdClosed(AD_CLOSE_WAY_PASS, adDetail);
                }
            }
        });
        advertImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onAdClicked();
            }
        });

        jumpLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClicked();
            }
        });

        addView(v);
    }

    private void onAdClicked() {
        if (adDetail != null && adDetail.getGotoPage() != null) {
            String mType = adDetail.getGotoPage().getGotoType();
            String mUrl = adDetail.getGotoPage().getUrl();
            if (!TextUtils.isEmpty(mType)
                    && (mType.contains("http://") || mType.contains("https://") || !TextUtils
                    .isEmpty(mUrl))) {
                onStop();
                dispatchAdJump(mType, adDetail.getGotoPage(), adDetail.isOpenH5());
                if (adListener != null) {
                    adListener.onAdClicked(adDetail);
                }
            }
        }
    }

    /**
     * 加载广告图片
     */
    public void loadIsShowAdvert() {
        // Every exit path ends in dispatchAdJump. When no ad is stored, none is inside its time
        // window, or its image can't be read, the close listener is told at once with no target.
        LogWriter.e("checkTime", "start to load ad");
        // KEY_ADVERT_NUM holds how many indexed records exist, and each field of record i sits
        // under a key suffixed with i.
        int adNum = App.getInstance().getPrefsManager().getInt("KEY_ADVERT_NUM", 0);
        if (adNum != 0) {
            String adImageUrl = "";
            TimeZone timeZone = Calendar.getInstance().getTimeZone();
            // This is the current time in milliseconds shifted by the default zone's raw offset,
            // which excludes daylight saving. The stored times are in seconds and are scaled by
            // 1000, so start 100 and end 200 accept shifted times from 100000 to 200000 ms
            // inclusive.
            long time = System.currentTimeMillis() + timeZone.getRawOffset();
            boolean isShow = false;
            LogWriter.e("checkTime", "try to get load url");

            // The first record in index order with a non-empty url whose window holds the current
            // time wins, and later records are not examined.
            for (int i = 0; i < adNum; i++) {
                String url = App.getInstance().getPrefsManager().getString("KEY_ADVERT_PHOTO_URL_START_PAGE" + i);
                long startTime = App.getInstance().getPrefsManager().getLong("KEY_ADVERT_PHOTO_URL_START_DATE" + i);
                long endTime = App.getInstance().getPrefsManager().getLong("KEY_ADVERT_PHOTO_URL_END_DATE" + i);
                if (TextUtils.isEmpty(url)
                        || time < startTime * 1000 || time > endTime * 1000) {
                    continue;
                }
                adImageUrl = url;
                isShow = true;
                String jumpBeanJson = App.getInstance().getPrefsManager().getString("KEY_ADVERT_HOME_JUMP_BEAN" + i);
                // If the stored json is null or empty, Gson returns null. The image still shows,
                // but the logo, jump bar and tag keep their layout defaults, and clicks do
                // nothing.
                adDetail = new Gson().fromJson(jumpBeanJson, ADDetailBean.class);
                break;
            }
            if (isShow) {
                Bitmap bitmap = loadAdBitmap(adImageUrl);
                if (bitmap != null) {
                    advertImage.setImageBitmap(bitmap);
                    if (adListener != null) {
                        adListener.onAdShown(adDetail);
                    }
                    if (adDetail != null) {
                        if (adDetail.isLogo()) {
                            logoLayout.setVisibility(View.VISIBLE);
                        } else {
                            logoLayout.setVisibility(View.GONE);
                        }
                        // The jump bar needs both a target url and a label; if either is empty,
                        // the bar is hidden.
                        if (!TextUtils.isEmpty(adDetail.getUrl()) && !TextUtils.isEmpty(adDetail.getEntryText())) {
                            jumpLayout.setVisibility(View.VISIBLE);
                            jumpText.setText(adDetail.getEntryText());
                        } else {
                            jumpLayout.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(adDetail.getAdvTag())) {
                            advertText.setVisibility(View.VISIBLE);
                            advertText.setText(adDetail.getAdvTag());
                        } else {
                            advertText.setVisibility(View.GONE);
                        }
                    }
                    // This guard stops a repeated call from starting a second timer. The task is
                    // never recreated, so after onStop it is null, scheduling throws, and the
                    // catch closes the ad at once.
                    if (timer == null) {
                        LogWriter.e("checkTime", "start timer.....");
                        timer = new Timer();
                        launcherJumpLayout.setVisibility(VISIBLE);
                        countdownText.setText(String.valueOf(countdown));
                        try {
                            // The first tick comes after one second and the rest follow every
                            // second.
                            timer.schedule(timerTask, 1000, 1000);
                        } catch (Exception e) {
                            onStop();
                            dispatchAdJump(null, null, false);
                        }
                    }
                } else {
                    dispatchAdJump(null, null, false);
                }
            } else {
                dispatchAdJump(null, null, false);
            }
        } else {
            dispatchAdJump(null, null, false);
        }
    }

    /**
     * With no close listener set, a close produces only the AdListener callbacks.
     */
    private void dispatchAdJump(String type, QRGotoPage pageInfo, boolean openH5) {
        if (closeListener != null) {
            closeListener.onClose(type, pageInfo, openH5);
        }
    }

    /**
     * 停止倒计时
     */
    public void onStop() {
        // Each field is null-checked and any exception is swallowed, so repeated calls do nothing
        // more. Because the task is dropped, the countdown cannot run again on this view.
        try {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerTask = null;
        } catch (Exception ex) {

        }
    }

    private Bitmap loadAdBitmap(String url) {
        Bitmap bitmap = null;
        // The file lives under files/ad/ in internal storage, named by the MD5 hex digest of the
        // url plus .png. Any failure to open or decode the file yields null, which the caller
        // treats as no ad.
        String adLoadPath = String.format("%s/ad/%s.png", context.getFilesDir().getPath(),
                MD5.hexdigest(url));
        LogWriter.e("checkAD", "read path:" + adLoadPath);
        FileInputStream in = null;
        try {
            in = new FileInputStream(adLoadPath);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogWriter.e("checkAD", "read err:" + ex.getLocalizedMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }

    /**
     * When the ad is left by a click, only onAdClicked fires, not onAdClosed.
     */
    public interface AdListener {
        void onAdShown(ADDetailBean adDetail);

        void onAdClosed(int closeWay, ADDetailBean adDetail);

        void onAdClicked(ADDetailBean adDetail);
    }

    /**
     * mType and pageInfo are null and openH5 is false except when the exit came from a click on
     * the ad.
     */
    public interface AdCloseListener {
        void onClose(String mType, QRGotoPage pageInfo, boolean openH5);
    }
}
