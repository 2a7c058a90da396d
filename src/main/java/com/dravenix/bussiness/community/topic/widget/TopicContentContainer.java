/*
 * Caps its own measured height at 90dp while locked, which is the initial state, and measures
 * normally after unlock() triggers a new layout. No method locks it again.
 */
package com.dravenix.bussiness.community.topic.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dravenix.base.utils.MScreenUtils;

/**
 * 锁定时最大高度为90dp，解锁后恢复正常高度
 *
 */
public class TopicContentContainer extends FrameLayout {

    private int mDp90;
    // 默认锁定
    private boolean mLocked = true;

    public TopicContentContainer(@NonNull Context context) {
        super(context);
        mDp90 = MScreenUtils.dp2px(90);
    }

    public TopicContentContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDp90 = MScreenUtils.dp2px(90);
    }

    public TopicContentContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDp90 = MScreenUtils.dp2px(90);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mLocked) {
            // Children are still measured at full size, and only this container's height is
            // clipped. If dp2px(90) is 270 px, content measured at 300 px reports 270, while 200
            // px stays 200.
            setMeasuredDimension(getMeasuredWidth(), Math.min(getMeasuredHeight(), mDp90));
        }
    }

    public void unlock() {
        mLocked = false;
        // A new layout pass is needed for the removed cap to take effect.
        requestLayout();
    }
}
