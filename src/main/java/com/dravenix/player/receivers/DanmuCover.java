/*
 * Overlays scrolling comments (danmaku) on the video player as a low-level cover. On bind it
 * builds a round avatar bitmap, creates the DanmakuEngine on the inflated danmu_view, and
 * registers the group-value and login listeners; unbind cancels polling, drops the listeners and
 * releases both engines. Group-value keys toggle visibility, and player events pause, resume, seek
 * or restart the engine. A one-second Timer asks DanmuDataEngine for the comments of the current
 * second and adds them at the engine's current time. Comments the user sends arrive as a private
 * event; they are shown at once with the avatar image and handed to the data engine.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import com.kk.taurus.playerbase.g.b_2;
import com.kk.taurus.playerbase.g.l;
import com.kk.taurus.playerbase.g.n;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.imageload.ImageShowLoadCallback;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.video.bean.BarrageBean;
import com.dravenix.player.bean.VideoInfo;
import com.dravenix.player.danmu.DanmuDataEngine;
import com.dravenix.player.danmu.base.BaseDanMuOption;
import com.dravenix.player.danmu.base.CenterImageSpan;
import com.dravenix.player.danmu.base.DanmakuEngine;
import com.dravenix.player.danmu.base.OnDanMuListener;
import com.dravenix.account.UserManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * State such as mDanmaEngine, the two bitmaps and the flags is touched both by player callbacks
 * and by the Timer thread. Helpers copy mDanmaEngine into a local before using it, so a release
 * that nulls the field between the check and the call cannot cause a null dereference.
 */
public class DanmuCover extends b_2 implements OnDanMuListener, LoginManager.LoginStateListener {

    public static final String TAG = "DanmuCover";

    /**
     * Lead in milliseconds added to the engine's clock when a comment is queued, so at engine time
     * 12000 a comment is scheduled at 12500.
     */
    private final long TIME_MS_REPAIR = 500;

    private DanmakuEngine mDanmaEngine;
    private IDanmakuView mDanmakuView;

    /**
     * Keeps comment text per whole second of playback; the timer reads it and user sends add to
     * it. It is reconfigured on each restart event and destroyed on unbind.
     */
    private DanmuDataEngine mDataEngine;
    private VideoInfo mVideoInfo;

    /**
     * Last value of danmu_open_state. Clearing error_show_state reshows comments only when this is
     * true.
     */
    private boolean mDanmuOpenState;

    public DanmuCover(Context context) {
        super(context);
    }


    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        isAttached = false;
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_danmu_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        mDanmakuView = (IDanmakuView) findViewById(R.id.danmu_view);
        // The default avatar is built only on the first bind, so an avatar comment has an image
        // even before the user's head image has loaded.
        if (bitmap == null) {
            bitmap1 = drawCircleView02(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.my_home_logout_head));
            bitmap = Bitmap.createScaledBitmap(bitmap1,
                    MScreenUtils.dp2px(20.0F),
                    MScreenUtils.dp2px(20.0F), false);
        }
        // The engine is created before the group-value listener is passed on at the end of this
        // method; until then every danmaEngine helper does nothing, because each one checks for
        // null.
        initDanmaEngine();
        mDataEngine = new DanmuDataEngine();
        LoginManager.getInstance().addLoginStateListener(this);
        // When logged in, replaces the default avatar with the user's head image, sized by the
        // is_full_screen value read at this moment.
        getBitmap(isFullScreen());
        getGroupValue().a(onGroupValueUpdateListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // The timer is cancelled first, so no further polls are scheduled once the engine and data
        // engine are released below.
        cancelTimer();
        getGroupValue().b(onGroupValueUpdateListener);
        LoginManager.getInstance().removeLoginStateListener(this);
        danmaEngineRelease();
        mDataEngine.destroyDataEngine();
    }

    /**
     * Handles the four keys from filterKeys. An error_show_state of true hides comments; false
     * shows them again only if mDanmuOpenState is set. danmu_open_state is stored and applied,
     * while danmu_show_state is applied but not stored, so a later error clear falls back to the
     * open state. video_info is only cached for the next restart event.
     */
    private l.a_2 onGroupValueUpdateListener = new l.a_2() {
        @Override
        public void onValueUpdate(String key, Object value) {
            if ("error_show_state".equals(key)) {
                boolean errorState = (Boolean) value;
                if (errorState) {
                    danmaEngineHidden();
                } else {
                    if (mDanmuOpenState) {
                        danmaEngineShow();
                    }
                }
            } else if ("video_info".equals(key)) {
                mVideoInfo = (VideoInfo) value;
            } else if ("danmu_open_state".equals(key)) {
                mDanmuOpenState = (boolean) value;
                if (mDanmuOpenState) {
                    danmaEngineShow();
                } else {
                    danmaEngineHidden();
                }
            } else if ("danmu_show_state".equals(key)) {
                boolean danmuState = (Boolean) value;
                if (danmuState) {
                    danmaEngineShow();
                } else {
                    danmaEngineHidden();
                }
            }
        }

        @Override
        public String[] filterKeys() {
            return new String[]{
                    "error_show_state",
                    "video_info",
                    "danmu_open_state",
                    "danmu_show_state"
            };
        }
    };

    private void danmaEngineShow() {
        if (mDanmaEngine != null) {
            mDanmaEngine.show();
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu state show......");
        }
    }

    private void danmaEngineHidden() {
        if (mDanmaEngine != null) {
            mDanmaEngine.hide();
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu state hidden......");
        }
    }

    private void danmaEngineStart(long time) {
        if (mDanmaEngine != null) {
            mDanmaEngine.start(time);
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu start : " + time);
        }
    }

    private void danmaEngineRemoveAllDanmu(boolean post) {
        if (mDanmaEngine != null) {
            mDanmaEngine.removeAllDanmaKu(post);
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu removeAllDanmaKu......");
        }
    }

    /**
     * Nulls the field after release so every other helper becomes a no-op, and so initDanmaEngine
     * can call this when no engine exists yet.
     */
    private void danmaEngineRelease() {
        if (mDanmaEngine != null) {
            mDanmaEngine.release();
            mDanmaEngine = null;
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu release......");
        }
    }

    private void danmaEnginePause() {
        if (mDanmaEngine != null) {
            mDanmaEngine.pause();
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu pause......");
        }
    }

    private void danmaEngineResume() {
        if (mDanmaEngine != null) {
            mDanmaEngine.resume();
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu resume......");
        }
    }

    private void danmaEngineSeekTo(long time) {
        if (mDanmaEngine != null) {
            mDanmaEngine.seekTo(time);
            com.kk.taurus.playerbase.e.b_2.a(TAG, "danmu seek to : " + time);
        }
    }

    /**
     * Returns a new 200x200 ARGB bitmap: the source is scaled with filtering to 200x200 and
     * clipped to a centered circle of radius 100. A null input gives null. The opaque circle is
     * drawn first, then the image with SRC_IN, which keeps image pixels only where the circle has
     * alpha, so the corners stay transparent.
     */
    public Bitmap drawCircleView02(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = 200;
        int height = 200;
        Bitmap sizeBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Bitmap circleBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(width / 2, height / 2, width / 2, paint);
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sizeBitmap, 0, 0, paint);
        return circleBitmap;
    }

    private TimerTask mTask;
    private Timer mTimer;
    /**
     * Set by the attach callback and cleared by the detach callback; the timer task adds comments
     * only while this is true.
     */
    private boolean isAttached;

    /**
     * Polls once per second, starting immediately. Each run reads the player position in ms and
     * asks the data engine for that whole second, so 65400 ms gives second 65. Comments are added
     * only when the position is positive, the cover is attached, the player is playing and data
     * exists. The cancelTimer call at the start keeps at most one timer per cover.
     */
    private void startTimer() {
        cancelTimer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                int position = getCurrentPosition();
                DanmuDataEngine.DanmuData barrageBeans = mDataEngine.getDanmuData(position / 1000);
                if (position > 0) {
                    if (isAttached && isPlaying() && barrageBeans != null) {
                        showBarrage(position, barrageBeans);
                    }
                }
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTask, 0, 1000);
    }

    /**
     * Cancels and clears both the task and the timer; with nothing scheduled it does nothing.
     */
    private void cancelTimer() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Each comment of the second is timed from the engine's own clock plus TIME_MS_REPAIR. Entries
     * flagged isIsSelf get the avatar span, and the rest are plain text; a null list or a released
     * engine adds nothing.
     */
    private void showBarrage(int position, DanmuDataEngine.DanmuData barrageBeans) {
        List<BarrageBean.ListBean> danmaBeans = barrageBeans.beans;
        if (danmaBeans == null) {
            return;
        }
        DanmakuEngine danmakuEngine = mDanmaEngine;
        if (danmakuEngine == null) {
            return;
        }
        com.kk.taurus.playerbase.e.b_2.a(TAG, "danmuViewCurr = " + danmakuEngine.getCurrentTime());
        for (BarrageBean.ListBean bean : danmaBeans) {
            // Text size is re-read for each comment, so it follows is_full_screen: 20dp in full
            // screen, 14dp otherwise.
            int textDp = getTextDp();
            if (bean.isIsSelf()) {
                addMediaTextDanmu(bean.getContent(), textDp);
            } else {
                addTextDanmu(bean.getContent(), textDp);
            }
        }
    }

    /**
     * Reads the same error_show_state key the listener watches; while it is set, a sent comment is
     * neither shown nor cached.
     */
    private boolean isErrorState() {
        return getGroupValue().a("error_show_state");
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99016:
                // stop polling for barrage data
                cancelTimer();
                break;
            case -99005:
                danmaEnginePause();
                break;
            case -99006:
                danmaEngineResume();
                break;
            // The screen is cleared before the engine seeks to the player position, so comments
            // from before the jump do not stay on screen.
            case -99014:
                danmaEngineRemoveAllDanmu(true);
                danmaEngineSeekTo(getCurrentPosition());
                break;
            // Order matters here. Polling restarts, and the data engine gets the current vid,
            // source type and duration if video_info has arrived. Then the screen is cleared and
            // the engine is started at the player's current position.
            case -99015:
                // start polling and restart the danmaku from the current position
                startTimer();

                if (null != mVideoInfo) {
                    mDataEngine.updateParams(mVideoInfo.getVid(), mVideoInfo.getSourceType(), getDuration());
                }

                danmaEngineRemoveAllDanmu(true);
                danmaEngineStart(getCurrentPosition());
                break;
        }
    }

    /**
     * 用户发送的弹幕：立即显示并交给数据引擎缓存。
     */
    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case 220:
                String text = null;

                if (bundle != null) {
                    text = bundle.getString("string_data");
                }

                if (!TextUtils.isEmpty(text)) {
                    if (!isErrorState()) {
                        // The position is captured before the comment is added; the data engine
                        // files the text under its whole second, so 3999 ms goes to second 3.
                        int position = getCurrentPosition();
                        addMediaTextDanmu(text, getTextDp());
                        mDataEngine.delayPutDanmu(position / 1000, text);
                    }
                }
                break;
        }
        return super.onPrivateEvent(eventCode, bundle);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onDanMuEvent(int eventCode, Bundle bundle) {

    }

    private boolean isFullScreen() {
        return getGroupValue().a("is_full_screen");
    }

    private int getTextDp() {
        return isFullScreen() ? 20 : 14;
    }

    /**
     * Any existing engine is released first, so calling this again replaces the old engine rather
     * than keeping two. danmu_view must already be looked up, as it is in onReceiverBind.
     */
    private void initDanmaEngine() {
        danmaEngineRelease();
        mDanmaEngine = new DanmakuEngine(getContext(), (View) mDanmakuView);
        mDanmaEngine.setOnDanMuListener(this);
        mDanmaEngine.init();
    }

    /**
     * Returns 0 when no player state getter is available, as getCurrentPosition does.
     */
    private int getDuration() {
        n playerStateGetter = getPlayerStateGetter();
        if (playerStateGetter == null) {
            return 0;
        }
        return playerStateGetter.getDuration();
    }

    private int getCurrentPosition() {
        n playerStateGetter = getPlayerStateGetter();
        if (playerStateGetter != null) {
            return playerStateGetter.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns true only when the getter reports state 3; with no getter the timer treats the
     * player as not playing.
     */
    private boolean isPlaying() {
        n playerStateGetter = getPlayerStateGetter();
        if (playerStateGetter == null) {
            return false;
        }
        return playerStateGetter.getState() == 3;
    }

    /**
     * Schedules a plain-text comment at the engine's current time plus TIME_MS_REPAIR, with post
     * set to false.
     */
    private void addTextDanmu(String text, int textDp) {
        DanmakuEngine danmakuEngine = mDanmaEngine;
        if (danmakuEngine == null) {
            return;
        }
        addTextDanmu(text, textDp, danmakuEngine.getCurrentTime() + TIME_MS_REPAIR, false);
    }

    private void addMediaTextDanmu(String text, int textDp) {
        DanmakuEngine danmakuEngine = mDanmaEngine;
        if (danmakuEngine == null) {
            return;
        }
        addMediaTextDanmu(text, textDp, danmakuEngine.getCurrentTime() + TIME_MS_REPAIR, false);
    }

    /**
     * Builds a white comment with a black shadow, 5px padding and priority 1 at the given time.
     * textDp is converted to pixels here, so callers pass dp values such as 14 or 20.
     */
    private void addTextDanmu(String text, int textDp, long time, boolean post) {
        DanmakuEngine danmakuEngine = mDanmaEngine;
        if (danmakuEngine == null) {
            return;
        }
        BaseDanMuOption danMuOption = new BaseDanMuOption();
        danMuOption.text = text;
        danMuOption.textShadowColor = Color.BLACK;
        danMuOption.padding = 5;
        danMuOption.priority = 1;
        danMuOption.time = time;
        danMuOption.textSize = MScreenUtils.dp2px(textDp);
        danMuOption.textColor = Color.WHITE;
        danmakuEngine.addDanmaKu(danMuOption, post);
        com.kk.taurus.playerbase.e.b_2.a(TAG, "addTextDanmu : time = " + time);
    }

    /**
     * Uses the same styling as the plain-text variant, but the text is a spannable that carries
     * the current avatar bitmap. The option also gets a tag, and it is added through
     * addDanmaKuShowTextAndImage.
     */
    private void addMediaTextDanmu(String text, int textDp, long time, boolean post) {
        DanmakuEngine danmakuEngine = mDanmaEngine;
        if (danmakuEngine == null) {
            return;
        }
        BaseDanMuOption danMuOption = new BaseDanMuOption();
        danMuOption.text = createSpannable(bitmap, text);
        danMuOption.textShadowColor = Color.BLACK;
        danMuOption.padding = 5;
        danMuOption.priority = 1;
        danMuOption.time = time;
        danMuOption.textSize = MScreenUtils.dp2px(textDp);
        danMuOption.tag = "\u56fe\u6587\u6df7\u6392";
        danMuOption.textColor = Color.WHITE;
        danmakuEngine.addDanmaKuShowTextAndImage(danMuOption, post);
        com.kk.taurus.playerbase.e.b_2.a(TAG, "addMediaTextDanmu : time = " + time);
    }

    /**
     * bitmap is the scaled avatar placed into spans; bitmap1 is the 200x200 circle it is scaled
     * from, kept so setBitmap can rescale without loading again.
     */
    private Bitmap bitmap;
    private Bitmap bitmap1;

    /**
     * Does nothing when logged out, leaving whichever avatar is current. On completion a null
     * bitmap falls back to the default drawable before the circle is rebuilt and rescaled, while
     * onLoadFailed leaves the avatar unchanged. isFullScreen is captured when this is called, so
     * the size follows that value and not the screen mode at load time.
     */
    private void getBitmap(final boolean isFullScreen) {
        if (!UserManager.isLogin()) {
            return;
        }
        ImageHelper.with(getContext(), ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(UserManager.getHeadImage())
                .callback(new ImageShowLoadCallback() {
                    @Override
                    public void onLoadCompleted(Bitmap resource) {
                        if (resource == null) {
                            resource = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.my_home_logout_head);
                        }
                        bitmap1 = drawCircleView02(resource);
                        setBitmap(isFullScreen);
                    }

                    @Override
                    public void onLoadFailed() {

                    }
                }).showload();
    }

    /**
     * Rebuilds the span-sized avatar from bitmap1, regenerating the default circle first when
     * bitmap1 is null: 24dp square in full screen, 20dp otherwise.
     */
    private void setBitmap(boolean isFullScreen) {
        if (bitmap1 == null) {
            bitmap1 = drawCircleView02(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.my_home_logout_head));
        }
        if (isFullScreen) {
            bitmap = Bitmap.createScaledBitmap(bitmap1, MScreenUtils.dp2px(24.0F), MScreenUtils.dp2px(24.0F), false);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap1, MScreenUtils.dp2px(20.0F), MScreenUtils.dp2px(20.0F), false);
        }
    }

    /**
     * 绘制图文混排需要
     *
     * @param bitmap 用户头像
     * @param text   弹幕文本
     */
    private SpannableStringBuilder createSpannable(Bitmap bitmap, String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        CenterImageSpan imageSpan = new CenterImageSpan(getContext(), bitmap, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(text);
        spannableString.setSpan(null, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void onLoginSuccess(LoginManager.LoginEvent event) {

    }

    /**
     * Reloads the head image whenever user info changes, sized by the current full-screen flag;
     * onLoginSuccess does not reload it.
     */
    @Override
    public void onUpdateUserInfo(LoginManager.LoginEvent event) {
        getBitmap(isFullScreen());
    }
}
