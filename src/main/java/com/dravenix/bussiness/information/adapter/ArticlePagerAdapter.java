/*
 * Serves full-screen article images to a ViewPager, with one inflated page for each entry in the
 * images list. Each page loads its image at screen size and hides its spinner and a shared loading
 * dialog when the load ends, whether it succeeds or fails. A tap goes to the ImageTapListener, and
 * a long press opens a save-image sheet. The page view itself is the key object: instantiateItem
 * adds and returns it, isViewFromObject compares by identity and destroyItem removes it from the
 * pager.
 */
package com.dravenix.bussiness.information.adapter;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageLoadOptions;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.imageload.ImageShowLoadCallback;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.LoadingDialogUtils;
import uk.co.senab.photoview.CustomClickListener;
import com.dravenix.widgets.photoview.PhotoView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 文章图片详情
 */
public class ArticlePagerAdapter extends PagerAdapter {

    /**
     * Held as given; getCount and instantiateItem read it directly.
     */
    private List<ArticleDetailListShowBean.ImagesBean> images;
    private final Activity activity;
    /**
     * May be null, in which case taps are ignored.
     */
    private ImageTapListener listener;
    public ArticlePagerAdapter(Activity activity, List<ArticleDetailListShowBean.ImagesBean> images, ImageTapListener listener) {
        this.activity = activity;
        this.images = images;
        this.listener = listener;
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
        // Defers to PagerAdapter, which reports every page as unchanged, so notifyDataSetChanged
        // does not rebuild pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated without a parent so that it can be added to the pager at the end of this
        // method; as a result, the root's XML layout params are not applied here.
        View parent = activity.getLayoutInflater().inflate(R.layout.gallart_photo_item, null);
        final PhotoHolder holder = new PhotoHolder();
        holder.photoView = parent.findViewById(R.id.gallary_photoview);
            holder.photoView.setVisibility(View.VISIBLE);
            final ProgressBar progressBar = parent.findViewById(R.id.loading);
            // The override passes the screen width and height as the target size, with
            // scale-to-fit clipping.
            ImageLoadOptions.Builder helper = ImageHelper.with(container.getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.SCALE_TO_FIT).override(MScreenUtils.getScreenWidth(), MScreenUtils.getScreenHeight());
            helper.load(images.get(position).getImg()).placeholder(R.drawable.img_common_def)
                    .callback(new ImageShowLoadCallback() {
                        @Override
                        public void onLoadCompleted(Bitmap bitmap) {
                            // Dismissing here and in onLoadFailed means the shared loading dialog
                            // closes however the load ends.
                            LoadingDialogUtils.dismissLoadingDialog();
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLoadFailed() {
                            LoadingDialogUtils.dismissLoadingDialog();
                            if (progressBar != null) {//加载失败,隐藏加载loading
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }).view(holder.photoView).showload();

            holder.photoView.setCustomClickListener(new CustomClickListener() {
                @Override
                public void onEvent() {
                    if (listener != null) {
                        listener.onImageClick();
                    }
                }
            });
            // The URL string is captured now, so the long-press handler saves this page's image.
            holder.photoView.setOnLongClickListener(new ImageLongClickListener(images.get(position).getImg()));
        ((ViewPager) container).addView(parent, 0);
        return parent;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Shows a one-item action sheet on long press. Choosing the item asks for read storage
     * permission; once granted, it saves the image at the captured URL through
     * CountFormatter.saveImage, and if denied it shows a toast.
     */
    class ImageLongClickListener implements View.OnLongClickListener {
        private String url;
        public ImageLongClickListener(String url) {
            this.url = url;
        }
        @Override
        public boolean onLongClick(View view) {
            new ActionSheetDialog(activity).builder()
                    .addSheetItem("保存图片", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int index) {
                            // Index 0 is the save entry, the only item added to the sheet.
                            if(index==0){
                                Acp.getInstance(activity)
                                        .request(new AcpOptions.Builder().setPermissions(new String[]{
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,}).build(),
                                                new AcpListener() {
                                                    @Override
                                                    public void onGranted() {
                                                        CountFormatter.saveImage(activity, url);
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions) {
                                                        MToastUtils.showShortToast("读取SD卡权限拒绝");
                                                    }
                                                });
                            }
                        }
                    }).show();
            // Returning false leaves the long press unconsumed for the view's own handling.
            return false;
        }
    }


    /**
     * Holds the page's PhotoView; a new one is created for each page and not reused.
     */
    class PhotoHolder {
        PhotoView photoView;
    }

    /**
     * Receives a single tap on any page's image.
     */
    public interface ImageTapListener {
        void onImageClick();
    }

}
