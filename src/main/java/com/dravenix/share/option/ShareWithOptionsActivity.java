/*
 * Shows a bottom-anchored, full-width share sheet: a four-column grid with WeChat, Moments, Weibo
 * and QQ first, followed by any extra options from the shared ShareManager2 parameters. Tapping a
 * built-in target stores it in shareType, shows a loading dialog and fetches share content through
 * ShareRequester; on success dispatchShare picks the matching channel item from the ShareDataBean
 * and hands a ShareBeanNew to ShareLauncher. Other options go to the parameters' click handler.
 * The activity registers itself on those parameters in onCreate, clears them in finish, and sends
 * share-target and close-way statistics when an event name is configured.
 */
package com.dravenix.share.option;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.share.ShareActionHandler;
import com.dravenix.share.ShareLauncher;
import com.dravenix.share.bean.ShareBeanNew;
import com.dravenix.share.bean.ShareDataBean;
import com.dravenix.share.option.item.ShareOptionItem;
import com.dravenix.share.api.ShareRequester;
import com.dravenix.util.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWithOptionsActivity extends AppCompatActivity implements ShareManager2.ShareDialogListener, ShareManager2.ShareDialogCallback {
    /**
     * Local codes kept in shareType and matched in dispatchShare; they are not list positions,
     * since onOptionClicked maps taps by icon resource.
     */
    private final static int PLATFORM_WECHAT = 0;
    private final static int PLATFORM_MOMENTS = 1;
    private final static int PLATFORM_SINA = 2;
    private final static int PLATFORM_QQ = 3;

    @BindView(R.id.share_options_rv)
    RecyclerView mOptionsRv;

    /**
     * Built-in entries first, then extras; adapter positions index straight into this list.
     */
    private List<ShareOptionItem> options = new ArrayList<>();
    private OptionAdapter adapter;
    /**
     * True between showLoading and hideLoading; back presses and unconsumed window touches are
     * ignored meanwhile so the sheet cannot close while a request is pending.
     */
    private boolean loading = false;
    private ShareRequester shareRequester = new ShareRequester();
    private ShareDataBean shareData;
    /**
     * Captured from ShareManager2.DEFAULT when the activity is constructed; onCreate and finish
     * write listener and callback on this same object.
     */
    private ShareManager2.ShareParams shareState = ShareManager2.DEFAULT;
    private int shareType;
    /**
     * Set only by a back press or an outside touch before finishing; a close through dismiss()
     * reports it as null.
     */
    private String closeWay;

    private StatisticHelper statTracker = new StatisticHelper();

    private void dispatchShare() {
        StatisticEnum.EnumShareTo st = null;
        // For channel id "1009" WeChat and Moments send image with text only; any other channel
        // sends a web page built from the weixin item's image, URL, title and description.
        String channelId = shareState.channelId;
        switch (shareType) {
            case PLATFORM_WECHAT:   // 微信
                st = StatisticEnum.EnumShareTo.WE_CHAT;
                if ("1009".equalsIgnoreCase(channelId)) {
                    shareToPlatform(SharePlatform.WECHAT);
                } else {
                    shareToPlatform(SharePlatform.WECHAT, shareData.getWeixin().getImg(),
                            shareData.getWeixin().getUrl(), shareData.getWeixin().getTitle(),
                            shareData.getWeixin().getDesc());
                }
                break;
            case PLATFORM_MOMENTS:  // 朋友圈
                st = StatisticEnum.EnumShareTo.MOMENTS;
                if ("1009".equalsIgnoreCase(channelId)) {
                    shareToPlatform(SharePlatform.FRIEND_CIRCLE);
                } else {
                    shareToPlatform(SharePlatform.FRIEND_CIRCLE, shareData.getWeixin().getImg(),
                    		shareData.getWeixin().getUrl(), shareData.getWeixin().getTitle(),
                    		shareData.getWeixin().getDesc());
                }
                break;
            case PLATFORM_SINA:     // 微博
                st = StatisticEnum.EnumShareTo.WEIBO;
                // Weibo uses the video thumbnail when a video URL exists, else the plain image; an
                // empty getVideoUrl(), for example, selects getImg(). The video URL and video
                // title are always passed as the page URL and title.
                String sinaShareImg = TextUtils.isEmpty(shareData.getWeibo().getVideoUrl())
                        ? shareData.getWeibo().getImg() : shareData.getWeibo().getVideoImg();
                ShareBeanNew bean = buildShareBean(sinaShareImg, shareData.getWeibo().getVideoUrl(),
                        shareData.getWeibo().getVideoTitle(), shareData.getWeibo().getDesc());
                ShareLauncher.shareWeiboPage(this, SharePlatform.WEIBO, bean, (platform, model) -> ShareActionHandler.handleResult(this, platform, model));
                break;
            case PLATFORM_QQ:       // QQ
                st = StatisticEnum.EnumShareTo.QQ;
                shareToPlatform(SharePlatform.QQ, shareData.getQq().getImg(), shareData.getQq().getUrl(),
                        shareData.getQq().getTitle(), shareData.getQq().getDesc());
                break;
        }
        // st stays null only for a shareType outside the four cases, and then nothing is reported.
        if (st != null) {
            reportShareTo(st);
        }
    }

    /**
     * The response arrives later, so dispatchShare reads shareType at that moment rather than when
     * the tap happened.
     */
    private void requestShareData() {
        showLoading();
        ShareManager2.ShareParams state = shareState;
        shareRequester.requestShareData(state.channelId, state.targetId,
                Integer.valueOf(state.targetSubType), new NetworkManager.NetworkListener<ShareDataBean>() {
                    @Override
                    public void onSuccess(ShareDataBean shareDataBean, String msg) {
                        hideLoading();
                        // Each response replaces the previous data, so the share always uses the
                        // latest fetch.
                        shareData = shareDataBean;
                        if (shareData == null) {
                            // A null body and a network failure end alike: same toast, sheet stays
                            // open, nothing dispatched.
                            MToastUtils.showShortToast("没有分项内容");
                            return;
                        }
                        dispatchShare();
                    }

                    @Override
                    public void onFailure(NetworkException<ShareDataBean> exp, String msg) {
                        hideLoading();
                        MToastUtils.showShortToast("没有分项内容");
                    }
                });
    }

    private void showLoading() {
        loading = true;
        LoadingDialogUtils.show(this);
    }

    private void hideLoading() {
        loading = false;
        LoadingDialogUtils.dismiss();
    }

    private void reportCloseWay() {
        if (!TextUtils.isEmpty(shareState.eventName)) {
            // Copies eventParams into a new map so adding closeWay leaves the shared parameters
            // untouched.
            Map<String, Object> params = new HashMap<>(shareState.eventParams);
            params.put("closeWay", closeWay);
            statTracker.trackEvent(params, "shareDlg", "close").send();
        }
    }

    @Override
    public void dismiss() {
        // Closing through finish keeps the cleanup and close-way report on one path.
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Cleared so the shared parameters object no longer points at this closing activity.
        shareState.listener = null;
        shareState.callback = null;
        reportCloseWay();
    }

    @Override
    public void refreshOptions() {
        // Does nothing before onCreate has created the adapter; afterwards it re-binds every row
        // from options.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        if (loading) {
            return;
        }
        // Recorded before super.onBackPressed, which leads to finish and its close report.
        closeWay = StatisticEnum.EnumCloseWay.KEYCODE_BACK.getValue();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_with_options);
        // Full width, content height and bottom gravity make the window sit as a sheet at the
        // screen's lower edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);

        statTracker.setPageName(shareState.pageName);
        statTracker.setEventName(shareState.eventName);

        mOptionsRv.setLayoutManager(new GridLayoutManager(this, 4));
        int sideEdge = MScreenUtils.dp2px(30.0F);
        int itemWidth = MScreenUtils.dp2px(50.0F);
        // innerMargin is the gap between the four items inside the side edges. With a 1080 px
        // screen at 3 px per dp, sideEdge is 90 and itemWidth 150, so innerMargin = (1080 - 600 -
        // 180) / 3 = 100, offset = 90 - 50 = 40 and topEdge = 45. The grid then splits 1080 - 80 =
        // 1000 px into four 250 px cells, each one item width plus one gap.
        int innerMargin = (MScreenUtils.getScreenWidth() - itemWidth * 4 - sideEdge * 2) / 3;
        int offset = sideEdge - innerMargin / 2;
        int topEdge = sideEdge / 2;
        mOptionsRv.setPadding(offset, topEdge, offset, topEdge);

        adapter = new OptionAdapter();
        mOptionsRv.setAdapter(adapter);

        // Registered once the adapter exists, so a refreshOptions call arriving through the
        // callback has something to refresh.
        shareState.listener = this;
        shareState.callback = this;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Filled after onCreate has set the adapter; onOptionClicked matches on these icon
        // resources, so an extra option reusing one of them would be handled as that platform.
        options.add(ShareOptionItem.create(R.drawable.icon_share_options_wechat, getString(R.string.share_options_name_wechat)));
        options.add(ShareOptionItem.create(R.drawable.icon_share_options_moments, getString(R.string.share_options_name_moments)));
        options.add(ShareOptionItem.create(R.drawable.icon_share_options_sina, getString(R.string.share_options_name_sina)));
        options.add(ShareOptionItem.create(R.drawable.icon_share_options_qq, getString(R.string.share_options_name_qq)));
        options.addAll(shareState.extraOptions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the touch so the window cannot be closed while loading.
        if (loading) {
            return true;
        }

        if (shouldDismissOnTouch(this, event)) {
            closeWay = StatisticEnum.EnumCloseWay.OTHER_AREA.getValue();
            finish();
            return true;
        }

        return false;
    }

    /**
     * Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
     */
    static void launch(Context context) {
        Intent intent = new Intent(context, ShareWithOptionsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();

        // Event coordinates are relative to the window; widening its bounds by the window touch
        // slop keeps touches just past an edge from counting as outside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    private boolean shouldDismissOnTouch(Context context, MotionEvent event) {
        boolean isActionOutsideWindow = (event.getAction() == MotionEvent.ACTION_UP && isOutsideTouch(context, event)) ||
                (event.getAction() == MotionEvent.ACTION_OUTSIDE);
        // peekDecorView does not create the decor view, so an event arriving before it exists
        // never dismisses.
        return (getWindow().peekDecorView() != null) && isActionOutsideWindow;
    }

    private void onOptionClicked(int position) {
        ShareOptionItem option = options.get(position);
        // Chosen by icon resource rather than position, so built-in targets work whatever the
        // order of the list or the extras in it.
        switch (option.getIconRes()) {
            case R.drawable.icon_share_options_wechat:
                // 微信
                shareType = PLATFORM_WECHAT;
                requestShareData();
                break;
            case R.drawable.icon_share_options_moments:
                // 朋友圈
                shareType = PLATFORM_MOMENTS;
                requestShareData();
                break;
            case R.drawable.icon_share_options_sina:
                // 微博
                shareType = PLATFORM_SINA;
                requestShareData();
                break;
            case R.drawable.icon_share_options_qq:
                // QQ
                shareType = PLATFORM_QQ;
                requestShareData();
                break;
            default:
                // With no click handler set, tapping an extra option does nothing.
                ShareManager2.OptionClickHandler handler = shareState.clickHandler;
                if (handler != null) {
                    handler.onClick(option);
                }
                break;
        }
    }

    /**
     * 微信分享
     */
    private void shareToPlatform(SharePlatform platform) {
        // Uses the weixin item's image and description whatever platform is passed; only the
        // WeChat and Moments branches for channel "1009" call it.
        ShareLauncher.shareImageWithText(this, platform, shareData.getWeixin().getImg(), shareData.getWeixin().getDesc(),
                (target, model) -> ShareActionHandler.handleResult(this, target, model));
    }

    private void shareToPlatform(SharePlatform target, String img, String url, String title, String desc) {
        ShareLauncher.shareWebPage(this, target, buildShareBean(img, url, title, desc), (platform, model) -> ShareActionHandler.handleResult(this, platform, model));
    }

    /**
     * desc becomes the bean's text; callers pass values already chosen, so no fallback happens
     * here.
     */
    private ShareBeanNew buildShareBean(String img, String url, String title, String desc) {
        ShareBeanNew bean = new ShareBeanNew();
        bean.setImage(img);
        bean.setUrl(url);
        bean.setTitle(title);
        bean.setText(desc);
        return bean;
    }

    private void reportShareTo(StatisticEnum.EnumShareTo shareTo) {
        // Same gate as reportCloseWay: nothing is sent without an event name, and copying the
        // params keeps the shared map unchanged.
        if (shareTo != null && !TextUtils.isEmpty(shareState.eventName)) {
            Map<String, Object> params = new HashMap<>(shareState.eventParams);
            params.put("shareTo", shareTo.getValue());
            statTracker.trackEvent(params, "shareDlg", "shareTo").send();
        }
    }

    class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_share_with_options_layout, parent, false);
            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            ShareOptionItem option = options.get(position);
            // Rows show only icon and title; what a tap does is decided later from the same list
            // by position.
            holder.icon.setImageResource(option.getIconRes());
            holder.name.setText(option.getTitle());
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView icon;
            TextView name;

            OptionViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                icon = itemView.findViewById(R.id.share_options_img_iv);
                name = itemView.findViewById(R.id.share_options_name_tv);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // getAdapterPosition gives a negative value when the holder has no current
                // position, such as during a data change, so such taps are dropped.
                if (position < 0) {
                    return;
                }
                ShareWithOptionsActivity.this.onOptionClicked(position);
            }
        }
    }
}
