/*
 * Shows a swipeable full-screen gallery of news photos whose URLs arrive in the launching intent,
 * starting at the photo that was tapped. initVariables reads the URL list, news id, start index
 * and review flag; initView builds the title bar and finds the pager and save button. addListener
 * then wires the pager, the page counter and the save button, so it depends on initView having run
 * first. currentIndex is shared state: the page-change listener updates it, and both the share
 * action and the save button read it to pick the photo. Each page is inflated by the inner
 * adapter, which loads its image asynchronously and closes the screen when the photo is tapped.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dravenix.util.VolleyError;
import com.dravenix.util.ImageLoader;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfPhotoDetailView;
import com.dravenix.util.AccountBindUtil;
import uk.co.senab.photoview.CustomClickListener;
import com.dravenix.widgets.photoview.PhotoView;

import java.util.ArrayList;

public class NewsPhotoDetailActivity extends BaseActivity {
    private ViewPager pager;
    private ArrayList<String> photoUrls; // 图片url串
    /**
     * Zero-based index of the page on screen. It starts at the intent position (default 0) and
     * then follows swipes.
     */
    private int currentIndex;
    /**
     * Cached size of photoUrls, used as the total in the title counter.
     */
    private int photoTotal;
    private TitleOfPhotoDetailView titleView;
    private String newsId;
    /**
     * Read from the launch intent; its only effect is the media type passed to the share sheet.
     */
    private boolean fromReview = false;

    @Override
    protected void initVariables() {
        photoUrls = getIntent()
                .getStringArrayListExtra("photo_list_data");
        newsId = getIntent().getStringExtra(
                "news_id");
        currentIndex = getIntent().getIntExtra("photo_list_position_clicked", 0);
        fromReview = getIntent().getBooleanExtra("fromreview",false);
        photoTotal = photoUrls.size();
        pageLabel = "newsPhotoDetail";

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_photo_detal);
        View titleBarView = findViewById(R.id.navigationbar);
        titleView = new TitleOfPhotoDetailView(this, titleBarView,
                new BaseTitleView.ITitleViewLActListener() {

                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String text) {
                        switch (actionType) {
                            case TYPE_SHARE:
                                if (photoUrls == null || photoUrls.size() == 0) {
                                    return;
                                }
                                // The media type string depends only on fromReview and is passed
                                // to ShareView as given.
                                String mediaType = fromReview?"6":"51";
                                String urlForIamge=null;
                                // If currentIndex lies beyond the list, the image URL stays null
                                // and the share sheet still opens, just without an image.
                                if (photoUrls != null&&photoUrls.size()>currentIndex) {
                                    urlForIamge =  photoUrls.get(currentIndex);
                                }
                                ShareView shareView = new ShareView(NewsPhotoDetailActivity.this);
                                shareView.setValues(
                                        newsId, mediaType, null, null,urlForIamge);
                                shareView.showActionSheet();
                                break;
                            default:
                                break;
                        }
                    }
                });
        pager = (ViewPager) findViewById(R.id.pager);
        downloadButton = (ImageView) findViewById(R.id.photo_detail_iv_download);
    }
    @Override
    protected void addListener() {
        // 设置分页信息和当前页码
        titleView.setTitleText(currentIndex+ 1 + "/" + photoTotal);
        pager.setAdapter(new PhotoPagerAdapter(photoUrls));
        // Jumps straight to the tapped photo; onPageSelected keeps currentIndex and the title in
        // step on later swipes.
        pager.setCurrentItem(currentIndex);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Integer addition runs before string concatenation, so with currentIndex 2 and
                // photoTotal 10 the title reads 3/10, not 21/10.
                titleView.setTitleText(currentIndex + 1 + "/"
                        + photoTotal);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.photo_detail_iv_download:
                        if (photoUrls == null || photoUrls.size() == 0) {
                            return;
                        }
                        // Saves whichever photo is on screen, as given by currentIndex at click
                        // time.
                        AccountBindUtil.saveImage(NewsPhotoDetailActivity.this, photoUrls.get(currentIndex));
                        break;
                    default:
                        break;
                }
            }
        };
        downloadButton.setOnClickListener(listener);
    }

    /**
     * 当前页的保存图片按钮
     */
    private ImageView downloadButton;

    @Override
    protected void requestData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void releaseData() {

    }

    /**
     * Builds one page per URL. The page view itself serves as the key object the pager tracks,
     * which is why isViewFromObject compares by identity and destroyItem removes the object as a
     * view.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        private ArrayList<String> photoUrls;
        private final LayoutInflater inflater;

        PhotoPagerAdapter(ArrayList<String> photoUrls) {
            this.photoUrls = photoUrls;
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View view, int position) {
            // Inflated without a parent; it is attached to the pager only at the end of this
            // method.
            final View imageLayout = inflater.inflate(
                    R.layout.photo_list_detail_viewpager_item, null);
            final PhotoView photoView = (PhotoView) imageLayout
                    .findViewById(R.id.image);
            final ProgressBar progressBar = (ProgressBar) imageLayout
                    .findViewById(R.id.loading);
            // The spinner stays visible until one of the listener callbacks hides it.
            progressBar.setVisibility(View.VISIBLE);
            final ImageLoader.ImageListener imageListener = new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response,
                                       boolean isImmediate) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // A response can come back with no bitmap; in that case only the spinner is
                    // hidden.
                    if (response.getBitmap() != null) {
                        photoView.setImageBitmap(response.getBitmap());
                    }
                }
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // On a load error the default drawable takes the place of the photo.
                    photoView.setImageResource(R.drawable.img_default);
                }
            };
            // Requests the image sized to the screen dimensions held in FrameConstant; the
            // remaining numeric argument is passed as given.
            ImageLoader.getInstance().displayImage(photoUrls.get(position),photoView, FrameConstant.SCREEN_WIDTH,
                    FrameConstant.SCREEN_HEIGHT,1,imageListener);

            photoView.setCustomClickListener(new CustomClickListener()
            {
                @Override
                public void onEvent()
                {
                    // A tap on any photo closes the whole gallery.
                    finish();
                }
            });

            ((ViewPager) view).addView(imageLayout, 0);
            return imageLayout;
        }
    }
}
