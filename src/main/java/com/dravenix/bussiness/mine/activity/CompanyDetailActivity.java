/*
 * Shows a company's movies in two pager pages with a title strip. initData reads the id and name
 * from the intent. initContentView builds the title, the strip and the arrows, and it reads
 * companyName, so initData must run before it. requestData fetches the lists into pages, and the
 * pager gets its adapter only on success, so it stays empty until then. The strip and the pager
 * keep each other in step: a strip click moves the pager, and a page change selects the strip item
 * and updates the arrows.
 */
package com.dravenix.bussiness.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.CompanyDetailAdapter;
import com.dravenix.bussiness.mine.bean.CompanyMovieBean;
import com.dravenix.bussiness.mine.bean.CompanyMoviesBean;
import com.dravenix.bussiness.ticket.movie.widget.NavigationHorizontalScrollView;
import com.dravenix.databinding.ActivityCompanyDetailBinding;
import com.dravenix.databinding.CompanyPagerItemBinding;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ResponseCallback;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.RequestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A film company's page, opened with its id and name: the name is the title, and one tab a role
 * (the movies it produced, the movies it distributed) lists the movies by year. A tapped movie
 * opens the movie's page; the arrows step to the previous or next tab.
 */
public class CompanyDetailActivity extends BaseActivity {
    /**
     * Relative path of the movie request, which is sent with the company id as its only parameter.
     */
    private static final String COMPANY_MOVIES = "/Movie/CompanyMovies.api";

    private ActivityCompanyDetailBinding binding;
    private String companyId;
    private String companyName;
    /**
     * Index 0 holds the produced movies and index 1 the distributed ones, in the same order as the
     * strip titles. It is filled only by a successful request and read by MoviePagerAdapter.
     */
    private final List<List<CompanyMovieBean>> pages = new ArrayList<>();

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("company_id");
        companyName = getIntent().getStringExtra("company_name");
        setPageStatisticName("companyDetail");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        binding = ActivityCompanyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // companyName is set in initData, so this line depends on initData having run already.
        binding.titleBar.title.setText(companyName);
        binding.titleBar.back.setOnClickListener(v -> onBackPressed());
        // The order of these titles must match the order of pages, producer first and distributor
        // second.
        binding.horizontalScrollView.setTitles(Arrays.asList(
                getString(R.string.str_movie_producer), getString(R.string.str_movie_distributor)));
        binding.horizontalScrollView.setOnItemClickListener(new NavigationHorizontalScrollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                binding.pager.setCurrentItem(position);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.horizontalScrollView.selectItem(position);
                showArrows(position);
            }
        });
        // ViewPager clamps the target to the valid range and ignores the call while it has no
        // adapter, so a tap here before data arrives does nothing.
        binding.previousImage.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1));
        binding.nextImage.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1));
        // The first page is shown on start, so only the next arrow is visible.
        showArrows(0);
    }

    /** An arrow shows only where there is a tab to step to. */
    private void showArrows(int position) {
        // The arrows assume exactly two pages. At position 0 only next shows, and at position 1
        // only previous shows. A third page would need the bound on the next line changed.
        // INVISIBLE keeps each arrow's space, so the layout does not shift.
        binding.previousImage.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextImage.setVisibility(position < 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void requestData() {
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>(1);
        params.put("companyId", companyId);
        RequestHelper.get(COMPANY_MOVIES, params, CompanyMoviesBean.class, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoadingDialog();
                CompanyMoviesBean movies = (CompanyMoviesBean) data;
                // Clearing before refilling keeps a repeated request from growing the list past
                // two pages.
                pages.clear();
                // A null list becomes an empty one, so that page shows its empty notice instead of
                // failing in instantiateItem.
                pages.add(movies.getProductionList() != null ? movies.getProductionList() : new ArrayList<>());
                pages.add(movies.getDistributorList() != null ? movies.getDistributorList() : new ArrayList<>());
                // A fresh adapter on each success rebuilds both pages from the new lists.
                binding.pager.setAdapter(new MoviePagerAdapter());
            }

            @Override
            public void onFail(Exception e) {
                // The dialog is dismissed on both paths, so a failed request does not leave the
                // loading dialog up.
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        }, 3 * 60 * 1000L);
    }

    /** One page a role: its movies, or the empty notice when it has none. */
    private class MoviePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // This is 2 after a successful request, and the adapter does not exist before one.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so the view and the key
            // object are the same.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated with attachToParent true, so it is already in the container
            // when returned, as PagerAdapter requires of instantiateItem.
            CompanyPagerItemBinding page = CompanyPagerItemBinding.inflate(getLayoutInflater(), container, true);
            final List<CompanyMovieBean> movies = pages.get(position);
            if (movies.isEmpty()) {
                page.companyType.setVisibility(View.GONE);
                page.emptyInfo.setVisibility(View.VISIBLE);
            } else {
                page.emptyInfo.setVisibility(View.GONE);
                page.companyType.setLayoutManager(new LinearLayoutManager(CompanyDetailActivity.this));
                CompanyDetailAdapter adapter = new CompanyDetailAdapter(CompanyDetailActivity.this, movies);
                // The click index is looked up in this page's own captured list, and the movie's
                // id is passed as a string to open its detail.
                adapter.setOnItemClickListener((view, index) -> Navigator.startMovieDetail(CompanyDetailActivity.this,
                        null, String.valueOf(movies.get(index).getId()), 0));
                page.companyType.setIAdapter(adapter);
            }
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
