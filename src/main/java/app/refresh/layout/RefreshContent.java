package app.refresh.layout;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * 刷新容器接口
 */
public interface RefreshContent {

    @NonNull
    View getView();

    /**
     * 获取需要实际滚动的View
     */
    @NonNull
    View getTargetView();

    /**
     * 绑定刷新视图
     */
    void bindRefreshLayout(RefreshLayout layout, View fixedHeader, View fixedFooter);

    /**
     * 是否可以执行下拉刷新
     *
     * @return true = 可以执行下拉刷新
     */
    boolean canRefresh();

    /**
     * 是否可以执行加载更多
     *
     * @return true = 可以执行加载更多
     */
    boolean canLoadMore();

    /**
     * 处理触摸事件
     *
     * @param event 触摸事件
     */
    void moveWithTouch(MotionEvent event);

    /**
     * 创建视图偏移动画
     *
     * @param offset 偏移量
     * @return 动画更新监听
     */
    ValueAnimator.AnimatorUpdateListener createScrollAnimator(int offset);

    /**
     * Scroll滚动通知
     */
    void onContentScrolled(int offset, int maxDragHeight, int headExtendHeight);

    /**
     * 设置 ScrollBoundaryDecider 边界判断器
     */
    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    /**
     * 设置 EnableLoadMoreWhenContentNotFull 属性支持
     */
    void setEnableLoadMoreWhenContentNotFull(boolean enable);
}
