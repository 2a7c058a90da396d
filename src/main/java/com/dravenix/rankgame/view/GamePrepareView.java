/*
 * Plays a staged intro and exit animation. Four child views, two headers and two info views, are
 * placed in opposite corners. Three drawables (mVDrawable, mSDrawable and a centred flash) are
 * painted in the middle by onDraw. startIn waits 800 ms and then runs four 250 ms steps in order:
 * the headers scale up, the info views slide in vertically, the flash scales up, and V and S slide
 * outward from the centre. startOut runs once the in sequence has ended, or as soon as it ends via
 * mPendingEnd; after 500 ms it shrinks the painted drawables while sliding each child off an edge.
 * Update listeners write fields such as mFlashScale, mVSTransPercent and mOutScale that onDraw
 * reads, while onSizeChanged and onLayout compute the positions and distances those listeners use.
 */
package com.dravenix.rankgame.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.dravenix.rankgame.R;

public class GamePrepareView extends ViewGroup {
    /**
     * Inset in pixels (70 dp, set in init) between the top or bottom edge and the corner headers,
     * e.g. 210 px at density 3.
     */
    private float mVerticalSize = 0;
    /**
     * Inset in pixels (30 dp, set in init) between the left or right edge and the corner headers.
     */
    private float mHorizontalSize = 0;

    private Rect mBounds;
    /**
     * Spans from the V's left edge to the S's right edge horizontally and covers the flash's
     * height vertically; onDraw clips all painting to it.
     */
    private Rect mVSFlashBounds;
    private Drawable mVDrawable;
    private Drawable mSDrawable;
    private Drawable mFlashDrawable;

    private View mFirstHeaderView;
    private View mFirstInfoView;
    private View mSecondHeaderView;
    private View mSecondInfoView;

    private AnimatorSet mInAnimator;
    private TimeInterpolator mLinearInterpolator = new LinearInterpolator();
    /**
     * Starting Y offsets of the info views, captured in onLayout; the info step scales them down
     * to zero.
     */
    private int mFirstInfoTranslate = 0;
    private int mSecondInfoTranslate = 0;

    private AnimatorSet mOutAnimator;

    /**
     * Scale of the flash around the view centre; it starts at 0, so the flash stays invisible
     * until its step runs.
     */
    private float mFlashScale = 0;

    /**
     * Distances set in onSizeChanged that carry the V's left edge, and the S's right edge, onto
     * the centre line.
     */
    private float mVTrans = 0;
    private float mSTrans = 0;
    /**
     * Fraction of mVTrans and mSTrans that onDraw applies: at 1 both drawables sit past the centre
     * line and are clipped away, and at 0 they rest at their own bounds.
     */
    private float mVSTransPercent = 1.0f;

    private boolean mInAnimationEnd = false;
    private boolean mOutAnimationEnd = false;

    /**
     * Slide-out distances set in onLayout; at out value 1 each one moves its child just past an
     * edge of the view.
     */
    private float mFirstHeaderVTrans = 0;
    private float mFirstInfoHTrans = 0;
    private float mSecondHeaderVTrans = 0;
    private float mSecondInfoHTrans = 0;

    /**
     * Scale around the centre applied to everything onDraw paints; the out animation drives it
     * from 1 to 0.
     */
    private float mOutScale = 1.0f;

    /**
     * Set when startOut arrives before the in sequence has ended; the in end listener clears it
     * and starts the out sequence.
     */
    private boolean mPendingEnd = false;

    /**
     * Cancel is routed through the end path, so a cancelled out sequence still sets
     * mOutAnimationEnd and notifies the callback.
     */
    private AnimatorListenerAdapter mOutAnimationEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            onAnimationEnd(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            animation.removeListener(this);
            mOutAnimationEnd = true;

            if (onAnimationCallback != null) {
                onAnimationCallback.onOutAnimationEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }
    };

    private AnimationCallback onAnimationCallback;

    /**
     * Set by the first startIn call and never cleared, so the in sequence is scheduled at most
     * once per view.
     */
    private boolean mInAnimationStarted = false;
    /**
     * Besides marking the end and notifying the callback, this starts the out sequence if startOut
     * was called while the in sequence was pending or running.
     */
    private AnimatorListenerAdapter mInAnimationEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            onAnimationEnd(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            animation.removeListener(this);
            mInAnimationEnd = true;

            if (onAnimationCallback != null) {
                onAnimationCallback.onInAnimationEnd();
            }

            if (mPendingEnd) {
                mPendingEnd = false;
                doEndAnimation();
            }
        }
    };

    public GamePrepareView(Context context) {
        super(context);
        init(context);
    }

    public GamePrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GamePrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds a new AnimatorSet on each call; during the 500 ms start delay isStarted is already
     * true, so isOutAnimationRunning blocks repeated startOut calls.
     */
    private void doEndAnimation() {
        mOutAnimator = new AnimatorSet();
        mOutAnimator.addListener(mOutAnimationEndListener);

        Animator outAnimator = makeOutAnimation();
        mOutAnimator.setStartDelay(500);
        mOutAnimator.play(outAnimator);
        mOutAnimator.start();
    }

    private void doInAnimation() {
        mInAnimator = new AnimatorSet();
        mInAnimator.addListener(mInAnimationEndListener);

        Animator headerScaleAnimation = makeHeaderScaleAnimation();
        Animator infoInAnimation = makeInfoInAnimation();
        Animator flashScaleAnimation = makeFlashScaleAnimation();
        Animator vsScaleAnimation = makeVsScaleAnimation();

        // The before() chain makes the four steps run one after another: 4 × 250 ms, so the
        // sequence ends 1 s after the 800 ms post delay in startIn.
        mInAnimator.play(headerScaleAnimation).before(infoInAnimation);
        mInAnimator.play(infoInAnimation).before(flashScaleAnimation);
        mInAnimator.play(flashScaleAnimation).before(vsScaleAnimation);
        mInAnimator.start();
    }

    private void init(Context context) {
        Resources resources = context.getResources();

        final DisplayMetrics metrics = resources.getDisplayMetrics();

        mVerticalSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, metrics);
        mHorizontalSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);

        mVDrawable = resources.getDrawable(R.drawable.g_icon_res_pare_v);
        mSDrawable = resources.getDrawable(R.drawable.g_icon_res_pare_s);
        mFlashDrawable = resources.getDrawable(R.drawable.g_icon_res_pare_flash);

        mBounds = new Rect();
        mVSFlashBounds = new Rect();

        // A ViewGroup skips onDraw by default; without this the V, S and flash drawables would not
        // be painted.
        setWillNotDraw(false);
    }

    private boolean isInAnimationRunning() {
        // isStarted also covers a start-delay wait, when isRunning is still false.
        return mInAnimator != null && (mInAnimator.isStarted() || mInAnimator.isRunning());
    }

    private boolean isOutAnimationRunning() {
        return mOutAnimator != null && (mOutAnimator.isStarted() || mOutAnimator.isRunning());
    }

    private Animator makeFlashScaleAnimation() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
        scaleAnimator.setInterpolator(mLinearInterpolator);
        scaleAnimator.setDuration(250);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFlashScale = (float) animation.getAnimatedValue();

                invalidate();
            }
        });
        scaleAnimator.addListener(new ListenerCleanupAdapter());

        return scaleAnimator;
    }

    private Animator makeHeaderScaleAnimation() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
        scaleAnimator.setInterpolator(mLinearInterpolator);
        scaleAnimator.setDuration(250);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mFirstHeaderView.setScaleX(value);
                mFirstHeaderView.setScaleY(value);

                mSecondHeaderView.setScaleX(value);
                mSecondHeaderView.setScaleY(value);
            }
        });
        scaleAnimator.addListener(new ListenerCleanupAdapter());

        return scaleAnimator;
    }

    private Animator makeInfoInAnimation() {
        // Runs from 1 to 0, so each info view begins at its full onLayout offset and ends at
        // translation 0. For example, an offset of -300 at value 0.5 gives -150.
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(1f, 0f);
        translateAnimator.setInterpolator(mLinearInterpolator);
        translateAnimator.setDuration(250);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                int firstInfoY = (int) (mFirstInfoTranslate * value);
                int secondInfoY = (int) (mSecondInfoTranslate * value);

                mFirstInfoView.setTranslationY(firstInfoY);
                mSecondInfoView.setTranslationY(secondInfoY);
            }
        });
        translateAnimator.addListener(new ListenerCleanupAdapter());

        return translateAnimator;
    }

    private Animator makeOutAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1f, 0f);
        scaleAnimator.setDuration(500);
        scaleAnimator.setInterpolator(new BezierInterpolator(0.21f, -0.93f, 0.48f, 0.48f));
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOutScale = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        scaleAnimator.addListener(new ListenerCleanupAdapter());

        ValueAnimator translateAnimator = ValueAnimator.ofFloat(0f, 1f);
        translateAnimator.setInterpolator(new BezierInterpolator(0.28f, -0.28f, 0.28f, 0.28f));
        translateAnimator.setDuration(500);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                // At value 1 the first header rises by its bottom coordinate and the first info
                // view moves right by the width minus its left. The second header drops past the
                // bottom edge, and the second info view moves left by its right coordinate.
                mFirstHeaderView.setTranslationY(-value * mFirstHeaderVTrans);
                mFirstInfoView.setTranslationX(value * mFirstInfoHTrans);
                mSecondHeaderView.setTranslationY(value * mSecondHeaderVTrans);
                mSecondInfoView.setTranslationX(-value * mSecondInfoHTrans);
            }
        });
        translateAnimator.addListener(new ListenerCleanupAdapter());

        animatorSet.playTogether(translateAnimator, scaleAnimator);

        return animatorSet;
    }

    private Animator makeVsScaleAnimation() {
        // Runs from 1 to 0, so V and S start hidden at the centre line and slide outward into
        // view.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1f, 0f);
        scaleAnimator.setInterpolator(mLinearInterpolator);
        scaleAnimator.setDuration(250);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mVSTransPercent = (float) animation.getAnimatedValue();

                invalidate();
            }
        });
        scaleAnimator.addListener(new ListenerCleanupAdapter());

        return scaleAnimator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling goes through each listener's onAnimationCancel, which runs its end handling,
        // so the callback can still be notified before it is cleared below.
        if (isInAnimationRunning()) {
            mInAnimator.cancel();
        }

        if (isOutAnimationRunning()) {
            mOutAnimator.cancel();
        }

        onAnimationCallback = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int restoreTo = canvas.save();
        // Children are drawn after onDraw and outside this save, so mOutScale shrinks only the
        // painted drawables.
        canvas.scale(mOutScale, mOutScale, mBounds.centerX(), mBounds.centerY());

        canvas.clipRect(mVSFlashBounds);
        final int vRestoreTo = canvas.save();
        Rect bounds = mVDrawable.getBounds();
        // V is clipped to the area left of and above the centre. For example, with centre 540,
        // vLeft 290, width 150 and mVTrans 250: at percent 1 it spans 540–690 and is fully hidden,
        // and at 0.5 it spans 415–565 and shows 415–540.
        canvas.clipRect(bounds.left, bounds.top, mBounds.centerX(), mBounds.centerY());
        canvas.translate(mVTrans * mVSTransPercent, 0);
        mVDrawable.draw(canvas);
        canvas.restoreToCount(vRestoreTo);

        final int sRestoreTo = canvas.save();
        bounds = mSDrawable.getBounds();
        // S mirrors V: it is clipped to the area right of and below the centre and moves left by
        // mSTrans times the percent.
        canvas.clipRect(mBounds.centerX(), mBounds.centerY(), bounds.right, bounds.bottom);
        canvas.translate(-mSTrans * mVSTransPercent, 0);
        mSDrawable.draw(canvas);
        canvas.restoreToCount(sRestoreTo);

        final int flashRestoreTo = canvas.save();
        canvas.clipRect(mFlashDrawable.getBounds());
        canvas.scale(mFlashScale, mFlashScale, mBounds.centerX(), mBounds.centerY());
        mFlashDrawable.draw(canvas);
        canvas.restoreToCount(flashRestoreTo);

        canvas.restoreToCount(restoreTo);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child references and slide distances are refreshed on every layout pass. Until
        // the first layout the child fields are null, and the animators dereference them.

        mFirstHeaderView = getChildAt(0);
        // The view expects at least four children in this order: first header, second header,
        // first info, second info.
        mSecondHeaderView = getChildAt(1);
        mFirstInfoView = getChildAt(2);
        mSecondInfoView = getChildAt(3);

        int iconLeft = (int) mHorizontalSize;
        int iconTop = (int) mVerticalSize;
        int iconRight = iconLeft + mFirstHeaderView.getMeasuredWidth();
        int iconBottom = iconTop + mFirstHeaderView.getMeasuredHeight();

        mFirstHeaderView.layout(iconLeft, iconTop, iconRight, iconBottom);
        // Until the in sequence starts running, every layout puts headers back to zero scale and
        // info views off-screen. While it runs or after it ends, a relayout leaves them as they are.
        if (!mInAnimationEnd && !isInAnimationRunning()) {
            mFirstHeaderView.setScaleX(0);
            mFirstHeaderView.setScaleY(0);
        }
        // Moving up by iconBottom brings the first header's bottom edge to y = 0.
        mFirstHeaderVTrans = iconBottom;

        // iconTop now holds the header's vertical centre, and the info view is centred on it. For
        // example, top 210 and height 120 give 270, so a 60 px tall info view gets top 240.
        iconTop += mFirstHeaderView.getMeasuredHeight() / 2;

        int infoLeft = iconRight;
        int infoTop = iconTop - mFirstInfoView.getMeasuredHeight() / 2;
        int infoRight = infoLeft + mFirstInfoView.getMeasuredWidth();
        int infoBottom = infoTop + mFirstInfoView.getMeasuredHeight();

        mFirstInfoView.layout(infoLeft, infoTop, infoRight, infoBottom);
        if (!mInAnimationEnd && !isInAnimationRunning()) {
            // A translation of minus its bottom puts the info view's bottom at y = 0, just above
            // the view.
            mFirstInfoTranslate = -infoBottom;
            mFirstInfoView.setTranslationY(mFirstInfoTranslate);
        }
        // Uses mBounds from onSizeChanged, which runs before onLayout when the size changes.
        mFirstInfoHTrans = mBounds.width() - infoLeft;

        // The second header is placed bottom-right with the same insets as the first header's
        // top-left position.
        iconLeft = (int) (getMeasuredWidth() - mHorizontalSize - mSecondHeaderView.getMeasuredWidth());
        iconTop = (int) (getMeasuredHeight() - mVerticalSize - mSecondHeaderView.getMeasuredHeight());
        iconRight = iconLeft + mSecondHeaderView.getMeasuredWidth();
        iconBottom = iconTop + mSecondHeaderView.getMeasuredHeight();

        mSecondHeaderView.layout(iconLeft, iconTop, iconRight, iconBottom);
        if (!mInAnimationEnd && !isInAnimationRunning()) {
            mSecondHeaderView.setScaleX(0);
            mSecondHeaderView.setScaleY(0);
        }
        mSecondHeaderVTrans = mBounds.height() - iconTop;

        iconTop += mSecondHeaderView.getMeasuredHeight() / 2;

        infoRight = iconLeft;
        infoTop = iconTop - mSecondInfoView.getMeasuredHeight() / 2;
        infoLeft = iconLeft - mSecondInfoView.getMeasuredWidth();
        infoBottom = infoTop + mSecondInfoView.getMeasuredHeight();

        mSecondInfoView.layout(infoLeft, infoTop, infoRight, infoBottom);
        if (!mInAnimationEnd && !isInAnimationRunning()) {
            // Pushes the info view's top to the bottom edge; for example, height 1920 and infoTop
            // 1500 give 420.
            mSecondInfoTranslate = getMeasuredHeight() - infoTop;
            mSecondInfoView.setTranslationY(mSecondInfoTranslate);
        }
        // Moving left by infoRight brings the second info view's right edge to x = 0.
        mSecondInfoHTrans = infoRight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this view's own specs, then the view takes its default size
        // from those same specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mBounds.set(0, 0, w, h);

        // The flash is centred. For example, a 1080×1920 view with a 200×300 flash gives bounds
        // 440,810–640,1110.
        int flashLeft = (w - mFlashDrawable.getIntrinsicWidth()) / 2;
        int flashTop = (h - mFlashDrawable.getIntrinsicHeight()) / 2;
        int flashRight = flashLeft + mFlashDrawable.getIntrinsicWidth();
        int flashBottom = flashTop + mFlashDrawable.getIntrinsicHeight();

        mFlashDrawable.setBounds(flashLeft, flashTop, flashRight, flashBottom);
        mVSFlashBounds.top = flashTop;
        mVSFlashBounds.bottom = flashBottom;

        int vLeft = flashLeft - mVDrawable.getIntrinsicWidth();
        // V sits left of the flash with its bottom on the centre line; S sits right of the flash
        // with its top on it.
        int vTop = mBounds.centerY() - mVDrawable.getIntrinsicHeight();
        int vRight = flashLeft;
        int vBottom = mBounds.centerY();
        mVDrawable.setBounds(vLeft, vTop, vRight, vBottom);
        // For example, centre 540 and vLeft 290 give 250, the shift that puts V's left edge on the
        // centre line.
        mVTrans = mBounds.centerX() - vLeft;
        mVSFlashBounds.left = vLeft;

        int sLeft = mFlashDrawable.getBounds().right;
        int sTop = mBounds.centerY();
        int sRight = sLeft + mSDrawable.getIntrinsicWidth();
        int sBottom = sTop + mSDrawable.getIntrinsicHeight();
        mSDrawable.setBounds(sLeft, sTop, sRight, sBottom);
        mSTrans = sRight - mBounds.centerX();
        mVSFlashBounds.right = sRight;
    }

    public void setOnAnimationCallback(AnimationCallback onAnimationCallback) {
        this.onAnimationCallback = onAnimationCallback;
    }

    public void startIn() {
        // Ignored if already scheduled, running or finished; the sequence itself starts 800 ms
        // later on the UI thread.
        if (mInAnimationStarted || isInAnimationRunning() || mInAnimationEnd) {
            return;
        }

        mInAnimationStarted = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                doInAnimation();
            }
        }, 800);
    }

    public void startOut() {
        if (isOutAnimationRunning() || mOutAnimationEnd) {
            return;
        }

        // An early call is deferred: the in end listener picks up mPendingEnd and starts the out
        // sequence then.
        if (!mInAnimationEnd) {
            mPendingEnd = true;
            return;
        }
        doEndAnimation();
    }

    public interface AnimationCallback {
        void onOutAnimationEnd();

        void onInAnimationEnd();
    }

    /**
     * Detaches itself and all update listeners once the animator ends or is cancelled.
     */
    private static class ListenerCleanupAdapter extends AnimatorListenerAdapter {
        @Override
        public void onAnimationCancel(Animator animation) {
            onAnimationEnd(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            animation.removeListener(this);

            ValueAnimator valueAnimator = (ValueAnimator) animation;
            valueAnimator.removeAllUpdateListeners();
        }
    }
}
