/*
 * Shows one of three views from the inflated layout according to status: loading, error, or the
 * end. The end view appears only when isShowTheEnd is also set. Every setter calls change(), and
 * the constructor calls it once, so the initial GONE status hides all three.
 */
package com.dravenix.mtmovie.widgets.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.databinding.LayoutIrecyclerviewLoadMoreFooterViewBinding;

/**
 * 列表底部的加载更多：按状态显示加载中、出错或“到底了”，GONE 时都不显示。
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    private final LayoutIrecyclerviewLoadMoreFooterViewBinding binding;
    private Status status = Status.GONE;
    private boolean isShowTheEnd;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout's views directly to this frame.
        binding = LayoutIrecyclerviewLoadMoreFooterViewBinding.inflate(LayoutInflater.from(context), this);
        change();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        change();
    }

    /** 到底时是否显示“到底了”。 */
    public void setIsShowTheEnd(boolean isShowTheEnd) {
        this.isShowTheEnd = isShowTheEnd;
        change();
    }

    /** 不在加载中、也未到底时才可以再加载。 */
    public boolean canLoadMore() {
        // For example, LOADING and THE_END return false, so a request already running or a
        // finished list is not asked for again.
        return status == Status.GONE || status == Status.ERROR;
    }

    private void change() {
        binding.loadingView.getRoot().setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        binding.errorView.getRoot().setVisibility(status == Status.ERROR ? VISIBLE : GONE);
        // THE_END with isShowTheEnd false hides every view, which looks the same as GONE.
        binding.theEndView.getRoot().setVisibility(status == Status.THE_END && isShowTheEnd ? VISIBLE : GONE);
    }
}
