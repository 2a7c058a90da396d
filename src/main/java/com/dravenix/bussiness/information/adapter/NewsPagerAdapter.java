/*
 * Serves news images to a ViewPager in one of two modes, chosen by showImageOnly when each page is
 * created. In image-only mode, a page shows a plain ImageView that opens the activity's gallery
 * when tapped. Otherwise it shows a zoomable PhotoView, loads the image through the shared
 * ImageLoader and toggles the activity's bars on tap. Pages are keyed by their own root view,
 * which instantiateItem adds and destroyItem removes.
 */
package com.dravenix.bussiness.information.adapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dravenix.R;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.bussiness.information.bean.NewsImagesBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.VolleyError;
import uk.co.senab.photoview.CustomClickListener;
import com.dravenix.widgets.photoview.PhotoView;

import java.util.List;

/**
 * 新闻图片详情
 */
public class NewsPagerAdapter extends PagerAdapter {

    /**
     * Supplies the layout inflater, the per-activity imageLoader and the gallery and bar
     * callbacks.
     */
    private final NewsDetailActivity activity;

    private final List<NewsImagesBean> images;

    /**
     * Read only in instantiateItem, so a change affects only pages created afterwards; existing
     * pages keep their mode because getItemPosition reports them as unchanged.
     */
    private boolean showImageOnly;

    public NewsPagerAdapter(String token, List<NewsImagesBean> images, NewsDetailActivity newsDetailActivity) {
        this.images = images;
        this.activity = newsDetailActivity;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView((View) arg2);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {

        View parent = activity.getLayoutInflater().inflate(R.layout.gallart_photo_item, null);

        final ItemHolder holder = new ItemHolder();
        holder.imageView = parent.findViewById(R.id.gallary_img);
        holder.photoView = parent.findViewById(R.id.gallary_photoview);
        
        if (showImageOnly) {

            holder.photoView.setVisibility(View.GONE);

            holder.imageView.setVisibility(View.VISIBLE);

            holder.imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.showGallery();
                }
            });

            // Uses the default drawable both while loading and on failure, with the size bounded
            // by the screen size from FrameConstant; no callback is passed.
            activity.imageLoader.loadSizedImage(images.get(position)
                    .getUrl1(), holder.imageView, R.drawable.img_default,
                    R.drawable.img_default, FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_HEIGHT,
                    0, null);

        } else {

            holder.photoView.setVisibility(View.VISIBLE);

            holder.imageView.setVisibility(View.GONE);
            
            final ProgressBar progressBar = parent.findViewById(R.id.loading);
            
            ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
                
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                	// Both callbacks close the shared loading dialog and this page's spinner, so
                	// neither stays up whatever the outcome.
                	LoadingDialogUtils.dismissLoadingDialog();
                    if(progressBar!=null){
                    	progressBar.setVisibility(View.GONE);
                    }
                    // A response without a bitmap leaves the PhotoView as it is.
                    if (response.getBitmap() != null) {
                    	holder.photoView.setImageBitmap(response.getBitmap());
                    }
                }
                
                @Override
                public void onErrorResponse(VolleyError error) {
                	LoadingDialogUtils.dismissLoadingDialog();
                	if(progressBar!=null){
                    	progressBar.setVisibility(View.GONE);
                    }
                	// On error, the page falls back to the same default drawable used in
                	// image-only mode.
                	holder.photoView.setImageResource(R.drawable.img_default);
                }

            };

            // This mode goes through ImageLoader.getInstance rather than the activity's
            // imageLoader field, with the same screen-size bounds.
            ImageLoader.getInstance().loadImage(images.get(position)
                    .getUrl1(), holder.photoView, FrameConstant.SCREEN_WIDTH,
                    FrameConstant.SCREEN_HEIGHT, 0, listener);
            holder.photoView.setCustomClickListener(new CustomClickListener() {
                @Override
                public void onEvent() {
                    activity.toggleBars();
                }
            });
        }

        ((ViewPager) container).addView(parent, 0);

        return parent;
    }

    /**
     * Call before the pager creates its pages, because showImageOnly is read only at page
     * creation.
     */
    public void setShowImageOnly(boolean showImageOnly) {
        this.showImageOnly = showImageOnly;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Holds both views of a page; each mode makes exactly one of them visible.
     */
    class ItemHolder {
        ImageView imageView;
        PhotoView photoView;
    }

}
