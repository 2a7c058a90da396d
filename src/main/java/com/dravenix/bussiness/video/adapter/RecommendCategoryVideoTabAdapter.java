package com.dravenix.bussiness.video.adapter;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.fragment.RecommendVideoListFragment;

import java.util.List;

/**
 * 分类视频化的Adapter
 */
public class RecommendCategoryVideoTabAdapter extends FragmentPagerAdapter {

    private final List<CategoryVideosBean.Category> categories;
    // 缓存每个位置已创建的Fragment
    private final SparseArrayCompat<RecommendVideoListFragment> fragments;
    private final int videoType;

    public RecommendCategoryVideoTabAdapter(FragmentManager fm, List<CategoryVideosBean.Category> categories, int videoType) {
        super(fm);
        this.categories = categories;
        this.fragments = new SparseArrayCompat<>(categories.size());
        this.videoType = videoType;
    }

    @Override
    public RecommendVideoListFragment getItem(int position) {
        RecommendVideoListFragment fragment = fragments.get(position);
        if (fragment == null) {
            CategoryVideosBean.Category category = categories.get(position);
            fragment = RecommendVideoListFragment.newInstance(videoType, category);
            fragments.append(position, fragment);
        }

        return fragment;
    }

    public String getCategoryName(int position) {
        return (categories != null && categories.size() > 0) ? categories.get(position).getName() : "";
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getCategoryName(position);
    }

    public void refreshFragments() {
        for (int i = 0, len = fragments.size(); i < len; i++) {
            RecommendVideoListFragment fragment = fragments.valueAt(i);
            fragment.refresh();
        }
    }
}
