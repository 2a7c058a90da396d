package com.dravenix.bussiness.video.adapter;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.fragment.NewVideoListFragment;

import java.util.List;

/**
 * 分类列表视频的Adapter
 */
public class CategoryVideoTabAdapter extends FragmentPagerAdapter {

    private final List<CategoryVideosBean.Category> categories;
    // 缓存每个位置已创建的Fragment
    private final SparseArrayCompat<NewVideoListFragment> fragments;
    private final int videoType;

    public CategoryVideoTabAdapter(FragmentManager fm, List<CategoryVideosBean.Category> categories, int videoType) {
        super(fm);
        this.categories = categories;
        this.fragments = new SparseArrayCompat<>(categories.size());
        this.videoType = videoType;
    }

    @Override
    public NewVideoListFragment getItem(int position) {
        NewVideoListFragment fragment = fragments.get(position);
        if (fragment == null) {
            CategoryVideosBean.Category category = categories.get(position);
            category.setIndex(position);
            fragment = NewVideoListFragment.newInstance(videoType, category);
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getCategoryName(position);
    }

    public void selectTab(int position) {
        for (int i = 0, len = fragments.size(); i < len; i++) {
            fragments.valueAt(i).setTabSelected(fragments.keyAt(i) == position);
        }
    }
}
