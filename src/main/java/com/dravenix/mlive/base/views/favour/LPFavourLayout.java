/*
 * Floats a randomly chosen icon up through the layout on each addHeart call. Each call adds an
 * ImageView and runs two animations together: an 800 ms fade-and-grow entry and a 3000 ms move
 * along a cubic curve with random control points and a random end x. A listener removes the view
 * when the combined animation ends. The icons and the four interpolators are loaded once in init.
 * The size from onMeasure, or a 300 by 500 fallback, bounds the random control points.
 */
package com.dravenix.mlive.base.views.favour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.lib.utils.b;
import com.dravenix.mlive.R;

import java.lang.reflect.Field;
import java.util.Random;

public class LPFavourLayout extends RelativeLayout {

    /**
     * Every addHeart call replaces lp, dWidth and dHeight, so they only describe the most recently
     * added view.
     */
    private RelativeLayout.LayoutParams lp;
    private int dWidth;
    private int dHeight;
    private int mWidth;
    private int mHeight;
    private Interpolator line = new LinearInterpolator();
    private Interpolator acc = new AccelerateInterpolator();
    private Interpolator dce = new DecelerateInterpolator();
    private Interpolator accdec = new AccelerateDecelerateInterpolator();
    private Interpolator[] interpolators;
    private Drawable[] drawables;
    private Random random = new Random();

    public LPFavourLayout(Context context) {
        super(context);
        init();
    }

    public LPFavourLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPFavourLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LPFavourLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Looks up lp_favour_icon_1 to lp_favour_icon_16 by name in R.drawable. A name that isn't
     * found returns -1 from getResId and leaves its slot null. The interpolator order matches the
     * index range 0 to 3 drawn in getAnimator.
     */
    private void init() {
        drawables = new Drawable[16];
        for (int i = 1; i < 17; i++) {
            Drawable drawable;
            int resId = getResId("lp_favour_icon_" + i, R.drawable.class);

            if (resId != -1) {
                drawable = getResources().getDrawable(resId);
                drawables[i - 1] = drawable;
            }
        }

        interpolators = new Interpolator[4];
        interpolators[0] = line;
        interpolators[1] = acc;
        interpolators[2] = dce;
        interpolators[3] = accdec;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() != 0 && getMeasuredHeight() != 0) {
            mWidth = getMeasuredWidth();
            mHeight = getMeasuredHeight();
        } else {
            // A zero measurement falls back to 300 by 500, so the random bounds in getPointF stay
            // positive.
            mWidth = 300;
            mHeight = 500;
        }
    }

    /**
     * The layout rules put the view at the bottom right. Once the curve animator runs,
     * BezierListener sets X and Y directly, so that placement only lasts until the first update.
     */
    public void addHeart() {
        final ImageView imageView = new ImageView(getContext());
        Drawable drawable = drawables[random.nextInt(drawables.length)];
        imageView.setImageDrawable(drawable);

        dHeight = drawable.getIntrinsicHeight();
        dWidth = drawable.getIntrinsicWidth();

        lp = new RelativeLayout.LayoutParams(dWidth, dHeight);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.bottomMargin = b.a(getContext(), 7.0f);
        lp.rightMargin = b.a(getContext(), 10.0f);
        imageView.setLayoutParams(lp);
        addView(imageView);
        Animator animator = getAnimator(imageView);
        // AnimEndListener removes the view from this layout when the whole set ends, so repeated
        // calls don't pile up views.
        animator.addListener(new AnimEndListener(imageView));
        animator.start();
    }

    private class AnimEndListener extends AnimatorListenerAdapter {
        private View target;

        public AnimEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            LPFavourLayout.this.removeView(target);
        }
    }

    /**
     * The path starts at x = b.a(160) and y = mHeight minus b.a(35). It ends at a random x across
     * the current width at y = 0, the top edge. The first control point comes from getPointF(2),
     * so it lies in the upper half. A width of 0, before layout, becomes 200 so that nextInt gets
     * a positive bound.
     */
    private ValueAnimator getBezierValueAnimator(View target) {

        //初始化贝塞尔计算器
        BezierEvaluator bezierEvaluator = new BezierEvaluator(getPointF(2), getPointF(1));

        int width = getWidth();
        if (width == 0) {
            width = 200;
        }
        //初始化动画
        ValueAnimator animator = ValueAnimator.ofObject(bezierEvaluator,
                new PointF(b.a(getContext(), 160.0f), mHeight - b.a(getContext(), 35.0f)),
                new PointF(random.nextInt(width), 0));
        animator.addUpdateListener(new BezierListener(target));
        animator.setTarget(target);
        animator.setDuration(3000);
        return animator;
    }

    /**
     * 获取属性动画,包含组合效果
     */
    private Animator getAnimator(View target) {
        // Plays the entry set and the curve animator together, so the whole set lasts 3000 ms.
        // AnimatorSet applies finalSet's random interpolator to its children, the entry set
        // included, so it shapes the entry timing as well as the path speed.
        AnimatorSet enter = getEnterAnimtor(target);
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target);

        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playTogether(enter,
                bezierValueAnimator);
        finalSet.setInterpolator(interpolators[random.nextInt(4)]);//随机选一根插值器
        finalSet.setTarget(target);
        return finalSet;
    }

    private class BezierListener implements ValueAnimator.AnimatorUpdateListener {

        private View target;

        public BezierListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame moves the view to the evaluator's point and fades it by the animated
            // fraction: alpha is 1 at the start and 0 at the end.
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            target.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    private AnimatorSet getEnterAnimtor(View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(alpha, scaleX, scaleY);
        set.setTarget(target);
        return set;
    }

    /**
     * 根据提供的scale初始化PointF
     *
     * @param scale 缩放规则
     * @return 初始化后带有坐标的Pointf
     */
    private PointF getPointF(int scale) {
        // Falls back to 300 by 500, as onMeasure does. The division is on ints: with mHeight 500
        // and scale 2, nextInt gives 0..499, so y ends in 0..249.
        PointF pointF = new PointF();
        if (mWidth <= 0 || mHeight <= 0) {
            mWidth = 300;
            mHeight = 500;
        }
        pointF.x = random.nextInt(mWidth);//保证X轴不越界
        pointF.y = random.nextInt(mHeight) / scale;//留出底部的空间,给出最佳的高度
        return pointF;
    }

    /**
     * 通过name获取资源Id,找不到时返回-1
     */
    private int getResId(String name, Class<?> c) {
        // Resource ids are static fields, so the object passed to getInt is ignored. Any failure,
        // such as a missing field, prints the stack trace and returns -1.
        try {
            Field idField = c.getDeclaredField(name);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

}
