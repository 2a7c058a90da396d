/*
 * A pager adapter builds one page per gallery entry: an image plus an optional tag label. With
 * more than one entry it reports Integer.MAX_VALUE pages and maps each position back onto the list
 * modulo its size, so the pages wrap around. A click does one of two things. If the entry has
 * URL-encoded applink data, that data is dispatched through JumpPage or WebPageLauncher. Otherwise
 * statistics are submitted and the entry's goto page is opened through one shared PageJumper. The
 * legacyApplink flag, fixed at construction, selects both the image sizing and how applink data is
 * parsed.
 */
package com.dravenix.adapter;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.dravenix.R;
import com.dravenix.beans.JumpPageBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.bussiness.home.hometab.bean.HomeViewPageBean;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.PageJumper;
import com.dravenix.util.JumpPage;
import com.dravenix.util.WebPageLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/**
 * 首页顶部轮播Adapter
 */
@SuppressWarnings("deprecation")
public class HomeImgCarouseAdapter extends PagerAdapter {
    private BaseActivity activity;
    /**
     * Size of galleryList taken once in the constructor; getCount and the modulo mapping use only
     * this value, not the list's current size.
     */
    private int count;
    private List<HomeViewPageBean.GalleryListBean> galleryList;
    private String sourcePage;
    private static final String TOP_PAGE_NAME = "app_home_a_top";
    /**
     * Label sent with the StatService click event on the goto-page path.
     */
    private static final String TOP_BANNER_LABEL = "顶部Banner";
    /**
     * One jumper serves every page; its openH5 field is overwritten on each click before jump is
     * called.
     */
    private PageJumper jumper = new PageJumper();
    private boolean legacyApplink = false;//applink为JumpPageBean类型时的兼容处理

    /**
     * galleryList must be non-null because size() is read here; legacyApplink keeps its default of
     * false.
     */
    public HomeImgCarouseAdapter(BaseActivity activity, List<HomeViewPageBean.GalleryListBean> galleryList, String sourcePage) {
        this.activity = activity;
        this.galleryList = galleryList;
        this.count = galleryList.size();
        this.sourcePage = sourcePage;
    }

    /**
     * Sets legacyApplink. When true, applinkData is parsed as JumpPageBean JSON, and images load at a
     * fixed 88dp height.
     */
    public HomeImgCarouseAdapter(BaseActivity activity, List<HomeViewPageBean.GalleryListBean> galleryList, String sourcePage, boolean legacyApplink) {
        this.activity = activity;
        this.galleryList = galleryList;
        this.count = galleryList.size();
        this.sourcePage = sourcePage;
        this.legacyApplink = legacyApplink;
    }

    public List<HomeViewPageBean.GalleryListBean> getGalleryList() {
        return galleryList;
    }

    @Override
    public int getCount() {
        // Example: 3 entries give Integer.MAX_VALUE, so the pager can keep scrolling; 0 or 1
        // entries give 0 or 1, so nothing loops.
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Example: with count 3, pager position 7 becomes index 1; a single entry is used at its
        // raw position.
        if (count > 1) {
            position %= count;
        }
        final int curPosition = position;
        final HomeViewPageBean.GalleryListBean gallery = galleryList.get(curPosition);

        ViewHolder viewHolder = new ViewHolder();
        View view = View.inflate(activity, R.layout.home_topposter_item, null);
        viewHolder.imageView = (ImageView) view.findViewById(R.id.imageview);
        viewHolder.advTagView = (TextView) view.findViewById(R.id.advtag);
        view.setTag(viewHolder);
        int imageWidth = FrameConstant.SCREEN_WIDTH;
        // Height keeps a 350:750 ratio to screen width; for example, a width of 1080 gives 1080 *
        // 350 / 750 = 504.
        int imageHeight = FrameApplication.getInstance().SCREEN_WIDTH * 350 / 750;
        int screenWidth = FrameApplication.getInstance().SCREEN_WIDTH;
        if (legacyApplink) {
            // Legacy pages use a fixed 88dp height and no placeholder drawable.
            activity.imageLoader.loadImage(gallery.getImg(), viewHolder.imageView, imageWidth, Utils.dip2px(activity, 88), 0, null);
        } else {
            // Other pages use the full screen width, the 350:750 height and ad_default_img as the
            // placeholder.
            activity.imageLoader.loadSizedImage(gallery.getImg(), viewHolder.imageView, 0, R.drawable.ad_default_img, screenWidth, imageHeight, 4, null);
        }
        // Each page is freshly inflated, so the tag view is only hidden when the entry has no tag
        // text.
        if (TextUtils.isEmpty(gallery.getAdvTag())) {
            viewHolder.advTagView.setVisibility(View.GONE);
            viewHolder.advTagView.setText("");
        } else {
            viewHolder.advTagView.setText(gallery.getAdvTag());
            viewHolder.advTagView.setVisibility(View.VISIBLE);
        }
        // One-based index within the list, sent as the position in the "top" statistic; for
        // example, index 0 is reported as "1".
        final String mPosition = String.valueOf(position + 1);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticPageBean bean = null;
                // Non-empty applink data takes precedence over the goto page; only entries without
                // it reach the statistics-and-jumper path.
                if (!TextUtils.isEmpty(gallery.getApplinkData())) {
                    if (legacyApplink) {  //applink按JumpPageBean解析
                        HashMap<String, String> paramMap = new HashMap<>();
                        String applinkData = null;
                        try {
                            // Applink data arrives URL-encoded and is decoded as UTF-8 before
                            // being parsed as JumpPageBean JSON.
                            applinkData = URLDecoder.decode(gallery.getApplinkData(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        JumpPageBean bean1 = new Gson().fromJson(applinkData, JumpPageBean.class);
                        // An "h5" page type with a URL submits an "ad" statistic carrying that URL
                        // and opens a web page; any other result passes the decoded JSON to
                        // JumpPage with the activity's page statistic bean.
                        if (!TextUtils.isEmpty(bean1.getUrl()) && "h5".equals(bean1.getPageType())) {
                            paramMap.put("URL", bean1.getUrl());
                            StatisticPageBean bean2 = activity.buildStatisticPageBean("ad", "", "", "", "", "", paramMap);
                            StatisticManager.getInstance().submit(bean2);
                            WebPageLauncher.launch(activity, bean2.toString(), bean1.getUrl(), true);
                        } else {
                            if (null == bean) {
                                bean = activity.getPageStatisticBean();
                            }
                            JumpPage.openInternal(activity, applinkData, bean.toString());
                        }
                    } else {

                        try {
                            // In the non-legacy path the statistic bean is built with all nulls
                            // and is only passed along as a string, never submitted.
                            bean = activity.buildStatisticPageBean(null, null, null, null, null, null, null);
                            //解码跳转链接后交由JumpPage分发
                            JumpPage.openInternal(activity, URLDecoder.decode(gallery.getApplinkData(), "utf-8"), bean.toString());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // The goto path first records a StatService event, then submits a "top"
                    // statistic with the position and the encoded goto, and only then jumps.
                    QRGotoPage gotoPage = gallery.getGotoPage();
                    String gotoType = gotoPage.getGotoType();
                    //mob event 统计
                    StatService.onEvent(activity, "10059", TOP_BANNER_LABEL);
                    //api 统计
                    HashMap<String, String> paramMap = new HashMap<>();
                    paramMap.put("goto", StatisticManager.encodeGoto(gotoType, gotoPage.getUrl()));
                    StatisticPageBean bean1 = activity.buildStatisticPageBean("top", mPosition, "", "", "", "", paramMap);
                    StatisticManager.getInstance().submit(bean1);
                    // One jumper serves every page, so openH5 (open in the browser) is set from the clicked
                    // banner right before each jump.
                    jumper.openH5 = gallery.isIsOpenByBrowser();
                    jumper.jump(activity, gotoType, -1, null, -1, false, false, gotoPage);
                }
            }
        });
        ((ViewPager) container).addView(view);
        return view;
    }

    /**
     * Removes the page's view; no views are cached, so instantiateItem inflates a new one each
     * time.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the raw pager position, not the modulo-mapped list index.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Stored as the page view's tag, holding the image and tag views.
     */
    private class ViewHolder {
        ImageView imageView;
        TextView advTagView;
    }

    @Override
    public void startUpdate(View arg0) {

    }

    @Override
    public void finishUpdate(View arg0) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, and restoreState ignores whatever it is given.
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
