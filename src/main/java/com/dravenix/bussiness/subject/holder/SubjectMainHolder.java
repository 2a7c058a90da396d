/*
 * Builds the subject main screen: a collapsing app bar with an auto-turning banner, a
 * SmartTabLayout and a ViewPager of channel pages. onCreate inflates and binds the views, o wires
 * listeners, creates tabLayoutHelper and bannerAdapter and sizes the hidden banner, and F fills
 * the pager from l or default channels. showBanners later reveals the banner, and page changes
 * report the chosen channel to the ChannelSelectListener. o must run before F and showBanners.
 */
package com.dravenix.bussiness.subject.holder;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.banner.AbsBannerAdapter;
import com.dravenix.base.widget.banner.BannerView;
import com.dravenix.bussiness.common.widget.ScalePageTransformer;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.subject.SubjectDataSource;
import com.dravenix.bussiness.subject.adapter.SubjectListPagerAdapter;
import com.dravenix.bussiness.subject.bean.SubjectBannnerBean;
import com.dravenix.bussiness.subject.bean.SubjectChannel;
import com.dravenix.bussiness.subject.bean.SubjectChannelList;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SubjectMainHolder extends g<SubjectChannelList>
        implements ViewPager.OnPageChangeListener {

    /**
     * The same value is given to TabLayoutHelper and sent with every banner tap.
     */
    public static final int BANNER_REQUEST = 1;

    public interface ChannelSelectListener {
        void onChannelSelected(int position, SubjectChannel item);
    }

    @BindView(R.id.activity_subject_main_title_back_icon)
    View mBackView;
    @BindView(R.id.activity_subject_main_appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_subject_main_tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.activity_subject_main_banner_view)
    BannerView mBannerView;
    @BindView(R.id.activity_subject_main_tablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.activity_subject_main_viewpager)
    public ViewPager mViewPager;

    private AbsBannerAdapter<SubjectBannnerBean> bannerAdapter;

    private ChannelSelectListener listener;


    private Unbinder unbinder;

    private TabLayoutHelper tabLayoutHelper;


    public SubjectMainHolder(Context context, ChannelSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        k(R.layout.activity_subject_main);
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; other ids fall through with no action.
        switch (v.getId()) {
            case R.id.activity_subject_main_title_back_icon:
                finish();
                break;
        }
    }

    @Override
    public void F() {
        // The fallback is written back to l so onPageSelected indexes the same list the pager
        // shows.
        if (l == null || !l.hasDatas()) {
            l = SubjectDataSource.getDefaultChannels();
        }
        mViewPager.setAdapter(
                new SubjectListPagerAdapter(B().getSupportFragmentManager(),
                        l.list));
        // Called after setAdapter because SmartTabLayout builds its tabs from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);

        // tabLayoutHelper is created in o, so this line needs o to have run first.
        tabLayoutHelper.selectFirstTab();
    }

    @Override
    public void o() {
        mViewPager.addOnPageChangeListener(this);
        mBackView.setOnClickListener(this);
        tabLayoutHelper = new TabLayoutHelper(mTabLayout, BANNER_REQUEST);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets run from 0 down to minus the total scroll range, so equal absolute
                // values mean fully collapsed. With a range of 600, an offset of -600 gives opaque
                // white, while -300 keeps the common_tab_bg drawable.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    mTabLayout.setBackgroundColor(0xffffffff);
                } else {
                    mTabLayout.setBackgroundResource(R.drawable.common_tab_bg);
                }
            }
        });

        // Hidden until showBanners supplies data.
        mBannerView.setVisibility(View.GONE);

        mBannerView.setAutoTurnTime(4000);
        mBannerView.getViewPager().setPageTransformer(new ScalePageTransformer(0.9f));
        // Side padding with clipToPadding false lets neighbouring pages show at the edges, scaled
        // by ScalePageTransformer; an offscreen limit of 2 keeps those neighbours laid out.
        mBannerView.getViewPager().setPadding(MScreenUtils.dp2px(20.0F), 0,
                MScreenUtils.dp2px(20.0F), 0);
        mBannerView.getViewPager().setPageMargin(MScreenUtils.dp2px(15.0F));
        mBannerView.getViewPager().setClipToPadding(false);
        mBannerView.getViewPager().setOffscreenPageLimit(2);

        // The 40dp subtracted matches the two 20dp paddings, so the width is one banner page, and
        // the height keeps a 670:376 ratio. For example, a 1080px screen at 3px per dp gives 960
        // wide and 960*376/670 = 538 high after integer division.
        int bannerWidth = MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(40.0F);
        int bannerHeight = bannerWidth * 376 / 670;

        ViewGroup.LayoutParams bannerLayoutParams = mBannerView.getLayoutParams();
        bannerLayoutParams.height = bannerHeight;

        mBannerView.setLayoutParams(bannerLayoutParams);

        bannerAdapter = new AbsBannerAdapter<SubjectBannnerBean>() {
            @Override
            public void onBindView(View view, final int position, final SubjectBannnerBean data) {
                ImageView image = (ImageView) view.findViewById(R.id.imageview);
                // Images are requested at the computed banner size with 4dp rounded corners;
                // bannerWidth and bannerHeight are effectively final locals captured by this
                // anonymous class.
                ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(bannerWidth, bannerHeight)
                        .view(image)
                        .placeholder(R.drawable.ad_default_img)
                        .roundedCorners(MScreenUtils.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.ALL)
                        .load(data.img)
                        .showload();

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The tapped position and its bean travel under int_data and
                        // serializable_data together with BANNER_REQUEST.
                        bundle.putInt("int_data", position);
                        bundle.putSerializable("serializable_data", data);
                        SubjectMainHolder.this.b(BANNER_REQUEST, bundle);
                    }
                });
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, int viewTypes) {
                return inflater.inflate(R.layout.item_subject_banner_item, container, false);
            }
        };

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position indexes l.list, the same list handed to the pager adapter in F; a null item or
        // a missing listener skips the report.
        SubjectChannel item = l.list.get(position);
        if (item != null && listener != null) {
            listener.onChannelSelected(position, item);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields; calling onDestroy twice would make unbind throw.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerView.startTurn();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBannerView.stopTurning();
    }

    public void showBanners(List<SubjectBannnerBean> items) {
        // mBannerView is null after unbind, so calls arriving after onDestroy are ignored;
        // bannerAdapter must already exist from o.
        if (mBannerView != null) {
            mBannerView.setVisibility(View.VISIBLE);
            bannerAdapter.setDatas(items);
            mBannerView.setAdapter(bannerAdapter);
            mBannerView.startTurn();
        }
    }
}
