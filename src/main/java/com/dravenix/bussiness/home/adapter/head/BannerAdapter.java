/*
 * Binds the home head's banner block: onCreateViewHolder inflates a BannerView and remembers it.
 * Each bind builds a fresh page adapter from the bean's galleryList and sets it on that view. Each
 * page is a center-cropped ImageView loading the item's img, and a tap reports the item and its
 * page position to BannerListener.onBannerClick.
 */
package com.dravenix.bussiness.home.adapter.head;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.widget.banner.AbsBannerAdapter;
import com.dravenix.base.widget.banner.BannerView;
import com.dravenix.bussiness.home.bean.HomeHeadBannerItemBean;
import com.dravenix.bussiness.home.bean.HomeHeadBannerListBean;

import me.drakeet.multitype.ItemViewBinder;

/** The home head's banner: one page a gallery item; a touch hands the item to the listener. */
public class BannerAdapter extends ItemViewBinder<HomeHeadBannerListBean, RecyclerView.ViewHolder> {

    public interface BannerListener {
        void onBannerClick(HomeHeadBannerItemBean data, int position);

        void onSearchClick();
    }

    private final BannerListener listener;
    /**
     * Holds the view from the most recent onCreateViewHolder. It is null before the first one and
     * replaced if a new holder is created.
     */
    private BannerView banner;

    public BannerAdapter(BannerListener listener) {
        this.listener = listener;
    }

    public BannerView getBanner() {
        return banner;
    }

    /** 0 until the banner is shown. */
    public int getBannerHeight() {
        return banner == null ? 0 : banner.getHeight();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout's root must be a BannerView for this cast.
        banner = (BannerView) inflater.inflate(R.layout.home_head_banner, parent, false);
        return new RecyclerView.ViewHolder(banner) { };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull HomeHeadBannerListBean item) {
        // A new page adapter on every bind replaces the old one, so the pages always match the
        // bean just bound.
        AbsBannerAdapter<HomeHeadBannerItemBean> pages = new AbsBannerAdapter<HomeHeadBannerItemBean>() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, int viewType) {
                ImageView view = new ImageView(container.getContext());
                // Crops the picture to fill the page instead of leaving empty bands.
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return view;
            }

            @Override
            public void onBindView(View view, final int position, final HomeHeadBannerItemBean data) {
                ImageHelper.with(view.getContext(), ImageProxyUrl.SizeType.ORIGINAL_SIZE,
                        ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).load(data.img).view(view).showload();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the page index handed to onBindView for this view.
                        listener.onBannerClick(data, position);
                    }
                });
            }
        };
        pages.setDatas(item.galleryList);
        ((BannerView) holder.itemView).setAdapter(pages);
    }
}
