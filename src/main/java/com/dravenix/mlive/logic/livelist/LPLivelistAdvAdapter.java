/*
 * Pager adapter for the ad banner. Each page is a new ImageView that loads one ad's image, and
 * tapping it opens the ad's link through LPWebviewActivity when the link is not empty. With more
 * than one ad, the pager reports an effectively endless page count and maps each position back to
 * an ad by remainder, so swiping wraps around.
 */
package com.dravenix.mlive.logic.livelist;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPWebviewActivity;
import com.dravenix.mlive.model.response.LiveAdDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPLivelistAdvAdapter extends PagerAdapter {
    private static final String HOME_AD_SLOT = "app_home_a_middle";
    private static final String BAIDU_LABEL = "点击活动海报";

    private List<LiveAdDataModel> adCoupons = new ArrayList<>();

    public LPLivelistAdvAdapter(Context context, List<LiveAdDataModel> dataList) {
        mContext = context;
        // The ads are copied into a list of the adapter's own, so later adds or removals on the
        // caller's list do not reach the pager; count is fixed here too.
        adCoupons.addAll(dataList);
        count = dataList.size();
    }

    /**
     * ViewPage 必要变量
     */
    private Context mContext;
    private int count;

    public List<LiveAdDataModel> getList() {
        return adCoupons;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // With two or more ads this gives Integer.MAX_VALUE pages; with one ad or none it gives
        // exactly that many pages, so nothing scrolls.
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // With three ads, position 7 shows ad 7 % 3 = 1.
        position = count > 1 ? position % count : position;
        final LiveAdDataModel adCoupon = adCoupons.get(position);
        ImageView pageIv = new ImageView(mContext);
        pageIv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageIv.setScaleType(ImageView.ScaleType.FIT_XY);

        ImageHelper.with(mContext).view(pageIv).load(adCoupon.dataUrl).placeholder(R.drawable.lp_ad_default_img)
                .error(R.drawable.lp_ad_default_img).showload();


        pageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(adCoupon.link)) {
                    LPWebviewActivity.launch(mContext, adCoupon.link, "", "");
                }
            }
        });
        ((ViewPager) container).addView(pageIv);
        // The page view itself is the key object, which isViewFromObject compares by identity and
        // destroyItem removes.
        return pageIv;
    }

    private class ViewHolder {
        ImageView image;
        TextView advTag;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View arg0) {

    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, so restoreState has nothing to restore.
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final class ShakeContract {
        public void notificationSupportShake() {

        }
    }
}
