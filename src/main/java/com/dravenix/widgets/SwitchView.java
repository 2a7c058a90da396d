/*
 * Draws a two-state slider from two nine-patch images and two text labels; the button in the left
 * half means checked and in the right half means unchecked. Layout values are derived from the
 * view width in onMeasure, and again in calculatePos before every draw, so the positions and
 * rectangles follow the current size. Touch lets the button be dragged within its range, and a
 * release always starts an animation toward the opposite state. The animation steps the position
 * each frame until it reaches an end, then sets mChecked and notifies the SwitchClickListener.
 * Touches are refused while mAnimating is set.
 */
package com.dravenix.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravenix.R;
import com.dravenix.ResourceStyles;

/** 带左右文字的滑动开关控件
 */
public class SwitchView extends View {
    /**
     * Both images are built from bitmaps decoded in initView and stay null in edit mode, which is
     * why drawing and measuring skip all their work there.
     */
    private NinePatch background;
    private NinePatch btnImg;
    //背景
    private Rect rectBack;
    //按钮所占的区域
    private Rect rectButton;
    //按钮所在控件的left和top的偏移量
    private final int buttonMargin = 1;
    //按钮的,完全关闭时的位置
    private int mBtnOffPos;
    //按钮的完全开启时的位置
    private int mBtnOnPos;
    //按钮的当前位置
    private float mBtnPos;
    //按钮的初始位置
    private int mBtnInitPos;
    //按钮的宽
    private int btnWidth;
    //按钮的当前是开启还是关闭，true开启，false关闭
    private boolean mChecked= true;
    //控件开启时的字符串
    private String mStrLeft;
    //控件关闭时的字符串
    private String mStrRight;
    //字符串的颜色
    private int mColorChecked;
    private int mColorUnchecked;
    //字符串的大小
    private int mTextSize;
    //用来画控件的
    private Paint mPaint;
    //记录用户是否在按钮上按下
    private boolean pressedInButton=false;
    //记录用户第一次按下时的x值
    private float mFirstDownX;
    //不停滑动的时候的速度
    private float mVelocity;
    /**
     * Base speed in pixels per second at density 1; initView scales it by the screen density into
     * mVelocity.
     */
    private final float VELOCITY = 2000;
    //用来控制动画
    private volatile boolean mAnimating;
    //点击回调
    private SwitchClickListener clickListener;
    /**
     *
     *  动画执行时的速度，值为正数是向右，为负数向左
     */
    private float mAnimatedVelocity;
    //动画执行时，按钮的当前位置
    private float mAnimationPosition;
    //按下的标志
    private boolean press = false;
    /**
     * The text size is set before initView so the new Paint picks it up, and a zero dimension
     * keeps the previous size because setTextSize ignores 0. A missing label attribute leaves that
     * label null, and onDraw then skips it.
     */
    @SuppressWarnings("deprecation")
    public SwitchView(Context context, AttributeSet attrs)  {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyles.Styleables.SwitchView);
        setTextSize(a.getDimensionPixelOffset(4, 12));
        CharSequence leftString = a.getString(2);
        if (leftString != null)
            setLeftString(leftString.toString());
        CharSequence rightString = a.getString(3);
        if(rightString != null)
            setRightString(rightString.toString());
        setColorChecked(a.getColor(0, 0xFF363535));
        setColorUnchecked	(a.getColor(1, 0xFFAFE4FF));
        initView(context);
        a.recycle();
    }
    /**
     * Passes a null attribute set, so every styled attribute falls back to the default given in
     * the other constructor.
     */
    public SwitchView(Context context)  {
        this(context, null);
    }
    /** 计算动画时，按钮的当前所在位置 */
    private void doAnimation() {
        // Advances the position by one assumed 16 ms frame. At 4000 px/s a frame is 64 px, so from
        // an off position of 100 the button moves to 36, then to -28, which is snapped to 0 and
        // ends the animation as checked.
        mAnimationPosition += mAnimatedVelocity * 16 / 1000;
        // Reaching or passing either end stops the animation, snaps to that end and reports the
        // new state; between the ends only the position moves.
        if (mAnimationPosition <= mBtnOnPos) {
            stopAnimation();
            mAnimationPosition = mBtnOnPos;
            mChecked = true;
            if(clickListener!= null)
                clickListener.OnClick(mChecked);
        } else if (mAnimationPosition >= mBtnOffPos) {
            stopAnimation();
            mAnimationPosition = mBtnOffPos;
            mChecked = false;
            if(clickListener!= null)
                clickListener.OnClick(mChecked);
        }
        mBtnPos = mAnimationPosition;
        invalidate();
    }
    /** 获取开启状态下的颜色 */
    public int getColorChecked() {
        return this.mColorChecked;
    }
    /** 获取未开启状态下的颜色 */
    public int getColorUnchecked() {
        return this.mColorUnchecked;
    }
    /** 获取开启状态下的文本 */
    public String getLeftString() {
        return this.mStrLeft;
    }
    /** 获取关闭状态下的文本 */
    public String getRightString() {
        return this.mStrRight;
    }
    /** 获取字体大小 */
    public int getTextSize() {
        return this.mTextSize;
    }
    /** 获取字符串的宽度 */
    public int getTextWidth(String text, int textSize) {
        int textWidth = 0;
        if (text != null) {
            // The paint's own size is saved and restored, so measuring at another size does not
            // change what onDraw draws later; a null text gives width 0.
            float tempSize = this.mPaint.getTextSize();
            this.mPaint.setTextSize(textSize);
            Rect bounds = new Rect();
            this.mPaint.getTextBounds(text, 0, text.length(), bounds);
            textWidth = bounds.width();
            this.mPaint.setTextSize(tempSize);
        }
        return textWidth;
    }
    private void initView(Context context)	{
        //new 画笔
        mPaint = new Paint();
        //设置字体大小
        mPaint.setTextSize(mTextSize);
        //设置是否抗锯齿
        mPaint.setAntiAlias(true);
        // Centered alignment makes the x given to drawText the middle of each label, and onDraw
        // places that at the middle of each half.
        mPaint.setTextAlign(Paint.Align.CENTER);
        if(!isInEditMode()) {
            Resources resources = context.getResources();
            //读取图片
            Bitmap bmpBack = BitmapFactory.decodeResource(resources,
                    R.drawable.switch_back);
            Bitmap bmpButton = BitmapFactory.decodeResource(resources,
                    R.drawable.switch_btn);
            background = new NinePatch(bmpBack, bmpBack.getNinePatchChunk(), null);
            btnImg = new NinePatch(bmpButton, bmpButton.getNinePatchChunk(), null);
            float density = getResources().getDisplayMetrics().density;
            //定义标准速度为2000像素每秒
            mVelocity = (int) (VELOCITY * density + 0.5f);
            rectBack = new Rect();
            rectButton = new Rect();
        }
    }
    @SuppressLint("FloatMath")
    @Override
    protected void onDraw(Canvas canvas) {
        if(!isInEditMode()) {
            // Recomputes the rectangles from the current width and mBtnPos, so a position changed
            // by touch or animation is drawn without waiting for a new measure.
            calculatePos();
            background.draw(canvas, rectBack);
            btnImg.draw(canvas, rectButton);
            int leftColor = 0;
            int rightColor = 0;
            // While the finger is down inside the background, both labels use the checked color.
            // Otherwise the left label takes the checked color only while checked, and the right
            // label only while unchecked.
            if(press) {
                leftColor = mColorChecked;
                rightColor = mColorChecked;
            }else {
                if(mChecked) {
                    leftColor = mColorChecked;
                    rightColor = mColorUnchecked;
                }else {
                    leftColor = mColorUnchecked;
                    rightColor = mColorChecked;
                }
            }
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.descent - fontMetrics.top;
            int offY = (int) Math.ceil(fontTotalHeight);
            // Places the baseline so the box from top to descent is centered vertically. With top
            // -30, descent 8 and a height of 60, offY is 30 - 19 + 30 = 41, so the glyphs span 11
            // to 49 around the center 30.
            offY = (int) Math.abs(fontMetrics.top) - (offY >> 1) + (getHeight() >> 1);
            //画左边字符串
            if(mStrLeft != null) {
                mPaint.setColor(leftColor);
                // Each label is centered in its half: for width 200, btnWidth is 98, so the left
                // label sits at x 50 and the right one at 1 + 100 + 49 = 150.
                canvas.drawText(mStrLeft, 1 + (btnWidth >> 1), offY, mPaint);
            }
            if(mStrRight != null) {
                mPaint.setColor(rightColor);
                canvas.drawText(mStrRight, 1 + mBtnOffPos + (btnWidth >> 1), offY, mPaint);
            }
            super.onDraw(canvas);
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The checked end is x 0 and the unchecked end is half the width. The button is reset to
        // the end matching mChecked, so any drag in progress is dropped whenever the view is
        // measured again.
        if(!isInEditMode()) {
            //开启的位置，按钮的x坐标位于最左侧
            mBtnOnPos = 0;
            //关闭的位置，按钮的x坐标位于中间
            mBtnOffPos = getWidth() >> 1;
            //当前按钮的x坐标
            mBtnInitPos = (mChecked ? mBtnOnPos : mBtnOffPos);
            mBtnPos = mBtnInitPos;
            //按钮的宽度
            btnWidth = (getWidth() >> 1) - buttonMargin - buttonMargin;
            calculatePos();
            invalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    private void calculatePos() {
        btnWidth = (getWidth() >> 1) - buttonMargin - buttonMargin;
        mBtnOffPos = getWidth() >> 1;
        // The button is inset by buttonMargin on every side: with width 200 and mBtnPos 100 it
        // spans x 101 to 199.
        this.rectButton.set((int) mBtnPos + buttonMargin, buttonMargin,
                (int) mBtnPos + buttonMargin + btnWidth, getHeight() - buttonMargin);
        this.rectBack.set(0, 0, getWidth(), getHeight());
    }
    /** 触屏事件，计算按钮的位置*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While animating, events are declined, so no drag or second toggle can change mBtnPos
        // until stopAnimation clears the flag.
        if(mAnimating)	{
            return false;
        }
        int eventCode = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (eventCode) {
            case MotionEvent.ACTION_DOWN:
                press = true;
                //按下时，记录按下的x坐标
                mFirstDownX = x;
                // Only a press that starts on the button enables dragging; a press elsewhere still
                // toggles on release.
                pressedInButton = pointInRect((int) x, (int) y, rectButton);
                //记录按钮的初始位置
                mBtnInitPos = mChecked ? mBtnOnPos : mBtnOffPos;
                break;
            case MotionEvent.ACTION_UP:
                press = false;
                // A release toggles no matter how far the button was dragged. The animation starts
                // from the current mBtnPos, so a partial drag shortens the travel.
                boolean isSwitchChecked;
                //切换到与当前相反的状态
                isSwitchChecked = !mChecked;
                //启动动画
                startAnimation(isSwitchChecked);
                break;
            case MotionEvent.ACTION_CANCEL:
                press = false;
                // Cancel returns the button to where the press began, without changing the state
                // or notifying the listener.
                mBtnPos = mBtnInitPos;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedInButton)	{
                    // Follows the finger relative to the press and clamps to the two ends.
                    // Starting at 0 with a press at 30, a move to 90 gives 60, and a move to 200
                    // gives 170, which is clamped to 100.
                    mBtnPos = mBtnInitPos + event.getX() - mFirstDownX;
                    if(mBtnPos >= mBtnOffPos)
                        mBtnPos = mBtnOffPos;
                    if(mBtnPos <= mBtnOnPos)
                        mBtnPos = mBtnOnPos;
                }
                // Leaving the background clears the highlight, even though the drag continues.
                if((pointInRect((int) x, (int) y, rectBack))) {
                    press = true;
                }else {
                    press = false;
                }
                break;
        }
        invalidate();
        return true;
    }
    /**
     * 判断某点是否在某个矩形内
     * @param x x坐标
     * @param y y坐标
     * @param rect 矩形区域
     * @return 在矩形内部时返回true
     */
    private boolean pointInRect(int x, int y, Rect rect) {
        // Strict comparisons exclude points lying exactly on the edges.
        return x > rect.left && x < rect.right && y > rect.top && y < rect.bottom;
    }
    /** 设置开启状态下的字体颜色 */
    public void setColorChecked(int color) {
        this.mColorChecked = color;
        invalidate();
    }
    /** 设置未开启状态下的字体颜色 */
    public void setColorUnchecked(int color) {
        this.mColorUnchecked = color;
        invalidate();
    }
    /** 设置开启状态下的文字 */
    public void setLeftString(String leftString) {
        // A null string is ignored, so once a label is set it cannot be cleared through this
        // setter.
        if (leftString != null) {
            this.mStrLeft = leftString;
            invalidate();
        }
    }
    /** 设置回调函数 */
    public void setOnClickListener(SwitchClickListener clickListener) {
        // This overload takes a SwitchClickListener rather than a View.OnClickListener, and it is
        // called only when an animation reaches an end.
        this.clickListener = clickListener;
    }
    /** 设置未开启状态下的文字 */
    public void setRightString(String rightString) {
        if (rightString != null) {
            this.mStrRight = rightString;
            invalidate();
        }
    }
    /** 设置文字大小 */
    public void setTextSize(int textSize) {
        if (textSize != 0) {
            this.mTextSize = textSize;
            invalidate();
        }
    }
    /** 开启动画
     * @param enable 是否切换到开启状态	 */
    private void startAnimation(boolean enable) {
        mAnimating = true;
        // A negative speed moves toward x 0, which is the checked end.
        mAnimatedVelocity = (enable) ? -mVelocity : mVelocity;
        mAnimationPosition = mBtnPos;
        // The first step runs at once on the calling thread; SwitchAnimation then keeps handing
        // itself to FrameAnimationController for further steps while mAnimating stays true.
        new SwitchAnimation().run();
    }
    /** 结束动画 */
    private void stopAnimation()	{
        mAnimating = false;
        invalidate();
    }
    /** 动画类*/
    private final class SwitchAnimation implements Runnable {
        public void run() {
            // Once stopAnimation clears the flag, no further frame is requested.
            if (mAnimating) {
                doAnimation();
                FrameAnimationController.requestAnimationFrame(this);
            }
        }
    }
}
