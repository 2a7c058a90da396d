/*
 * Floating mini-player that moves an existing video view out of its page into a window added
 * through WindowManager, and returns it to nothing when closed. showWindow checks screen and
 * overlay permission, sizes the window at the lower right, attaches drag and tap handling, and
 * starts a one-second timer that closes the window once the detected foreground package differs.
 * removeWindow is the single teardown path shared by the close button, a tap, the timer and the
 * broadcast receiver. The video view being a child of the container is the "shown" state they all
 * test. init registers the receiver that tracks home presses and screen lock, and destory removes
 * the window and unregisters it.
 */
package com.dravenix.mlive.logic.live;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LPSmallWindow {
    Activity mActivity;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayout;
    /**
     * Inflated container placed into the window; isShow and removeWindow treat it as showing only
     * while mVideoView is one of its children.
     */
    View mWindowsView;
    /**
     * Cleared on screen off and set again only on unlock (USER_PRESENT), so showWindow refuses to
     * open between those two events.
     */
    boolean isScreenUserPresent = true;
    View mVideoView;
    /**
     * Raw screen coordinates of the latest touch event, overwritten on every event the touch
     * listener receives.
     */
    float x ;
    float y ;
    int mLiveId;
    /**
     * Created lazily in showWindow and cancelled and nulled in removeWindow, so each new window
     * gets a fresh Timer.
     */
    Timer mTimer;

    public LPSmallWindow(Activity activity) {
        this.mActivity = activity;
    }
    /**
     * 是否显示悬浮窗
     */
    public boolean isShow(){
        if( mWindowsView!=null) {
            // The video view stays a child only between showWindow and removeWindow, so this is
            // true exactly while the floating player is up.
            return ((ViewGroup)mWindowsView).indexOfChild(mVideoView)!=-1;
        }
        return false;
    }


    public void init() {
        // Must run before showWindow; otherwise isScreenUserPresent keeps its initial true and
        // home or screen-off events do not close the window.
        registerReceiver();
    }

    public void destory() {
        removeWindow();
        unregisterReceiver();
    }

    /**
     * When the window cannot be shown, the video is only paused and stays in its current parent,
     * so the caller's layout is unchanged.
     */
    public void showWindow(View videoView, final int liveId) {
        // After the screen turns off, no window is shown until the user unlocks again. From Android 8
        // on, none is shown either while the user has not allowed the app to draw over other apps.
        if(!isScreenUserPresent || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Settings.canDrawOverlays(mActivity))) {
            ((PLVideoTextureView)videoView).pause();
        }else {
            // mVideoView is reassigned here, so an earlier window must be removed first;
            // removeWindow only checks the latest video view.
            mVideoView = videoView;
            mLiveId = liveId;
            mWindowManager = (WindowManager) mActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            mLayout = new WindowManager.LayoutParams();
            // 设置type: from Android 8 on, an app's own floating window is an overlay window
            mLayout.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST;
            mLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            ;
            // 设置效果为背景透明
            mLayout.format = PixelFormat.RGBA_8888;
            // 设置重力
            mLayout.gravity = Gravity.LEFT | Gravity.TOP;
            // 设置x，y轴
            int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
            int screenHeiht = mActivity.getResources().getDisplayMetrics().heightPixels;
            // Width is 45% of the screen and height keeps a 16:9 ratio. On a 1080 px wide screen:
            // width 486, height 273 (486/16*9 = 273.375 truncated), x = 1080-486-20 = 574.
            mLayout.width= (int) (screenWidth*0.45);
            mLayout.height= (int) (mLayout.width/16.0*9.0) ;
            mLayout.x = screenWidth-mLayout.width-20;
            // Places the window 123 px above the navigation bar. For example, with a 1920 px high
            // screen and a 144 px bar, y = 1920-273-123-144 = 1380.
            mLayout.y = screenHeiht-mLayout.height-123-getNavigationBarHeight();
            Log.d("TT",screenHeiht+"----"+mLayout.y+"-"+getNavigationBarHeight()
                    +"---"+getScreentHeight(mWindowManager));

            // 创建view
            mWindowsView = View.inflate(mActivity, R.layout.lp_fragment_live_smallwindow, null);
            // The video view must already have a parent ViewGroup; it is detached first, because a
            // view can have only one parent, and addView would throw otherwise.
            ViewGroup decorView = (ViewGroup)mVideoView.getParent();
            decorView.removeView(mVideoView);
            ((ViewGroup) mWindowsView).addView(mVideoView,0,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            // 将view添加到窗口中
            mWindowManager.addView(mWindowsView, mLayout);

            reportStatistics("popup", "出现");
            getScreentHeight(mWindowManager);

            ((ViewGroup) mWindowsView).clearChildFocus(mVideoView);

            View touchView = mWindowsView.findViewById(R.id.lp_small_window_touch);
            View closedView = mWindowsView.findViewById(R.id.lp_small_window_closed);
            closedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeWindow();
                }
            });

            // 拖拽移动，短按返回原页面
            touchView.setOnTouchListener(new View.OnTouchListener() {
                // Finger offset inside the touch view at ACTION_DOWN. Subtracting it in
                // ACTION_MOVE keeps the grabbed point under the finger instead of snapping the
                // window's corner to it.
                private float mTouchStartY;
                private float mTouchStartX;
                // Set only on ACTION_DOWN, so the drag distance is always measured from the press
                // point, not from the previous move.
                float mLastRawY;
                float mLastRawX;
                long mDownTime;
                float mTouchSlop;

                {
                    ViewConfiguration configuration = ViewConfiguration.get(mActivity);
                    mTouchSlop = configuration.getScaledTouchSlop();
                }

                boolean mIsMove = false;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    x = event.getRawX();
                    y = event.getRawY();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mDownTime = System.currentTimeMillis();
                            mTouchStartX = event.getX();
                            mTouchStartY = event.getY();
                            mLastRawX = event.getRawX();
                            mLastRawY = event.getRawY();
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // Below the touch slop the window is not moved and mIsMove is reset. A
                            // finger that drifts back near the press point therefore counts as a
                            // tap again on release.
                            int moveX = (int) (Math.abs(x - mLastRawX));// 移动距离，判断是否为拖动
                            int moveY = (int) (Math.abs(y - mLastRawY));
                            mLayout.x = (int) (x - mTouchStartX);// 相对于屏幕左上角的坐标
                            mLayout.y = (int) (y - mTouchStartY);
                            Log.i("main", "slop="+mTouchSlop+"  x值=" + x +  "  y值=" + y
                                    +"  mTouchX" +  mTouchStartX + "  mTouchY=" + mTouchStartY);
                            if(moveX >mTouchSlop ||moveY>mTouchSlop) {
                                Log.i("main", "layout.x=" + mLayout.x + "  layout.y=" + mLayout.y);
                                mWindowManager.updateViewLayout(mWindowsView, mLayout);// 刷新显示
                                mIsMove = true;
                                return true;
                            }
                            mIsMove = false;
                            return false;

                        case MotionEvent.ACTION_UP://抬起
                            getCurrentActivityName();
                            if(!mIsMove) {
                                long dTime = System.currentTimeMillis() - mDownTime;
                                Log.d("Main",dTime+"------------------");
                                // Only a press released within 150 ms with no drag counts as a
                                // tap; longer presses are consumed and do nothing.
                                if(dTime>150) {
                                    return true;
                                }
                                // Takes the intent before removeWindow and restarts the owning
                                // activity with it, which returns the user to the page that opened
                                // the window.
                                Intent intent = mActivity.getIntent();
                                removeWindow();
                                mActivity.startActivity(intent);
                                reportStatistics("return", "返回");
                                return true;
                            }
                            // No break follows, so a drag release reports "drag" and then falls
                            // through to the default branch's return true.
                            reportStatistics("drag", "拖拽");
                        default:
                            return true;
                    }
                }
            });

            mWindowsView.setKeepScreenOn(true);
            if(mTimer == null) {
                mTimer = new Timer();
            }
            //定时检查前台应用，不是本应用时移除窗口
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    String currentPkg = getCurrentPkgName(mActivity);
                    Log.d("Main",currentPkg+"   -----------currentPkg");
                    // A null result from getCurrentPkgName also fails this comparison and closes
                    // the window.
                    if(!"com.dravenix".equals(currentPkg)) {
                        mActivity.runOnUiThread(new Runnable(){
                            public void run() {
                                removeWindow();
                            }
                        });

                    }
                }
            }, 0, 1000);
        }
    }
    /**
     * 移除窗口
     */
    public void removeWindow() {
        // The child check makes repeated calls harmless: the timer, the home key, screen off and
        // the close button may all fire, but only the first one tears the window down. The video
        // is paused and detached, and it is not put back into its original parent.
        if (mWindowsView != null&&((ViewGroup) mWindowsView).indexOfChild(mVideoView)!=-1) {
            ((PLVideoTextureView)mVideoView).pause();
            ((ViewGroup) mWindowsView).removeView(mVideoView);
            mWindowsView.setKeepScreenOn(false);
            mWindowManager.removeView(mWindowsView);
            reportStatistics("close", "关闭");
            if(mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
    }



    //获取屏幕高度
    public int getScreentHeight(WindowManager wm) {

        // Starts from the metrics height and replaces it with the full physical height where the
        // reflective call works: getRawHeight on API 14–16, getRealSize on 17 and later. Any
        // reflection failure keeps the metrics value.
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenHeight = dm.heightPixels;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH) {//android4.0以上
           if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1) {
               try { //android 4.0----android4.1
                   Method mGetRawH = Display.class.getMethod("getRawHeight");
                   screenHeight= (Integer) mGetRawH.invoke(display);
               } catch (Exception e) {
               }
           } else if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN_MR1) {

               try {
                   Point point = new Point();
                   Method method = Display.class.getMethod("getRealSize",Point.class);
                   method.invoke(display,point);
                   screenHeight = point.y;

               } catch (Exception e) {
                   }
        }
        }
        Log.d("TT",screenHeight+"width");
        return screenHeight;
    }
    private int getNavigationBarHeight() {
        Resources resources = mActivity.getResources();
        // Looks up the platform's own dimen resource by name in the "android" package and returns
        // its size in pixels.
        int resourceId = resources.getIdentifier("navigation_bar_height", //系统属性值，他的高度就是底部导航栏的高度
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }




    public String getCurrentActivityName() {
        ActivityManager activityManager = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the class name of the top activity in the most recent task; reportStatistics
        // uses it as the current page.
        String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        return runningActivity;
    }

    /**
     * Extra key and values carried by ACTION_CLOSE_SYSTEM_DIALOGS; the receiver compares the
     * reason against the two values.
     */
    final String SYSTEM_DIALOG_REASON_KEY = "reason";
    final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    /**
     * Home key presses and screen off both close the window. Recent apps only logs. SCREEN_ON is
     * ignored on purpose, so presence is restored only by USER_PRESENT after unlock.
     */
    public class HomeAndLockScreenBR extends BroadcastReceiver {

        public HomeAndLockScreenBR() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {//短按home键
                        removeWindow();
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        Log.d("Main", "长按home键");
                    }
                }
            }
            if (!action.equals(Intent.ACTION_SCREEN_ON)) {
                if (action.equals(Intent.ACTION_SCREEN_OFF)) {//黑屏
                    removeWindow();
                    isScreenUserPresent = false;
                } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
                    isScreenUserPresent = true;
                }
            }
        }
    }
    /**
     * Registered on the activity context, so the receiver must be unregistered through destory
     * before the activity goes away.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mHomeAndLockScreenBR = new HomeAndLockScreenBR();
        mActivity.registerReceiver(mHomeAndLockScreenBR, filter);
    }
    public void unregisterReceiver() {
        if(mHomeAndLockScreenBR!=null)
         mActivity.unregisterReceiver(mHomeAndLockScreenBR);
    }
    HomeAndLockScreenBR mHomeAndLockScreenBR;

    /**
     * On API 22 and later, scans running processes for the first one whose importance is
     * foreground and whose hidden processState field equals 2, and returns its process name, or
     * null if none match. If the field lookup fails, every getInt throws and is caught, state
     * stays null, and null is returned. Earlier versions use the package of the top task's base
     * activity.
     */
    public static String getCurrentPkgName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentPkgName = null;
// 5.1及以后获取当前最顶部Activity 所属包名的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Field processStateField = null;
            try {
                processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            ActivityManager.RunningAppProcessInfo currentInfo = null;
            for (ActivityManager.RunningAppProcessInfo app : list) {
                try {
                    Log.d("Main", "app:  " + processStateField.getInt(app));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                    Integer state = null;
                    try {
                        state = processStateField.getInt(app);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (state != null && state == 2) {
                        currentInfo = app;
                        break;
                    }
                }
            }
            if (currentInfo != null) {
                currentPkgName = currentInfo.processName;
            }
        } else {//5.1以前使用原先的方法获取当前最顶部Activity 所属包名
            currentPkgName = am.getRunningTasks(1).get(0).baseActivity.getPackageName();
        }
        return currentPkgName;
    }
    /**
     * Every floating-window event is sent under "windowPlayer" with the current page and a fixed
     * "live" player type.
     */
    public void reportStatistics(String event, String description) {
        Map<String, String> data = new HashMap<>();
        data.put("currentPage", getCurrentActivityName());
        data.put("playerType", "live");
        LPEventManager.getInstance().sendStatistic(mActivity,"windowPlayer",
                event,
                null,null,null,null,null,data,description,true);
    }
}
