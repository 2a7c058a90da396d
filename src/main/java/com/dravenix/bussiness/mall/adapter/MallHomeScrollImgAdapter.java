/*
 * Pages through the mall home banner images in a `ViewPager`, looping endlessly when there is more
 * than one image. `getCount` reports `Integer.MAX_VALUE` in that case, and `instantiateItem` maps
 * each pager position back to an item by modulo. Each page is inflated fresh and loads its image
 * at screen width with a 500:750 height ratio, and an ad tag is shown when one is present. A tap
 * records a Baidu event and a statistics bean, then opens the URL through `MallAdvJumpHelper` for
 * feature URLs or through `CartWebHelper` otherwise. `count` and `loopEnabled` are fixed from the
 * list size at construction.
 */
package com.dravenix.bussiness.mall.adapter;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.mall.bean.MallUrlAndImgBean;
import com.dravenix.bussiness.mall.helper.CartWebHelper;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.MallAdvJumpHelper;
import com.dravenix.statistic.large.StatisticManager;
import com.frame.imageloader.core.ImageLoader;
import com.dravenix.util.MallUrlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallHomeScrollImgAdapter extends PagerAdapter {

    private BaseActivity activity;
    private List<MallUrlAndImgBean> items = new ArrayList<MallUrlAndImgBean>();
    /**
     * A snapshot of the size taken at construction; later changes to the list returned by
     * `getItems` do not change `getCount`.
     */
    private int count;
    /**
     * True only when there are at least two images; it is the value returned by every long click.
     */
    private boolean loopEnabled = false;

    class ViewHolder {
        ImageView image;
        TextView  advTag;
    }

    public MallHomeScrollImgAdapter(BaseActivity activity,
                                    List<MallUrlAndImgBean> items) {
        this.activity = activity;
        this.items = items;
        // The list must be non-null, since its size is read here.
        this.count = items.size();
        this.loopEnabled = items.size() > 1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View arg0) {

    }

    /**
     * One image gives one page and an empty list gives none; only two or more images switch to the
     * endless count.
     */
    @Override
    public int getCount() {
        // more than one image pages endlessly
        return count > 1 ? Integer.MAX_VALUE : count;

    }

    @Override
    public Object instantiateItem(View container, int position) {
        int location = position;
        if (count > 1) {
            // With 3 images, pager position 7 maps to location 1, which is the second image.
            location %= count;
        }
        View itemView = LayoutInflater.from(activity).inflate(R.layout.mall_home_scrollimg_item, null);
        final ViewHolder holder = new ViewHolder();
        holder.image = (ImageView) itemView
                .findViewById(R.id.mallhome_scroll_img);
        holder.advTag = (TextView) itemView.findViewById(R.id.mall_home_scrollimg_item_adv_tag_tv);
        itemView.setTag(holder);

        final MallUrlAndImgBean bean = items.get(location);
        String image = bean.getImage();
        if (bean != null && image != null) {
            // The view was just inflated, so the check only skips loading if the layout itself
            // sets a drawable.
            if (holder.image.getDrawable() == null) {
                // An empty image string shows the default background and starts no load.
                if (image.length() == 0) {
                    holder.image.setBackgroundResource(R.drawable.img_common_def);
                } else {
                    ImageLoader imageLoader = activity.imageLoader;
                    // The target height is an integer: a screen width of 1080 gives 1080 * 500 /
                    // 750 = 720.
                    imageLoader
                            .loadSizedImage(
                                    image,
                                    holder.image,
                                    R.drawable.img_common_def,
                                    R.drawable.img_common_def,
                                    FrameConstant.SCREEN_WIDTH,
                                    FrameConstant.SCREEN_WIDTH * 500 / 750,
                                    0, null);
                }
            }
        }

        if (!TextUtils.isEmpty(bean.advTag)) {
            holder.advTag.setText(bean.advTag);
            holder.advTag.setVisibility(View.VISIBLE);
        } else {
            holder.advTag.setVisibility(View.GONE);
        }

        // Both the event label and the statistics index use the 1-based location, so looped copies
        // of an image report the same values.
        final String title = String.format("轮播图%d", location + 1);
        final String pageIndex = String.valueOf(location + 1);
        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatService.onEvent(activity, "10085", title);
                String url = bean.getUrl();
                // URLs that do not start with "http" get the mall base URL put in front.
                if (!url.startsWith("http")) {
                    url = MallUrlHelper.mallBaseUrl + url;
                }
                Map<String, String> map = new HashMap<>(1);
                map.put("goto", url);
                StatisticPageBean statisticPageBean = activity.assembleStatisticBean("top", pageIndex, "", "",
                        "", "", map);
                StatisticManager.getInstance().submit(statisticPageBean);

                // The type is worked out from the bean's original URL, while the jump uses the
                // possibly prefixed one.
                MallUrlHelper.MallUrlType type = MallUrlHelper.getUrlType(bean.getUrl());
                if (type == MallUrlHelper.MallUrlType.FEATURE) {
                    MallAdvJumpHelper mallAdvJumpHelper = new MallAdvJumpHelper(activity);
                    mallAdvJumpHelper.JumpAdv(url.trim(), statisticPageBean.toString());
                } else {
                    CartWebHelper.open(activity, type, url, statisticPageBean.toString());
                }

            }
        });

        holder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press when looping is on; with a single image
                // it is passed on.
                return loopEnabled;
            }
        });
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // `instantiateItem` returns the page view itself, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved; `restoreState` correspondingly does nothing.
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
    }

    /**
     * Returns the list given to the constructor, not a copy.
     */
    public List<MallUrlAndImgBean> getItems() {
        return items;
    }

}
