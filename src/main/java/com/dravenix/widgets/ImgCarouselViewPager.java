/*
 * A horizontal image carousel built from a ViewPager plus a row of dot indicators.
 * setImageResources installs the adapter, builds the dots and starts auto-advance. A
 * java.util.Timer fires every 3000 ms on its own thread and posts to mHandler, which moves the
 * pager one page forward on the UI thread. Touch dispatch pauses the timer while a finger is down
 * or moving and restarts it on any other action. Attaching to a window restarts the timer and
 * detaching stops it. mImageIndex is the shared pager position, mapped to a dot with modulo
 * imageCount.
 */
package com.dravenix.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.HomeImgCarouseAdapter;
import com.dravenix.bussiness.home.hometab.bean.HomeViewPageBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ImgCarouselViewPager extends LinearLayout {
	private ViewPager mAdvPager = null;
	private ImageView[] mImageViews = null;
    /**
     * Pager position, not list index. With 3 images, 10000 % 3 = 1, so the second dot is lit
     * first.
     */
    private int mImageIndex = 10000;
    private int topPosterHeight = 350;
    private Context mContext;
    private ViewGroup mGroup;
    private Timer timer;
    private ImageWallRunnable imageWallRunnable;
    private int imageCount;
    /**
     * Milliseconds, used as both the first delay and the repeat period of the timer.
     */
    private final int TIMESECONDS_IMGCAROUSE = 3000;

    private int imageParams;
    private int imagePadding;
    private float mScale;
    private HomeImgCarouseAdapter adapter;

    /**
     * X of the latest ACTION_DOWN, written in dispatchTouchEvent and compared against the release
     * point in the pager's touch listener.
     */
    float x1 = 0;
    public ImgCarouselViewPager(Context context) {
		this(context, null);
	}

    public ImgCarouselViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
        // Screen density, used to turn the dot sizes from dp into whole pixels.
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.vpager_common_imgcarouse,
                this);
		mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
		mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());
		mAdvPager.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                stopImgCarouse();
                return true;
            }
        });

		mAdvPager.setOnTouchListener(new OnTouchListener() {
            float x2;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    if (x1 - x2 > 0) {
                        mImageIndex ++;
                    }
                    if (x1 - x2 < 0) {
                        mImageIndex --;
                    }
                    break;
                }
                return false;
            }
        });

        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //用false表示可以不处理该事件，让其往下走去，如果是return true的话，则外层的事件则不会执行。
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// ACTION_DOWN has no break, so it records x1 and then falls into the MOVE branch: both
		// pause the timer and block parent interception. Every other action resumes both. The
		// event always reaches super.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			 x1 = ev.getX();
		case MotionEvent.ACTION_MOVE:
			stopImgCarouse();
			// 通知其父控件，现在进行的是本控件的操作，不允许拦截
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		default:
			startImgCarouse();
			// 通知其父控件，允许拦截
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.dispatchTouchEvent(ev);
	}

    public void setImageResources(List<HomeViewPageBean.GalleryListBean> list,String cinemaName) {
        // Null or empty input returns before anything is cleared, so the previous adapter and dots
        // stay.
        if (list == null || list.size() == 0) {
            return;
        }

        mGroup.removeAllViews();
        imageCount = list.size();
        // Example at density 2.0: 8 * 2 + 0.5 = 16.5, truncated to a 16 px dot; 2 * 2 + 0.5 = 4.5
        // gives 4 px spacing.
        imageParams = (int) (8 * mScale + 0.5f);
        imagePadding = (int) (2 * mScale + 0.5f);
        if (imageCount == 1) {
            mGroup.removeAllViews();
        }

        adapter = new HomeImgCarouseAdapter((BaseActivity) mContext,list,cinemaName);
        // With one image no dots are built, and startImgCarouse schedules nothing.
        if (imageCount > 1) {
            configDot(imageCount, mImageIndex);
        }
        mAdvPager.setAdapter(adapter);
        // Reuses whatever mImageIndex previous swipes or ticks left, so a reload keeps the same
        // offset.
        mAdvPager.setCurrentItem(mImageIndex);
        startImgCarouse();
    }

    /**
     * Same steps as the two-argument overload, with ifHasVideo passed on to the adapter.
     */
    public void setImageResources(List<HomeViewPageBean.GalleryListBean> list,String cinemaName,boolean ifHasVideo) {
        if (list == null || list.size() == 0) {
            return;
        }

        mGroup.removeAllViews();
        imageCount = list.size();
        imageParams = (int) (8 * mScale + 0.5f);
        imagePadding = (int) (2 * mScale + 0.5f);
        if (imageCount == 1) {
            mGroup.removeAllViews();
        }

        adapter = new HomeImgCarouseAdapter((BaseActivity) mContext,list,cinemaName,ifHasVideo);
        if (imageCount > 1) {
            configDot(imageCount, mImageIndex);
        }
        mAdvPager.setAdapter(adapter);
        mAdvPager.setCurrentItem(mImageIndex);
        startImgCarouse();
    }

    @SuppressWarnings("deprecation")
    private void configDot(int imageCount, int defalt) {
        mImageViews = new ImageView[imageCount];
        for (int i = 0; i < imageCount; i++) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    imageParams, imageParams);
            mParams.weight = 0.0F;
            mParams.setMargins(imagePadding, imagePadding, imagePadding,
                    imagePadding);

            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(mParams);
            mImageViews[i] = imageView;
            if (i == defalt % imageCount) {
                mImageViews[i].setBackgroundResource(R.drawable.icon_dian_focus);
            } else {
                mImageViews[i]
                        .setBackgroundResource(R.drawable.icon_dian_normal);
            }
            mImageViews[i].setPadding(imagePadding, imagePadding, imagePadding,
                    imagePadding);
            mGroup.addView(mImageViews[i]);
        }
    }


    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onPageSelected(int arg0) {
            // mImageViews exists only once configDot has run, which requires more than one image;
            // this guard keeps the array access from failing.
            if (imageCount > 1) {
                mImageIndex = arg0;
                int index = arg0 % imageCount;
                mImageViews[index]
                        .setBackgroundResource(R.drawable.icon_dian_focus);
                for (int z = 0; z < mImageViews.length; z++) {
                    if (index != z) {
                        mImageViews[z]
                                .setBackgroundResource(R.drawable.icon_dian_normal);
                    }
                }
                mImageViews[arg0 % imageCount].setPadding(imagePadding, imagePadding, imagePadding,
                        imagePadding);

            }

        }
    }

    /**
     * Constructed on the thread that builds the view, so messages from the Timer thread land
     * there, where changing the pager is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mImageIndex ++;
            mAdvPager.setCurrentItem(mImageIndex);
        }
    };

    public void startImgCarouse() {
        // Cancelling first means a repeated call does not leave an earlier timer running alongside
        // the new one.
        stopImgCarouse();
        if (imageCount > 1) {
            timer = new Timer();
            imageWallRunnable = new ImageWallRunnable();
            timer.schedule(imageWallRunnable, TIMESECONDS_IMGCAROUSE, TIMESECONDS_IMGCAROUSE);
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startImgCarouse();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopImgCarouse();
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the Timer's background thread and only sends an empty message. The isShop flag, set
     * through isStop, suppresses the send.
     */
    class ImageWallRunnable extends TimerTask {

        private boolean isShop;

        /**
         * 是否停止
         */
        public void isStop(boolean isStop) {
            this.isShop = isStop;
        }

        @Override
        public void run() {
            if (!isShop) {
                mHandler.sendEmptyMessage(0);
            }
        }

    }

    public void stopImgCarouse() {
        // A cancelled Timer cannot schedule again, so the fields are cleared and startImgCarouse
        // builds a fresh one.
        if (timer != null) {
            timer.cancel();
            imageWallRunnable = null;
            timer = null;
        }
    }

    /**
     * 自定义ViewPager界面数据源
     */
    public interface ImageCycleViewListener {

        public void displayImage(String imageURL, ImageView imageView);

        public void onImageClick(int position, View imageView);

    }
}
