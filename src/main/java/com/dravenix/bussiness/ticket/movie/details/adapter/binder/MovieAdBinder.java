/*
 * Shows the first ad of an ad list as a full-width banner on the movie detail page, with an
 * optional title tag. A tap opens the ad's link through AppLinkRouter, or shows a toast when the
 * link is empty. The banner height is computed when a view holder is created and kept in
 * adImageHeight. The bind step then uses that value to size the image request, so binding depends
 * on a holder having been created first.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.applink.AppLinkRouter;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.bean.CommonAdListBean;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;

/**
 * @desc: 电影详情-广告位
 */
public class MovieAdBinder extends BaseMovieDetailsBinder<CommonAdListBean> {
    /**
     * Set in onCreateViewHolder and read on each bind; it stays 0 until the first holder is
     * created.
     */
    private int adImageHeight;

    public MovieAdBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder helper, @NonNull CommonAdListBean item) {
        // Only the first ad is used. When the list is empty, or that ad is null or has no data,
        // nothing is bound and the view keeps whatever it showed before.
        if (item.hasDatas()) {
            CommonAdListBean.AdBean adBean = item.getAdList().get(0);
            if (adBean != null && adBean.hasAdData()) {
                // The tag is hidden for an empty title, and the text is set either way, so a
                // recycled view never shows an earlier title.
                helper.setGone(R.id.advtag, TextUtils.isEmpty(adBean.getAdTitle()));
                helper.setText(R.id.advtag, adBean.getAdTitle());
                ImageView imageView = helper.getView(R.id.imageview);
                // The request uses the ad's first image, sized to screen width by the stored
                // banner height.
                ImageHelper.with(imageView.getContext(), ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.getScreenWidth(), adImageHeight)
                        .load(adBean.getImagePropertiesList().get(0).getImgUrl())
                        .placeholder(R.drawable.default_image)
                        .view(imageView)
                        .showload();
                View itemView = helper.getView(R.id.common_layout_ad_item_fl);
                // A new listener is set on each bind, so it captures this bind's ad and link.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        if (!TextUtils.isEmpty(adBean.getAdLink())) {
                            AppLinkRouter.navigate(imageView.getContext(), adBean.getAdLink(), "");
                        } else {
                            MToastUtils.showShortToast("跳转链接为空~！");
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_movie_details_ad, viewGroup, false);
        View holderView = view.findViewById(R.id.common_layout_ad_item_fl);
        ViewGroup.LayoutParams params = holderView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The height keeps a 750:210 ratio to the screen width, using integer math. Example: a
        // 1080-px-wide screen gives 1080 × 210 / 750 = 302.
        params.height = adImageHeight = MScreenUtils.getScreenWidth() * (210) / (750);
        view.setLayoutParams(params);
        return new BaseViewHolder(view);
    }
}
