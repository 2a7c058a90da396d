/*
 * Shows gift animations and floating hearts for a live room, and batches the user's own favour
 * taps for sending. Socket messages arrive through the presenter's listener. Code 1001 gift
 * messages go to LPGiftManager and may open a coupon dialog for the current user. Code 1002 favour
 * counts from other clients add to mFavourNumber. A Timer running between onResume and onStop
 * ticks each second, turns mFavourNumber plus a virtual count into delayed hearts, then schedules
 * a flush that sends the taps counted by sendFavour(). setFullScreen moves the whole view between
 * two parent containers when the orientation changes.
 */
package com.dravenix.mlive.logic.gift;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.common.lib.utils.b;
import com.common.lib.utils.f;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPNetWorkChangeResponseFragment;
import com.dravenix.mlive.base.views.favour.LPFavourLayout;
import com.dravenix.mlive.logic.activity.LPLiveActivity;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.manager.LPGiftManager;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.response.AnimMessage;
import com.dravenix.mlive.socketiowrapper.OnGiftReceiveListener;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞fragment
 */
public class LPGiftFragment extends LPNetWorkChangeResponseFragment implements LPGiftContract.View {

    private LPLiveActivity mLiveActivity;
    private LPFavourLayout mFavourLayout;//点赞区域
    /**
     * Delay between a timer tick and the flush that sends mTotalFavourCount; each tick schedules
     * exactly one flush.
     */
    private final long mEffectiveFavourTime = 1000;// 多少毫秒发射一次有效点赞
    /**
     * Local taps since the last flush; incremented by sendFavour() and reset to 0 after each send.
     */
    private int mTotalFavourCount;//点赞计数
    /**
     * Audience count per virtual heart per tick; e.g. 450000 viewers give 450000 / 200000 = 2.
     */
    private int mVirtualStandardDivisor = 200000;
    private Random mFavourDelayRandom = new Random();//使虚拟点赞看起来具有随机性
    private LPGiftContract.Presenter mPresenter;//对应礼物页面的Presenter实现类
    private final int VIRTUAL_CODE = 11;
    private final int FAVOUR_CODE = 10;
    private Timer mInitVirtualFavourTimer;
    private long mFavourInterval = 1000;
    /**
     * Hearts still to show; both the socket listener and the timer thread change it, so every
     * change is made under the fragment's monitor.
     */
    private int mFavourNumber = 0;
    /**
     * Cap on virtual hearts per tick; mFavourMaxSignalNumber below caps the hearts taken from one
     * received message.
     */
    private final int mFavourMaxVirtualNumber = 3;
    private final int mFavourMaxSignalNumber = 3*10;
    private View myGiftView;
    private LinearLayout mAnimViewContainer;
    /**
     * Orientation at the time myGiftView was inflated; used to decide whether a detached view must
     * be inflated again.
     */
    private int mCurrentShowMyGiftViewOrientation;


    /**
     * Flushes mTotalFavourCount as one cmdCode 1002 message and does nothing when no taps were
     * counted; Handler() binds to the looper of the thread that creates the fragment.
     */
    private Handler mFavourHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mTotalFavourCount != 0) {
                JSONObject sendObject = new JSONObject();
                JSONObject cmdParams = new JSONObject();
                try {
                    sendObject.put("roomNum", LPUserAccount.getInstance().getRoomNum());
                    sendObject.put("cmdCode", 1002);
                    cmdParams.put("toUserId", LPUserAccount.getInstance().getUserId());
                    cmdParams.put("giftNum", mTotalFavourCount);
                    // The client id travels as uuid so that receivers, including this fragment's
                    // 1002 branch, can skip their own echo.
                    cmdParams.put("uuid", LPUserAccount.getInstance().getClientId());
                    sendObject.put("cmdParams", cmdParams);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.sendFavour(sendObject);
                // Reset so the next flush only sends taps made after this one.
                mTotalFavourCount = 0;
            }
        }
    };

    /**
     * Shows one heart per message; the timer posts one VIRTUAL_CODE message per unit of
     * mFavourNumber.
     */
    private Handler mVirtualFavourHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            addHeart();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_red;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Status 2 or 4 cancels and clears the timer, 5 or 6 restarts it through startTimer, and any
     * other status leaves it unchanged.
     */
    @Override
    protected void netWorkStatusChanged(int status) {
        switch (status) {
            case 2:
                if (mInitVirtualFavourTimer != null) {
                    mInitVirtualFavourTimer.cancel();
                    mInitVirtualFavourTimer = null;
                }
                break;
            case 4:
                if (mInitVirtualFavourTimer != null) {
                    mInitVirtualFavourTimer.cancel();
                    mInitVirtualFavourTimer = null;
                }
                break;

            case 5:
                startTimer();
                break;
            case 6:
                startTimer();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter constructor calls setPresenter, so mPresenter is set here; this must come
        // before setGiftReceiveListener below.
        new LPGiftPresenter(this);
        // LPGiftManager is initialised before it is given the container for gift animations.
        LPGiftManager.init(getActivity());
        mAnimViewContainer = (LinearLayout) view.findViewById(R.id.lp_gift_container);
        mFavourLayout = (LPFavourLayout) view.findViewById(R.id.lp_favour_layout);
        LPGiftManager.addGiftContainer(mAnimViewContainer);
        // Starts in the non-full-screen placement, attaching the view under lp_chat_root.
        setFullScreen(false);

        mPresenter.setGiftReceiveListener(new OnGiftReceiveListener() {
            @Override
            public void onGiftReceive(Object jsonData) {
                // UI work below is posted with runOnUiThread and the shared counter is updated
                // under the fragment's monitor, so this callback does not depend on which thread
                // calls it.
                JSONObject jsonObject = (JSONObject) jsonData;
                try {
                    if (jsonObject.has("cmdCode") && jsonObject.getInt("cmdCode") == 1001) {
                        // For every 1001 message, cmdParams is parsed with fastjson into an
                        // AnimMessage and queued on LPGiftManager; only a message for the current
                        // user goes further.
                        final AnimMessage animMessage = JSON.parseObject(jsonObject.getJSONObject("cmdParams").toString(), AnimMessage.class);
                        LPGiftManager.addAnimalMessage(animMessage);

                        if (animMessage.getUserId() == LPUserAccount.getInstance().getUserId()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog opens only when a coupon name is present, and
                                    // uses the short description string when a gift title exists;
                                    // getGiftDesc() is parsed as an integer for the format.
                                    if (!TextUtils.isEmpty(animMessage.getCouponName())) {
                                        int desResId = R.string.lp_live_red_package_describe_me;
                                        if(!TextUtils.isEmpty(animMessage.getGiftTitle())){
                                            desResId = R.string.lp_live_red_package_describe_me_short;
                                        }
                                        showMyGiftView(animMessage.getGiftTitle(),String.format(getActivity().getString(desResId),Integer.valueOf(animMessage.getGiftDesc()),animMessage.getCouponName()),animMessage.getCfm());
                                    }
                                }
                            });
                        }
                    } else if (jsonObject.has("cmdCode") && jsonObject.getInt("cmdCode") == 1002) {//点赞
                        // Messages whose uuid equals this client's id are this device's own
                        // flushes and are skipped.
                        if (!jsonObject.getJSONObject("cmdParams").getString("uuid").equals(LPUserAccount.getInstance().getClientId())) {
                            int giftNum = 0;
                            try {
                                // A missing or non-numeric giftNum leaves 0, which adds nothing.
                                giftNum = Integer.valueOf(jsonObject.getJSONObject("cmdParams").getString("giftNum"));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Caps one message at 30 hearts; e.g. a giftNum of 50 adds 30.
                            if(giftNum > mFavourMaxSignalNumber){
                                giftNum = mFavourMaxSignalNumber;
                            }
                            synchronized (LPGiftFragment.this) {
                                mFavourNumber += giftNum;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void positiveBtnClick(Callable<Boolean> callable) {

    }

    @Override
    protected void negativeBtnClick() {

    }

    /**
     * 增加点赞个数
     */
    public void addHeart() {
        // mFavourLayout is null until onViewCreated, so calls before that do nothing.
        if (mFavourLayout != null) {
            mFavourLayout.addHeart();
        }
    }

    public void setFavourLayoutVisible(int visible){
        if(mFavourLayout != null){
            mFavourLayout.setVisibility(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    /**
     * Cancels any running timer first so only one timer feeds the handlers; the first tick comes
     * after 1000 ms and later ticks every mFavourInterval ms.
     */
    private void startTimer() {
        if (mInitVirtualFavourTimer != null) {
            mInitVirtualFavourTimer.cancel();
        }
        mInitVirtualFavourTimer = new Timer();
        mInitVirtualFavourTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int virtualFavourNum = 0;
                try {
                    // The audience text from the activity is divided by mVirtualStandardDivisor;
                    // non-numeric text is caught and counts as 0.
                    virtualFavourNum = Integer.valueOf(mLiveActivity.getAudienceNumber()) / mVirtualStandardDivisor;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // e.g. 900000 viewers give 4, which is capped to 3.
                if(virtualFavourNum > mFavourMaxVirtualNumber){
                    virtualFavourNum = mFavourMaxVirtualNumber;
                }
                // Below 200000 viewers, or after a parse failure, 0, 1 or 2 virtual hearts are
                // added at random.
                if (virtualFavourNum == 0) {
                    virtualFavourNum  = mFavourDelayRandom.nextInt(3);
                }
                // Drains mFavourNumber to 0, posting one heart per unit with a random 0–999 ms
                // delay so the hearts spread across the one-second tick.
                synchronized (LPGiftFragment.this) {
                    mFavourNumber += virtualFavourNum;
                    while (mFavourNumber > 0) {
                        mVirtualFavourHandler.sendEmptyMessageDelayed(VIRTUAL_CODE, mFavourDelayRandom.nextInt(1000));
                        mFavourNumber--;
                    }
                }
                // Each tick schedules one flush of local taps 1000 ms later.
                mFavourHandler.sendEmptyMessageDelayed(FAVOUR_CODE, mEffectiveFavourTime);
            }
        }, 1000, mFavourInterval);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape uses the full-screen placement; any other orientation uses the chat placement.
        setFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void setFullScreen(boolean isFullScreen) {
        LPGiftManager.screenHasChanged();
        // Both branches end with these MATCH_PARENT params; only full screen adds a bottom margin
        // taken from b.a.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (isFullScreen) {
            ViewGroup rootView = (ViewGroup) getActivity().findViewById(R.id.lp_chat_root);
            // The view leaves its old parent first because addView throws for a child that already
            // has a parent; the getParent checks guard the same case.
            rootView.removeView(getView());
            ViewGroup animloadroot = (ViewGroup) getActivity().findViewById(R.id.live_root);
            if (getView().getParent() == null)
                animloadroot.addView(getView());
            lp.bottomMargin = b.a(getActivity(), 50f);
            mAnimViewContainer.setGravity(Gravity.BOTTOM);
            mAnimViewContainer.setLayoutParams(lp);
        } else {
            ViewGroup animloadroot = (ViewGroup) getActivity().findViewById(R.id.live_root);
            animloadroot.removeView(getView());
            ViewGroup rootView = (ViewGroup) getActivity().findViewById(R.id.lp_chat_root);
            // rootView may be absent from the activity layout, and then the view stays detached.
            if (getView().getParent() == null && rootView != null)
                rootView.addView(getView());
            mAnimViewContainer.setGravity(Gravity.TOP);
        }
        mAnimViewContainer.setLayoutParams(lp);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mLiveActivity stays null for any other host activity; startTimer reads it for the
        // audience number.
        if (activity instanceof LPLiveActivity) {
            mLiveActivity = (LPLiveActivity) activity;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the timer ends virtual hearts and flushes until onResume starts a new one; taps
        // counted meanwhile wait for the next flush.
        if (mInitVirtualFavourTimer != null) {
            mInitVirtualFavourTimer.cancel();
        }
        mInitVirtualFavourTimer = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void showMyGiftView(final String title, final String desc, String buttonText){
        final ViewGroup root = (ViewGroup) getActivity().findViewById(R.id.live_root);
        int currentOrientation = getResources().getConfiguration().orientation;
        // The dialog view is reused while it exists and is inflated again only when it is detached
        // and the orientation differs from when it was inflated, so a dialog on screen is never
        // replaced.
        if(myGiftView == null || (myGiftView.getParent() == null && mCurrentShowMyGiftViewOrientation != currentOrientation)){
            myGiftView = LayoutInflater.from(getActivity()).inflate(R.layout.lp_fragment_red_mygift,root,false);
            myGiftView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Releasing the back key removes the dialog while it is attached and consumes
                    // the key; otherwise the key passes on.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                            && myGiftView.getParent() != null){
                        root.removeView(v);
                        return true;
                    }
                    return false;
                }
            });
            mCurrentShowMyGiftViewOrientation = currentOrientation;
        }

        TextView giftButtonTv = (TextView) myGiftView.findViewById(R.id.gift_btn);
        TextView giftDescribe = (TextView) myGiftView.findViewById(R.id.gift_desc);
        TextView giftTitle = (TextView) myGiftView.findViewById(R.id.git_title);
        // A fresh click listener is set on each call; a click closes the dialog, passes the
        // success string to f.a and records a statistic event.
        giftButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.removeView(myGiftView);
                f.a(mActivity,mActivity.getString(R.string.lp_live_get_red_success));
                LPEventManager.getInstance().sendStatistic(getActivity(),"liveDetail","ienter",null,"pwCoupon",null,null,null,null,"口令红包",true);
            }
        });
        showAnimator(myGiftView.findViewById(R.id.gift_view_content));
        giftButtonTv.setText(buttonText);
        giftDescribe.setText(desc);
        if(!TextUtils.isEmpty(title)){
            giftTitle.setText(title);
            giftTitle.setVisibility(View.VISIBLE);
        }else {
            giftTitle.setVisibility(View.GONE);
        }
        // The view is attached only once; it takes focus so the key listener above receives the
        // back key.
        if(myGiftView.getParent() == null){
            myGiftView.setFocusableInTouchMode(true);
            myGiftView.requestFocus();
            root.addView(myGiftView);
        }

    }

    private void showAnimator(View view) {
        // Fades in while scaling both axes from 0 to full size over 500 ms, on every call to
        // showMyGiftView.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0, 1f)
        ).setDuration(500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    @Override
    public void setPresenter(LPGiftContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending heart and flush messages are removed from both handlers.
        if(mFavourHandler != null){
            mFavourHandler.removeMessages(FAVOUR_CODE);
        }
        if(mVirtualFavourHandler != null){
            mVirtualFavourHandler.removeMessages(VIRTUAL_CODE);
        }
        mInitVirtualFavourTimer = null;
        LPGiftManager.release();
    }

    /**
     * 添加一下本地点赞数，添加的点赞会分批次发送给服务器
     * 并保存第一次点赞标示
     */
    public void sendFavour() {
        // The first-favour flag is written only when it is not already stored, so later taps skip
        // the disk write; commit writes synchronously.
        if(!getContext().getSharedPreferences("sp_name", Context.MODE_PRIVATE).getString("lp_first_favour_key","").equals("lp_first_favour_value")){
            getContext().getSharedPreferences("sp_name", Context.MODE_PRIVATE)
                    .edit()
                    .putString("lp_first_favour_key","lp_first_favour_value")
                    .commit();
        }

        // Counted taps go out with the next flush from the timer, not here.
        mTotalFavourCount++;
    }
}
