/*
 * Draws a rounded-rectangle answer option with centred text, cut short with an ellipsis when it
 * does not fit. The fill and text colours depend on a type that is normal, right or wrong.
 * Colours, sizes and the starting text come from style attributes read once at construction, and
 * onSizeChanged stores the bounds in mRect, which every drawing step uses. Setters change the
 * type, the text and two selected flags and redraw. onDraw paints the fill, then any selected edge
 * strips of a non-normal option, then the text on top.
 */
package com.dravenix.rankgame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dravenix.rankgame.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述：游戏选择选项view
 * 简述：根据传入的选项不同，背景颜色也不同
 */
public class GameOptionView extends View {
    public static final int OPTION_TYPE_NORMAL = 0;
    public static final int OPTION_TYPE_RIGHT = 1;
    public static final int OPTION_TYPE_WRONG = 2;

    /**
     * Kept only in source, so it marks option-type ints for readers and tools but does nothing at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface OptionType {
    }

    //选项类型:0普通白色背景选项、1正确的绿色背景选项、2错误的红色背景选项
    private @OptionType
    int mOptionType = OPTION_TYPE_NORMAL;

    private int mRadius = 0;//角图半径
    private int mNormalTextColor = 0;//普通文字颜色
    private int mSelectTextColor = 0;//选中后文字颜色
    private int mNormalBgColor = 0;//普通backgroud
    private int mRightBgColor = 0;//选项正确景色
    private int mWrongBgColor = 0;//选项错误backgroud
    private int mSelectRightColor = 0;//选中后正确选项backgroud
    private int mSelectWrongColor = 0;//选中后错误选项bg
    /**
     * After init this is never smaller than mRadius, so a selected strip always covers the corner
     * arc on its side.
     */
    private int mSelectWidth = 10;//选中区域view宽度

    private TextPaint mTextPaint = null;
    private Paint mPaint = null;
    private RectF mRect;
    private RectF mSelectRect;//是否选中的矩形
    private Path mSelectPath;//选中backgroud的path
    private String mText;//文字

    private boolean mLeftSelected = false;//选项文字左侧区域
    private boolean mRightSelected = false;//选项文字右边区域

    public GameOptionView(Context context) {
        super(context);
        init(context, null);
    }

    public GameOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GameOptionView);
        mRadius = ta.getDimensionPixelSize(R.styleable.GameOptionView_cornerRadius, 0);
        // Default is 10 px when the attribute is absent; the int pixel size becomes the float the
        // TextPaint needs.
        float textSize = ta.getDimensionPixelSize(R.styleable.GameOptionView_govtextSize, 10);
        mNormalTextColor = ta.getColor(R.styleable.GameOptionView_govtextColor, 0xFF000000);
        mSelectTextColor = ta.getColor(R.styleable.GameOptionView_selectTextColor, 0xffffffff);
        mNormalBgColor = ta.getColor(R.styleable.GameOptionView_normalColor, 0xffffffff);
        mRightBgColor = ta.getColor(R.styleable.GameOptionView_rightColor, 0xff00ff00);
        mWrongBgColor = ta.getColor(R.styleable.GameOptionView_wrongColor, 0xffff0000);
        mSelectRightColor = ta.getColor(R.styleable.GameOptionView_selectRightColor, 0xff00ff00);
        mSelectWrongColor = ta.getColor(R.styleable.GameOptionView_selectWrongColor, 0xffff0000);
        mText = ta.getString(R.styleable.GameOptionView_govtext);
        mSelectWidth = ta.getDimensionPixelSize(R.styleable.GameOptionView_selectWidth, 10);
        // Raises the strip to the corner radius so the strip paths run outward from mSelectWidth
        // to mRadius, or not at all. Example: radius 20 and strip 10 give a strip of 20.
        mSelectWidth = Math.max(mRadius, mSelectWidth);

        // The TypedArray must not be read after recycling, so every attribute is copied into a
        // field first.
        ta.recycle();

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mNormalTextColor);

        mRect = new RectF();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mNormalBgColor);
        mSelectRect = new RectF();
        mSelectPath = new Path();
    }

    /**
     * 绘制backgroud
     */
    private void drawBackground(Canvas canvas) {
        // An unexpected type value falls through to the normal fill colour.
        switch (mOptionType) {
            case OPTION_TYPE_RIGHT:
                mPaint.setColor(mRightBgColor);
                break;
            case OPTION_TYPE_WRONG:
                mPaint.setColor(mWrongBgColor);
                break;
            case OPTION_TYPE_NORMAL:
            default:
                mPaint.setColor(mNormalBgColor);
        }
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);

        // A normal option never shows strips, even when a selected flag is still set.
        if (mOptionType == OPTION_TYPE_NORMAL) {
            return;
        }
        if (mLeftSelected || mRightSelected) {
            if (mOptionType == OPTION_TYPE_RIGHT) {
                mPaint.setColor(mSelectRightColor);
            } else {
                mPaint.setColor(mSelectWrongColor);
            }

            // Both strips can be drawn in one pass because each builder resets the shared path
            // before it traces its own side.
            if (mLeftSelected) {
                makeLeftRoundRect();
                canvas.drawPath(mSelectPath, mPaint);
            }
            if (mRightSelected) {
                makeRightRoundRect();
                canvas.drawPath(mSelectPath, mPaint);
            }
        }
    }

    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        if (mOptionType == OPTION_TYPE_NORMAL) {
            mTextPaint.setColor(mNormalTextColor);
        } else {
            mTextPaint.setColor(mSelectTextColor);
        }

        // FontMetricsInt.top is negative, so the baseline centres the text's top-to-bottom box
        // vertically. Example: height 100, top -30 and bottom 10 give (100 - 10 - 30) / 2 + 30 =
        // 60, so the glyphs span 30 to 70.
        Paint.FontMetricsInt fmi = mTextPaint.getFontMetricsInt();

        //居中显示文字
        float baseline = (mRect.height() - fmi.bottom + fmi.top) / 2 - fmi.top;
        // The space left for text is the view width minus a strip on each side. Example: width 200
        // with strips of 20 leaves 160 px before the text is ellipsized.
        float textWidth = mTextPaint.measureText(mText);
        CharSequence disPlayStr = mText;
        //如果宽度不够，末尾用...省略
        if (textWidth > (getMeasuredWidth() - mSelectWidth * 2)) {
            disPlayStr = TextUtils.ellipsize(mText, mTextPaint, getMeasuredWidth() - mSelectWidth * 2, TextUtils.TruncateAt.END);
            //新的宽度要重新获取一下
            textWidth = mTextPaint.measureText(disPlayStr, 0, disPlayStr.length());
        }
        // The text is centred on the full width; the strips are the same on both sides, so this
        // matches the centre of the free area.
        float tStart = (mRect.width() - textWidth) / 2;
        canvas.drawText(disPlayStr, 0, disPlayStr.length(), tStart, baseline, mTextPaint);
    }

    /**
     * Traces a strip from (mSelectWidth, 0) left to the top-left corner. It arcs anticlockwise
     * from the top of the corner oval to the left side, runs down the left edge and arcs round the
     * bottom-left corner. It then goes right to (mSelectWidth, height), and close returns to the
     * start. Its outer corners match the background radius.
     */
    private void makeLeftRoundRect() {
        mSelectPath.reset();
        mSelectPath.moveTo(mSelectWidth, 0);
        mSelectPath.lineTo(mRadius, 0);
        mSelectRect.set(0, 0, mRadius * 2, mRadius * 2);
        mSelectPath.arcTo(mSelectRect, -90, -90);
        mSelectPath.lineTo(0, mRect.height() - mRadius);
        mSelectRect.set(0, mRect.height() - mRadius * 2, mRadius * 2, mRect.height());
        mSelectPath.arcTo(mSelectRect, -180, -90);
        mSelectPath.lineTo(mSelectWidth, mRect.height());
        mSelectPath.close();
    }

    /**
     * Mirror of the left strip: the arcs sweep clockwise, from the top to the right side and then
     * from the right side to the bottom, so the right corners match the background.
     */
    private void makeRightRoundRect() {
        mSelectPath.reset();
        mSelectPath.moveTo(mRect.width() - mSelectWidth, 0);
        mSelectPath.lineTo(mRect.width() - mRadius, 0);

        mSelectRect.set(mRect.width() - mRadius * 2, 0, mRect.width(), mRadius * 2);
        mSelectPath.arcTo(mSelectRect, -90, 90);
        mSelectPath.lineTo(mRect.width(), mRect.height() - mRadius);
        mSelectRect.set(mRect.width() - mRadius * 2, mRect.height() - mRadius * 2, mRect.width(), mRect.height());//右下
        mSelectPath.arcTo(mSelectRect, 0, 90);
        mSelectPath.lineTo(mRect.width() - mSelectWidth, mRect.height());
        mSelectPath.close();
    }

    //左边手指触摸位置
    public void setLeftSelected(boolean leftSelected) {
        // Redraws only when the flag really changes.
        if (mLeftSelected != leftSelected) {
            mLeftSelected = leftSelected;
            invalidate();
        }
    }

    //右边手指触摸位置
    public void setRightSelected(boolean rightSelected) {
        if (mRightSelected != rightSelected) {
            mRightSelected = rightSelected;
            invalidate();
        }
    }

    //选项type
    public void setOptionType(@OptionType int optionType) {
        if (mOptionType == optionType) {
            return;
        }
        mOptionType = optionType;
        invalidate();
    }

    /**
     * Only redraws; the size is not measured again, and text that no longer fits is ellipsized
     * when drawn.
     */
    public void setText(String text) {
        mText = text;
        invalidate();
    }

    /**
     * The empty text makes drawText return early, so only a plain normal fill remains.
     */
    public void clear() {
        mOptionType = OPTION_TYPE_NORMAL;
        mLeftSelected = false;
        mRightSelected = false;
        mText = "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        // Text comes second so it is painted over the fill and strips.
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the text width plus a strip on each side. Example: strips of 20 and text 100 px
        // wide want 140. getDefaultSize uses this only for an unspecified spec; at-most and exact
        // specs take the parent's size.
        int width = mSelectWidth * 2;
        if (mText != null) {
            width += mTextPaint.measureText(mText);
        }
        int w = getDefaultSize(width, widthMeasureSpec);
        Paint.FontMetricsInt fmi = mTextPaint.getFontMetricsInt();
        int textH = fmi.bottom - fmi.top;
        // The height never drops below one line of text, even when an exact spec is smaller.
        int h = Math.max(getDefaultSize(textH, heightMeasureSpec), textH);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are in the view's own coordinates, so the origin is always (0, 0).
        mRect.set(0, 0, w, h);
    }


}
