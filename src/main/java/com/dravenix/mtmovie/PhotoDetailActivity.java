/*
 * Shows a full-screen, swipeable viewer for the photo list held in FrameApplication, opened at the
 * photo chosen in the intent. initVariables captures the shared list and a large starting pager
 * offset, and initView builds the title bar with its share action. initEvent must run after both,
 * because it reads the list, the title view and that offset to install the adapter and jump to the
 * clicked photo. PhotoPagerAdapter inflates one page per photo and loads its image.
 * PhotoPageChangeListener maps each selected pager index back to a list index in currentIndex,
 * which the share and download actions then read.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.CyclicPagerAdapter;
import com.dravenix.beans.Photo;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfPhotoDetailView;
import com.dravenix.mtmovie.widgets.UnTouchViewPager;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.widgets.photoview.CustomClickListener;
import com.dravenix.widgets.photoview.PhotoView;

import java.util.ArrayList;

/***************************************
 * 电影剧照详情界面
 ***************************************/
public class PhotoDetailActivity extends BaseActivity {
    private PagerAdapter pagerAdapter;
    private UnTouchViewPager viewPager;
    /**
     * Index into photoList of the photo on screen; the share and download actions check it against
     * the list size before using it.
     */
    private int currentIndex = 0;
    private ImageView downloadButton;
    private int photoCount;
    /**
     * Raw pager index, never reduced to the list range; it starts at size times 100 and afterwards
     * holds the last selected page.
     */
    private int pagerPosition;
    private int targetType;
    /**
     * Denominator shown in the title, taken from the intent rather than from photoList, so it
     * defaults to 0 when the extra is absent.
     */
    private int totalCount;
    private TitleOfPhotoDetailView titleView;
    private ArrayList<Photo> photoList;


    /**
     * 剧照页面的Adapter，由CyclicPagerAdapter包装后实现循环滚动的效果。
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        private final ArrayList<Photo> photos;
        private final LayoutInflater inflater;

        PhotoPagerAdapter(ArrayList<Photo> photos) {
            this.photos = photos;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base implementation forwards to the View overload below, so every page is
            // actually built there.
            return super.instantiateItem(container, position);
        }


        @Override
        public Object instantiateItem(View view, int position) {
            // Inflated without a parent because the page is added to the pager by hand at the end
            // of this method.
            View imageLayout = inflater.inflate(R.layout.photo_list_detail_viewpager_item, null);
            final PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.image);
            final ProgressBar loadingBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
            loadingBar.setVisibility(View.VISIBLE);
            //加载图片
            ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // An immediate callback with no bitmap means the image is not ready yet, so
                    // the spinner stays until a later, non-immediate callback arrives.
                    if (loadingBar != null && (response.getBitmap() != null || !isImmediate)) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    if (response.getBitmap() != null) {
                        photoView.setImageBitmap(response.getBitmap());
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    if (null != loadingBar) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    photoView.setImageResource(R.drawable.img_default);
                }
            };
            //显示
            imageLoader.displayImage(photos.get(position).getImage(), photoView, FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_HEIGHT, 0, listener);
            //点击图片关闭界面
            photoView.setCustomClickListener(new CustomClickListener() {
                @Override
                public void onEvent() {
                    finish();
                }
            });
            ((ViewPager) view).addView(imageLayout, 0);
            // The layout itself is the page key, which is why isViewFromObject can compare the
            // view and the object directly.
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means no page state is kept when the pager saves its state.
            return null;
        }
    }

    public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index) {
            pagerPosition = index;
            // With 5 photos, pager index 502 gives currentIndex 2 and the title "3/totalCount".
            // photoCount cannot be zero here, because this listener is only attached when the list
            // is non-empty.
            currentIndex = pagerPosition % photoCount;// 实现循环滚动的关键
            titleView.setTitleText((currentIndex + 1) + "/" + totalCount);
        }

    }

    @Override
    protected void initVariables() {
        photoList = FrameApplication.getInstance().photoList;
        // Starting far from zero leaves room to swipe backwards; with 5 photos the base is 500.
        pagerPosition = photoList.size() * 100;
        targetType = getIntent().getIntExtra("photo_list_target_type", -1);
        totalCount = getIntent().getIntExtra("photo_list_totalcount", 0);
        pageName = "photoDetail";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_photo_detal);
        View title = findViewById(R.id.navigationbar);
        titleView = new TitleOfPhotoDetailView(this, title, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType type, String result) {
                switch (type) {
                    case TYPE_SHARE:
                        // targetType 0 gives "21" and 1 gives "11"; any other value, including the
                        // default -1, gives "333".
                        String mid = PhotoDetailActivity.this.targetType == 0 ? "21" : (PhotoDetailActivity.this.targetType == 1 ? "11" : "333");
                        // 分享时，上报当前剧照的ID
                        String relatedId = "0";
                        if (FrameApplication.getInstance().photoList != null && FrameApplication.getInstance().photoList.size() > currentIndex) {
                            Photo photo = FrameApplication.getInstance().photoList.get(currentIndex);
                            // relatedId stays "0" unless the photo's id converts to a positive
                            // integer.
                            if (photo != null && ConvertHelper.toInt(photo.getId()) > 0) {
                                relatedId = photo.getId();
                            }
                        }
                        ShareView shareview = new ShareView(PhotoDetailActivity.this);
                        shareview.setValues(relatedId, mid, null, null, null);
                        shareview.showActionSheet();
                        break;
                    default:
                        break;
                }
            }
        });
        downloadButton = (ImageView) findViewById(R.id.photo_detail_iv_download);
    }

    @Override
    protected void initEvent() {
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoList != null && photoList.size() > currentIndex) {
                    Photo photo = photoList.get(currentIndex);
                    // Downloads only when the photo exists and TextUtil accepts its image string.
                    if (photo != null && TextUtil.stringIsNotNull(photo.getImage())) {
                        //点击下载
                        AccountBindUtil.downloadImage(PhotoDetailActivity.this, photoList.get(currentIndex).getImage());
                    }

                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        // With no extras, the viewer opens at the first photo.
        int index = 0;
        if (bundle != null) {
            index = bundle.getInt("photo_list_position_clicked");
            currentIndex = index;
        }
        if (photoList != null) {
            // photoCount stays 0 when the list is null.
            photoCount = photoList.size();
        }
        titleView.setTitleText("1/" + totalCount);
        viewPager = (UnTouchViewPager) findViewById(R.id.pager);
        // The adapter, listener and starting page are set only for a non-empty list; otherwise the
        // pager stays empty, and the actions find nothing to use.
        if (photoList != null && photoList.size() > 0) {
            pagerAdapter = new CyclicPagerAdapter(new PhotoPagerAdapter(photoList));
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(new PhotoPageChangeListener());
            // The clicked index is added to the offset: with 5 photos and photo 2 clicked, the
            // pager starts at 502.
            viewPager.setCurrentItem(index + pagerPosition);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void unloadData() {

    }

    @Override
    protected void requestData() {


    }

}
