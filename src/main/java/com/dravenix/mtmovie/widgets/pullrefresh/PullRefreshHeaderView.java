/*
 * Pull-to-refresh header whose arrow, progress bar and text follow the refresh states the list
 * reports through RefreshTrigger. The layout is inflated once in the constructor, and each
 * callback only changes visibility, rotation and text on that binding. onStart puts the view back
 * in its pulling state, so the constructor also calls it to set the first look.
 */
package com.dravenix.mtmovie.widgets.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.dravenix.databinding.LayoutIrecyclerviewPullRefreshHeaderViewBinding;

/**
 * 下拉刷新头：下拉时箭头与提示随拉动距离变化，刷新时显示进度。
 */
public class PullRefreshHeaderView extends FrameLayout implements RefreshTrigger {

    private final LayoutIrecyclerviewPullRefreshHeaderViewBinding binding;
    /**
     * Whether the arrow is shown as past the trigger point; lets onMove skip repeats.
     */
    private boolean overTrigger;

    public PullRefreshHeaderView(Context context) {
        this(context, null);
    }

    public PullRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutIrecyclerviewPullRefreshHeaderViewBinding.inflate(LayoutInflater.from(context), this);
        onStart();
    }

    @Override
    public void onStart() {
        overTrigger = false;
        binding.arrowImage.setVisibility(VISIBLE);
        binding.arrowImage.setRotation(0);
        binding.progressBar.setVisibility(GONE);
        binding.refreshText.setText("下拉刷新");
    }

    @Override
    public void onMove(boolean over) {
        // Only a move across the trigger point rewrites the view; moves that stay on the same side
        // return here.
        if (over == overTrigger) {
            return;
        }
        overTrigger = over;
        binding.arrowImage.setRotation(over ? 180 : 0);
        binding.refreshText.setText(over ? "松开刷新" : "下拉刷新");
    }

    @Override
    public void onRefresh() {
        binding.arrowImage.setVisibility(GONE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.refreshText.setText("正在刷新...");
    }

    @Override
    public void onComplete() {
        // The arrow is not brought back here; it stays hidden until the next onStart.
        binding.progressBar.setVisibility(GONE);
        binding.refreshText.setText("刷新完成");
    }
}
